/*
 * A tap creates a new RegistrationClickListener bound to this favorite, the activity and the view.
 * The icon comes from the product's icon factory for the object's current favorited state.
 */
package com.xomodigital.azimov.pojo;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.enums.FavoriteStatus;
import com.xomodigital.azimov.listeners.RegistrationClickListener;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.view.FavoriteView;

/**
 * A favorite that registers or unregisters its object on tap, drawn by the product's icon factory.
 */
public class RegistrationFavorite extends BaseFavorite {

    public RegistrationFavorite(DataObject dataObject) {
        super(dataObject);
    }

    @Override
    public View.OnClickListener getOnClick(FragmentActivity activity, FavoriteView favoriteView) {
        return new RegistrationClickListener(this, activity, favoriteView);
    }

    @Override
    protected int getIconId() {
        // Reads isFavorite on every call instead of caching it, so a FavoriteView refresh after a
        // tap shows the new state.
        FavoriteStatus status = mDataObject.isFavorite() ? FavoriteStatus.FAVORITED : FavoriteStatus.UNFAVORITED;
        return Product.getInstance().getFavoriteIconFactory().getIconId(status, mDataObject);
    }
}
