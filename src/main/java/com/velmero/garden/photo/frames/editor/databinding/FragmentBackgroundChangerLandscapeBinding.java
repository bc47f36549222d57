/*
 * Declares typed fields for the landscape background changer layout and the factory methods that
 * build or attach its binding. Unlike the portrait binding it has no included toolbar or banner,
 * only plain views: an inner ConstraintLayout, a right guideline, images, a list, a zoomable image
 * view and overlays. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * fragment_background_changer_landscape, and each bind overload reaches ViewDataBinding.bind with
 * that id. Overloads lacking a component pass DataBindingUtil's default.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.garden.photo.frames.editor.R;
import com.impulsive.zoomimageview.ZoomImageView;

public abstract class FragmentBackgroundChangerLandscapeBinding extends ViewDataBinding {
  /**
   * Inner container found by its own id, separate from the layout's root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ZoomImageView personimage;

  @NonNull
  public final ImageView pg;

  @NonNull
  public final View viewBlur;

  /**
   * The parameter order fixes how the subclass's slot casts map onto fields.
   */
  protected FragmentBackgroundChangerLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline guidelineRight,
      ImageView imgBackground, ImageView imgClose, ImageView imgNext, RecyclerView list,
      ZoomImageView personimage, ImageView pg, View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guidelineRight = guidelineRight;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.list = list;
    this.personimage = personimage;
    this.pg = pg;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static FragmentBackgroundChangerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, since the four-argument overload is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundChangerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies the
    // root's layout params.
    return ViewDataBinding.<FragmentBackgroundChangerLandscapeBinding>inflateInternal(inflater, R.layout.fragment_background_changer_landscape, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBackgroundChangerLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundChangerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentBackgroundChangerLandscapeBinding>inflateInternal(inflater, R.layout.fragment_background_changer_landscape, null, false, component);
  }

  public static FragmentBackgroundChangerLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundChangerLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed alongside the view lets the library choose the matching binding class.
    return (FragmentBackgroundChangerLandscapeBinding)bind(component, view, R.layout.fragment_background_changer_landscape);
  }
}
