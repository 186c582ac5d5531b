/*
 * Concrete binding for activity_play that finds all its views in one mapBindings pass and keeps
 * four included voice-effect bindings in step with itself. The static tables tell mapBindings
 * which of the 23 slots hold includes and which hold views found by id. The private constructor
 * then casts each slot into the matching base-class field. A bitmask, mDirtyFlags, records what
 * needs rebinding: invalidateAll and the onChange methods set bits, hasPendingBindings reads them,
 * and executeBindings clears them and forwards the rebind to each include. Every read or write of
 * the mask happens inside synchronized(this), so setting and clearing bits never interleave.
 */
package com.dordezo.recorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.BR;
import com.dordezo.recorder.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding  {

    /**
     * Describes which slots hold included layouts. For each parent slot it lists the include's
     * layout name, the slot the include binding lands in, and its layout id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 23 slots. Slot 0 is the root LinearLayout, 1–4 are the FrameLayouts that
        // contain the includes, 5–8 are the include bindings, and 9–22 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The FrameLayout in slot 1 contains an item_voice_effect include stored in slot 5. The
        // constructor reads slot 1 as frRobotEffect and slot 5 as iclRobotEffect, so each
        // container/include pair (1/5, 2/6, 3/7, 4/8) must stay aligned with the casts below.
        sIncludes.setIncludes(1, 
            new String[] {"item_voice_effect"},
            new int[] {5},
            new int[] {R.layout.item_voice_effect});
        sIncludes.setIncludes(2, 
            new String[] {"item_voice_effect"},
            new int[] {6},
            new int[] {R.layout.item_voice_effect});
        sIncludes.setIncludes(3, 
            new String[] {"item_voice_effect"},
            new int[] {7},
            new int[] {R.layout.item_voice_effect});
        sIncludes.setIncludes(4, 
            new String[] {"item_voice_effect"},
            new int[] {8},
            new int[] {R.layout.item_voice_effect});
        // Maps view ids to slots 9–22, and the constructor reads those same numbers. For example,
        // R.id.ivBack lands in slot 9 and becomes ivBack, and R.id.fl_adplaceholder lands in slot
        // 21 and becomes flAdplaceholder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.txtSave, 10);
        sViewsWithIds.put(R.id.txtNameFile, 11);
        sViewsWithIds.put(R.id.imgRename, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.tvDuration, 14);
        sViewsWithIds.put(R.id.tvDurationTotal, 15);
        sViewsWithIds.put(R.id.ivPre5, 16);
        sViewsWithIds.put(R.id.ivNext5, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.changeVoiceEffect, 19);
        sViewsWithIds.put(R.id.imgMoreEffect, 20);
        sViewsWithIds.put(R.id.fl_adplaceholder, 21);
        // Slot 22 receives a plain view, not a binding; the constructor wraps it into a
        // LayoutNativeLoadingPreviewAudioBinding.
        sViewsWithIds.put(R.id.shimmerContainerNative, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs mapBindings over root to fill a 23-entry array using the two static tables, then hands
     * that array to the private constructor.
     */
    public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the include ids 0–3 handled in
        // onFieldChange. Slot 22 is wrapped with LayoutNativeLoadingPreviewAudioBinding.bind when
        // mapBindings found a view there, and is passed as null otherwise.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dordezo.recorder.databinding.ItemVoiceEffectBinding) bindings[6]
            , (com.dordezo.recorder.databinding.ItemVoiceEffectBinding) bindings[7]
            , (com.dordezo.recorder.databinding.ItemVoiceEffectBinding) bindings[8]
            , (com.dordezo.recorder.databinding.ItemVoiceEffectBinding) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (bindings[22] != null) ? com.dordezo.recorder.databinding.LayoutNativeLoadingPreviewAudioBinding.bind((android.view.View) bindings[22]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on each container now that mapping has located it, so the tag is left
        // free for other use.
        this.frRobotEffect.setTag(null);
        this.frDrunkEffect.setTag(null);
        this.frExtraterrestrialEffect.setTag(null);
        this.frHexaFluorideEffect.setTag(null);
        // Registers each include as contained by this binding, so that its rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.iclRobotEffect);
        setContainedBinding(this.iclDrunkEffect);
        setContainedBinding(this.iclExtraterrestrialEffect);
        setContainedBinding(this.iclHexaFluorideEffect);
        // Slot 0 is the root LinearLayout; its tag is cleared after lookup like the containers
        // above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can be found again from that view.
        setRootTag(root);
        // Marks the layout and all includes dirty and schedules the first rebind while the
        // constructor is still running.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 4 (0x10) alone. The include bits
                // 0x1–0x8 stay clear because each include is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        iclRobotEffect.invalidateAll();
        iclDrunkEffect.invalidateAll();
        iclExtraterrestrialEffect.invalidateAll();
        iclHexaFluorideEffect.invalidateAll();
        // Schedules a pass that will run executeBindings; it does not bind synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each include in turn, and returns true at the
        // first pending one. It returns false only when the mask is 0 and all four includes report
        // nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iclRobotEffect.hasPendingBindings()) {
            return true;
        }
        if (iclDrunkEffect.hasPendingBindings()) {
            return true;
        }
        if (iclExtraterrestrialEffect.hasPendingBindings()) {
            return true;
        }
        if (iclHexaFluorideEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every include, so all four observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iclRobotEffect.setLifecycleOwner(lifecycleOwner);
        iclDrunkEffect.setLifecycleOwner(lifecycleOwner);
        iclExtraterrestrialEffect.setLifecycleOwner(lifecycleOwner);
        iclHexaFluorideEffect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0–3 stand for the robot, drunk, extraterrestrial and hexa fluoride
        // includes, in that order; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIclRobotEffect((com.dordezo.recorder.databinding.ItemVoiceEffectBinding) object, fieldId);
            case 1 :
                return onChangeIclDrunkEffect((com.dordezo.recorder.databinding.ItemVoiceEffectBinding) object, fieldId);
            case 2 :
                return onChangeIclExtraterrestrialEffect((com.dordezo.recorder.databinding.ItemVoiceEffectBinding) object, fieldId);
            case 3 :
                return onChangeIclHexaFluorideEffect((com.dordezo.recorder.databinding.ItemVoiceEffectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclRobotEffect(com.dordezo.recorder.databinding.ItemVoiceEffectBinding IclRobotEffect, int fieldId) {
        // Only a whole-include change (BR._all) marks the robot include, setting bit 0x1. A change
        // to a single field returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIclDrunkEffect(com.dordezo.recorder.databinding.ItemVoiceEffectBinding IclDrunkEffect, int fieldId) {
        // Same rule for the drunk include, which uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIclExtraterrestrialEffect(com.dordezo.recorder.databinding.ItemVoiceEffectBinding IclExtraterrestrialEffect, int fieldId) {
        // Same rule for the extraterrestrial include, which uses bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIclHexaFluorideEffect(com.dordezo.recorder.databinding.ItemVoiceEffectBinding IclHexaFluorideEffect, int fieldId) {
        // Same rule for the hexa fluoride include, which uses bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes rebind. A change reported during the pass
        // therefore sets a fresh bit and leads to another rebind instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask bits are not consulted here, so all four includes run their pending bindings on
        // every pass.
        executeBindingsOn(iclRobotEffect);
        executeBindingsOn(iclDrunkEffect);
        executeBindingsOn(iclExtraterrestrialEffect);
        executeBindingsOn(iclHexaFluorideEffect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclRobotEffect
        flag 1 (0x2L): iclDrunkEffect
        flag 2 (0x4L): iclExtraterrestrialEffect
        flag 3 (0x8L): iclHexaFluorideEffect
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
