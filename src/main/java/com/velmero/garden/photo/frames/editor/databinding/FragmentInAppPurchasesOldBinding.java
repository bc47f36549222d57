/*
 * Declares typed view references for the fragment_in_app_purchases_old layout, along with the
 * static entry points that create them. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from that layout.
 * Both paths yield a concrete subclass that fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component, and the
 * overloads that take one are deprecated. Every field is final and assigned once, so each one
 * refers to the same view for the life of the binding.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Abstract: instances come only from a subclass that supplies the views, reached through inflate
 * or bind.
 */
public abstract class FragmentInAppPurchasesOldBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    /**
     * The only Button among these fields; the other tappable areas are ImageViews, CardViews or
     * ConstraintLayouts.
     */
    @NonNull
    public final Button btnSubscribe;

    @NonNull
    public final CardView cardViewLifeTimeTag;

    @NonNull
    public final CardView cardViewMonthlyTag;

    @NonNull
    public final CardView cardViewWeeklyTag;

    /**
     * A Guideline draws nothing. Changing its position only moves the views constrained to it.
     */
    @NonNull
    public final Guideline gui1;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imgCrownLifeTime;

    @NonNull
    public final ImageView imgCrownMonthly;

    @NonNull
    public final ImageView imgCrownWeekly;

    /**
     * Unlike the lifetime, weekly and monthly groups, the yearly group has no tag CardView or tag
     * TextView among these fields.
     */
    @NonNull
    public final ImageView imgCrownYearly;

    @NonNull
    public final CardView layoutLifeTime;

    @NonNull
    public final CardView layoutMonthly;

    @NonNull
    public final CardView layoutWeekly;

    @NonNull
    public final CardView layoutYearly;

    @NonNull
    public final ConstraintLayout monthlyNewProOneCons;

    @NonNull
    public final ConstraintLayout onetimepurchaseNewProOneCons;

    /**
     * The only scrolling container here, so its content can extend beyond the screen height.
     */
    @NonNull
    public final ScrollView scrollView3;

    @NonNull
    public final ConstraintLayout sixmonthNewProOneCons;

    @NonNull
    public final TextView textViewLifeTimeTag;

    @NonNull
    public final TextView textViewMonthlyTag;

    @NonNull
    public final TextView textViewWeeklyTag;

    @NonNull
    public final TextView txtLifeTime;

    @NonNull
    public final TextView txtMonthly;

    @NonNull
    public final TextView txtPriceLifeTime;

    @NonNull
    public final TextView txtPriceMonthly;

    @NonNull
    public final TextView txtPriceWeekly;

    @NonNull
    public final TextView txtPriceYearly;

    @NonNull
    public final TextView txtWeekly;

    @NonNull
    public final TextView txtYearly;

    @NonNull
    public final ConstraintLayout weeklyNewProOneCons;

    /**
     * Parameter order is the contract with the subclass, which passes views by position. Two
     * parameters of the same type, such as txtPriceWeekly and txtPriceYearly, could be swapped and
     * still compile, silently binding the wrong views.
     */
    protected FragmentInAppPurchasesOldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , Button btnSubscribe
            , CardView cardViewLifeTimeTag
            , CardView cardViewMonthlyTag
            , CardView cardViewWeeklyTag
            , Guideline gui1
            , ImageView image
            , ImageView imgCrownLifeTime
            , ImageView imgCrownMonthly
            , ImageView imgCrownWeekly
            , ImageView imgCrownYearly
            , CardView layoutLifeTime
            , CardView layoutMonthly
            , CardView layoutWeekly
            , CardView layoutYearly
            , ConstraintLayout monthlyNewProOneCons
            , ConstraintLayout onetimepurchaseNewProOneCons
            , ScrollView scrollView3
            , ConstraintLayout sixmonthNewProOneCons
            , TextView textViewLifeTimeTag
            , TextView textViewMonthlyTag
            , TextView textViewWeeklyTag
            , TextView txtLifeTime
            , TextView txtMonthly
            , TextView txtPriceLifeTime
            , TextView txtPriceMonthly
            , TextView txtPriceWeekly
            , TextView txtPriceYearly
            , TextView txtWeekly
            , TextView txtYearly
            , ConstraintLayout weeklyNewProOneCons) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. A zero count leaves
        // the binding with nothing to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSubscribe = btnSubscribe;
        this.cardViewLifeTimeTag = cardViewLifeTimeTag;
        this.cardViewMonthlyTag = cardViewMonthlyTag;
        this.cardViewWeeklyTag = cardViewWeeklyTag;
        this.gui1 = gui1;
        this.image = image;
        this.imgCrownLifeTime = imgCrownLifeTime;
        this.imgCrownMonthly = imgCrownMonthly;
        this.imgCrownWeekly = imgCrownWeekly;
        this.imgCrownYearly = imgCrownYearly;
        this.layoutLifeTime = layoutLifeTime;
        this.layoutMonthly = layoutMonthly;
        this.layoutWeekly = layoutWeekly;
        this.layoutYearly = layoutYearly;
        this.monthlyNewProOneCons = monthlyNewProOneCons;
        this.onetimepurchaseNewProOneCons = onetimepurchaseNewProOneCons;
        this.scrollView3 = scrollView3;
        this.sixmonthNewProOneCons = sixmonthNewProOneCons;
        this.textViewLifeTimeTag = textViewLifeTimeTag;
        this.textViewMonthlyTag = textViewMonthlyTag;
        this.textViewWeeklyTag = textViewWeeklyTag;
        this.txtLifeTime = txtLifeTime;
        this.txtMonthly = txtMonthly;
        this.txtPriceLifeTime = txtPriceLifeTime;
        this.txtPriceMonthly = txtPriceMonthly;
        this.txtPriceWeekly = txtPriceWeekly;
        this.txtPriceYearly = txtPriceYearly;
        this.txtWeekly = txtWeekly;
        this.txtYearly = txtYearly;
        this.weeklyNewProOneCons = weeklyNewProOneCons;
    }

    @NonNull
    public static FragmentInAppPurchasesOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInAppPurchasesOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_in_app_purchases_old and returns the binding created for its
        // root, cast to this type.
        return ViewDataBinding.<FragmentInAppPurchasesOldBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchases_old, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInAppPurchasesOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters declared on the XML root are not
        // generated and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInAppPurchasesOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInAppPurchasesOldBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchases_old, null, false, component);
    }

    /**
     * For a view tree that was already inflated. The result is cast to this type, so the view must
     * come from this layout.
     */
    public static FragmentInAppPurchasesOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInAppPurchasesOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can build the binding for that layout. The cast then
        // narrows the base ViewDataBinding it returns.
        return (FragmentInAppPurchasesOldBinding)bind(component, view, R.layout.fragment_in_app_purchases_old);
    }
}
