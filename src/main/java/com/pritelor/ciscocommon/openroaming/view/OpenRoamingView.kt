/*
 * Defines the MVP view for the OpenRoaming screen: it emits connect requests as a stream and draws
 * each state it is given.
 */
package com.pritelor.ciscocommon.openroaming.view

import com.pritelor.core.interfaces.IMvpView

import io.reactivex.Observable

interface OpenRoamingView : IMvpView {
    fun getConnectIntent(): Observable<OpenRoamingViewModel>

    fun render(state: OpenRoamingViewState)
}
