/*
 * Supplies event list cells with a top-right flag name by forwarding each event serial to
 * CiscoHelper, which picks ended, started, starting-soon or a seat-status flag.
 */
package com.pritelor.ciscocommon

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.xomodigital.azimov.adapter.IndexDetailEventAdapter
import com.xomodigital.azimov.model.DataObject

/**
 *  Extends IndexDetailEventAdapter to change the top right image name.
 */
class CiscoIndexDetailEventAdapter constructor(
    activity: FragmentActivity,
    sectionDataObject: DataObject,
    itemClickListener: View.OnClickListener
) :
    IndexDetailEventAdapter(activity, sectionDataObject, itemClickListener) {
    /**
     * Uses the no-argument constructor, so the starting-soon window comes from CiscoKV config and
     * the time from DateUtil.
     */
    private val mHelper = CiscoHelper()

    override fun customTopRightImageName(context: Context, eventSerial: Long): String? {
        return mHelper.getTopRightImageName(eventSerial)
    }
}
