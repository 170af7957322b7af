package com.xomodigital.azimov.pojo;

import com.xomodigital.azimov.interfaces.Favorite;
import com.xomodigital.azimov.model.DataObject;

/**
 * A favorite of one data object; subclasses choose the icon and the tap action.
 */
public abstract class BaseFavorite implements Favorite {

    protected final DataObject mDataObject;

    protected BaseFavorite(DataObject dataObject) {
        mDataObject = dataObject;
    }

    @Override
    public DataObject getDataObject() {
        return mDataObject;
    }

    @Override
    public int getIcon() {
        // getIconId is called on each request, so the icon follows the object's current state.
        return getIconId();
    }

    protected abstract int getIconId();
}
