/*
 * Builds a progress dialog fragment whose message and theme travel in its arguments bundle. They
 * are therefore available again when the fragment is recreated.
 */
package com.xomodigital.azimov.controllers;

import android.os.Bundle;

import com.xomodigital.azimov.fragments.Dialogs;

public class DialogController {

    /**
     * @param theme the dialog's theme, 0 for the activity's default
     */
    public static Dialogs.ProgressDialogFragment getLoadingDialogFragment(String message, int theme) {
        Bundle args = new Bundle();
        args.putString(Dialogs.ProgressDialogFragment.MESSAGE, message);
        args.putInt(Dialogs.ProgressDialogFragment.THEME, theme);
        Dialogs.ProgressDialogFragment fragment = new Dialogs.ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
