/*
 * Robolectric tests that run the product's attendee login end to end against a local
 * MockWebServer. Each test picks an auth source in Settings, points the matching URL setting at
 * the server, queues answers, then opens the login UI and drives it as a user would. The tests
 * then check the requests the server recorded, the listener's single event and what landed in
 * Sync. The helpers find the latest dialog, fill and submit it, fake a page redirect, and pump the
 * main looper until the background work calls back.
 */
package com.cisco.events.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.pritelor.core.model.Product;
import com.pritelor.core.user.UserManager;
import com.pritelor.integration.linkedin.LinkedInImportHelper;
import com.xomodigital.azimov.R;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.services.AttendeeApi;
import com.xomodigital.azimov.services.SocialNetwork;
import com.xomodigital.azimov.services.Sync;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AttendeeLoginTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Records each listener call in order; awaitEvent expects exactly one entry.
     */
    private final List<Object> events = new ArrayList<>();
    private final AttendeeApi.OnAttendeeActivatedListener listener = new AttendeeApi.OnAttendeeActivatedListener() {
        public void onAttendeeActivated(boolean profileJustCreated) { events.add("activated"); }
        public void onCancel() { events.add("cancel"); }
        public void onFail() { events.add("fail"); }
    };
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // setup() takes the activity to the resumed state, so dialogs can be shown over it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void proxyLoginStoresTheAttendee() throws Exception {
        Settings.put("CONFIG_auth_source", "proxy");
        // The proxy URL setting is the base, so the request path must begin with /proxy.
        Settings.put("CONFIG_cisco_eventbase_proxy", server.url("/proxy").toString());
        // Queued before login because the request goes out from a background thread as soon as the
        // form is submitted.
        server.enqueue(new MockResponse().setBody("{\"user_id\":42,\"email\":\"ann@x.test\",\"roles\":[\"attendee\",\"speaker\"]}"));

        Product.getInstance().getAttendeeApi().login(activity, listener);
        submit("ann", "secret");

        RecordedRequest request = server.takeRequest();
        assertEquals("/proxy/attendee/login", request.getPath());
        // The body must hold exactly these two fields, in this order.
        assertEquals("{\"username\":\"ann\",\"password\":\"secret\"}", request.getBody().readUtf8());
        assertEquals("activated", awaitEvent());
        assertTrue(Product.getInstance().getAttendeeApi().isLoggedIn());
        // The Long default makes Sync.get return a Long, so the value compares equal to 42L.
        assertEquals(42L, Sync.get("Sync_user_id", -1L));
        assertEquals("ann@x.test", Sync.get("external_user_profile_email", ""));
        // The roles stored as "attendee,speaker" must come back from the user manager in that
        // order, with speaker second.
        assertEquals("speaker", new UserManager().getCurrentUser().getRoles().get(1).getName());
    }

    @Test
    public void otherAuthSourceLogsInWithUsernameAndPassword() throws Exception {
        // Another auth source, here eventbase, takes its base from API_url_prefix_secure.
        Settings.put("CONFIG_auth_source", "eventbase");
        Settings.put("API_url_prefix_secure", server.url("/api").toString());
        // An empty roles array still counts as a successful login.
        server.enqueue(new MockResponse().setBody("{\"user_id\":7,\"email\":\"bo@x.test\",\"roles\":[]}"));

        Product.getInstance().getAttendeeApi().login(activity, listener);
        submit("bo", "pw");

        assertEquals("/api/attendee/login", server.takeRequest().getPath());
        assertEquals("activated", awaitEvent());
        // AttendeeApi.getInstance() reaches the same product API as the call above.
        assertTrue(AttendeeApi.getInstance().isLoggedIn());
    }

    @Test
    public void emptyFieldIsRefusedWithoutRequest() {
        Settings.put("CONFIG_auth_source", "proxy");
        Settings.put("CONFIG_cisco_eventbase_proxy", server.url("/proxy").toString());

        Product.getInstance().getAttendeeApi().login(activity, listener);
        // The password is blank after trimming. The dialog must mark the field, stay open, send
        // nothing and call no listener method.
        Dialog dialog = submit("ann", " ");

        assertNotNull(((EditText) dialog.findViewById(R.id.et_login_password)).getError());
        assertTrue(dialog.isShowing());
        assertEquals(0, server.getRequestCount());
        assertTrue(events.isEmpty());
    }

    @Test
    public void oauthLoginExchangesTheRedirectCodeForAToken() throws Exception {
        // With the oauth source, login opens a web view dialog with DOM storage on, loading the
        // authorize endpoint under the SSO base.
        Settings.put("CONFIG_auth_source", "oauth");
        Settings.put("CONFIG_cisco_sso_url", server.url("/sso").toString());
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"tok\",\"token_type\":\"Bearer\"}"));

        Product.getInstance().getAttendeeApi().login(activity, listener);
        WebView webView = webView();
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(server.url("/sso/v1/authorize").toString()));
        // The app's callback URL with a code. The client must catch it and exchange the code at
        // the token endpoint.
        redirect("ciscoevents://oauth/callback?code=abc&state=ciscoevents");

        RecordedRequest request = server.takeRequest();
        assertEquals("/sso/v1/token", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("code=abc"));
        assertEquals("activated", awaitEvent());
        // The access token is kept in Sync under pref_oauth_access_token.
        assertEquals("tok", Sync.get("pref_oauth_access_token", ""));
        assertTrue(Product.getInstance().getAttendeeApi().isLoggedIn());
    }

    @Test
    public void refusedTokenExchangeFails() {
        Settings.put("CONFIG_auth_source", "oauth");
        Settings.put("CONFIG_cisco_sso_url", server.url("/sso").toString());
        // A 400 from the token endpoint must end in onFail and leave the attendee logged out.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}"));

        Product.getInstance().getAttendeeApi().login(activity, listener);
        redirect("ciscoevents://oauth/callback?code=abc&state=ciscoevents");

        assertEquals("fail", awaitEvent());
        assertFalse(Product.getInstance().getAttendeeApi().isLoggedIn());
    }

    @Test
    public void linkedInPhotoImportStoresThePicture() throws Exception {
        Settings.put("CONFIG_auth_source", "proxy");
        Settings.put("CONFIG_linkedin_oauth_url", server.url("/li").toString());
        Settings.put("CONFIG_linkedin_api_url", server.url("/v2").toString());
        Settings.put("AUTH_linkedin_key", "key");
        Settings.put("AUTH_linkedin_secret", "secret");
        Settings.put("AUTH_linkedin_redirect_uri", "https://app.test/li");
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"lt\",\"token_type\":\"Bearer\"}"));
        // Answers are served in queue order: the token first, then the user info.
        server.enqueue(new MockResponse().setBody("{\"picture\":\"https://img.test/p.jpg\"}"));

        Product.getInstance().getAttendeeApi().importPhoto(activity, SocialNetwork.LINKEDIN, events::add);
        // The state is read back from the authorize URL and echoed in the redirect, as the
        // provider would do, so the import accepts it.
        String state = Uri.parse(shadowOf(webView()).getLastLoadedUrl()).getQueryParameter("state");
        redirect("https://app.test/li?code=c&state=" + state);

        assertEquals("/li/accessToken", server.takeRequest().getPath());
        RecordedRequest userInfo = server.takeRequest();
        assertEquals("/v2/userinfo", userInfo.getPath());
        // The user-info call must carry the LinkedIn token as a Bearer header.
        assertEquals("Bearer lt", userInfo.getHeader("Authorization"));
        // The finish listener is events::add, so success shows up as Boolean true.
        assertEquals(true, awaitEvent());
        assertEquals("https://img.test/p.jpg", Sync.get(LinkedInImportHelper.PHOTO_URL, ""));
    }

    private Dialog submit(String username, String password) {
        // Uses the most recently shown dialog, so call this right after login has opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_login_username)).setText(username);
        ((EditText) dialog.findViewById(R.id.et_login_password)).setText(password);
        dialog.findViewById(R.id.btn_login_submit).performClick();
        return dialog;
    }

    private WebView webView() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.wv_web_view);
    }

    /** Sends the web view to url, as a page redirect would. */
    private void redirect(String url) {
        WebView webView = webView();
        // Calls the client's redirect hook directly, since Robolectric's web view loads no pages.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    /** Runs the main looper until the background request has called back. */
    private Object awaitEvent() {
        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so that
        // callbacks posted from the background thread run.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Requires exactly one event; no event, or a second callback, fails the test.
        assertEquals(1, events.size());
        return events.get(0);
    }
}
