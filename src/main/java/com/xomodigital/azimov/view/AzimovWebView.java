/*
 * A web view with only the code and layout constructors, both passed straight to WebView.
 */
package com.xomodigital.azimov.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AzimovWebView extends WebView {

    public AzimovWebView(Context context) {
        super(context);
    }

    public AzimovWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
