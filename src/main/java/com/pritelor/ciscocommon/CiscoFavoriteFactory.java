/*
 * Picks the Favorite implementation by data object type: events get the validator-backed
 * CiscoFavorite, meetings get the always-locked CiscoMeetingFavorite, and any other type falls
 * back to DefaultFavoriteFactory. Event is tested first, so an object of both types becomes a
 * CiscoFavorite.
 */
package com.pritelor.ciscocommon;

import com.xomodigital.azimov.factories.DefaultFavoriteFactory;
import com.xomodigital.azimov.interfaces.Favorite;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.model.Event;
import com.xomodigital.azimov.model.Meeting;

public class CiscoFavoriteFactory extends DefaultFavoriteFactory {

    @Override
    public Favorite getFavorite(DataObject dataObject) {
        Favorite favorite;
        if (dataObject instanceof Event) {
            favorite = new CiscoFavorite(dataObject);
        } else if (dataObject instanceof Meeting) {
            favorite = new CiscoMeetingFavorite(dataObject);
        } else {
            favorite = super.getFavorite(dataObject);
        }
        return favorite;
    }
}
