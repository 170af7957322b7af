package com.xomodigital.azimov.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class Dialogs {

    /**
     * An indeterminate progress dialog with a message; message and theme are kept in the arguments
     * so a recreated dialog shows the same.
     */
    public static class ProgressDialogFragment extends DialogFragment {

        public static final String MESSAGE = "message";
        public static final String THEME = "theme";

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(requireActivity(), requireArguments().getInt(THEME));
            dialog.setMessage(requireArguments().getString(MESSAGE));
            dialog.setIndeterminate(true);
            return dialog;
        }
    }
}
