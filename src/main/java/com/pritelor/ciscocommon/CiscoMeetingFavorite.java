/*
 * Favorite for meetings that is always shown locked: the icon is fixed to the lock drawable and no
 * click listener is supplied, whatever the meeting's data.
 */
package com.pritelor.ciscocommon;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.pojo.UnfavoritableFavorite;
import com.xomodigital.azimov.view.FavoriteView;

public class CiscoMeetingFavorite extends UnfavoritableFavorite {

    public CiscoMeetingFavorite(DataObject dataObject){
        super(dataObject);
    }

    @Override
    public View.OnClickListener getOnClick(FragmentActivity context, FavoriteView favoriteView) {
        return null;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_favorite_lock;
    }
}
