/*
 * Click handling for event favorites that applies the validator's checks before the base
 * registration flow. The checks run in the same order as isFavoriteLocked, and the first failing
 * one decides the outcome. Each may show a configured warning dialog, and only a click that passes
 * all of them reaches the base runOnClick. The class also swaps the base registration dialog and
 * narrows conflict detection.
 */
package com.pritelor.ciscocommon;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.interfaces.Favorite;
import com.xomodigital.azimov.listeners.RegistrationClickListener;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.view.FavoriteView;

public class CiscoRegistrationClickListener extends RegistrationClickListener {

    private FavoriteValidator mFavoriteValidator;

    public CiscoRegistrationClickListener(Favorite favorite, FavoriteValidator favoriteValidator, FragmentActivity activity, FavoriteView
            favoriteView) {
        super(favorite, activity, favoriteView);
        mFavoriteValidator = favoriteValidator;
    }

    @Override
    protected void runOnClick(View view) {

        String alertMessage = null;
        String alertTitle= null;

        // If the message should come from a data extension and the object lacks it, the message
        // stays empty and no dialog appears. The click still stops here.
        if (!mFavoriteValidator.isFavoritable()) {
            if (CiscoKV.CONFIG.showNotFavoritableAlert()) {
                if (CiscoKV.CONFIG.editFavoriteShowErrorMessageFromDataExtension()) {
                    DataObject dataObject = mFavorite.getDataObject();
                    if (dataObject != null) {
                        alertMessage = dataObject.getDataExtensionByKey(CiscoKV.CONFIG.editFavoriteErrorMessageDataExtensionKey());
                    }
                } else {
                    alertMessage = CiscoKV.SEMANTICS.notFavoritableAlertMessage();
                }

                if (!TextUtils.isEmpty(alertMessage)) {
                    alertTitle = CiscoKV.SEMANTICS.notFavoritableAlertTitle();
                    showWarningDialogWithMessage(alertMessage, alertTitle);
                }
            }
        } else if (mFavoriteValidator.isPastRegistrationWindow()) {
            if (CiscoKV.CONFIG.showPastRegistrationAlert()) {
                alertTitle = CiscoKV.SEMANTICS.pastRegistrationAlertTitle();
                alertMessage = CiscoKV.SEMANTICS.pastRegistrationAlertMessage();
                showWarningDialogWithMessage(alertMessage, alertTitle);
            }
        } else if (mFavoriteValidator.isRegistrationFull() && (!mDataObject.isFavorite())) {
            if (CiscoKV.CONFIG.showStandbySeatingAlert()) {
                alertTitle = CiscoKV.SEMANTICS.standbySeatingAlertTitle();
                alertMessage = CiscoKV.SEMANTICS.standbySeatingAlertMessage();
                showWarningDialogWithMessage(alertMessage, alertTitle);
            }
        } else if (mFavoriteValidator.isRequiredSession()) {
            if (CiscoKV.CONFIG.showRequiredSessionAlert()) {
                alertTitle = CiscoKV.SEMANTICS.requiredSessionAlertTitle();
                alertMessage = CiscoKV.SEMANTICS.requiredSessionAlertMessage();
                showWarningDialogWithMessage(alertMessage, alertTitle);
            }
        } else {
            super.runOnClick(view);
        }
    }

    @Override
    public void showRegisterSessionDialog() {
        if (CiscoKV.CONFIG.showRegistrationAlert()) {
            showWarningDialogWithMessage(CiscoKV.SEMANTICS.registrationAlertMessage(),
                    CiscoKV.SEMANTICS.registrationAlertTitle());
        } else {
            super.showRegisterSessionDialog();
        }
    }

    @Override
    protected boolean checkForConflict() {
        // Conflicts count only for sessions whose registration requirement is above zero. For
        // example, a requirement of 0 gives no conflict even when the base check finds one.
        return super.checkForConflict() && mDataObject.getRegistrationRequirement() > 0;
    }
}
