/*
 * Fills the parent's view fields for activity_files from a slot array and forwards binding work to
 * the included header. The public constructor has mapBindings walk the hierarchy into 11 slots,
 * using sIncludes for the header and sViewsWithIds for the views with ids. The private constructor
 * then casts each slot into place, links the header and marks everything dirty. mDirtyFlags,
 * guarded by synchronized(this), records what needs rebinding. invalidateAll and onChangeHeader
 * set it, executeBindings clears it, and hasPendingBindings reads it together with the header's
 * own state.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

public class ActivityFilesBindingImpl extends ActivityFilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, contains the layout_header include, whose binding is stored in slot 3;
        // that is why the constructor reads header from bindings[3].
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 to 10. Slots 1 and 2, frAds and the banner view, are not listed
        // here.
        sViewsWithIds.put(R.id.viewpager_home, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_audio, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.rl_loading, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.llAds, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ads.control.databinding.LayoutBannerControlBinding mboundView1;

    public ActivityFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single header case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.dordezo.recorder.databinding.LayoutHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dordezo.recorder.view.widget.CustomViewPager) bindings[4]
            );
        this.frAds.setTag(null);
        // Links header to this binding so that the header is treated as contained in it rather
        // than as a separate top-level binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 can be null when no banner view was found, so it is wrapped by
        // LayoutBannerControlBinding.bind only when present.
        this.mboundView1 = bindings[2] != null ? com.ads.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to flag 1 alone. The
                // header is invalidated separately because its flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the header counts as pending here, since executeBindings is what
        // runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header, the one field reserved by passing 1 to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dordezo.recorder.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dordezo.recorder.databinding.LayoutHeaderBinding Header, int fieldId) {
        // 0 means every field of the header changed
        if (fieldId == 0) {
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
        // This layout has no expressions of its own, so the only work is running the header's
        // pending bindings after the flags are cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
