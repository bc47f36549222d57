/*
 * Binds the layout_discount layout to typed view references. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up 26 required descendants by ID in a fixed order
 * and, only if all are found, passes them with the root to the private constructor. The first
 * missing ID stops the lookup and is reported in a NullPointerException, so a returned binding
 * never holds a null field. Unlike the upscale sheet binding, the root here is reachable only
 * through getRoot.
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

public final class LayoutDiscountBinding implements ViewBinding {
  /**
   * Kept private, with getRoot as the only accessor; bind requires it to be a ConstraintLayout and
   * casts it when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs in camel case: R.id.btn_premium_continue_deal becomes
   * btnPremiumContinueDeal and R.id.tv_pre1 becomes tvPre1, while IDs already in camel case, such
   * as priceDetail, keep their form.
   */
  @NonNull
  public final Button btnPremiumContinueDeal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conOfferEnd;

  @NonNull
  public final ConstraintLayout constraintlayoutCalltoaction;

  /**
   * Guidelines are Views, so they are found and null-checked like any other child; removing one
   * from the layout makes bind fail even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideInsideOne;

  @NonNull
  public final Guideline guideInsideThree;

  @NonNull
  public final Guideline guideInsideTwo;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewTopDiscount;

  @NonNull
  public final ImageView imageViewTopDiscount1;

  @NonNull
  public final TextView priceDetail;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAutoRenewable;

  @NonNull
  public final TextView tvHoursTime;

  @NonNull
  public final TextView tvMinTime;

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
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the call in bind, because many parameters share a type and a swap between two TextViews
   * would still compile.
   */
  private LayoutDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPremiumContinueDeal, @NonNull CardView cardView,
      @NonNull ConstraintLayout conOfferEnd, @NonNull ConstraintLayout constraintlayoutCalltoaction,
      @NonNull Guideline guideInsideOne, @NonNull Guideline guideInsideThree,
      @NonNull Guideline guideInsideTwo, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imageViewTopDiscount, @NonNull ImageView imageViewTopDiscount1,
      @NonNull TextView priceDetail, @NonNull TextView textView11, @NonNull TextView textView22,
      @NonNull TextView textView33, @NonNull TextView textView9, @NonNull TextView tvAutoRenewable,
      @NonNull TextView tvHoursTime, @NonNull TextView tvMinTime, @NonNull TextView tvOnlyForYou,
      @NonNull TextView tvPercent, @NonNull TextView tvPre1, @NonNull TextView tvPre2,
      @NonNull TextView tvPre3, @NonNull TextView tvPriceTag, @NonNull TextView tvSecTime) {
    this.rootView = rootView;
    this.btnPremiumContinueDeal = btnPremiumContinueDeal;
    this.cardView = cardView;
    this.conOfferEnd = conOfferEnd;
    this.constraintlayoutCalltoaction = constraintlayoutCalltoaction;
    this.guideInsideOne = guideInsideOne;
    this.guideInsideThree = guideInsideThree;
    this.guideInsideTwo = guideInsideTwo;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageViewTopDiscount = imageViewTopDiscount;
    this.imageViewTopDiscount1 = imageViewTopDiscount1;
    this.priceDetail = priceDetail;
    this.textView11 = textView11;
    this.textView22 = textView22;
    this.textView33 = textView33;
    this.textView9 = textView9;
    this.tvAutoRenewable = tvAutoRenewable;
    this.tvHoursTime = tvHoursTime;
    this.tvMinTime = tvMinTime;
    this.tvOnlyForYou = tvOnlyForYou;
    this.tvPercent = tvPercent;
    this.tvPre1 = tvPre1;
    this.tvPre2 = tvPre2;
    this.tvPre3 = tvPre3;
    this.tvPriceTag = tvPriceTag;
    this.tvSecTime = tvSecTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is passed only so the inflater can give the root
    // layout params that suit that container.
    View root = inflater.inflate(R.layout.layout_discount, parent, false);
    // Attachment happens after inflation and before bind, so when attachToParent is true the
    // returned binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view; if both tvMinTime and tvSecTime are absent, the message names tvMinTime because it is
    // checked first.
    int id;
    // Leaving this labeled block through a break is the only route to the throw; the path where
    // every view is found returns inside it.
    missingId: {
      id = R.id.btn_premium_continue_deal;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. The result is typed by assignment, so a view of another class with this ID fails with
      // ClassCastException rather than yielding null.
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

      id = R.id.guide_inside_one;
      Guideline guideInsideOne = ViewBindings.findChildViewById(rootView, id);
      if (guideInsideOne == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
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

      id = R.id.tvHoursTime;
      TextView tvHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTime == null) {
        break missingId;
      }

      id = R.id.tvMinTime;
      TextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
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

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout; this check comes only after all 26 children were found.
      return new LayoutDiscountBinding((ConstraintLayout) rootView, btnPremiumContinueDeal, cardView,
          conOfferEnd, constraintlayoutCalltoaction, guideInsideOne, guideInsideThree, guideInsideTwo,
          guideline3, guideline4, imageViewTopDiscount, imageViewTopDiscount1, priceDetail, textView11,
          textView22, textView33, textView9, tvAutoRenewable, tvHoursTime, tvMinTime, tvOnlyForYou,
          tvPercent, tvPre1, tvPre2, tvPre3, tvPriceTag, tvSecTime);
    }
    // getResourceName gives the full package:type/name of the failing ID, so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
