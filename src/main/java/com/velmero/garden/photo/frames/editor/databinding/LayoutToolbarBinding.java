/*
 * Declares the data-binding type for the toolbar layout: five public view fields and static
 * factories. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_toolbar. Bind overloads go through the static ViewDataBinding.bind and cast the
 * result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once by the protected constructor, so a binding's views never change
 * after it is created.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_toolbar: the shared screen toolbar: left button, title, right button,
 * its animated variant and a second right button.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  /**
   * This is a separate view from btnRight; both are held, so a caller can reach either directly.
   */
  @NonNull
  public final ImageView btnRightAnimation;

  @NonNull
  public final ImageView btnSecondRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * The five views arrive in alphabetical field order, not screen order. A subclass must pass them
   * in this order, or views land in the wrong fields. The ImageView types alone would not catch a
   * swap among the four buttons.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, ImageView btnRight, ImageView btnRightAnimation, ImageView btnSecondRight,
      TextView txtTitle) {
    // The base stores the root and the count of observed fields before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRightAnimation = btnRightAnimation;
    this.btnSecondRight = btnSecondRight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar is added to root; with false, root only lends layout
    // params.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    // Binds an existing toolbar view, such as one included in a screen layout, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
