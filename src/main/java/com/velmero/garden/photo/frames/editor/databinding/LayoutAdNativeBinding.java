/*
 * Supplies the static inflate and bind overloads for layout_ad_native, each ending in a
 * ViewDataBinding helper called with R.layout.layout_ad_native. The returned object is whichever
 * binding class data binding has registered for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so they act like the component overloads
 * called with the app-wide default, which stays null unless one was set.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_ad_native: the native ad container; only the root is tracked, the ad
 * view is added to it in code.
 */
public abstract class LayoutAdNativeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding, which sizes its listener slots from it.
   */
  protected LayoutAdNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdNativeBinding>inflateInternal(inflater, R.layout.layout_ad_native, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater cannot apply the root element's layout_ attributes, so whoever
    // adds this view to a container must give it layout params.
    return ViewDataBinding.<LayoutAdNativeBinding>inflateInternal(inflater, R.layout.layout_ad_native, null, false, component);
  }

  public static LayoutAdNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_ad_native.
    return (LayoutAdNativeBinding)bind(component, view, R.layout.layout_ad_native);
  }
}
