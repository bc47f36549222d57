/*
 * Gives callers typed access to the three views in layout_banner that have ids, and offers the
 * static factories that create or attach that binding. The subclass constructor hands the views in
 * once and they sit in final fields, so each field keeps pointing at the same view for the life of
 * the binding. Every inflate overload reaches inflateInternal with R.layout.layout_banner; the
 * overloads without a component argument use the default component.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding base for layout_banner: the banner ad slot: a loading shimmer with its text, and the
 * frame the AdView is added to.
 */
public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtAdisLoading;

  /**
   * The argument order is fixed as banner, shimmerViewContainer, txtAdisLoading, because the
   * concrete binding passes its slot entries 3, 1, 2 in exactly this order; reordering the
   * parameters means changing that call too.
   */
  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ShimmerFrameLayout shimmerViewContainer, TextView txtAdisLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtAdisLoading = txtAdisLoading;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new view is added to root at once; with root
    // null, attachToRoot has no effect and the view is left without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  /**
   * view must be the root that was inflated from layout_banner, not one of its children, because
   * the layout id is applied to the view as given.
   */
  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_banner.
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
