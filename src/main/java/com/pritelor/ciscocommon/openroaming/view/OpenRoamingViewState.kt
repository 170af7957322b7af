/*
 * Parcelable snapshot of the screen's state, handed to the view's render method.
 */
package com.pritelor.ciscocommon.openroaming.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so a no-argument instance is an idle state with no error; the three
 * flags are mutable, while error is fixed once set.
 */
@Parcelize
data class OpenRoamingViewState(
    var loading: Boolean = false,
    var showDialog: Boolean = false,
    var connected: Boolean = false,
    val error: Throwable? = null
) : Parcelable
