/*
 * Routes each import by network. A LinkedIn photo or profile goes to the LinkedIn component's
 * import helper, together with this API and the caller's listener; any other network goes to
 * UsernamePasswordAttendeeApi. importProfile takes no network and always goes to LinkedIn.
 * importProfileFromSocialNetwork reaches LinkedIn through importProfile, so overriding
 * importProfile changes both paths.
 */
package com.pritelor.integration.linkedin.auth;

import android.app.Activity;

import com.pritelor.integration.linkedin.LinkedInComponent;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.interfaces.OnFinishListener;
import com.xomodigital.azimov.services.SocialNetwork;
import com.xomodigital.azimov.services.UsernamePasswordAttendeeApi;

/**
 * Username and password login against the app's API server (Settings "API_url_prefix_secure");
 * LinkedIn imports go to the LinkedIn component, other networks to the base class.
 */
public class AttendeeApiWithUsernamePasswordAndLinkedInImport extends UsernamePasswordAttendeeApi {
    /**
     * Given by the caller; its import helper handles every LinkedIn import.
     */
    private final LinkedInComponent linkedInComponent;

    public AttendeeApiWithUsernamePasswordAndLinkedInImport(LinkedInComponent linkedInComponent) {
        this.linkedInComponent = linkedInComponent;
    }

    @Override
    protected String getBaseUrl() {
        // Read from Settings on every call rather than cached.
        return Settings.getString("API_url_prefix_secure");
    }

    @Override
    public void importPhoto(Activity activity, SocialNetwork source, OnFinishListener onFinishListener) {
        if (source == SocialNetwork.LINKEDIN) {
            linkedInComponent.getImportHelper().importPhoto(this, activity, onFinishListener);
        } else {
            super.importPhoto(activity, source, onFinishListener);
        }
    }

    @Override
    public void importProfile(Activity activity, OnFinishListener onFinishListener) {
        linkedInComponent.getImportHelper().importProfile(this, activity, onFinishListener);
    }

    @Override
    public void importProfileFromSocialNetwork(Activity activity, SocialNetwork source, OnFinishListener onFinishListener) {
        if (source == SocialNetwork.LINKEDIN) {
            importProfile(activity, onFinishListener);
        } else {
            super.importProfileFromSocialNetwork(activity, source, onFinishListener);
        }
    }
}
