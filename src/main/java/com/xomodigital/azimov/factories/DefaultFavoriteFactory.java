package com.xomodigital.azimov.factories;

import com.xomodigital.azimov.interfaces.Favorite;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.pojo.RegistrationFavorite;
import com.xomodigital.azimov.pojo.UnfavoritableFavorite;

/**
 * Favoritable objects get a registration favorite, the others an unfavoritable one.
 */
public class DefaultFavoriteFactory {

    public Favorite getFavorite(DataObject dataObject) {
        // Follows the row's favoritable column; a kind without that column counts as favoritable
        // and gets a registration favorite.
        return dataObject.isFavoritable() ? new RegistrationFavorite(dataObject) : new UnfavoritableFavorite(dataObject);
    }
}
