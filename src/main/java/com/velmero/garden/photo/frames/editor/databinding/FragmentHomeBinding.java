/*
 * Declares typed handles for the fragment_home layout as public final fields that the constructor
 * sets once. The views are buttons, cards, texts, images, a DrawerLayout and NavigationView, and
 * nested bindings for a toolbar, two banners, two native-ad layouts and the drawer items. The
 * static inflate methods build the view tree from R.layout.fragment_home and return the binding.
 * The bind methods wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component, and the overloads that take a component are deprecated.
 * FragmentHomeBindingImpl supplies the actual views from its mapping pass and owns the dirty
 * tracking.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.velmero.garden.photo.frames.editor.R;
import com.google.android.material.navigation.NavigationView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Banner included next to the toolbar inside the ConstraintLayout at slot 1 of the Impl's
   * mapping.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  /**
   * A second banner, included inside constraintLayoutForAd at slot 8, separate from banner.
   */
  @NonNull
  public final LayoutBannerBinding bannerRectangle;

  @NonNull
  public final Button btnSelectBackground;

  @NonNull
  public final Button btnSelectBackground12;

  @NonNull
  public final Button btnSelectMyfiles;

  @NonNull
  public final CardView cardInAppPurchases;

  @NonNull
  public final ConstraintLayout cardMyFiles;

  @NonNull
  public final ConstraintLayout cardSelectBackground;

  @NonNull
  public final ConstraintLayout cardSelectBackground1;

  /**
   * Container at slot 3 that holds nativeAd1 and bannerRectangle.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForAd;

  /**
   * Drawer content included inside navView, at slot 10.
   */
  @NonNull
  public final LayoutDrawerBinding drawerItems;

  /**
   * The layout's root view, slot 0 in the Impl's mapping.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgInAppPurchases;

  @NonNull
  public final TextView myfilesDescription;

  /**
   * Native-ad layout placed in constraintLayoutForAd at slot 7.
   */
  @NonNull
  public final LayoutAdNativeBinding nativeAd1;

  /**
   * Native-ad layout placed in the RelativeLayout at slot 2 at slot 9, apart from nativeAd1.
   */
  @NonNull
  public final LayoutNativeAdMustShowBinding nativeAd2;

  /**
   * Hosts drawerItems, at slot 4.
   */
  @NonNull
  public final NavigationView navView;

  /**
   * Toolbar included at slot 5 beside banner.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtBgDescription;

  @NonNull
  public final TextView txtBgTitle;

  @NonNull
  public final TextView txtFrameDescription;

  @NonNull
  public final TextView txtFrameTitle;

  @NonNull
  public final TextView txtMyfiles;

  /**
   * _localFieldCount goes to ViewDataBinding. The Impl passes 6, one per nested binding field.
   * Each view argument is stored exactly as given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerBinding banner, LayoutBannerBinding bannerRectangle,
      Button btnSelectBackground, Button btnSelectBackground12, Button btnSelectMyfiles,
      CardView cardInAppPurchases, ConstraintLayout cardMyFiles,
      ConstraintLayout cardSelectBackground, ConstraintLayout cardSelectBackground1,
      ConstraintLayout constraintLayoutForAd, LayoutDrawerBinding drawerItems,
      DrawerLayout drawerLayout, ImageView imageView3, ImageView imageView4,
      ImageView imgInAppPurchases, TextView myfilesDescription, LayoutAdNativeBinding nativeAd1,
      LayoutNativeAdMustShowBinding nativeAd2, NavigationView navView, LayoutToolbarBinding toolbar,
      TextView txtBgDescription, TextView txtBgTitle, TextView txtFrameDescription,
      TextView txtFrameTitle, TextView txtMyfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerRectangle = bannerRectangle;
    this.btnSelectBackground = btnSelectBackground;
    this.btnSelectBackground12 = btnSelectBackground12;
    this.btnSelectMyfiles = btnSelectMyfiles;
    this.cardInAppPurchases = cardInAppPurchases;
    this.cardMyFiles = cardMyFiles;
    this.cardSelectBackground = cardSelectBackground;
    this.cardSelectBackground1 = cardSelectBackground1;
    this.constraintLayoutForAd = constraintLayoutForAd;
    this.drawerItems = drawerItems;
    this.drawerLayout = drawerLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgInAppPurchases = imgInAppPurchases;
    this.myfilesDescription = myfilesDescription;
    this.nativeAd1 = nativeAd1;
    this.nativeAd2 = nativeAd2;
    this.navView = navView;
    this.toolbar = toolbar;
    this.txtBgDescription = txtBgDescription;
    this.txtBgTitle = txtBgTitle;
    this.txtFrameDescription = txtFrameDescription;
    this.txtFrameTitle = txtFrameTitle;
    this.txtMyfiles = txtMyfiles;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns its binding through data binding's
    // layout-to-binding lookup.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which is the same as root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for R.layout.fragment_home yields a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
