/*
 * Builds the concrete binding for activity_voice_effect_1. It pairs each of twenty view ids with a
 * slot, lets mapBindings fill a 21-slot array from the root, and casts those slots into the base
 * constructor. The layout binds no expressions or observables, so the other methods only manage a
 * dirty-flag word under this object's lock. The constructor ends with invalidateAll, which sets
 * bit 0 and requests a rebind; executeBindings clears the word, and hasPendingBindings reports
 * whether any bit is still set.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class ActivityVoiceEffect1BindingImpl extends ActivityVoiceEffect1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root LinearLayout; the ids take slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtSave, 2);
        sViewsWithIds.put(R.id.txtNameFile, 3);
        sViewsWithIds.put(R.id.imgRename, 4);
        sViewsWithIds.put(R.id.flCut, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.tvCurrentDuration, 8);
        sViewsWithIds.put(R.id.tvDuration1, 9);
        sViewsWithIds.put(R.id.imgPrevius, 10);
        sViewsWithIds.put(R.id.icPlay, 11);
        sViewsWithIds.put(R.id.imgNext, 12);
        sViewsWithIds.put(R.id.rgEffect, 13);
        sViewsWithIds.put(R.id.rdAll, 14);
        sViewsWithIds.put(R.id.rdRobot, 15);
        sViewsWithIds.put(R.id.rdPeople, 16);
        sViewsWithIds.put(R.id.rdScary, 17);
        sViewsWithIds.put(R.id.rdOther, 18);
        sViewsWithIds.put(R.id.rvEffect, 19);
        sViewsWithIds.put(R.id.frBannerAds, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceEffect1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceEffect1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. flCut is slot 5 but passed first,
        // frBannerAds is slot 20 but passed second, and txtNameFile (slot 3) is cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a rebind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The constructor registers zero local fields, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings reads false until
            // invalidateAll runs again.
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
