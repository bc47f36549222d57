/*
 * Binds the fragment_layout_show_selected layout to a typed object that exposes its widgets and
 * four included layouts as public fields. The toolbar, the two banner fields and the native ad
 * field are bindings of included layouts, not views, so their own widgets are reached through
 * their fields. The inflate overloads create the views from the resource, and bind wraps an
 * existing root. All of them go through ViewDataBinding, which builds the implementing subclass,
 * and that subclass hands every view and included binding to the protected constructor in a fixed
 * parameter order.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

public abstract class FragmentLayoutShowSelectedBinding extends ViewDataBinding {
  /**
   * Binding of an included layout_banner; it shares its type with bannerRectangle but comes from a
   * different include.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  /**
   * A second layout_banner include, held separately from banner so the two can be driven
   * independently.
   */
  @NonNull
  public final LayoutBannerBinding bannerRectangle;

  @NonNull
  public final ImageView btnChooseFromGallery;

  @NonNull
  public final ImageView btnTakeAPicture;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout conSelectFrame;

  @NonNull
  public final ImageView imageBackFrame;

  @NonNull
  public final ImageView imgSelectedLandscape;

  @NonNull
  public final ImageView imgSelectedPortrait;

  /**
   * This RelativeLayout is the layout's root view.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  /**
   * Binding of the included layout_ad_native, not a plain view.
   */
  @NonNull
  public final LayoutAdNativeBinding nativeAd2;

  @NonNull
  public final ImageView pg;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final ScrollView scrollViewMain;

  /**
   * Binding of the included layout_toolbar; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView txtChooseImage;

  @NonNull
  public final TextView txtChooseImageDes;

  @NonNull
  public final TextView txtSelected;

  @NonNull
  public final View viewBlur;

  @NonNull
  public final View viewSelectedLandscape;

  @NonNull
  public final View viewSelectedPortrait;

  /**
   * The parameter order must match the argument list in the subclass exactly, since each value is
   * assigned to the field of the same position and a mismatch would put a view in the wrong field.
   */
  protected FragmentLayoutShowSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner, LayoutBannerBinding bannerRectangle,
      ImageView btnChooseFromGallery, ImageView btnTakeAPicture, CardView cardBg, CardView cardMain,
      ConstraintLayout conSelectFrame, ImageView imageBackFrame, ImageView imgSelectedLandscape,
      ImageView imgSelectedPortrait, RelativeLayout mainlayout, LayoutAdNativeBinding nativeAd2,
      ImageView pg, RelativeLayout re, ScrollView scrollViewMain, LayoutToolbarBinding toolbar,
      TextView tvDes, TextView txtChooseImage, TextView txtChooseImageDes, TextView txtSelected,
      View viewBlur, View viewSelectedLandscape, View viewSelectedPortrait) {
    // The base class uses _localFieldCount to size its listeners for observed included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerRectangle = bannerRectangle;
    this.btnChooseFromGallery = btnChooseFromGallery;
    this.btnTakeAPicture = btnTakeAPicture;
    this.cardBg = cardBg;
    this.cardMain = cardMain;
    this.conSelectFrame = conSelectFrame;
    this.imageBackFrame = imageBackFrame;
    this.imgSelectedLandscape = imgSelectedLandscape;
    this.imgSelectedPortrait = imgSelectedPortrait;
    this.mainlayout = mainlayout;
    this.nativeAd2 = nativeAd2;
    this.pg = pg;
    this.re = re;
    this.scrollViewMain = scrollViewMain;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.txtChooseImage = txtChooseImage;
    this.txtChooseImageDes = txtChooseImageDes;
    this.txtSelected = txtSelected;
    this.viewBlur = viewBlur;
    this.viewSelectedLandscape = viewSelectedLandscape;
    this.viewSelectedPortrait = viewSelectedPortrait;
  }

  @NonNull
  public static FragmentLayoutShowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutShowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every binding of this type is built from
    // fragment_layout_show_selected.
    return ViewDataBinding.<FragmentLayoutShowSelectedBinding>inflateInternal(inflater, R.layout.fragment_layout_show_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutShowSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutShowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return ViewDataBinding.<FragmentLayoutShowSelectedBinding>inflateInternal(inflater, R.layout.fragment_layout_show_selected, null, false, component);
  }

  public static FragmentLayoutShowSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutShowSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentLayoutShowSelectedBinding)bind(component, view, R.layout.fragment_layout_show_selected);
  }
}
