package com.pritelor.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.xomodigital.azimov.R;

/**
 * Asks for a username and password. An empty field is marked with a message and nothing is sent;
 * otherwise the dialog closes and hands both to its {@link Listener}.
 */
public class LoginDialog extends Dialog {

    public interface Listener {
        void onLogin(String username, String password);

        void onCancel();
    }

    private final Listener listener;

    public LoginDialog(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        // Back press or an outside touch cancels the dialog, and the listener hears onCancel.
        setOnCancelListener(dialog -> listener.onCancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.login_to_your_account);
        setContentView(R.layout.dialog_login);
        EditText username = findViewById(R.id.et_login_username);
        EditText password = findViewById(R.id.et_login_password);
        findViewById(R.id.btn_login_submit).setOnClickListener(v -> {
            // Both fields are checked (no short-circuit) so each empty one gets its message.
            if (refuseEmpty(username) | refuseEmpty(password)) {
                return;
            }
            // dismiss, not cancel, so onCancel is not also called after a login.
            dismiss();
            listener.onLogin(username.getText().toString(), password.getText().toString());
        });
    }

    private boolean refuseEmpty(EditText field) {
        // Whitespace-only counts as empty, but accepted values are handed on untrimmed.
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(getContext().getString(R.string.auth_login_field_required));
            return true;
        }
        return false;
    }
}
