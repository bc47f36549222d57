/*
 * Links the root ConstraintLayout and thirty-one child views of fragment_in_app_purchases_old to
 * the final fields of FragmentInAppPurchasesOldBinding. The constructor collects the views into a
 * 32-slot array by id, passes them positionally to the parent constructor, tags the root and
 * schedules a first pass. A lock-guarded dirty flag ties invalidateAll, hasPendingBindings and
 * executeBindings together. No variables or fields are observed, so a pass only clears that flag.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

public class FragmentInAppPurchasesOldBindingImpl extends FragmentInAppPurchasesOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot 0 is the root, so the ids take slots 1
        // through 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.gui1, 3);
        sViewsWithIds.put(R.id.scrollView3, 4);
        sViewsWithIds.put(R.id.card_view_life_time_tag, 5);
        sViewsWithIds.put(R.id.text_view_life_time_tag, 6);
        sViewsWithIds.put(R.id.layoutLifeTime, 7);
        sViewsWithIds.put(R.id.onetimepurchase_new_pro_one_cons, 8);
        sViewsWithIds.put(R.id.imgCrownLifeTime, 9);
        sViewsWithIds.put(R.id.txtLifeTime, 10);
        sViewsWithIds.put(R.id.txtPriceLifeTime, 11);
        sViewsWithIds.put(R.id.card_view_weekly_tag, 12);
        sViewsWithIds.put(R.id.text_view_weekly_tag, 13);
        sViewsWithIds.put(R.id.layoutWeekly, 14);
        sViewsWithIds.put(R.id.weekly_new_pro_one_cons, 15);
        sViewsWithIds.put(R.id.imgCrownWeekly, 16);
        sViewsWithIds.put(R.id.txtWeekly, 17);
        sViewsWithIds.put(R.id.txtPriceWeekly, 18);
        sViewsWithIds.put(R.id.card_view_monthly_tag, 19);
        sViewsWithIds.put(R.id.text_view_monthly_tag, 20);
        sViewsWithIds.put(R.id.layoutMonthly, 21);
        sViewsWithIds.put(R.id.monthly_new_pro_one_cons, 22);
        sViewsWithIds.put(R.id.imgCrownMonthly, 23);
        sViewsWithIds.put(R.id.txtMonthly, 24);
        sViewsWithIds.put(R.id.txtPriceMonthly, 25);
        sViewsWithIds.put(R.id.layoutYearly, 26);
        sViewsWithIds.put(R.id.sixmonth_new_pro_one_cons, 27);
        sViewsWithIds.put(R.id.imgCrownYearly, 28);
        sViewsWithIds.put(R.id.txtYearly, 29);
        sViewsWithIds.put(R.id.txtPriceYearly, 30);
        sViewsWithIds.put(R.id.btnSubscribe, 31);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 makes the binding pending from the start. invalidateAll then narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentInAppPurchasesOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: btnSubscribe holds the highest slot, 31, so the array needs one more than
        // that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentInAppPurchasesOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments follow the parent's parameter order. For example, R.id.btnBack maps
        // to slot 2, so bindings[2] is cast to ImageView and passed first as btnBack. Local field
        // count is 0.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (Button) bindings[31]
                , (CardView) bindings[5]
                , (CardView) bindings[19]
                , (CardView) bindings[12]
                , (Guideline) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[23]
                , (ImageView) bindings[16]
                , (ImageView) bindings[28]
                , (CardView) bindings[7]
                , (CardView) bindings[21]
                , (CardView) bindings[14]
                , (CardView) bindings[26]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[8]
                , (ScrollView) bindings[4]
                , (ConstraintLayout) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[24]
                , (TextView) bindings[11]
                , (TextView) bindings[25]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (TextView) bindings[17]
                , (TextView) bindings[29]
                , (ConstraintLayout) bindings[15]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so a first pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares the lock with hasPendingBindings and executeBindings, since a plain long
            // write need not be atomic.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored. Any id is answered with true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag. After it, hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
