package com.pritelor.core.presenter;

import androidx.annotation.Nullable;

import com.pritelor.core.interfaces.IMvpView;

/**
 * Holds the view while it is attached; the view is null before attachView and after detachView.
 */
public class MvpPresenter<V extends IMvpView> {

    private V view;

    @Nullable
    public V getView() {
        return view;
    }

    /**
     * Replaces any attached view without detaching it first.
     */
    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
