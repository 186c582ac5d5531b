/*
 * Binds the home layout: 17 view slots are mapped once, the included header is the only observed
 * child, and the layout binds no variables of its own. The dirty flags are a long guarded by
 * synchronized(this). invalidateAll sets them and schedules a rebind, a header change ORs in a
 * bit, and executeBindings clears them and forwards to the header. The field starts at all ones,
 * so bindings read as pending until the first executeBindings.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.BR;
import com.dordezo.recorder.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all: 0 is the root, 1 the included header, and 2 to 16 the ids below.
        // mapBindings sizes its array with the same 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // These ids get slots only so that the base class fields can be filled from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRecord, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.txtRecord, 4);
        sViewsWithIds.put(R.id.llMyRecording, 5);
        sViewsWithIds.put(R.id.appCompatImageView3, 6);
        sViewsWithIds.put(R.id.txtMyRecording, 7);
        sViewsWithIds.put(R.id.llTextToSpeech, 8);
        sViewsWithIds.put(R.id.llTextToSpeech1, 9);
        sViewsWithIds.put(R.id.appCompatImageView4, 10);
        sViewsWithIds.put(R.id.txtSpeechToText, 11);
        sViewsWithIds.put(R.id.imgBackgroundNative, 12);
        sViewsWithIds.put(R.id.layoutAdNative, 13);
        sViewsWithIds.put(R.id.shimmerNativeHome, 14);
        sViewsWithIds.put(R.id.icShimmerLoadingMeta, 15);
        sViewsWithIds.put(R.id.frBannerAds, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the header. The arguments follow the base
        // constructor order, not slot order: slot 3 comes first. Slots 14 and 15 are wrapped with
        // bind() and stay null when absent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (com.dordezo.recorder.databinding.LayoutHeaderBinding) bindings[1]
            , (bindings[15] != null) ? com.dordezo.recorder.databinding.LayoutNativeLoadingHomeMetaBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (bindings[14] != null) ? com.dordezo.recorder.databinding.LayoutShimmerNativeHomeBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Must follow super, which assigns this.header; registering it routes the header's changes
        // to onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root; setRootTag then records this
        // binding on it so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set and a rebind requested, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this layout's own bit. Bit 0 belongs to the header, which is
                // invalidated separately.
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
        // A clean parent with a dirty header still reports true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled: every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle as its parent.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dordezo.recorder.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dordezo.recorder.databinding.LayoutHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0, so flags of 0x2 become 0x3. Other
        // field ids return false and request no rebind.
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
            // The flags are cleared before the header runs its own pending bindings; nothing in
            // this layout reads them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
