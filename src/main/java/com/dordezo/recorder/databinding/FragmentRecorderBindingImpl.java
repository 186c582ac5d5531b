/*
 * Gives FragmentRecorderBinding its concrete view lookup for the recording screen and keeps a
 * one-flag rebind cycle. The public constructor asks mapBindings for nine slots: slot 0 is the
 * root LinearLayout and slots 1 to 8 are the ids in sViewsWithIds. The private constructor
 * reorders those slots into the superclass parameters, tags the root and schedules a first rebind.
 * Because the layout has no expressions, each rebind clears the flag and changes no view.
 */
package com.dordezo.recorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class FragmentRecorderBindingImpl extends FragmentRecorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8 and slot 0 holds the root, which makes the 9 passed to
        // mapBindings; adding a view means adding an entry here and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtNameFile, 1);
        sViewsWithIds.put(R.id.txtFormat, 2);
        sViewsWithIds.put(R.id.audioRecordView, 3);
        sViewsWithIds.put(R.id.txtTimeRecord, 4);
        sViewsWithIds.put(R.id.ivDeleteRecord, 5);
        sViewsWithIds.put(R.id.ivResume, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
        sViewsWithIds.put(R.id.ivStopRecord, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, audioRecordView
        // comes from slot 3, imgPlay from slot 7 and txtNameFile from slot 1. Each cast assumes
        // the view with that id has the stated type.
        super(bindingComponent, root, 0
            , (com.visualizer.amplitude.AudioRecordView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it. setRootTag then stores this
        // binding on the root view, so a later lookup of that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag, so reads and writes from different threads see the same
        // value; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flag is 0x1, so this returns true until executeBindings has
            // run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no variables or expressions exist to
            // apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
