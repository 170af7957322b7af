/*
 * Decides whether an event can be favorited by running its access, timing and capacity checks once
 * on a background executor and keeping the outcome in a Future. The constructor submits the
 * checks, and every public query blocks on that Future and reads one field of the shared result.
 * isFavoriteLocked combines the queries into the single flag behind the lock icon. Objects that
 * are not Events skip the checks and keep the defaults.
 */
package com.pritelor.ciscocommon;

import com.xomodigital.azimov.enums.DataObjectStatus;
import com.xomodigital.azimov.interfaces.AccessRestrictionValidator;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.model.Event;
import com.xomodigital.azimov.pojo.EventWithRestriction;
import com.xomodigital.azimov.services.ThreadManager;
import com.xomodigital.azimov.util.DateUtil;
import com.xomodigital.azimov.util.Log;
import com.xomodigital.azimov.util.Util;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class CiscoFavoriteValidator implements FavoriteValidator {

    /**
     * Result of one check run. The defaults mean open: access allowed and no other restriction.
     * Objects that are not Events and failed runs both end with these values.
     */
    private static class ValidationStatus {
        boolean isPastRegistrationWindow = false;
        boolean canUserAccess = true;
        boolean isRegistrationFull = false;
        boolean isRequiredSession = false;
    }

    private static final String TAG = "CiscoFavoriteValidator";

    private final DataObject mDataObject;

    private final AccessRestrictionValidator mAccessRestrictionValidator;
    private Future<ValidationStatus> mValidationStatusRef;

    CiscoFavoriteValidator(DataObject dataObject, AccessRestrictionValidator accessRestrictionValidator) {
        mDataObject = dataObject;
        mAccessRestrictionValidator = accessRestrictionValidator;
        // Starts the checks at once. Both fields above must already be assigned, because the
        // callable reads them on the executor thread.
        mValidationStatusRef = ThreadManager.disk().getExecutor().submit(getValidationChecksCallable());
    }

    private Callable<ValidationStatus> getValidationChecksCallable() {
        return () -> {
            ValidationStatus status = new ValidationStatus();
            if (mDataObject instanceof Event) {
                status.canUserAccess = userHasRole();
                status.isPastRegistrationWindow = checkIsPastRegistrationWindow();
                final String topRightImage = getTopRightImageUrl();
                status.isRegistrationFull = CiscoHelper.SESSION_FULL.equalsIgnoreCase(topRightImage);
                // Full takes precedence: a session counted as full is never also reported as
                // required, so the click listener shows the standby alert rather than the
                // required-session one.
                status.isRequiredSession = !status.isRegistrationFull && CiscoHelper.REQUIRED.equalsIgnoreCase(topRightImage);
            }
            return status;
        };
    }

    private boolean userHasRole() {
        boolean status;
        if (mDataObject instanceof Event) {
            Event event = (Event) mDataObject;
            String roles = event.getString("access_restriction");
            // Only an event with both a restriction and an effect is checked against the
            // validator; a missing value of either kind grants access.
            if (Util.hasValue(roles)) {
                String effect = event.getString("access_effect");
                if (Util.hasValue(effect)) {
                    EventWithRestriction eventWithRestriction = new EventWithRestriction(event.serial(), roles, effect);
                    status = DataObjectStatus.enabled == mAccessRestrictionValidator.valid(eventWithRestriction);
                } else {
                    status = true;
                }
            } else {
                status = true;
            }
        } else {
            status = true;
        }
        return status;
    }

    private boolean checkIsPastRegistrationWindow() {
        boolean status = false;
        if (mDataObject instanceof Event) {
            // The offset is in seconds and moves the cutoff away from the start time. For example,
            // a start of 10:00 with offset 300 gives a cutoff of 10:05, and at exactly 10:05 the
            // window already counts as past.
            long startTime = ((Event) mDataObject).getStartTimeMilliseconds() +
                    TimeUnit.SECONDS.toMillis(CiscoKV.CONFIG.sessionStartOffset());
            status = startTime <= DateUtil.currentDateTime().getTime();
        }
        return status;
    }

    private String getTopRightImageUrl() {
        String value = null;
        if (mDataObject instanceof Event) {
            value = mDataObject.getString("top_right_image_url");
        }
        return value;
    }

    private ValidationStatus getValidationStatus() {
        ValidationStatus status;
        try {
            // Blocks until the background checks finish; after that, later calls get the same
            // result object at once.
            status = mValidationStatusRef.get();
        } catch (InterruptedException | ExecutionException | CancellationException ex) {
            Log.d(TAG, ex.getClass().getSimpleName() + ": " + ex.getMessage());
            // On interruption, failure or cancellation the defaults come back, so the event looks
            // accessible and unrestricted. A failed Future throws again, and logs again, on every
            // call.
            status = new ValidationStatus();
        }
        return status;
    }

    @Override
    public boolean isFavoritable() {
        return getValidationStatus().canUserAccess && mDataObject != null && mDataObject.isFavoritable();
    }

    @Override
    public boolean canUserAccess() {
        return getValidationStatus().canUserAccess;
    }

    @Override
    public boolean isPastRegistrationWindow() {
        return getValidationStatus().isPastRegistrationWindow;
    }

    @Override
    public boolean isRegistrationFull() {
        return getValidationStatus().isRegistrationFull;
    }

    @Override
    public boolean isRequiredSession() {
        return getValidationStatus().isRequiredSession;
    }

    @Override
    public boolean isFavoriteLocked() {
        // Locked when any check blocks the user, except that a full session stays unlocked while
        // the object is already a favorite. For example, full, already a favorite, within the
        // window and not required gives unlocked.
        return !isFavoritable() || isPastRegistrationWindow() ||
                (isRegistrationFull() && (mDataObject == null || !mDataObject.isFavorite())) ||
                isRequiredSession();
    }
}
