package com.pritelor.core.interfaces;

/**
 * Marker for the views that an MvpPresenter drives.
 */
public interface IMvpView {
}
