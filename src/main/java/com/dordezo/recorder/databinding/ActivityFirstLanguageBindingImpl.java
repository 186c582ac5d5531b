/*
 * Binds activity_first_language with no variables, expressions or observed fields, so its job is
 * to place the views into the parent's fields. The public constructor has mapBindings fill 10
 * slots using sViewsWithIds, with sIncludes left null. The private constructor then casts the
 * slots, clears the tags of the root and the ad container, and calls invalidateAll. mDirtyFlags
 * has a single meaningful bit, set by invalidateAll and cleared by executeBindings.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class ActivityFirstLanguageBindingImpl extends ActivityFirstLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 3 to 9. Slots 0 to 2, the root, the ad container and the optional native ad
        // view, are not listed.
        sViewsWithIds.put(R.id.ctlToolbar, 3);
        sViewsWithIds.put(R.id.txtTitleLanguage, 4);
        sViewsWithIds.put(R.id.imgDone, 5);
        sViewsWithIds.put(R.id.rcvLanguage, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.imgCrossAds, 8);
        sViewsWithIds.put(R.id.viewHide, 9);
    }
    // views
    @Nullable
    private final com.dordezo.recorder.databinding.CustomLayoutNativeMediumBinding mboundView1;

    public ActivityFirstLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityFirstLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.ctlParent.setTag(null);
        this.layoutAdNative.setTag(null);
        // Slot 2 is wrapped as CustomLayoutNativeMediumBinding only when mapBindings found a view
        // for it; otherwise mboundView1 stays null.
        this.mboundView1 = bindings[2] != null ? com.dordezo.recorder.databinding.CustomLayoutNativeMediumBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, so hasPendingBindings reports true until the next executeBindings.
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
            // Clearing the flags is all this does, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
