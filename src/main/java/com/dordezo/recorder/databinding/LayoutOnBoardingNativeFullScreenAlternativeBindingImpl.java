/*
 * Concrete binding for the onboarding layout: it resolves the layout's views once at construction
 * and has no variables or observable fields to keep in sync. mapBindings walks the view tree into
 * a seven-slot array, using sViewsWithIds for views found by id and binding tags for the others.
 * The private constructor then hands each slot to the base class in its declared order. Afterwards
 * the rebind cycle only toggles mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under this object's monitor.
 */
package com.dordezo.recorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class LayoutOnBoardingNativeFullScreenAlternativeBindingImpl extends LayoutOnBoardingNativeFullScreenAlternativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and frAds, are
        // absent because they are located by tag. For example, R.id.tvTitle lands in slot 3, which
        // the constructor passes on as tvTitle.
        sViewsWithIds.put(R.id.icShimmerLoading, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.ctlAdsContainer, 5);
        sViewsWithIds.put(R.id.txtAction, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOnBoardingNativeFullScreenAlternativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indices 0 to 6, matching the highest index used in the map and
        // in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOnBoardingNativeFullScreenAlternativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slot 2 holds the
        // included layout's root and is wrapped by its own bind only when present, otherwise null
        // is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2] != null) ? com.dordezo.recorder.databinding.LayoutLoadingNativeOnBoardingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on frAds and the root that mapBindings relied on to locate them.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the runtime can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit and then requesting a rebind schedules
                // executeBindings, which is the only place the flags are cleared.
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
        // No binding variables exist in this layout, so the value is ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views; clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. This initializer runs right after super returns and before the
     * constructor body, so the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
