package com.xomodigital.azimov.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.interfaces.Favorite;
import com.xomodigital.azimov.model.DataObject;

/**
 * Shows the favorite the product's factory gives for a data object; a tap runs the favorite's
 * action (when it has one) and redraws the icon. Its context must be a FragmentActivity.
 */
public class FavoriteView extends ImageView {

    private Favorite mFavorite;

    public FavoriteView(Context context) {
        this(context, null);
    }

    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One listener for the view's whole life; the favorite is looked up at tap time.
        setOnClickListener(view -> {
            // With no data object set yet, a tap does nothing.
            if (mFavorite == null) {
                return;
            }
            // The cast throws when the context is not a FragmentActivity.
            View.OnClickListener onClick = mFavorite.getOnClick((FragmentActivity) getContext(), this);
            if (onClick != null) {
                onClick.onClick(view);
            }
            // Runs even when there is no action, so the icon shows any state change.
            refresh();
        });
    }

    public void setDataObject(DataObject dataObject) {
        // The product's factory picks the favorite each time an object is set.
        mFavorite = Product.getInstance().getFavoriteFactory().getFavorite(dataObject);
        refresh();
    }

    /**
     * Redraws the favorite's current icon (none for icon 0).
     */
    public void refresh() {
        setImageResource(mFavorite == null ? 0 : mFavorite.getIcon());
    }
}
