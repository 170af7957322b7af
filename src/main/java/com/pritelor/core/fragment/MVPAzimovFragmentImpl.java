package com.pritelor.core.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pritelor.core.interfaces.IMvpView;
import com.pritelor.core.presenter.MvpPresenter;

/**
 * A fragment with a presenter: the presenter is created with the fragment, gets the view attached
 * at once and is detached when the fragment is destroyed.
 */
public abstract class MVPAzimovFragmentImpl<V extends IMvpView, P extends MvpPresenter<V>> extends Fragment {

    private P presenter;

    public abstract P createPresenter();

    public abstract V createView();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // createView runs here, before onCreateView has built the fragment's layout.
        presenter.attachView(createView());
    }

    @Override
    public void onDestroy() {
        // Detached before super so the presenter holds no view past the fragment's destruction.
        presenter.detachView();
        super.onDestroy();
    }
}
