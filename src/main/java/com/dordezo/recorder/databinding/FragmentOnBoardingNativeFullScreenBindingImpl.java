/*
 * Concrete binding for the full-screen onboarding layout that also drives one nested binding.
 * mapBindings uses sIncludes to create the nested
 * LayoutOnBoardingNativeFullScreenAlternativeBinding for the include at slot 1. The include at
 * slot 3 is reached as a plain view and wrapped afterward. setContainedBinding registers the
 * nested binding at local field 0, so its invalidations arrive in onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it, with bit 0x1
 * marking a nested change and bit 0x2 a full invalidation.
 */
package com.dordezo.recorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.BR;
import com.dordezo.recorder.R;

public class FragmentOnBoardingNativeFullScreenBindingImpl extends FragmentOnBoardingNativeFullScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 4 covers the whole tree. setIncludes says the include under slot 0,
        // the root, goes in slot 1 and uses layout_on_boarding_native_full_screen_alternative,
        // which makes mapBindings build its binding object instead of storing a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_on_boarding_native_full_screen_alternative"},
            new int[] {1},
            new int[] {R.layout.layout_on_boarding_native_full_screen_alternative});
        // frAds and icShimmerLoading take the slots after the include, 2 and 3, so root plus
        // include plus two ids fills the array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frAds, 2);
        sViewsWithIds.put(R.id.icShimmerLoading, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOnBoardingNativeFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingNativeFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[3] != null) ? com.dordezo.recorder.databinding.LayoutLoadingNativeOnBoardingBinding.bind((android.view.View) bindings[3]) : null
            , (com.dordezo.recorder.databinding.LayoutOnBoardingNativeFullScreenAlternativeBinding) bindings[1]
            );
        // Registers the nested binding as observed local field 0 and links it to this one, which
        // is why the constructor passes 1 as the field count.
        setContainedBinding(this.layoutAlternative);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes the next pass rewrite both levels, not only
        // this one.
        layoutAlternative.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending when only the nested binding is dirty, even if this binding's
        // own flags are clear.
        if (layoutAlternative.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the nested binding's lifecycle-aware observers to the same
        // owner as this binding.
        layoutAlternative.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlternative((com.dordezo.recorder.databinding.LayoutOnBoardingNativeFullScreenAlternativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlternative(com.dordezo.recorder.databinding.LayoutOnBoardingNativeFullScreenAlternativeBinding LayoutAlternative, int fieldId) {
        // BR._all means the nested binding was invalidated as a whole, so bit 0x1 is set and true
        // requests a rebind. Any narrower field id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work synchronously after this binding's flags are
        // cleared, so one pass leaves neither level dirty.
        executeBindingsOn(layoutAlternative);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlternative
        flag 1 (0x2L): null
    flag mapping end*/
}
