/*
 * Concrete binding for layout_bottom_bar. One mapBindings pass collects the root LinearLayout and
 * nine id'd views into an array, and the constructor casts each slot into the parent's matching
 * field. The layout has no variables or expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit. All three lock the instance while
 * touching mDirtyFlags.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class LayoutBottomBarBindingImpl extends LayoutBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the mapped array, from 1 to 9. Slot 0 holds the root,
        // giving ten slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(R.id.frRecord, 3);
        sViewsWithIds.put(R.id.imgRecord, 4);
        sViewsWithIds.put(R.id.clSpeedToText, 5);
        sViewsWithIds.put(R.id.imgNew, 6);
        sViewsWithIds.put(R.id.imgSpeedToText, 7);
        sViewsWithIds.put(R.id.frFile, 8);
        sViewsWithIds.put(R.id.imgFile, 9);
    }
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public LayoutBottomBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 matches the root plus the nine ids above; a slot index at or past it would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent constructor's parameter order, not the table's.
        // clSpeedToText is slot 5 while view2, slot 1, goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll reduces this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
