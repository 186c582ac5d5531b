/*
 * Connects the settings screen layout to typed view fields. A static table assigns each view id a
 * slot. The public constructor has mapBindings fill a 23-slot array from the root, and the private
 * constructor hands those slots to the base class. The layout binds no expressions, so the only
 * state is a dirty-flag word guarded by this object's lock: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether a rebind is still
 * owed.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so the ids use slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.ctlBuySub, 2);
        sViewsWithIds.put(R.id.btnUpgrade, 3);
        sViewsWithIds.put(R.id.lnCancelSub, 4);
        sViewsWithIds.put(R.id.ln_iap, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.ln_recording_format, 7);
        sViewsWithIds.put(R.id.tv_record_format, 8);
        sViewsWithIds.put(R.id.ln_sample_rate, 9);
        sViewsWithIds.put(R.id.tv_sample_rate, 10);
        sViewsWithIds.put(R.id.ln_bitrate, 11);
        sViewsWithIds.put(R.id.tv_bit_rate, 12);
        sViewsWithIds.put(R.id.ln_theme, 13);
        sViewsWithIds.put(R.id.tv_theme, 14);
        sViewsWithIds.put(R.id.ln_language, 15);
        sViewsWithIds.put(R.id.ln_rate, 16);
        sViewsWithIds.put(R.id.viewBelowRate, 17);
        sViewsWithIds.put(R.id.ln_share, 18);
        sViewsWithIds.put(R.id.ln_more, 19);
        sViewsWithIds.put(R.id.ln_feedback, 20);
        sViewsWithIds.put(R.id.ln_policy, 21);
        sViewsWithIds.put(R.id.tv_version, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 id slots, so every slot in the table must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the base class's parameter order, not slot order. For example,
        // slot 3 (btnUpgrade) is passed first and slot 1 (imgBack) third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from the root returns this
        // object.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed. The flags start as all ones and invalidateAll
            // leaves 0x1, so this is true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Running the bindings only clears the flags, so hasPendingBindings reads false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
