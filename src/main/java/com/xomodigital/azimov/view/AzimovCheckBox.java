/*
 * A check box that only forwards its constructors. The two-argument one is used by layout
 * inflation, and the three-argument one adds a default style attribute.
 */
package com.xomodigital.azimov.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box.
 */
public class AzimovCheckBox extends AppCompatCheckBox {

    public AzimovCheckBox(Context context) {
        super(context);
    }

    public AzimovCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AzimovCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
