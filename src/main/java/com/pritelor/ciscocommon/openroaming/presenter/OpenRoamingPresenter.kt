/*
 * Drives the OpenRoaming screen from the login state, SDK initialization and connect taps. For a
 * logged-in user, the SDK is initialized on the io scheduler and the result goes through
 * updateViewForState. That method subscribes to the connect intent again for a non-connected state
 * and only renders a connected one. One disposable container holds every subscription and is
 * cleared on detach.
 */
package com.pritelor.ciscocommon.openroaming.presenter

import android.app.Activity

import com.pritelor.ciscocommon.CiscoKV
import com.pritelor.ciscocommon.openroaming.OpenRoamingHelper
import com.pritelor.ciscocommon.openroaming.data.OpenRoamingConnector
import com.pritelor.ciscocommon.openroaming.domain.OpenRoamingUseCase
import com.pritelor.ciscocommon.openroaming.view.OpenRoamingView
import com.pritelor.ciscocommon.openroaming.view.OpenRoamingViewState
import com.pritelor.core.model.AppInfo
import com.pritelor.core.model.AppInfoProvider
import com.pritelor.core.model.Product
import com.pritelor.core.presenter.MvpPresenter
import com.xomodigital.azimov.services.AttendeeApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OpenRoamingPresenter(
    private val activity: Activity,
) : MvpPresenter<OpenRoamingView>() {


    /**
     * Clearing this cancels the SDK initialization and the connect-intent stream together.
     */
    private val compositeDisposable = CompositeDisposable()
    private val helper = OpenRoamingHelper()
    private val connector = OpenRoamingConnector(helper)
    /**
     * The use case builds its own connector around this same helper.
     */
    private val connectWifiUseCase = OpenRoamingUseCase(helper)


    /**
     * Lazy, so the app component is looked up on first use in bindIntents rather than at
     * construction.
     */
    private val appInfo: AppInfo by lazy {
        Product.getInstance().getAppComponent(AppInfoProvider::class.java).appInfo
    }

    override fun detachView() {
        super.detachView()
        compositeDisposable.clear()
    }

    fun bindIntents() {
        // A logged-in user is shown as not connected until the SDK init result replaces that
        // state, and a non-connected result wires up the connect intent again.
        if (AttendeeApi.getInstance().isLoggedIn()) {
            updateViewForState(
                OpenRoamingViewState(
                    connected = false
                )
            )

            compositeDisposable.add(
                connector.initializeOpenRoamingSdk(
                    appInfo.packageName,
                    CiscoKV.CONFIG.ciscoDnaSpacesKey(),
                    CiscoKV.CONFIG.openRoamingRegionIsUS()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({updateViewForState(it)}, {updateViewForState(
                        OpenRoamingViewState(
                            showDialog = true,
                            error = it
                        )
                    )})
            )
        } else {
            updateViewForState(
                OpenRoamingViewState(
                    connected = false
                )
            )
        }
    }

    private fun updateViewForState(state: OpenRoamingViewState) {
        if (!state.connected) {
            view?.let {
                // Drops the earlier intent subscription, and the init one if it is still running,
                // so only one stream listens to taps. With no view attached, nothing is cleared or
                // rendered.
                compositeDisposable.clear()

                compositeDisposable.add(
                    connectWifiIntent(it)
                        .startWith(state)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.render(it)
                        }
                )
            }
        } else {
            // A connected state leaves any existing subscription in place.
            view?.render(state)
        }
    }

    private fun connectWifiIntent(view: OpenRoamingView): Observable<OpenRoamingViewState> =
        view.getConnectIntent().flatMapSingle {
            connectWifiUseCase.connect(activity)
                .map { result: Boolean ->
                    OpenRoamingViewState(
                        showDialog = true,
                        connected = result
                    )
                }
                .onErrorReturn {
                    OpenRoamingViewState(
                        showDialog = true,
                        error = it
                    )
                }
        }
}
