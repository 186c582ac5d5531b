/*
 * Gives ItemEffectBinding its concrete lookup for an effect row. mapBindings fills four slots: the
 * root LinearLayout at 0 and ivAvt, ivEffect and tvEffect at 1 to 3. The private constructor
 * passes slots 1 to 3 to the superclass and tags the root with this binding. A single dirty flag
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Concrete binding for item_effect. The layout declares no variables, so a rebind only clears the dirty
 * flags.
 */
public class ItemEffectBindingImpl extends ItemEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // Three ids in slots 1 to 3 plus the root give the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivAvt, 1);
        sViewsWithIds.put(R.id.ivEffect, 2);
        sViewsWithIds.put(R.id.tvEffect, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match: slot 1 is ivAvt, slot 2 is ivEffect and slot
        // 3 is tvEffect.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set, and no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set by the initializer and then narrowed to 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
