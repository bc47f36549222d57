/*
 * Declares typed fields for the portrait background changer layout: the included toolbar and
 * banner bindings plus its buttons, images, list, zoomable image view and overlay views. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with fragment_background_changer,
 * and the bind overloads go through ViewDataBinding.bind with the same id. Overloads without a
 * component use DataBindingUtil's default. Field values are supplied once, by the subclass
 * constructor.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.garden.photo.frames.editor.R;
import com.impulsive.zoomimageview.ZoomImageView;

public abstract class FragmentBackgroundChangerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final Button btnNext;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ZoomImageView personimage;

  @NonNull
  public final ImageView pg;

  /**
   * Child binding for the included toolbar; the subclass drives its invalidation and binding
   * execution.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View viewBlur;

  /**
   * Arguments arrive in the same order as the fields, and the subclass picks each one from its
   * mapped slot, so reordering the parameters here must be matched there.
   */
  protected FragmentBackgroundChangerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner, Button btnNext, Guideline guidelineBottom,
      ImageView imgBackground, ImageView imgClose, ImageView imgNext, ImageView imgPlaceHolder,
      RecyclerView list, ZoomImageView personimage, ImageView pg, LayoutToolbarBinding toolbar,
      View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnNext = btnNext;
    this.guidelineBottom = guidelineBottom;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgPlaceHolder = imgPlaceHolder;
    this.list = list;
    this.personimage = personimage;
    this.pg = pg;
    this.toolbar = toolbar;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static FragmentBackgroundChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, the usual entry point when no custom
    // component is set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundChangerBinding>inflateInternal(inflater, R.layout.fragment_background_changer, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBackgroundChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentBackgroundChangerBinding>inflateInternal(inflater, R.layout.fragment_background_changer, null, false, component);
  }

  public static FragmentBackgroundChangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundChangerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentBackgroundChangerBinding)bind(component, view, R.layout.fragment_background_changer);
  }
}
