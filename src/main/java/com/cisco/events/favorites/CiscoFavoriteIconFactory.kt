/*
 * Picks a favorite icon drawable from the favorite status, with one icon set for Index and
 * Attendee objects and another for every other data object.
 */
package com.cisco.events.favorites

import com.cisco.events.app5420798655332352.R
import com.xomodigital.azimov.enums.FavoriteStatus
import com.xomodigital.azimov.interfaces.IFavoriteIconFactory
import com.xomodigital.azimov.model.Attendee
import com.xomodigital.azimov.model.DataObject
import com.xomodigital.azimov.model.Index

class CiscoFavoriteIconFactory: IFavoriteIconFactory {

    override fun getIconId(status: FavoriteStatus, dataObject: DataObject): Int {
        return when (dataObject) {
            is Index, is Attendee -> when (status) {
                FavoriteStatus.FAVORITED -> R.drawable.index_favorite_1
                FavoriteStatus.UNSET, FavoriteStatus.UNFAVORITED -> R.drawable.index_favorite_0
                else -> R.drawable.index_favorite_0
            }
            else -> when (status) {
                FavoriteStatus.FAVORITED -> R.drawable.btn_favorite_1
                FavoriteStatus.UNSET, FavoriteStatus.UNFAVORITED -> R.drawable.btn_favorite_0
                else -> R.drawable.btn_favorite_0
            }
        }
    }


}
