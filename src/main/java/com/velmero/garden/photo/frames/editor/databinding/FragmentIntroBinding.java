/*
 * Declares typed references for the fragment_intro layout, plus the static methods that inflate it
 * or bind an existing view tree from it. Alongside plain views such as the slider, title texts and
 * button, it holds two nested bindings, banner and nativeAd1, for layouts included inside it. The
 * subclass keeps those nested bindings in step with this one. Component-free overloads use
 * DataBindingUtil's default component, while the component-taking overloads are deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velmero.garden.photo.frames.editor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentIntroBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ImgP;

    /**
     * A nested binding, not a view. Its own views are reached through it, and invalidation and
     * lifecycle calls on this binding are forwarded to it.
     */
    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final Button btnIntro;

    @NonNull
    public final ConstraintLayout conIntro;

    @NonNull
    public final ConstraintLayout conSlider;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager introSlider;

    /**
     * Container view that holds the included native-ad layout whose binding is nativeAd1.
     */
    @NonNull
    public final ConstraintLayout nativeAd;

    @NonNull
    public final LayoutNativeAdMustShowBinding nativeAd1;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    /**
     * The subclass passes arguments by position. The several ConstraintLayout and TextView
     * parameters could be swapped without a compile error, so their order must match the subclass.
     */
    protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ImgP
            , LayoutBannerBinding banner
            , Button btnIntro
            , ConstraintLayout conIntro
            , ConstraintLayout conSlider
            , DotsIndicator dotsIndicator
            , ViewPager introSlider
            , ConstraintLayout nativeAd
            , LayoutNativeAdMustShowBinding nativeAd1
            , TextView textDesc
            , TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgP = ImgP;
        this.banner = banner;
        this.btnIntro = btnIntro;
        this.conIntro = conIntro;
        this.conSlider = conSlider;
        this.dotsIndicator = dotsIndicator;
        this.introSlider = introSlider;
        this.nativeAd = nativeAd;
        this.nativeAd1 = nativeAd1;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_intro through the default component. attachToRoot decides whether the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Shared inflation path: it inflates R.layout.fragment_intro with no parent and returns
        // the binding cast to this type.
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
    }

    public static FragmentIntroBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_intro, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.fragment_intro.
        return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
    }
}
