package com.xomodigital.azimov.interfaces;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.view.FavoriteView;

/**
 * What a FavoriteView shows for a data object: an icon (0 for none) and a tap action (null for
 * none).
 */
public interface Favorite {

    DataObject getDataObject();

    int getIcon();

    /**
     * Given the view so the listener can refresh it after a change, as RegistrationClickListener
     * does.
     */
    View.OnClickListener getOnClick(FragmentActivity activity, FavoriteView favoriteView);
}
