/*
 * Shows the login dialog and, on submit, posts the credentials on a new background thread, then
 * reports the result to the listener on the main thread. send stores the attendee through
 * storeLogin before returning true, so isLoggedIn is already true when onAttendeeActivated runs.
 * Any failure returns false and stores nothing. Cancelling the dialog goes straight to onCancel.
 */
package com.xomodigital.azimov.services;

import android.app.Activity;

import com.pritelor.core.dialog.LoginDialog;
import com.xomodigital.azimov.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Logs the attendee in with a username and password from {@link LoginDialog}:
 * POST {@code <base url>/attendee/login} with {"username", "password"}; a 2xx answer
 * {"user_id": long, "email": string, "roles": [string]} logs the attendee in, anything else fails.
 */
public abstract class UsernamePasswordAttendeeApi extends AttendeeApi {

    /**
     * Base URL of the login server, from Settings.
     */
    protected abstract String getBaseUrl();

    @Override
    public void login(Activity activity, OnAttendeeActivatedListener listener) {
        new LoginDialog(activity, new LoginDialog.Listener() {
            @Override
            public void onLogin(String username, String password) {
                // The network call must stay off the main thread; Util.runOnUiThread brings the
                // answer back to it.
                new Thread(() -> {
                    boolean success = send(username, password);
                    Util.runOnUiThread(() -> {
                        if (success) {
                            listener.onAttendeeActivated(false);
                        } else {
                            listener.onFail();
                        }
                    });
                }).start();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        }).show();
    }

    private boolean send(String username, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + "/attendee/login").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = new JSONObject().put("username", username).put("password", password)
                    .toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Integer division keeps the status class: 200 or 204 gives 2 and goes on, while 302
            // or 401 gives 3 or 4 and fails.
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            // A body that is not a JSON object, or that lacks roles, user_id or email, throws into
            // the catch and yields false; an empty 204 body does the same.
            JSONObject answer = new JSONObject(read(connection.getInputStream()));
            JSONArray roles = answer.getJSONArray("roles");
            // Roles are stored as one comma-separated string: ["attendee","speaker"] becomes
            // "attendee,speaker", and an empty array becomes "".
            StringBuilder joined = new StringBuilder();
            for (int i = 0; i < roles.length(); i++) {
                if (i > 0) {
                    joined.append(',');
                }
                joined.append(roles.getString(i));
            }
            storeLogin(answer.getLong("user_id"), answer.getString("email"), joined.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Closes the stream and decodes only after every chunk is collected, so a UTF-8 character
     * split across two reads stays whole.
     */
    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
