package com.pritelor.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xomodigital.azimov.R;

/**
 * Shows a sign-in page in a web view and hands every page the web view is sent to (redirects
 * included) to its {@link Listener}, which ends the sign-in when it sees the redirect it waits for.
 */
public class WebLoginDialog extends Dialog {

    public interface Listener {
        /**
         * Called before the web view loads url. Returns true when url ends the sign-in; the dialog
         * then closes without loading it.
         */
        boolean onPageRequested(String url);

        /**
         * The dialog was closed before the sign-in ended.
         */
        void onCancel();
    }

    private final String url;
    private final Listener listener;

    public WebLoginDialog(Activity activity, String url, Listener listener) {
        super(activity);
        this.url = url;
        this.listener = listener;
        setOnCancelListener(dialog -> listener.onCancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web_login);
        // A dialog wraps its content by default; the sign-in page takes the whole screen instead.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WebView webView = findViewById(R.id.wv_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // The request variant of this method calls this one on every API level.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestedUrl) {
                if (listener.onPageRequested(requestedUrl)) {
                    // dismiss, not cancel, so the listener's onCancel is not called once the
                    // sign-in has ended.
                    dismiss();
                    // Returning true keeps the web view from loading the redirect page itself.
                    return true;
                }
                return false;
            }
        });
        // Loaded after the client is set, so the first page and all its redirects reach the
        // listener.
        webView.loadUrl(url);
    }
}
