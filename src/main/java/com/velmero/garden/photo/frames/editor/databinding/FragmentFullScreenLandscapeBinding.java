/*
 * Declares the typed view holder for fragment_full_screen_landscape: the included banner as its
 * own binding, a zoomable image view, a before-and-after container and a share button. Only the
 * static inflate and bind methods create instances, each ending in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id so the matching subclass fills the fields.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;
import com.impulsive.zoomimageview.ZoomImageView;

public abstract class FragmentFullScreenLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ZoomImageView imageset;

    @NonNull
    public final LinearLayout layoutBeforeAfter;

    @NonNull
    public final Button share;

    /**
     * The subclass passes 1 as _localFieldCount, the one observed field being the banner binding.
     */
    protected FragmentFullScreenLandscapeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutBannerBinding banner, ZoomImageView imageset,
            LinearLayout layoutBeforeAfter, Button share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imageset = imageset;
        this.layoutBeforeAfter = layoutBeforeAfter;
        this.share = share;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static FragmentFullScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFullScreenLandscapeBinding>inflateInternal(inflater, R.layout.fragment_full_screen_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullScreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view.
        return ViewDataBinding.<FragmentFullScreenLandscapeBinding>inflateInternal(inflater, R.layout.fragment_full_screen_landscape, null, false, component);
    }

    @NonNull
    public static FragmentFullScreenLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_full_screen_landscape layout, since the
     * layout id picks this binding type.
     */
    @Deprecated
    public static FragmentFullScreenLandscapeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFullScreenLandscapeBinding)bind(component, view, R.layout.fragment_full_screen_landscape);
    }
}
