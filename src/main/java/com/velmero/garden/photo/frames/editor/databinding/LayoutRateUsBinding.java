/*
 * Declares the data-binding type for the rate-us layout: two public view fields and static
 * factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_rate_us. The bind overloads reach the static ViewDataBinding.bind and cast the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent(). Both fields are
 * final and set once by the protected constructor.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_rate_us: the rate-us dialog: the rate button and the maybe-later text.
 */
public abstract class LayoutRateUsBinding extends ViewDataBinding {
  /**
   * Filled from the slot the concrete subclass maps to R.id.btn_rate_us. It is annotated non-null
   * but assigned without a check.
   */
  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final TextView txtMaybeLater;

  /**
   * Argument order matters: the button comes before the text view, matching slots 1 and 2 in the
   * concrete subclass.
   */
  protected LayoutRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRateUs, TextView txtMaybeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateUs = btnRateUs;
    this.txtMaybeLater = txtMaybeLater;
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<LayoutRateUsBinding>inflateInternal(inflater, R.layout.layout_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<LayoutRateUsBinding>inflateInternal(inflater, R.layout.layout_rate_us, null, false, component);
  }

  public static LayoutRateUsBinding bind(@NonNull View view) {
    // Wraps an already inflated rate-us view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_rate_us.
    return (LayoutRateUsBinding)bind(component, view, R.layout.layout_rate_us);
  }
}
