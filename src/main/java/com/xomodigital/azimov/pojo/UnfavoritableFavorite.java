package com.xomodigital.azimov.pojo;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.view.FavoriteView;

/**
 * A favorite for an object that cannot be favorited: no icon and no tap action.
 */
public class UnfavoritableFavorite extends BaseFavorite {

    public UnfavoritableFavorite(DataObject dataObject) {
        super(dataObject);
    }

    @Override
    public View.OnClickListener getOnClick(FragmentActivity activity, FavoriteView favoriteView) {
        // Null makes FavoriteView skip the action; it still refreshes the icon.
        return null;
    }

    @Override
    protected int getIconId() {
        // Icon 0 clears the image in FavoriteView.
        return 0;
    }
}
