/*
 * Binds a full-screen portrait layout whose RelativeLayout root holds two included layouts, a
 * toolbar and a banner, plus three views found by id. The static tables tell mapBindings which
 * slot of a six-slot array each view fills. The private constructor casts those slots into the
 * base class fields and registers both included bindings as contained. Pending work is one long of
 * bit flags, read and written while synchronized on this. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to toolbar and banner, so the nested
 * bindings stay in step with this one.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.BR;

public class FragmentFullScreenPortraitBindingImpl extends FragmentFullScreenPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the total slot count. The root at slot 0 includes the toolbar layout into slot 1
        // and the banner layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_for_finsh_screen", "layout_banner"},
            new int[] {1, 2},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.custom_toolbar_for_finsh_screen,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // Id-located views take slots 3 to 5: layout_before_after fills 3, imageset fills 4 and
        // share fills 5. The casts in the private constructor must use these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.layout_before_after, 3);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageset, 4);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.share, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFullScreenPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array using sIncludes
        // and sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFullScreenPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching cases 0 and 1 in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order:
        // banner at slot 2, then slots 4, 3, 5 and the toolbar at slot 1.
        super(bindingComponent, root, 2
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[2]
            , (com.impulsive.zoomimageview.ZoomImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.velmero.garden.photo.frames.editor.databinding.CustomToolbarForFinshScreenBinding) bindings[1]
            );
        // Registers the nested binding so its changes reach onFieldChange. It has to happen before
        // invalidateAll runs, because invalidateAll calls into toolbar and banner.
        setContainedBinding(this.banner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, the mapping entry with no field, which forces a full pass. The
                // assignment replaces any earlier bits instead of OR-ing them in.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true whatever id or value it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the local field: 0 is banner and 1 is toolbar. The boolean
        // result says whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.CustomToolbarForFinshScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, flags at 0 become 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.CustomToolbarForFinshScreenBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change that arrives mid-run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
