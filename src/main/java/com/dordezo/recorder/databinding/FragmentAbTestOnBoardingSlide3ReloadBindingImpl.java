/*
 * Concrete binding for the slide3 reload layout, created from an inflated view tree. The public
 * constructor runs mapBindings, which fills a twelve-slot array: views go to the indexes given in
 * sViewsWithIds, while slots 0 and 1 hold the root and frAds, which have no entry there. The
 * private constructor hands the slots to the abstract parent, clears the tags on those two views,
 * registers itself on the root and marks itself dirty. The layout has no variables or expressions,
 * so a rebind only resets the dirty flags.
 */
package com.dordezo.recorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class FragmentAbTestOnBoardingSlide3ReloadBindingImpl extends FragmentAbTestOnBoardingSlide3ReloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; an id absent from the layout leaves
        // its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icShimmerLoading, 2);
        sViewsWithIds.put(R.id.icShimmerLoadingMeta, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.llPagination, 6);
        sViewsWithIds.put(R.id.viewDotSlide1, 7);
        sViewsWithIds.put(R.id.viewDotSlide2, 8);
        sViewsWithIds.put(R.id.viewDotSlide3, 9);
        sViewsWithIds.put(R.id.txtAction, 10);
        sViewsWithIds.put(R.id.ctlAdsContainer, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAbTestOnBoardingSlide3ReloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAbTestOnBoardingSlide3ReloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. The included layouts
        // are wrapped with their own bind, and an empty slot 2 or 3 gives a null binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2] != null) ? LayoutLoadingNativeOnBoardingBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? LayoutNativeLoadingOnBoardingMetaBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings return true until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
