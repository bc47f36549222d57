/*
 * Builds the exit-screen binding and keeps its three included bindings in step with it. The
 * constructor maps the view tree into eight slots, passes the buttons and included bindings to the
 * base class, and then registers each include as contained. Because of that, a rebind requested by
 * an include is routed through this binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings act on this binding first, then on nativeAd1, bannerRectangle and banner.
 * Dirty bits 0x1, 0x2 and 0x4 record a whole-include change reported by banner, bannerRectangle
 * and nativeAd1; 0x8 records a full invalidation.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmero.garden.photo.frames.editor.BR;

/**
 * Concrete binding for layout_exit_screen: 8 slots (root 0, included bindings nativeAd1 1,
 * bannerRectangle 2, banner 3, views with ids after them). No variables; it forwards invalidation,
 * lifecycle and rebinding to the included bindings.
 */
public class LayoutExitScreenBindingImpl extends LayoutExitScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Created with the full slot count of 8, the same count that is later passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes are direct children of the root (slot 0), listed in layout order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ad_native", "layout_banner", "layout_banner"},
            new int[] {1, 2, 3},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_ad_native,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // Button slots start at 4 because slots 1 to 3 are taken by the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_bg, 4);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_fr, 5);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_go_back, 6);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_exit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExitScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing new. It walks the existing tree, creates a binding for each
        // included root in slots 1 to 3, and places the views listed in sViewsWithIds into slots 4
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the base constructor in its parameter order: banner 3, bannerRectangle 2, btnBg
     * 4, btnExit 7, btnFr 5, btnGoBack 6, nativeAd1 1.
     */
    private LayoutExitScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: banner 0, bannerRectangle 1, nativeAd1 2.
        super(bindingComponent, root, 3
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[3]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) bindings[1]
            );
        // This runs after super() has filled the fields. It makes each include forward its rebind
        // requests to this binding, so that they execute from this binding's executeBindings.
        setContainedBinding(this.banner);
        setContainedBinding(this.bannerRectangle);
        setContainedBinding(this.nativeAd1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is set to all ones as soon as super() returns; this call narrows it to 0x8
        // and also invalidates the three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits for changed includes are replaced by
                // the full-invalidation bit, which keeps hasPendingBindings true on its own.
                mDirtyFlags = 0x8L;
        }
        // Each include sets its own dirty flag as well. Because it is contained, its rebind
        // request is forwarded here instead of being scheduled separately.
        nativeAd1.invalidateAll();
        bannerRectangle.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work counts as pending here even when this binding's own flags
        // are 0. For example, after nativeAd1.invalidateAll() alone, this returns true at this
        // check.
        if (nativeAd1.hasPendingBindings()) {
            return true;
        }
        if (bannerRectangle.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, null included, so its lifecycle-aware rebinds follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        nativeAd1.setLifecycleOwner(lifecycleOwner);
        bannerRectangle.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id outside 0 to 2 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeBannerRectangle((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 2 :
                return onChangeNativeAd1((com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        // Only BR._all, a change to the whole include, sets the bit and returns true. Any other
        // fieldId returns false and leaves mDirtyFlags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerRectangle(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding BannerRectangle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeAd1(com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding NativeAd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the includes run, so a change reported while they execute sets
        // a new bit and survives to the next pass. executeBindingsOn then runs each include's
        // pending bindings, in the same order used by invalidateAll.
        executeBindingsOn(nativeAd1);
        executeBindingsOn(bannerRectangle);
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): bannerRectangle
        flag 2 (0x4L): nativeAd1
        flag 3 (0x8L): null
    flag mapping end*/
}
