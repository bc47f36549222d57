/*
 * Exposes the exit screen's buttons and its three included layouts as typed final fields, and
 * provides the inflate and bind factories for R.layout.layout_exit_screen. The included layouts
 * appear as their own binding objects rather than as plain views. banner and bannerRectangle are
 * two separate instances of the same LayoutBannerBinding type, so each has its own frame, shimmer
 * and loading text. The subclass constructor supplies every field once, and the factories all end
 * in inflateInternal or bind; the forms without a component argument add the default component.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_exit_screen: the exit screen: a native ad and two banners as included
 * layouts, and four buttons.
 */
public abstract class LayoutExitScreenBinding extends ViewDataBinding {
  /**
   * The ad frame inside this include is reached as banner.banner, and the include's own root view
   * as banner.getRoot().
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final LayoutBannerBinding bannerRectangle;

  @NonNull
  public final Button btnBg;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnFr;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final LayoutAdNativeBinding nativeAd1;

  /**
   * _localFieldCount is 3 here, one for each included binding that the subclass observes. The
   * remaining arguments arrive in the order in which the subclass passes its slot entries.
   */
  protected LayoutExitScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerBinding banner, LayoutBannerBinding bannerRectangle, Button btnBg, Button btnExit,
      Button btnFr, Button btnGoBack, LayoutAdNativeBinding nativeAd1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerRectangle = bannerRectangle;
    this.btnBg = btnBg;
    this.btnExit = btnExit;
    this.btnFr = btnFr;
    this.btnGoBack = btnGoBack;
    this.nativeAd1 = nativeAd1;
  }

  @NonNull
  public static LayoutExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExitScreenBinding>inflateInternal(inflater, R.layout.layout_exit_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as inflate(inflater, null, false): the view is created with the
    // default component and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExitScreenBinding>inflateInternal(inflater, R.layout.layout_exit_screen, null, false, component);
  }

  public static LayoutExitScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExitScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_exit_screen.
    return (LayoutExitScreenBinding)bind(component, view, R.layout.layout_exit_screen);
  }
}
