/*
 * Declares the data-binding holder for layout_drawer: ten view fields assigned once in the
 * constructor, plus static factories that inflate or bind the layout. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent(). It then
 * forwards to its deprecated twin, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_drawer. The class is abstract; LayoutDrawerBindingImpl extends it and supplies
 * the resolved views.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView imgDrawerIcon;

  @NonNull
  public final LinearLayout layoutEmailSupport;

  @NonNull
  public final LinearLayout layoutMoreApps;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutRestorePurchases;

  @NonNull
  public final LinearLayout layoutShareApp;

  @NonNull
  public final LinearLayout layoutTermsOfUse;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; subclasses hand over views already
   * resolved, so this constructor only stores them.
   */
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, ImageView imgDrawerIcon, LinearLayout layoutEmailSupport,
      LinearLayout layoutMoreApps, LinearLayout layoutPrivacy, LinearLayout layoutRateUs,
      LinearLayout layoutRestorePurchases, LinearLayout layoutShareApp,
      LinearLayout layoutTermsOfUse, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.imgDrawerIcon = imgDrawerIcon;
    this.layoutEmailSupport = layoutEmailSupport;
    this.layoutMoreApps = layoutMoreApps;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRateUs = layoutRateUs;
    this.layoutRestorePurchases = layoutRestorePurchases;
    this.layoutShareApp = layoutShareApp;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflation, unlike the plain view-binding classes,
    // which inflate detached and call addView themselves.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is left without a container.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID given here tells ViewDataBinding which layout the view belongs to; the cast
    // narrows its general result to this type.
    return (LayoutDrawerBinding)bind(component, view, R.layout.layout_drawer);
  }
}
