package com.xomodigital.azimov.services;

import android.app.Activity;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.interfaces.OnFinishListener;

/**
 * Logs the attendee in and imports their profile. The product makes a new instance on each call,
 * so the logged-in state and the attendee's data live in {@link Sync}.
 */
public abstract class AttendeeApi {

    public interface OnAttendeeActivatedListener {
        void onAttendeeActivated(boolean profileJustCreated);

        void onCancel();

        void onFail();
    }

    public static AttendeeApi getInstance() {
        return Product.getInstance().getAttendeeApi();
    }

    public boolean isLoggedIn() {
        // The Boolean default makes the cast work; false while nothing is stored.
        return (Boolean) Sync.get("Sync_logged_in", false);
    }

    public abstract void login(Activity activity, OnAttendeeActivatedListener listener);

    /**
     * No network import here; subclasses that have one override it.
     */
    public void importPhoto(Activity activity, SocialNetwork source, OnFinishListener onFinishListener) {
        // Reports failure at once, on the caller's thread.
        onFinishListener.onFinish(false);
    }

    public void importProfile(Activity activity, OnFinishListener onFinishListener) {
        onFinishListener.onFinish(false);
    }

    public void importProfileFromSocialNetwork(Activity activity, SocialNetwork source, OnFinishListener onFinishListener) {
        onFinishListener.onFinish(false);
    }

    /**
     * Stores the attendee the login server answered with.
     */
    protected void storeLogin(long userId, String email, String roles) {
        // Each put commits on its own, so these are four separate writes.
        Sync.put("Sync_user_id", userId);
        Sync.put("external_user_profile_email", email);
        Sync.put("Sync_user_roles", roles);
        // Written last, so isLoggedIn turns true only after the other values are stored.
        Sync.put("Sync_logged_in", true);
    }
}
