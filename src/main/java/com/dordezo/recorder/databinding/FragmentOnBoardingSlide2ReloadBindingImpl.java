/*
 * Concrete binding for the second onboarding layout that turns a seven-slot mapping of the
 * inflated tree into the parent's six fields. Slot order comes from sViewsWithIds while argument
 * order follows the parent constructor, so the two never line up one to one. The only state kept
 * is a pending-rebind flag. invalidateAll at the end of construction sets bit 0x1 and requests a
 * pass, which executeBindings answers by clearing the flag, since no expressions exist to
 * evaluate.
 */
package com.dordezo.recorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class FragmentOnBoardingSlide2ReloadBindingImpl extends FragmentOnBoardingSlide2ReloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order the ids are put here; slot 0 stays the root, giving 7 in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieSwipeToExplore, 1);
        sViewsWithIds.put(R.id.txtSwipeToExplore, 2);
        sViewsWithIds.put(R.id.txtAction, 3);
        sViewsWithIds.put(R.id.frAds, 4);
        sViewsWithIds.put(R.id.icShimmerLoading, 5);
        sViewsWithIds.put(R.id.icShimmerLoadingMeta, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnBoardingSlide2ReloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingSlide2ReloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, frAds is the parent's first field but sits in slot 4, txtAction is in slot
        // 3 and txtSwipeToExplore in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (bindings[5] != null) ? com.dordezo.recorder.databinding.LayoutLoadingNativeOnBoardingBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.dordezo.recorder.databinding.LayoutNativeLoadingOnBoardingMetaBinding.bind((android.view.View) bindings[6]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then tagging the root with this binding makes a later
        // bind on this view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
