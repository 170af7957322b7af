package com.xomodigital.azimov.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.R;

/**
 * List rows over a cursor of the events table (columns serial and title): the title and, top
 * right, the drawable named by customTopRightImageName. A row's tag is its event serial and a tap
 * calls the given listener.
 */
public class EventAdapter extends BaseAdapter {

    protected final FragmentActivity mActivity;
    private final Cursor mCursor;
    private final View.OnClickListener mOnClickAction;

    public EventAdapter(FragmentActivity activity, Cursor cursor, View.OnClickListener onClickAction) {
        mActivity = activity;
        mCursor = cursor;
        mOnClickAction = onClickAction;
    }

    @Override
    public int getCount() {
        return mCursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // The item is the event serial, the same value as getItemId.
        return getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        // Leaves the cursor on this row; getView reads the title from the cursor after calling
        // this.
        mCursor.moveToPosition(position);
        return mCursor.getLong(mCursor.getColumnIndexOrThrow("serial"));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; every view in it is set again below, so nothing stale remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(mActivity).inflate(R.layout.event_row, parent, false);
        // Must run before the title is read below, since it moves the cursor to this position.
        long serial = getItemId(position);
        ((TextView) row.findViewById(R.id.event_title)).setText(
                mCursor.getString(mCursor.getColumnIndexOrThrow("title")));
        ImageView image = row.findViewById(R.id.event_top_right_image);
        String imageName = customTopRightImageName(mActivity, serial);
        int imageId = imageName == null ? 0
                : mActivity.getResources().getIdentifier(imageName, "drawable", mActivity.getPackageName());
        // Resource 0 clears the image, so a recycled row does not keep an earlier event's
        // drawable.
        image.setImageResource(imageId);
        image.setVisibility(imageId == 0 ? View.GONE : View.VISIBLE);
        // The shared click listener reads the tapped event's serial from this tag.
        row.setTag(serial);
        row.setOnClickListener(mOnClickAction);
        return row;
    }

    /**
     * The drawable name to show top right for the event, or null for none.
     */
    protected String customTopRightImageName(Context context, long eventId) {
        return null;
    }
}
