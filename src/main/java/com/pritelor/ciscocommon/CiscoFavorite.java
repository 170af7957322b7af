/*
 * Favorite for events whose lock state and click handling both come from one
 * CiscoFavoriteValidator built in the constructor. The icon and the click listener share that
 * validator, so they read the same check results. Building the object starts those checks in the
 * background, and the first icon or click query waits for them to finish.
 */
package com.pritelor.ciscocommon;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.pojo.RegistrationFavorite;
import com.xomodigital.azimov.view.FavoriteView;

public class CiscoFavorite extends RegistrationFavorite {

    private FavoriteValidator mFavoriteValidator;

    public CiscoFavorite(DataObject dataObject) {
        super(dataObject);
        mFavoriteValidator = new CiscoFavoriteValidator(mDataObject, Product.getInstance().getAccessRestrictionValidator());
    }

    @Override
    public View.OnClickListener getOnClick(FragmentActivity activity, FavoriteView favoriteView) {
        return new CiscoRegistrationClickListener(this, mFavoriteValidator, activity, favoriteView);
    }

    @Override
    protected int getIconId() {
        return mFavoriteValidator.isFavoriteLocked() ? R.drawable.btn_favorite_lock : super.getIconId();
    }
}
