package com.xomodigital.azimov.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class Dialogs {

    /**
     * An indeterminate progress dialog with a message and theme from the arguments. Its owner keeps
     * the only handle that closes it, and a recreated screen holds none, so a restored dialog
     * closes at once; the owner shows a new one while it is still loading.
     */
    public static class ProgressDialogFragment extends DialogFragment {

        public static final String MESSAGE = "message";
        public static final String THEME = "theme";

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Saved state means the framework recreated this fragment.
            if (savedInstanceState != null) {
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // Theme 0 gives the activity's default dialog theme.
            ProgressDialog dialog = new ProgressDialog(requireActivity(), requireArguments().getInt(THEME));
            dialog.setMessage(requireArguments().getString(MESSAGE));
            // Indeterminate shows a spinner with no progress value, so nothing ever needs to
            // update it.
            dialog.setIndeterminate(true);
            return dialog;
        }
    }
}
