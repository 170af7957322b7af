/*
 * Routes attendee profile and photo imports. LinkedIn requests go to the injected
 * LinkedInComponent's import helper, which is passed this API. Other sources fall back to
 * ProxyAttendeeApi. importProfile always uses LinkedIn, and importProfileFromSocialNetwork reaches
 * it only for the LinkedIn source.
 */
package com.cisco.events.auth

import android.app.Activity
import com.pritelor.integration.linkedin.LinkedInComponent
import com.pritelor.proxy.auth.ProxyAttendeeApi
import com.xomodigital.azimov.interfaces.OnFinishListener
import com.xomodigital.azimov.services.SocialNetwork

class CiscoProxyAttendeeApi(private val linkedInComponent: LinkedInComponent) : ProxyAttendeeApi() {

    override fun importPhoto(activity: Activity, source: SocialNetwork, onFinishListener: OnFinishListener) {
        // Matches on the string form of the source, and any other value uses the parent
        // implementation.
        when (source.toString()) {
            "linkedin" -> {
                linkedInComponent.importHelper.importPhoto(this, activity, onFinishListener)
            }
            else -> {
                super.importPhoto(activity, source, onFinishListener)
            }
        }
    }

    override fun importProfile(activity: Activity, onFinishListener: OnFinishListener) {
        // Takes no source and always imports from LinkedIn.
        linkedInComponent.importHelper.importProfile(this, activity, onFinishListener)
    }

    override fun importProfileFromSocialNetwork(activity: Activity, source: SocialNetwork?, onFinishListener: OnFinishListener) {
        // A null source becomes the string "null" and so goes to the parent.
        when (source.toString()) {
            "linkedin" -> {
                importProfile(activity, onFinishListener)
            }
            else -> {
                super.importProfileFromSocialNetwork(activity, source, onFinishListener)
            }
        }
    }
}
