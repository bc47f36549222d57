/*
 * Gives typed, final references to the twenty-three id-bearing views of the activity_discount
 * layout, so a discount screen can set text and images and handle clicks without its own
 * findViewById calls. Instances come only from the static factories. inflate expands the layout
 * and passes its root to bind. bind looks up each view by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. If a layout edit drops or renames any of
 * these ids, bind fails with a NullPointerException naming that id, rather than leaving a null
 * field for later.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmero.garden.photo.frames.editor.R;

public final class ActivityDiscountBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind. bind casts it to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPremiumContinueDeal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conOfferEnd;

  @NonNull
  public final ConstraintLayout constraintlayoutCalltoaction;

  /**
   * The three Guideline fields are bound only because they carry ids in the layout. A Guideline
   * positions constraints and is not drawn.
   */
  @NonNull
  public final Guideline guideInsideThree;

  @NonNull
  public final Guideline guideInsideTwo;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewTopDiscount;

  @NonNull
  public final ImageView imageViewTopDiscount1;

  @NonNull
  public final TextView priceDetail;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAutoRenewable;

  @NonNull
  public final TextView tvNanoSecTime;

  @NonNull
  public final TextView tvOfftext;

  @NonNull
  public final TextView tvOnlyForYou;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPre1;

  @NonNull
  public final TextView tvPre2;

  @NonNull
  public final TextView tvPre3;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSecTime;

  /**
   * Private so that every instance goes through bind, which has already checked that no argument
   * is null. The parameter order must match the argument order of the constructor call in bind.
   */
  private ActivityDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPremiumContinueDeal, @NonNull CardView cardView,
      @NonNull ConstraintLayout conOfferEnd, @NonNull ConstraintLayout constraintlayoutCalltoaction,
      @NonNull Guideline guideInsideThree, @NonNull Guideline guideInsideTwo,
      @NonNull Guideline guideline4, @NonNull ImageView imageViewTopDiscount,
      @NonNull ImageView imageViewTopDiscount1, @NonNull TextView priceDetail,
      @NonNull TextView textView22, @NonNull TextView textView33, @NonNull TextView textView9,
      @NonNull TextView tvAutoRenewable, @NonNull TextView tvNanoSecTime,
      @NonNull TextView tvOfftext, @NonNull TextView tvOnlyForYou, @NonNull TextView tvPercent,
      @NonNull TextView tvPre1, @NonNull TextView tvPre2, @NonNull TextView tvPre3,
      @NonNull TextView tvPriceTag, @NonNull TextView tvSecTime) {
    this.rootView = rootView;
    this.btnPremiumContinueDeal = btnPremiumContinueDeal;
    this.cardView = cardView;
    this.conOfferEnd = conOfferEnd;
    this.constraintlayoutCalltoaction = constraintlayoutCalltoaction;
    this.guideInsideThree = guideInsideThree;
    this.guideInsideTwo = guideInsideTwo;
    this.guideline4 = guideline4;
    this.imageViewTopDiscount = imageViewTopDiscount;
    this.imageViewTopDiscount1 = imageViewTopDiscount1;
    this.priceDetail = priceDetail;
    this.textView22 = textView22;
    this.textView33 = textView33;
    this.textView9 = textView9;
    this.tvAutoRenewable = tvAutoRenewable;
    this.tvNanoSecTime = tvNanoSecTime;
    this.tvOfftext = tvOfftext;
    this.tvOnlyForYou = tvOnlyForYou;
    this.tvPercent = tvPercent;
    this.tvPre1 = tvPre1;
    this.tvPre2 = tvPre2;
    this.tvPre3 = tvPre3;
    this.tvPriceTag = tvPriceTag;
    this.tvSecTime = tvSecTime;
  }

  /**
   * Returns the same view that bind received, for callers to add to a window or parent. Nothing is
   * inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout_ params on the XML root are not resolved
   * against any container until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind must
    // search from the layout root. The parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // The block ends either in the return after the last lookup or in a break that skips the
    // remaining lookups. For example, with btn_premium_continue_deal present but cardView absent,
    // only two lookups run and the error names cardView.
    missingId: {
      id = R.id.btn_premium_continue_deal;
      // findChildViewById returns null when no view below rootView has the id. The generic result
      // is assigned as a Button, so a view of another class with this id throws ClassCastException
      // here.
      Button btnPremiumContinueDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumContinueDeal == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conOfferEnd;
      ConstraintLayout conOfferEnd = ViewBindings.findChildViewById(rootView, id);
      if (conOfferEnd == null) {
        break missingId;
      }

      id = R.id.constraintlayout_calltoaction;
      ConstraintLayout constraintlayoutCalltoaction = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutCalltoaction == null) {
        break missingId;
      }

      id = R.id.guide_inside_three;
      Guideline guideInsideThree = ViewBindings.findChildViewById(rootView, id);
      if (guideInsideThree == null) {
        break missingId;
      }

      id = R.id.guide_inside_two;
      Guideline guideInsideTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideInsideTwo == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageViewTopDiscount;
      ImageView imageViewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopDiscount == null) {
        break missingId;
      }

      id = R.id.imageViewTopDiscount1;
      ImageView imageViewTopDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopDiscount1 == null) {
        break missingId;
      }

      id = R.id.priceDetail;
      TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewable;
      TextView tvAutoRenewable = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewable == null) {
        break missingId;
      }

      id = R.id.tvNanoSecTime;
      TextView tvNanoSecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNanoSecTime == null) {
        break missingId;
      }

      id = R.id.tvOfftext;
      TextView tvOfftext = ViewBindings.findChildViewById(rootView, id);
      if (tvOfftext == null) {
        break missingId;
      }

      id = R.id.tvOnlyForYou;
      TextView tvOnlyForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyForYou == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_pre1;
      TextView tvPre1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPre1 == null) {
        break missingId;
      }

      id = R.id.tv_pre2;
      TextView tvPre2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPre2 == null) {
        break missingId;
      }

      id = R.id.tv_pre3;
      TextView tvPre3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPre3 == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvSecTime;
      TextView tvSecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTime == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null views.
      return new ActivityDiscountBinding((ConstraintLayout) rootView, btnPremiumContinueDeal,
          cardView, conOfferEnd, constraintlayoutCalltoaction, guideInsideThree, guideInsideTwo,
          guideline4, imageViewTopDiscount, imageViewTopDiscount1, priceDetail, textView22,
          textView33, textView9, tvAutoRenewable, tvNanoSecTime, tvOfftext, tvOnlyForYou, tvPercent,
          tvPre1, tvPre2, tvPre3, tvPriceTag, tvSecTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for a readable message. If rootView's resources do not know the id,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see any mismatch between this class and the layout as this NullPointerException at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
