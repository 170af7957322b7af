/*
 * Binds the debug layout, a LinearLayout with three check boxes, a config container, a scroll view
 * and a log text view, to a holder whose fields point at those views. inflate creates the tree and
 * passes its root to bind, and bind can also be called directly on an existing root. Every field
 * is found by id below the root before the constructor runs, so a holder exists only when all six
 * views are present.
 */
package com.pritelor.ciscocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelor.ciscocommon.R;
import com.xomodigital.azimov.view.AzimovCheckBox;
import com.xomodigital.azimov.view.AzimovTextView;

public final class MistDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AzimovCheckBox cbAutoScroll;

  @NonNull
  public final AzimovCheckBox cbForeground;

  @NonNull
  public final AzimovCheckBox cbShowConfig;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AzimovTextView tvLog;

  private MistDebugBinding(@NonNull LinearLayout rootView,
      @NonNull AzimovCheckBox cbAutoScroll, @NonNull AzimovCheckBox cbForeground,
      @NonNull AzimovCheckBox cbShowConfig, @NonNull LinearLayout llConfig,
      @NonNull ScrollView svContent, @NonNull AzimovTextView tvLog) {
    this.rootView = rootView;
    this.cbAutoScroll = cbAutoScroll;
    this.cbForeground = cbForeground;
    this.cbShowConfig = cbShowConfig;
    this.llConfig = llConfig;
    this.svContent = svContent;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MistDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and any layout params declared on it in
    // XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MistDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind receives the layout's own
    // root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.mist_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MistDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup writes id first, and a null result breaks out with id still naming that view.
      // For example, a layout lacking tv_log reaches the throw with id equal to R.id.tv_log after
      // five successful lookups.
      id = R.id.cb_auto_scroll;
      AzimovCheckBox cbAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoScroll == null) {
        break missingId;
      }

      id = R.id.cb_foreground;
      AzimovCheckBox cbForeground = ViewBindings.findChildViewById(rootView, id);
      if (cbForeground == null) {
        break missingId;
      }

      id = R.id.cb_show_config;
      AzimovCheckBox cbShowConfig = ViewBindings.findChildViewById(rootView, id);
      if (cbShowConfig == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_log;
      AzimovTextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, as getRoot's return type requires, and throws
      // ClassCastException otherwise.
      return new MistDebugBinding((LinearLayout) rootView, cbAutoScroll, cbForeground, cbShowConfig,
          llConfig, svContent, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
