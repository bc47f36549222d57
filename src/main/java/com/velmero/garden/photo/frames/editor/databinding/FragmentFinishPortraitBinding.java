/*
 * Gives typed access to the views of the fragment_finish_portrait layout: a title bar with back
 * and home icons, an image preview, a set-as-wallpaper button, a scrollable row of share buttons
 * and more icons and labels. Two fields, bannerRectangle and nativeAd, are bindings of included
 * layouts rather than views, so their inner views are reached through them. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass; that
 * subclass passes every reference to the protected constructor. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

public abstract class FragmentFinishPortraitBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a view; its own fields expose the included views, and the
   * concrete subclass invalidates, executes and passes the lifecycle owner to it together with
   * this binding.
   */
  @NonNull
  public final LayoutBannerBinding bannerRectangle;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final TextView btnInstagram;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final Button btnSetwallpaper;

  @NonNull
  public final TextView btnTwitter;

  @NonNull
  public final TextView btnWhatsapp;

  @NonNull
  public final ConstraintLayout constraintImagePortion;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View dividerView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Declared only as View, so only View methods are available on it without a cast; imagePreview
   * and dividerView are the same.
   */
  @NonNull
  public final View imageActions;

  @NonNull
  public final ImageFilterView imageFilterViewMyWork;

  @NonNull
  public final ImageFilterView imageFilterViewPremium;

  @NonNull
  public final ConstraintLayout imageOptions;

  @NonNull
  public final View imagePreview;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageViewSrc;

  @NonNull
  public final ImageFilterView imfSetasWallpaper;

  /**
   * Like bannerRectangle, a nested binding whose pending work runs when this binding executes.
   */
  @NonNull
  public final LayoutAdNativeBinding nativeAd;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters follow the field order, and each is stored once in a final field, so the
   * binding stays tied to one inflated hierarchy. _localFieldCount tells the superclass how many
   * observable fields it tracks; the concrete subclass passes 2, one for each nested binding.
   */
  protected FragmentFinishPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerBinding bannerRectangle, TextView btnFacebook, ImageView btnHome,
      TextView btnInstagram, ImageView btnLeft, TextView btnMore, Button btnSetwallpaper,
      TextView btnTwitter, TextView btnWhatsapp, ConstraintLayout constraintImagePortion,
      ConstraintLayout constraintLayout2, View dividerView, HorizontalScrollView horizontalScrollView,
      View imageActions, ImageFilterView imageFilterViewMyWork,
      ImageFilterView imageFilterViewPremium, ConstraintLayout imageOptions, View imagePreview,
      ImageView imageView5, ImageView imageView6, ImageView imageViewSrc,
      ImageFilterView imfSetasWallpaper, LayoutAdNativeBinding nativeAd, TextView textView2,
      TextView textView3, TextView textView5, TextView tvCongrats, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRectangle = bannerRectangle;
    this.btnFacebook = btnFacebook;
    this.btnHome = btnHome;
    this.btnInstagram = btnInstagram;
    this.btnLeft = btnLeft;
    this.btnMore = btnMore;
    this.btnSetwallpaper = btnSetwallpaper;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
    this.constraintImagePortion = constraintImagePortion;
    this.constraintLayout2 = constraintLayout2;
    this.dividerView = dividerView;
    this.horizontalScrollView = horizontalScrollView;
    this.imageActions = imageActions;
    this.imageFilterViewMyWork = imageFilterViewMyWork;
    this.imageFilterViewPremium = imageFilterViewPremium;
    this.imageOptions = imageOptions;
    this.imagePreview = imagePreview;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageViewSrc = imageViewSrc;
    this.imfSetasWallpaper = imfSetasWallpaper;
    this.nativeAd = nativeAd;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCongrats = tvCongrats;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, as a fragment does when returning it from onCreateView.
   */
  @NonNull
  public static FragmentFinishPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinishPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishPortraitBinding>inflateInternal(inflater, R.layout.fragment_finish_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentFinishPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinishPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishPortraitBinding>inflateInternal(inflater, R.layout.fragment_finish_portrait, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_finish_portrait; the cast in the overload below
   * expects that layout, so other views should not be passed.
   */
  public static FragmentFinishPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFinishPortraitBinding)bind(component, view, R.layout.fragment_finish_portrait);
  }
}
