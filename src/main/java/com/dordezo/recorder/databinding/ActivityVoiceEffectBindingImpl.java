/*
 * Finds the seventeen named views of activity_voice_effect and gives them to the base class. The
 * static table assigns ids to slots 1 through 17. The public constructor has mapBindings fill an
 * 18-slot array from the root, and the private constructor casts each slot to the type the base
 * expects. A dirty-flag word, read and written only under this object's lock, tracks whether
 * executeBindings still has to run.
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
 * Concrete binding for activity_voice_effect. The layout declares no variables, so a rebind only clears the dirty
 * flags.
 */
public class ActivityVoiceEffectBindingImpl extends ActivityVoiceEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvNameFile, 2);
        sViewsWithIds.put(R.id.ivRename, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.tvCurrentDuration, 7);
        sViewsWithIds.put(R.id.tvDuration1, 8);
        sViewsWithIds.put(R.id.ivPre5, 9);
        sViewsWithIds.put(R.id.icPlay, 10);
        sViewsWithIds.put(R.id.ivNext5, 11);
        sViewsWithIds.put(R.id.rclTypeEffect, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.txtSave, 14);
        sViewsWithIds.put(R.id.frNativeAdsActivity, 15);
        sViewsWithIds.put(R.id.flAdplaceholderActivity, 16);
        sViewsWithIds.put(R.id.shimmerContainerNative1, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen id slots; a new table entry needs a slot below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. flAdplaceholderActivity is slot 16 but passed
        // first, frNativeAdsActivity is slot 15 but passed second, and the shimmer container comes
        // from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SeekBar) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it for slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so lookups from that view return it.
        setRootTag(root);
        // Placed after every field is assigned, so the rebind it requests runs on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the initial all-ones value.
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
        // Zero local fields were registered, so there is never a field change to react to.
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
