package com.xomodigital.azimov.interfaces;

import com.xomodigital.azimov.enums.FavoriteStatus;
import com.xomodigital.azimov.model.DataObject;

/**
 * The product's favorite icons by status and object kind.
 */
public interface IFavoriteIconFactory {

    /**
     * The object is passed so one status can map to different icons by kind.
     */
    int getIconId(FavoriteStatus status, DataObject dataObject);
}
