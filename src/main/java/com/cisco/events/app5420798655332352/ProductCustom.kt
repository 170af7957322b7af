/*
 * Adapts the shared proxy product setup to this event app by overriding hooks of
 * ProxyProductCustom. The registration hooks (navigation, modules and app components) each run the
 * superclass version first and then add this app's own entries. The other hooks return
 * app-specific factories, the URL auth replacer, intro types and fixed key strings. getAttendeeApi
 * chooses an attendee API from the configured auth source. All of this works through the inherited
 * mContext and authSourceHelper.
 */
package com.cisco.events.app5420798655332352

import android.content.Context

import com.cisco.events.auth.CiscoOAuthAttendeeApi
import com.cisco.events.auth.CiscoProxyAttendeeApi
import com.cisco.events.auth.CiscoURLAuthReplacer
import com.cisco.events.favorites.CiscoFavoriteIconFactory
import com.cisco.events.profile.CiscoProfileTileFactory
import com.pritelor.actions.ActionModule
import com.pritelor.auth.AuthAppComponent
import com.pritelor.auth.eventbase.EBAuthAppComponent
import com.pritelor.ciscocommon.openroaming.OpenRoamingFragment
import com.pritelor.ciscocommon.openroaming.OpenRoamingIntroType
import com.pritelor.core.util.get
import com.pritelor.integration.linkedin.LinkedInComponent
import com.pritelor.integration.linkedin.LinkedInModule
import com.pritelor.integration.linkedin.auth.AttendeeApiWithUsernamePasswordAndLinkedInImport
import com.pritelor.interests.InterestsModule
import com.pritelor.library.feature.meetings.MeetingsModule
import com.pritelor.library.feature.recommendations.RecommendationsModule
import com.pritelor.library.feature.recommendations.app.DefaultRecommendationsAppComponent
import com.pritelor.library.feature.recommendations.app.RecommendationsAppComponent
import com.pritelor.library.feature.schedule.ScheduleModule
import com.pritelor.library.feature.surveys.view.SurveysModule
import com.pritelor.okta.DefaultOktaSettings
import com.pritelor.proxy.ProxyProductCustom
import com.pritelor.proxy.meeting.ProxyMeetingService
import com.pritelor.proxy.registration.ProxyRegistrationService
import com.pritelor.registration.RegistrationModule
import com.pritelor.reminders.RemindersModule
import com.pritelor.screen.intro.IntroType
import com.pritelor.share.ShareModule
import com.xomodigital.azimov.factories.ProfileTileFactory
import com.xomodigital.azimov.interfaces.IFavoriteIconFactory
import com.xomodigital.azimov.pojo.Nav
import com.xomodigital.azimov.services.AttendeeApi
import com.xomodigital.azimov.util.UrlAuthReplacer

class ProductCustom(context: Context) : ProxyProductCustom(context) {

    override fun initNav() {
        super.initNav()
        // Maps OpenRoamingFragment's PATH to its class name so navigation can resolve the route;
        // it runs after super.initNav() so base routes are registered first.
        Nav.regCustom(OpenRoamingFragment.PATH, OpenRoamingFragment::class.java.name)
    }

    override fun getAttendeeApi(): AttendeeApi {
        // Only the exact strings "proxy" and "oauth" get dedicated APIs; every other auth source
        // value falls through to the username/password branch.
        return when (authSourceHelper.authSource) {
            "proxy" -> {
                // This branch builds a new LinkedInComponent on each call, unlike the fallback
                // branch, which looks one up.
                CiscoProxyAttendeeApi(LinkedInComponent(mContext, this))
            }
            "oauth" -> {
                CiscoOAuthAttendeeApi(DefaultOktaSettings(), mContext)
            }
            else -> {
                // Fetches the LinkedInComponent through the imported get helper instead of
                // constructing a new one.
                AttendeeApiWithUsernamePasswordAndLinkedInImport(get(LinkedInComponent::class))
            }
        }
    }

    override fun registerModules() {
        // Base modules are registered before the app-specific ones below.
        super.registerModules()
        registerModule(ActionModule(mContext))
        registerModule(SurveysModule(mContext, this))
        registerModule(LinkedInModule(mContext, this))
        registerModule(RecommendationsModule(mContext, this))
        registerModule(ActionModule(mContext))
        registerModule(ScheduleModule(mContext, this))
        registerModule(InterestsModule(mContext, this))
        registerModule(ShareModule(mContext, this))
        // The registration and meetings modules take a lambda rather than a ready instance, so
        // each module decides when its proxy service is created.
        registerModule(RegistrationModule(mContext, this, {
            ProxyRegistrationService()
        }))
        registerModule(MeetingsModule(mContext, this, {
            ProxyMeetingService()
        }))
        registerModule(RemindersModule(mContext, this))
    }

    override fun registerAppComponents() {
        super.registerAppComponents()
        // Each component is registered under its interface class, so lookups by
        // RecommendationsAppComponent or AuthAppComponent get these implementations.
        registerAppComponent(RecommendationsAppComponent::class.java, DefaultRecommendationsAppComponent(this))
        registerAppComponent(AuthAppComponent::class.java, EBAuthAppComponent(this))
    }

    override fun getUrlAuthReplacer(): UrlAuthReplacer {
        return CiscoURLAuthReplacer()
    }

    override fun getProfileTilesFactory(): ProfileTileFactory {
        return CiscoProfileTileFactory()
    }

    override fun getFavoriteIconFactory(): IFavoriteIconFactory {
        return CiscoFavoriteIconFactory()
    }

    /**
     * Every intro type string is wrapped in OpenRoamingIntroType, whatever its value.
     */
    override fun getIntroTypes(type: String): IntroType {
        return OpenRoamingIntroType(type)
    }

    override fun getAttendeeDbKey(): String {
        return "ATTENDEE_DB_KEY_PLACEHOLDER"
    }

    override fun getLocalHMACApiKey(): String {
        return "LOCAL_HMAC_API_KEY_PLACEHOLDER"
    }

    companion object {

        private val TAG = "ProductCustom"

        private val PARTICIPANTS = "participants"
    }
}
