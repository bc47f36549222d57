/*
 * Concrete binding for the show-selected layout. It resolves 24 slots: three containers, four
 * included bindings and seventeen views that carry ids. It observes the four included bindings as
 * local fields, so a change in any of them sets a dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each run on this binding first and
 * then on the toolbar, banner, nativeAd2 and bannerRectangle bindings in turn. The layout declares
 * no variables of its own, so binding work consists of clearing the flags and executing the
 * children.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.BR;
import com.velmero.garden.photo.frames.editor.R;

public class FragmentLayoutShowSelectedBindingImpl extends FragmentLayoutShowSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 24 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root RelativeLayout, holds the toolbar include, whose binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_toolbar});
        // Slot 1, a RelativeLayout, holds the banner include, whose binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {4},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // Slot 2 holds two includes: the native ad binding goes to slot 5 and the second banner
        // binding to slot 6, which becomes bannerRectangle.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ad_native", "layout_banner"},
            new int[] {5, 6},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_ad_native,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 7 to 23, after the containers and the includes.
        sViewsWithIds.put(R.id.scrollViewMain, 7);
        sViewsWithIds.put(R.id.txt_selected, 8);
        sViewsWithIds.put(R.id.cardMain, 9);
        sViewsWithIds.put(R.id.conSelectFrame, 10);
        sViewsWithIds.put(R.id.view_selected_portrait, 11);
        sViewsWithIds.put(R.id.view_selected_landscape, 12);
        sViewsWithIds.put(R.id.tvDes, 13);
        sViewsWithIds.put(R.id.imageBackFrame, 14);
        sViewsWithIds.put(R.id.card_bg, 15);
        sViewsWithIds.put(R.id.img_selected_portrait, 16);
        sViewsWithIds.put(R.id.img_selected_landscape, 17);
        sViewsWithIds.put(R.id.txt_choose_image, 18);
        sViewsWithIds.put(R.id.txt_choose_image_des, 19);
        sViewsWithIds.put(R.id.btn_choose_from_gallery, 20);
        sViewsWithIds.put(R.id.btn_take_a_picture, 21);
        sViewsWithIds.put(R.id.view_blur, 22);
        sViewsWithIds.put(R.id.pg, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentLayoutShowSelectedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 24 slots, creating child bindings for
        // the includes as it goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutShowSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one for each included binding, observed at ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[4]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Registering each included binding as contained lets its changes reach onFieldChange on
        // this binding.
        setContainedBinding(this.banner);
        setContainedBinding(this.bannerRectangle);
        this.mainlayout.setTag(null);
        // The container at slot 2 has no field in the parent class, so it is kept here to clear
        // its tag.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.nativeAd2);
        this.re.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer's all-ones value is replaced with 0x10 here, and each child is
        // invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four child bits 0x1 to 0x8, and it marks this binding's
                // own state as stale.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        banner.invalidateAll();
        nativeAd2.invalidateAll();
        bannerRectangle.invalidateAll();
        // The rebind is requested only after the children are invalidated, so the next pass finds
        // all of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; if they are 0, the method asks each
            // child in order and returns true at the first child with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (nativeAd2.hasPendingBindings()) {
            return true;
        }
        if (bannerRectangle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner passes to every include, so lifecycle-aware updates in the children follow the
        // same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        nativeAd2.setLifecycleOwner(lifecycleOwner);
        bannerRectangle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the order in which the fields were registered: 0 nativeAd2, 1
        // banner, 2 toolbar, 3 bannerRectangle. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAd2((com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) object, fieldId);
            case 1 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeBannerRectangle((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeAd2(com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding NativeAd2, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags 0x0 become 0x1, and hasPendingBindings then returns true
                    // until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A banner change ORs in 0x2, so with nativeAd2 already dirty the flags go
                    // from 0x1 to 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A toolbar change sets 0x4 alongside any bits already set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerRectangle(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding BannerRectangle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A bannerRectangle change sets 0x8, the highest child bit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change arriving
            // during their execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each include executes its own pending bindings in this fixed order: toolbar, banner,
        // nativeAd2, then bannerRectangle.
        executeBindingsOn(toolbar);
        executeBindingsOn(banner);
        executeBindingsOn(nativeAd2);
        executeBindingsOn(bannerRectangle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd2
        flag 1 (0x2L): banner
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): bannerRectangle
    flag mapping end*/
}
