/*
 * Holds typed references to the close image and the try-again button of
 * layout_internet_conectivity, and offers the inflate and bind factories for that layout. The
 * subclass constructor supplies both views once and the fields are final, so they never change
 * after construction. Every factory passes R.layout.layout_internet_conectivity to a
 * ViewDataBinding helper; the forms without a component argument use the default component.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_internet_conectivity: the no-internet dialog ("conectivity" as in the
 * resource name): close image and try-again button.
 */
public abstract class LayoutInternetConectivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final ImageView imageViewCross;

  /**
   * Parameters arrive button first, then image, because the concrete binding passes slot 2
   * (buttonTryAgain) before slot 1 (imageViewCross).
   */
  protected LayoutInternetConectivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonTryAgain, ImageView imageViewCross) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.imageViewCross = imageViewCross;
  }

  @NonNull
  public static LayoutInternetConectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater still applies the root element's
    // layout_ attributes but does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetConectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInternetConectivityBinding>inflateInternal(inflater, R.layout.layout_internet_conectivity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInternetConectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetConectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInternetConectivityBinding>inflateInternal(inflater, R.layout.layout_internet_conectivity, null, false, component);
  }

  public static LayoutInternetConectivityBinding bind(@NonNull View view) {
    // This uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInternetConectivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_internet_conectivity.
    return (LayoutInternetConectivityBinding)bind(component, view, R.layout.layout_internet_conectivity);
  }
}
