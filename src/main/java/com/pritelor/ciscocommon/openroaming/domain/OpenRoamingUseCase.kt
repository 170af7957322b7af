/*
 * Gates OpenRoaming setup behind the helper's feature check, so the SDK is registered and the
 * profile is added only after that check emits.
 */
package com.pritelor.ciscocommon.openroaming.domain

import android.app.Activity

import com.pritelor.ciscocommon.CiscoKV
import com.pritelor.ciscocommon.openroaming.OpenRoamingHelper
import com.pritelor.ciscocommon.openroaming.data.OpenRoamingConnector
import com.pritelor.core.model.AppInfoProvider
import com.pritelor.core.model.Product

import io.reactivex.Single

internal class OpenRoamingUseCase(private val helper: OpenRoamingHelper) {

    private val connector = OpenRoamingConnector(helper)

    /**
     * The profile step uses the app package name, the configured key and the US-region flag. A
     * failed check ends the Single with its error before anything is registered.
     */
    fun connect(activity: Activity): Single<Boolean> = helper.featureSupported().flatMap {
        val appInfoProvider = Product.getInstance().getAppComponent(AppInfoProvider::class.java)
        connector.registerSdkThenAddProfile(
            appInfoProvider.appInfo.packageName,
            CiscoKV.CONFIG.ciscoDnaSpacesKey(),
            CiscoKV.CONFIG.openRoamingRegionIsUS(),
            activity
        )
    }

}
