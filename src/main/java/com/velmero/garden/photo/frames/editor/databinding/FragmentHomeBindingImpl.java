/*
 * Binds fragment_home, a DrawerLayout root, across 27 slots. Slots 0 to 4 are container views,
 * slots 5 to 10 are six included bindings, and slots 11 to 26 are views found by id. Each nested
 * binding owns one local field id and one dirty bit in mDirtyFlags, as the flag mapping lists.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings visit all six in one
 * order: toolbar, banner, nativeAd1, bannerRectangle, nativeAd2, drawerItems. Locking on this
 * guards every read and write of the flags.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots in all. The ConstraintLayout at slot 1 includes layout_toolbar into
        // slot 5 and layout_banner into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_banner"},
            new int[] {5, 6},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_toolbar,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // The RelativeLayout at slot 2 includes the must-show native-ad layout into slot 9.
        sIncludes.setIncludes(2, 
            new String[] {"layout_native_ad_must_show"},
            new int[] {9},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_native_ad_must_show});
        // constraintLayoutForAd at slot 3 includes the native-ad layout into slot 7 and a banner
        // into slot 8, which becomes bannerRectangle.
        sIncludes.setIncludes(3, 
            new String[] {"layout_ad_native", "layout_banner"},
            new int[] {7, 8},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_ad_native,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // navView at slot 4 includes the drawer layout into slot 10.
        sIncludes.setIncludes(4, 
            new String[] {"layout_drawer"},
            new int[] {10},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_drawer});
        // Ids map to slots 11 to 26, and each index must match its cast in the private
        // constructor. For example, btn_select_background maps to 14, and bindings[14] becomes
        // btnSelectBackground.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.cardSelectBackground, 11);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txt_bg_title, 12);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txt_bg_description, 13);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_select_background, 14);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.cardSelectBackground1, 15);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txt_frame_title, 16);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txt_frame_description, 17);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_select_background12, 18);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.card_in_app_purchases, 19);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_in_app_purchases, 20);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.card_my_files, 21);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageView3, 22);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txt_myfiles, 23);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.myfiles_description, 24);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_select_myfiles, 25);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageView4, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 27-element array from the two static tables before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per nested binding, matching cases 0 to 5 of onFieldChange.
        // Arguments follow the base constructor's parameter order, so indices jump: banner is
        // bindings[6] and bannerRectangle is bindings[8].
        super(bindingComponent, root, 6
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[6]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutDrawerBinding) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) bindings[7]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutNativeAdMustShowBinding) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // Each nested binding is registered so its changes come back through onFieldChange.
        setContainedBinding(this.banner);
        setContainedBinding(this.bannerRectangle);
        // Clears the tags mapBindings used to find the container views at slots 0 to 4.
        this.constraintLayoutForAd.setTag(null);
        setContainedBinding(this.drawerItems);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.nativeAd1);
        setContainedBinding(this.nativeAd2);
        this.navView.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to root. invalidateAll then runs last, once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is flag 6, the mapping entry with no field, used for a full pass.
                // Assigning it drops any per-binding bits already set.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        banner.invalidateAll();
        nativeAd1.invalidateAll();
        bannerRectangle.invalidateAll();
        nativeAd2.invalidateAll();
        drawerItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each nested binding in turn, and
        // returns on the first one with pending work.
        synchronized(this) {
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
        if (nativeAd1.hasPendingBindings()) {
            return true;
        }
        if (bannerRectangle.hasPendingBindings()) {
            return true;
        }
        if (nativeAd2.hasPendingBindings()) {
            return true;
        }
        if (drawerItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all six nested bindings so they observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        nativeAd1.setLifecycleOwner(lifecycleOwner);
        bannerRectangle.setLifecycleOwner(lifecycleOwner);
        nativeAd2.setLifecycleOwner(lifecycleOwner);
        drawerItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run banner 0, nativeAd1 1, toolbar 2, bannerRectangle 3, drawerItems 4,
        // nativeAd2 5, which differs from the execution order. Each change ORs in 1 shifted by its
        // id, so drawerItems, id 4, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeNativeAd1((com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeBannerRectangle((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 4 :
                return onChangeDrawerItems((com.velmero.garden.photo.frames.editor.databinding.LayoutDrawerBinding) object, fieldId);
            case 5 :
                return onChangeNativeAd2((com.velmero.garden.photo.frames.editor.databinding.LayoutNativeAdMustShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeAd1(com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding NativeAd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * bannerRectangle shares its type with banner but has its own id 3 and bit 0x8, so the two are
     * tracked apart.
     */
    private boolean onChangeBannerRectangle(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding BannerRectangle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerItems(com.velmero.garden.photo.frames.editor.databinding.LayoutDrawerBinding DrawerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeAd2(com.velmero.garden.photo.frames.editor.databinding.LayoutNativeAdMustShowBinding NativeAd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the nested bindings, so a change that lands during
            // the run sets a new bit and still triggers a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(banner);
        executeBindingsOn(nativeAd1);
        executeBindingsOn(bannerRectangle);
        executeBindingsOn(nativeAd2);
        executeBindingsOn(drawerItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): nativeAd1
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): bannerRectangle
        flag 4 (0x10L): drawerItems
        flag 5 (0x20L): nativeAd2
        flag 6 (0x40L): null
    flag mapping end*/
}
