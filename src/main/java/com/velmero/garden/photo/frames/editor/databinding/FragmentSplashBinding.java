/*
 * Declares typed references to the splash layout's views and the factories that produce them.
 * Seven fields are set by the constructor: six plain views and the banner include as a binding.
 * inflate creates the view tree through ViewDataBinding.inflateInternal with fragment_splash. bind
 * works on a tree that is already inflated. Both return the concrete subclass for the layout.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding base for fragment_splash: the splash screen; banner is an included layout, the others
 * plain views.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * Lottie view for the splash animation; this class only holds the reference and starts nothing.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Binding for the included banner layout rather than a view.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final Button go;

  @NonNull
  public final ImageView pg;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textloading;

  /**
   * The parameters are in alphabetical field order, not slot order; the subclass reorders its
   * slots to match, e.g. go comes from slot 7.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LayoutBannerBinding banner, Button go, ImageView pg,
      TextView textAppName, TextView textDesc, TextView textloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.banner = banner;
    this.go = go;
    this.pg = pg;
    this.textAppName = textAppName;
    this.textDesc = textDesc;
    this.textloading = textloading;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the tree
    // is added to it.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the returned root has no layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    // Binds an already inflated splash view, e.g. a fragment's root, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
