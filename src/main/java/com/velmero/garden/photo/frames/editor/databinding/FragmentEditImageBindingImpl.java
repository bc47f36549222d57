/*
 * Concrete binding for the edit image layout. Two static tables map the layout into a sixteen-slot
 * array that mapBindings fills and the constructor casts into the superclass fields. A three-bit
 * dirty mask records what needs rebinding, and the two nested bindings report changes through
 * onFieldChange. executeBindings clears the mask and runs the nested bindings, having no
 * expressions of its own to evaluate.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmero.garden.photo.frames.editor.BR;

public class FragmentEditImageBindingImpl extends FragmentEditImageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // setIncludes(0, ...) says the view in slot 0 contains layout_toolbar, whose binding goes to
    // slot 2; the banner include sits in slot 1 and its binding goes to slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_toolbar});
    sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {3},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
    // Assigns slots 4 to 15 to views with IDs; together with slots 0 to 3 this fills all sixteen
    // entries mapBindings allocates.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.photoEditorView, 4);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_close, 5);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.do_redo_layout, 6);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imgUndo, 7);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imgRedo, 8);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.guideline, 9);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.rvConstraintTools, 10);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.clickbacn, 11);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.rvFilterView, 12);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_next_editing, 13);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.view_blur, 14);
    sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.pg, 15);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the observed-field count: field 0 is banner and field 1 is toolbar, matching the
      // cases in onFieldChange; slot 2, for example, holds the toolbar binding.
      super(bindingComponent, root, 2
      , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[15]
      , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) bindings[2]
      , (android.view.View) bindings[14]
      );
    // Links the nested binding to this one, so its rebind requests are forwarded here.
    setContainedBinding(this.banner);
    // Clears the tags that mapBindings read to place these two views in slots 1 and 0.
    this.bannerConstraintLayout.setTag(null);
    this.rootView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, leaving only bit 2; the nested bindings are invalidated
        // directly below instead of through their own bits.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    banner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock; the nested bindings are then asked outside it, and any
    // one with work makes the result true.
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
    switch (localFieldId) {
      case 0 :
        return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding BannerBinding, int fieldId) {
    // Only a BR._all notification counts: from a clean mask of 0 this sets it to 0x1 and returns
    // true so a rebind is requested; other field IDs are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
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
      // Cleared before the nested bindings run, so a change reported during executeBindingsOn sets
      // a fresh bit for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(banner);
  }
  /* flag mapping
      flag 0 (0x1L): banner
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
