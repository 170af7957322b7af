/*
 * Handles taps on a favorite icon by adding or removing the data object's row in the favorites
 * table. Unregistering happens at once. Registering first runs checkForConflict against other
 * favorited events and then either warns the user or asks for confirmation. Each change ends by
 * refreshing the FavoriteView. onClick only delegates to runOnClick, so subclasses can replace the
 * tap behaviour or the conflict check.
 */
package com.xomodigital.azimov.listeners;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.R;
import com.xomodigital.azimov.db.DatabaseHelper;
import com.xomodigital.azimov.interfaces.Favorite;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.model.Event;
import com.xomodigital.azimov.view.FavoriteView;

import java.util.Date;

/**
 * Tap on a favorite: a registered object is unregistered; otherwise, unless another registered
 * session overlaps it, the user is asked and then registered. The view is refreshed after a change.
 */
public class RegistrationClickListener implements View.OnClickListener {

    protected final Favorite mFavorite;
    protected final DataObject mDataObject;
    protected final FragmentActivity mActivity;
    protected final FavoriteView mFavoriteView;

    public RegistrationClickListener(Favorite favorite, FragmentActivity activity, FavoriteView favoriteView) {
        mFavorite = favorite;
        mDataObject = favorite.getDataObject();
        mActivity = activity;
        mFavoriteView = favoriteView;
    }

    @Override
    public void onClick(View view) {
        runOnClick(view);
    }

    protected void runOnClick(View view) {
        // isFavorite queries the database on each tap, so the choice follows the stored state
        // rather than a cached one.
        if (mDataObject.isFavorite()) {
            setRegistered(false);
        } else if (checkForConflict()) {
            showWarningDialogWithMessage(mActivity.getString(R.string.register_session_conflict_message),
                    mActivity.getString(R.string.register_session_conflict_title));
        } else {
            showRegisterSessionDialog();
        }
    }

    /**
     * Asks the user and registers the object when confirmed.
     */
    public void showRegisterSessionDialog() {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.register_session_title)
                .setMessage(R.string.register_session_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setRegistered(true))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    protected void showWarningDialogWithMessage(String message, String title) {
        new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * True when the object is an event and another registered event overlaps its time (an event
     * without a stop time lasts no time; events starting together overlap).
     */
    protected boolean checkForConflict() {
        if (!(mDataObject instanceof Event)) {
            return false;
        }
        Event event = (Event) mDataObject;
        long start = event.getStartTimeMilliseconds();
        Date timeStop = event.timeStop();
        // An event with no stop time gets a stop equal to its start, so it is treated as an
        // instant.
        long stop = timeStop == null ? start : timeStop.getTime();
        // Another favorited event conflicts if it starts before this one stops and ends after this
        // one starts, or if it starts at the same moment. For this event at 10:00 to 11:00, a
        // favorite at 10:30 to 12:00 starts before 11:00 and ends after 10:00, so it conflicts.
        // One at 11:00 to 12:00 does not, because 11:00 is not before 11:00.
        try (Cursor cursor = DatabaseHelper.getDatabase().rawQuery("SELECT 1 FROM events e"
                        + " JOIN favorites f ON f.table_name = ? AND f.serial = e.serial"
                        + " WHERE e.serial <> ? AND ((e.time_start < ?"
                        + " AND IFNULL(e.time_stop, e.time_start) > CAST(? AS INTEGER)) OR e.time_start = ?)",
                new String[]{Event.TABLE, String.valueOf(event.serial()), String.valueOf(stop),
                        String.valueOf(start), String.valueOf(start)})) {
            return cursor.moveToFirst();
        }
    }

    private void setRegistered(boolean registered) {
        // Favoriting inserts with conflicts ignored, and unfavoriting deletes, so repeating either
        // still leaves one row or none.
        mDataObject.setFavorite(registered);
        // The refresh runs after the write, so the view reads the new state.
        mFavoriteView.refresh();
    }
}
