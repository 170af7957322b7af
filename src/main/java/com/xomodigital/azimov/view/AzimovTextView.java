/*
 * A text view that only forwards its constructors. The two-argument one is used by layout
 * inflation, and the three-argument one adds a default style attribute.
 */
package com.xomodigital.azimov.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class AzimovTextView extends AppCompatTextView {

    public AzimovTextView(Context context) {
        super(context);
    }

    public AzimovTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AzimovTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
