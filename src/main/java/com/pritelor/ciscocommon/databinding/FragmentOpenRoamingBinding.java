/*
 * Wraps the OpenRoaming fragment layout, a ScrollView with a header image, title, description,
 * terms-of-service text and a connect button, in a holder with one final field per view. Callers
 * either inflate the layout, which then calls bind on the new root, or call bind on a tree they
 * already hold. bind resolves the five views in a fixed order and either returns a complete holder
 * or throws. The constructor is private and called only from bind, so a holder never has a missing
 * field.
 */
package com.pritelor.ciscocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelor.ciscocommon.R;

public final class FragmentOpenRoamingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOpenRoamingConnect;

  @NonNull
  public final ImageView ivOpenRoamingHeader;

  @NonNull
  public final TextView tvOpenRoamingDescription;

  @NonNull
  public final TextView tvOpenRoamingTermsOfService;

  @NonNull
  public final TextView tvOpenRoamingTitle;

  private FragmentOpenRoamingBinding(@NonNull ScrollView rootView,
      @NonNull Button btnOpenRoamingConnect, @NonNull ImageView ivOpenRoamingHeader,
      @NonNull TextView tvOpenRoamingDescription, @NonNull TextView tvOpenRoamingTermsOfService,
      @NonNull TextView tvOpenRoamingTitle) {
    this.rootView = rootView;
    this.btnOpenRoamingConnect = btnOpenRoamingConnect;
    this.ivOpenRoamingHeader = ivOpenRoamingHeader;
    this.tvOpenRoamingDescription = tvOpenRoamingDescription;
    this.tvOpenRoamingTermsOfService = tvOpenRoamingTermsOfService;
    this.tvOpenRoamingTitle = tvOpenRoamingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and its XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentOpenRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the inflater returns this layout's root
    // rather than the parent. When attaching is requested, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenRoamingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if the
      // description is missing, id is left at R.id.tvOpenRoamingDescription and the two later
      // views are never searched.
      id = R.id.btnOpenRoamingConnect;
      Button btnOpenRoamingConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRoamingConnect == null) {
        break missingId;
      }

      id = R.id.ivOpenRoamingHeader;
      ImageView ivOpenRoamingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRoamingHeader == null) {
        break missingId;
      }

      id = R.id.tvOpenRoamingDescription;
      TextView tvOpenRoamingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRoamingDescription == null) {
        break missingId;
      }

      id = R.id.tvOpenRoamingTermsOfService;
      TextView tvOpenRoamingTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRoamingTermsOfService == null) {
        break missingId;
      }

      id = R.id.tvOpenRoamingTitle;
      TextView tvOpenRoamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRoamingTitle == null) {
        break missingId;
      }

      return new FragmentOpenRoamingBinding((ScrollView) rootView, btnOpenRoamingConnect,
          ivOpenRoamingHeader, tvOpenRoamingDescription, tvOpenRoamingTermsOfService,
          tvOpenRoamingTitle);
    }
    // This is reached only through a break. getResourceName turns the last assigned id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
