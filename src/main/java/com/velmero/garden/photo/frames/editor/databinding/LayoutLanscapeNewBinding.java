/*
 * Declares the data-binding type for the landscape item layout: two public view fields plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_lanscape_new, and every bind overload ends in the static ViewDataBinding.bind.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * constructor is protected, so instances come from those factories.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_lanscape_new ("lanscape" as in the resource name): a landscape my-files
 * item: the picture and the remove overlay.
 */
public abstract class LayoutLanscapeNewBinding extends ViewDataBinding {
  /**
   * Annotated non-null, but the constructor assigns whatever the subclass passes without checking
   * it.
   */
  @NonNull
  public final ConstraintLayout constraintRemoveLayout;

  @NonNull
  public final ImageView imgItemLandscape;

  protected LayoutLanscapeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRemoveLayout, ImageView imgItemLandscape) {
    // The base keeps the root view and the count of observed fields; the concrete subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRemoveLayout = constraintRemoveLayout;
    this.imgItemLandscape = imgItemLandscape;
  }

  @NonNull
  public static LayoutLanscapeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLanscapeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the returned binding's root is
    // the inflated view either way.
    return ViewDataBinding.<LayoutLanscapeNewBinding>inflateInternal(inflater, R.layout.layout_lanscape_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanscapeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLanscapeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutLanscapeNewBinding>inflateInternal(inflater, R.layout.layout_lanscape_new, null, false, component);
  }

  public static LayoutLanscapeNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanscapeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_lanscape_new.
    return (LayoutLanscapeNewBinding)bind(component, view, R.layout.layout_lanscape_new);
  }
}
