/*
 * Builds the recording binding: each view tagged in the layout is resolved once, passed to the
 * parent constructor, and a 64-bit dirty mask records whether a rebind is pending. No variables or
 * observable fields are bound, so a rebind only clears that mask.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordezo.recorder.R;
import com.visualizer.amplitude.AudioRecordView;

public class FragmentRecordingBindingImpl extends FragmentRecordingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so 16 ids plus the root give the 17 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_main, 1);
        sViewsWithIds.put(R.id.tv_time_record2, 2);
        sViewsWithIds.put(R.id.txtConfig, 3);
        sViewsWithIds.put(R.id.tv_tap_to_start, 4);
        sViewsWithIds.put(R.id.ivRecord, 5);
        sViewsWithIds.put(R.id.ln_record_view, 6);
        sViewsWithIds.put(R.id.ln_header, 7);
        sViewsWithIds.put(R.id.txtNameFile, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.audio_record_view, 10);
        sViewsWithIds.put(R.id.rl_recording, 11);
        sViewsWithIds.put(R.id.iv_delete_record, 12);
        sViewsWithIds.put(R.id.rl_pause_play, 13);
        sViewsWithIds.put(R.id.iv_resume, 14);
        sViewsWithIds.put(R.id.tv_resume, 15);
        sViewsWithIds.put(R.id.iv_stop_record, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: audio_record_view is
        // slot 10 in the table above, so bindings[10] becomes the first view argument,
        // audioRecordView.
        super(bindingComponent, root, 0
            , (AudioRecordView) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag then marks root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it and requesting a rebind makes
                // hasPendingBindings report true until executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the mask, which ends the pending state
            // that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
