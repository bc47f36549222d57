/*
 * Links fragment_intro's views and two included layouts to FragmentIntroBinding and keeps the
 * included bindings in step with this one. mapBindings fills an 11-slot array: slot 0 is the root,
 * slot 1 the container of the includes, slots 2 and 3 the nested bindings, and slots 4 to 10 the
 * id-bearing views. Invalidation, lifecycle owner, pending checks and executeBindings each reach
 * the nested bindings after this one's own step. Dirty bits 0x1 and 0x2 track changes reported by
 * banner and nativeAd1, and 0x4 is set by invalidateAll.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.velmero.garden.photo.frames.editor.BR;
import com.velmero.garden.photo.frames.editor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class FragmentIntroBindingImpl extends FragmentIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 (nativeAd) holds two includes. layout_native_ad_must_show goes to
        // slot 2 and layout_banner to slot 3, and mapBindings creates a nested binding for each.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
                , new String[]{"layout_native_ad_must_show", "layout_banner"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_native_ad_must_show, R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry here: the root and the include container are found through
        // their binding tags instead of this table.
        sViewsWithIds.put(R.id.ImgP, 4);
        sViewsWithIds.put(R.id.intro_slider, 5);
        sViewsWithIds.put(R.id.conSlider, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.textDesc, 8);
        sViewsWithIds.put(R.id.btn_intro, 9);
        sViewsWithIds.put(R.id.dots_indicator, 10);
    }

    private long mDirtyFlags = -1L;

    public FragmentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: dots_indicator holds the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 makes room for the two nested bindings as observed fields 0 and
        // 1. The positional casts follow the parent's parameter order, with slot 3 becoming banner
        // and slot 2 becoming nativeAd1.
        super(bindingComponent, root, 2, (ImageView) bindings[4]
                , (LayoutBannerBinding) bindings[3]
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
                , (DotsIndicator) bindings[10]
                , (ViewPager) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (LayoutNativeAdMustShowBinding) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]);
        // Registers each nested binding with this one so that changes in it are reported back here
        // through onFieldChange.
        setContainedBinding(this.banner);
        // Clears the tags that mapBindings read on the root and on the include container, before
        // setRootTag stores this binding on the root.
        this.conIntro.setTag(null);
        this.nativeAd.setTag(null);
        setContainedBinding(this.nativeAd1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the bit above the two field bits. After construction the flag is 4, so
            // hasPendingBindings returns true until the first pass.
            mDirtyFlags = 4L;
        }
        // The nested bindings are invalidated as well, so one call refreshes the whole tree.
        nativeAd1.invalidateAll();
        banner.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, even when this binding's own flag is
        // 0.
        if (nativeAd1.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to both nested bindings lets anything they observe follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        nativeAd1.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is banner and field 1 is nativeAd1. Any other id returns false.
                return onChangeBanner((LayoutBannerBinding) object, fieldId);
            case 1:
                return onChangeNativeAd1((LayoutNativeAdMustShowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBanner(LayoutBannerBinding Banner, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A notification for a single field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNativeAd1(LayoutNativeAdMustShowBinding NativeAd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 for nativeAd1. It uses the same rule as banner and leaves the other bits
                // as they are.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all three bits first, then runs any pending bindings in nativeAd1 and then
            // banner, so their flags are cleared too.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nativeAd1);
        executeBindingsOn(banner);
    }
}
