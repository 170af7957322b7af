/*
 * Event list adapter that keeps the base EventAdapter behaviour and changes only how the top-right
 * image name is chosen. Each event id is handed to one CiscoHelper that lives as long as the
 * adapter.
 */
package com.pritelor.ciscocommon;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.adapter.EventAdapter;

public class CiscoEventAdapter extends EventAdapter {

    private final CiscoHelper mHelper = new CiscoHelper();

    public CiscoEventAdapter(FragmentActivity context,
                             Cursor cursor,
                             View.OnClickListener onClickAction) {
        super(context, cursor, onClickAction);
    }

    @Override
    protected String customTopRightImageName(Context context, long eventId) {
        return mHelper.getTopRightImageName(eventId);
    }
}
