/*
 * Shows the OpenRoaming screen, turns a press of its connect button into a connect request for the
 * presenter, and shows each state the presenter renders back. A throttled click first makes sure
 * the attendee is logged in. connectToOpenRoaming then either stops at a declined dialog or shows
 * a loader and pushes a model into the connect subject, which the presenter reads through
 * getConnectIntent. On the first attempt that loader is an overlay activity; otherwise it is a
 * dialog. render stores each state, toggles the loading dialog and the button, and picks at most
 * one result dialog. The stored state is saved and restored when the fragment is recreated.
 */
package com.pritelor.ciscocommon.openroaming

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritelor.analytics2.AnalyticsComponent
import com.pritelor.ciscocommon.databinding.FragmentOpenRoamingBinding
import com.pritelor.ciscocommon.openroaming.data.OpenRoamingException
import com.pritelor.ciscocommon.openroaming.presenter.OpenRoamingPresenter
import com.pritelor.ciscocommon.openroaming.view.OpenRoamingView
import com.pritelor.ciscocommon.openroaming.view.OpenRoamingViewModel
import com.pritelor.ciscocommon.openroaming.view.OpenRoamingViewState
import com.pritelor.core.fragment.MVPAzimovFragmentImpl
import com.pritelor.core.model.Product
import com.jakewharton.rxbinding2.view.RxView
import com.xomodigital.azimov.pojo.Nav
import com.xomodigital.azimov.services.AttendeeApi
import com.xomodigital.azimov.util.ReplaceInfoUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class OpenRoamingFragment : MVPAzimovFragmentImpl<OpenRoamingView, OpenRoamingPresenter>(),
    OpenRoamingView {

    private var _binding: FragmentOpenRoamingBinding? = null
    /**
     * True from the first-attempt overlay launch until the next onResume; while set,
     * connectToOpenRoaming skips the CONNECT event and the overlay.
     */
    private var loading = false

    companion object {
        /**
         * Bundle key under which currentState is saved and later restored.
         */
        const val CURRENT_STATE = "current_state"
        const val PATH = "/open_roaming"
    }

    /**
     * Supplies every text, image, colour, link and switch the screen shows or checks.
     */
    private val openRoamingConfig: OpenRoamingConfig = OpenRoamingConfig()
    private val disposables = CompositeDisposable()

    private val binding
        get() = _binding

    /**
     * Holds the user's earlier accept or reject answers and the one loading dialog this screen
     * shows.
     */
    private val helper: OpenRoamingHelper = OpenRoamingHelper()

    /**
     * A BehaviorSubject hands its latest model to any later subscriber, so a request made before
     * the presenter subscribes is still delivered.
     */
    private val connect: BehaviorSubject<OpenRoamingViewModel> = BehaviorSubject.create()
    /**
     * Subscribers receive each connect model on an io scheduler thread, not on the main thread.
     */
    private val connectIntent: Observable<OpenRoamingViewModel> =
        connect.observeOn(Schedulers.io())
    /**
     * Last state passed to render; onSaveInstanceState stores it and onActivityCreated renders it
     * again.
     */
    private var currentState = OpenRoamingViewState(true)

    override fun getConnectIntent(): Observable<OpenRoamingViewModel> = connectIntent

    override fun createPresenter() = OpenRoamingPresenter(requireActivity())

    override fun onResume() {
        super.onResume()
        // Continue the connection once the loader overlay has been dismissed
        if (loading) {
            // Cleared after reconnecting, so this resume counts as no new button press and does
            // not start the overlay and connection loop a second time.
            connectToOpenRoaming()
            loading = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The restored state is rendered before bindIntents, so loading and connected flags and a
        // pending dialog reappear after recreation.
        savedInstanceState?.getParcelable<OpenRoamingViewState>(CURRENT_STATE)?.let { render(it) }
        presenter.bindIntents()
        // A null bundle means a fresh screen, so recreation after a configuration change does not
        // count a second screen view.
        if (savedInstanceState == null) {
            trackEvent(OpenRoamingTrackEvent.TRACKING_EVENT_VIEW_SCREEN)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CURRENT_STATE, currentState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOpenRoamingBinding.inflate(inflater, container, false)
        // Null only if inflation failed; later uses of binding are all safe calls, so they do
        // nothing once onDestroyView clears it.
        return binding?.root
    }

    private fun showLoadingOverlay() {
        val intent = Intent(requireContext(), OpenRoamingLoaderActivity::class.java)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivOpenRoamingHeader?.setImageDrawable(openRoamingConfig.openRoamingHeaderImage())
        binding?.tvOpenRoamingTitle?.setText(openRoamingConfig.openingRoamingTitle())
        binding?.tvOpenRoamingDescription?.setText(openRoamingConfig.openingRoamingDescription())
        binding?.btnOpenRoamingConnect?.setText(openRoamingConfig.openingRoamingButtonText())
        binding?.tvOpenRoamingTermsOfService?.let { tvOpenRoamingTermsOfService ->
            tvOpenRoamingTermsOfService.setText(openRoamingConfig.openingRoamingTosLinkText())
            // With terms disabled the link is hidden and gets no click listener; otherwise a tap
            // posts a Nav built from the configured link.
            if (!openRoamingConfig.termsOfServiceEnabled()) {
                tvOpenRoamingTermsOfService.visibility = View.GONE
            } else {
                tvOpenRoamingTermsOfService.setOnClickListener {
                    ReplaceInfoUtil.post(Nav(Uri.parse(openRoamingConfig.termsOfServiceLink())))
                }
            }
        }
        binding?.btnOpenRoamingConnect?.let { btnOpenRoamingConnect ->
            disposables.add(
                RxView.clicks(btnOpenRoamingConnect).throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe { loginThenConnectToOpenRoaming() })
        }
    }

    private fun loginThenConnectToOpenRoaming() {
        val api = Product.getInstance().attendeeApi
        // A logged-out user must log in first; cancelling or failing the login leaves the screen
        // unchanged.
        if (!api.isLoggedIn) {
            api.login(activity,
                object : AttendeeApi.OnAttendeeActivatedListener {
                    override fun onAttendeeActivated(profileJustCreated: Boolean) {
                        // The login may finish after the fragment has left its activity, so the
                        // connect runs only while it is still added.
                        if (isAdded) {
                            connectToOpenRoaming()
                        }
                    }

                    override fun onCancel() {}

                    override fun onFail() {}
                })
        } else {
            connectToOpenRoaming()
        }
    }

    private fun connectToOpenRoaming() {
        if (!loading) trackEvent(OpenRoamingTrackEvent.TRACKING_EVENT_CONNECT)
        // A recorded rejection ends the attempt with the declined dialog, before any loader or
        // emission.
        if (helper.userRejected()) {
            showUserDeclinedDialog()
            return
        }
        // Example: the first tap with loading false and userFirstClick true opens the overlay; a
        // later tap, or the onResume repeat with loading still true, shows the dialog instead.
        if (!loading && helper.userFirstClick()) {
            loading = true
            showLoadingOverlay()
        } else {
            showLoadingDialog()
        }
        // Both loader branches reach this emission, so the presenter gets a request whichever
        // loader was shown.
        connect.onNext(OpenRoamingViewModel())
    }

    override fun render(state: OpenRoamingViewState) {
        currentState = state
        if (state.loading) {
            showLoadingDialog()
        } else {
            hideLoadingDialog()
        }
        // Done for every connected state, so a restored state also shows the connected button.
        if (state.connected) {
            setButtonToConnectedState()
        }

        // The branches are tried in order and only the first match runs. Example: a state that is
        // connected but carries a NoNetworkException shows the no-internet dialog, not the success
        // dialog. A state that has no error and is not connected shows nothing.
        if (state.showDialog) {
            when {
                state.error is OpenRoamingException.NoNetworkException -> {
                    showSimpleDialog(
                        openRoamingConfig.noInternetErrorTitle(),
                        openRoamingConfig.noInternetError(),
                        openRoamingConfig.noInternetErrorButton()
                    )
                }
                state.error is OpenRoamingException.FeatureNotSupportedException -> {
                    showSimpleDialog(
                        openRoamingConfig.incompatibleVersionTitle(),
                        openRoamingConfig.incompatibleVersionError(),
                        openRoamingConfig.incompatibleVersionButton()
                    )
                }
                state.error is OpenRoamingException.UserDeclinedException -> {
                    showUserDeclinedDialog()
                }
                state.error != null -> {
                    showSimpleDialog(
                        openRoamingConfig.unableToConnectTitle(),
                        openRoamingConfig.unableToConnect(),
                        openRoamingConfig.unableToConnectButton()
                    )
                }
                state.connected -> {
                    trackEvent(OpenRoamingTrackEvent.TRACKING_EVENT_CONNECT_SUCCESS)
                    showSimpleDialog(
                        openRoamingConfig.successMessageTitle(),
                        openRoamingConfig.successMessage(),
                        openRoamingConfig.successMessageButton()
                    )
                    setButtonToConnectedState()
                }
            }
        }
    }

    private fun setButtonToConnectedState() {
        binding?.btnOpenRoamingConnect?.let { btnOpenRoamingConnect ->
            btnOpenRoamingConnect.setText(openRoamingConfig.openingRoamingPostConnectionButtonText())
            // The text and colour always change, but the button stops taking taps only when the
            // config locks it.
            btnOpenRoamingConnect.setBackgroundColor(openRoamingConfig.openRoamingLockedButtonColor())
            if (openRoamingConfig.openRoamingButtonLocked()) {
                btnOpenRoamingConnect.isClickable = false
            }
        }
    }

    private fun trackEvent(event: String) {
        // Wraps the event name in an OpenRoamingTrackEvent and hands it to the analytics track use
        // case.
        Product.getInstance().getAppComponent(AnalyticsComponent::class.java)
            .analyticsTrackUseCase.track(OpenRoamingTrackEvent(event))
    }

    private fun showSimpleDialog(title: String, body: String, button: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(button) { _, _ -> currentState.showDialog = false }
            .create()
            .show()
    }

    private fun showLoadingDialog() {
        // The helper keeps a dialog that is already showing, so a loading state rendered after a
        // click's dialog opens no second one.
        activity?.let { helper.showLoadingDialog(it) }
    }

    private fun hideLoadingDialog() {
        helper.hideLoadingDialog()
    }

    private fun showUserDeclinedDialog() {
        showSimpleDialog(
            openRoamingConfig.userDeclinedErrorTitle(),
            openRoamingConfig.userDeclinedError(),
            openRoamingConfig.userDeclinedErrorButton()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The button click subscription and the binding end with their view; onViewCreated makes
        // new ones for the next view.
        disposables.clear()
        _binding = null
    }

    override fun createView(): OpenRoamingFragment = this
}
