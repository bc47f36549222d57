/*
 * Declares typed handles for the fragment_in_app_purchases layout as public final fields that the
 * constructor sets once. The fields are a continue button, a close image, card and constraint
 * containers, and text views. Many fields come in parallel sets numbered 1 to 3: cardviewSlide,
 * disocuntLayout, tvOffer, tvOrignalPrice, tvPre, tvSubscription and cardNDescription. Code that
 * fills one slide should touch the matching number in each set. The static inflate methods build
 * the tree from R.layout.fragment_in_app_purchases, and the bind methods wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component, and
 * the overloads that take a component are deprecated.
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

import com.velmero.garden.photo.frames.editor.R;

public abstract class FragmentInAppPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPremiumContinue;

  @NonNull
  public final TextView card1Description;

  @NonNull
  public final TextView card2Description;

  @NonNull
  public final TextView card3Description;

  @NonNull
  public final CardView cardView;

  /**
   * Each cardviewSlide has matching disocuntLayout, tvOffer, tvOrignalPrice, tvPre, tvSubscription
   * and card description fields with the same number.
   */
  @NonNull
  public final CardView cardviewSlide1;

  @NonNull
  public final CardView cardviewSlide2;

  @NonNull
  public final CardView cardviewSlide3;

  @NonNull
  public final ConstraintLayout constraintlayoutCalltoaction;

  @NonNull
  public final ConstraintLayout disocuntLayout1;

  @NonNull
  public final ConstraintLayout disocuntLayout2;

  @NonNull
  public final ConstraintLayout disocuntLayout3;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ConstraintLayout layoutPackages;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvOffer1;

  @NonNull
  public final TextView tvOffer2;

  @NonNull
  public final TextView tvOffer3;

  /**
   * Spelled tvOrignalPrice as it stands. The other two in the set carry the same spelling.
   */
  @NonNull
  public final TextView tvOrignalPrice1;

  @NonNull
  public final TextView tvOrignalPrice2;

  @NonNull
  public final TextView tvOrignalPrice3;

  @NonNull
  public final TextView tvPre1;

  @NonNull
  public final TextView tvPre2;

  @NonNull
  public final TextView tvPre3;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSubscription1;

  @NonNull
  public final TextView tvSubscription2;

  @NonNull
  public final TextView tvSubscription3;

  /**
   * Arguments arrive in the order the fields are declared, and each one is stored exactly as
   * given. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentInAppPurchasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPremiumContinue, TextView card1Description,
      TextView card2Description, TextView card3Description, CardView cardView,
      CardView cardviewSlide1, CardView cardviewSlide2, CardView cardviewSlide3,
      ConstraintLayout constraintlayoutCalltoaction, ConstraintLayout disocuntLayout1,
      ConstraintLayout disocuntLayout2, ConstraintLayout disocuntLayout3, ImageView imageView10,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imgCross,
      ConstraintLayout layoutPackages, TextView textView17, TextView textView18, TextView textView9,
      TextView tvOffer1, TextView tvOffer2, TextView tvOffer3, TextView tvOrignalPrice1,
      TextView tvOrignalPrice2, TextView tvOrignalPrice3, TextView tvPre1, TextView tvPre2,
      TextView tvPre3, TextView tvPriceTag, TextView tvSubscription1, TextView tvSubscription2,
      TextView tvSubscription3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumContinue = btnPremiumContinue;
    this.card1Description = card1Description;
    this.card2Description = card2Description;
    this.card3Description = card3Description;
    this.cardView = cardView;
    this.cardviewSlide1 = cardviewSlide1;
    this.cardviewSlide2 = cardviewSlide2;
    this.cardviewSlide3 = cardviewSlide3;
    this.constraintlayoutCalltoaction = constraintlayoutCalltoaction;
    this.disocuntLayout1 = disocuntLayout1;
    this.disocuntLayout2 = disocuntLayout2;
    this.disocuntLayout3 = disocuntLayout3;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imgCross = imgCross;
    this.layoutPackages = layoutPackages;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView9 = textView9;
    this.tvOffer1 = tvOffer1;
    this.tvOffer2 = tvOffer2;
    this.tvOffer3 = tvOffer3;
    this.tvOrignalPrice1 = tvOrignalPrice1;
    this.tvOrignalPrice2 = tvOrignalPrice2;
    this.tvOrignalPrice3 = tvOrignalPrice3;
    this.tvPre1 = tvPre1;
    this.tvPre2 = tvPre2;
    this.tvPre3 = tvPre3;
    this.tvPriceTag = tvPriceTag;
    this.tvSubscription1 = tvSubscription1;
    this.tvSubscription2 = tvSubscription2;
    this.tvSubscription3 = tvSubscription3;
  }

  @NonNull
  public static FragmentInAppPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_in_app_purchases and returns its binding through data
    // binding's layout-to-binding lookup.
    return ViewDataBinding.<FragmentInAppPurchasesBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInAppPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppPurchasesBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchases, null, false, component);
  }

  @NonNull
  public static FragmentInAppPurchasesBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_in_app_purchases layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for R.layout.fragment_in_app_purchases yields this
    // binding type.
    return (FragmentInAppPurchasesBinding)bind(component, view, R.layout.fragment_in_app_purchases);
  }
}
