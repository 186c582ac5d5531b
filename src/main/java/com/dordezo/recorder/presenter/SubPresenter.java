/*
 * Holds the subscription plans shown to the user, tracks which one is checked, and routes purchase
 * and tracking requests to the SubCallBack. loadListSub must run before the choose, buy and
 * tracking methods, which all read the plan list it installs; loadListSubFunction keeps no state.
 * A flag records whether the last purchase started from the free-trial popup or from the checked
 * plan, and onTrackingBoughtSub uses it to report the plan that was bought.
 */
package com.dordezo.recorder.presenter;

import android.content.Context;

import com.dordezo.recorder.R;
import com.dordezo.recorder.event.SubCallBack;
import com.dordezo.recorder.model.SubFunctionModel;
import com.dordezo.recorder.model.SubItemType;
import com.dordezo.recorder.model.SubModel;

import java.util.ArrayList;
import java.util.List;

public class SubPresenter extends BasePresenter<SubCallBack> {

    /**
     * Replaced as a whole by loadListSub; the callback gets this same list, so isChecked changes
     * made here are shared with it.
     */
    private List<SubModel> listModel = new ArrayList<>();
    /**
     * Index of the checked plan; 0 matches the Yearly plan that loadListSub creates checked.
     */
    private Integer currentPositionPicked = 0;
    /**
     * Set by whichever buy method ran last and read only by onTrackingBoughtSub.
     */
    private Boolean isClickFreeTrialPopup = false;

    public SubPresenter(SubCallBack mCallback) {
        super(mCallback);
    }

    public void loadListSub() {
        List<SubModel> list = new ArrayList<>();
        // Yearly comes first and checked, so it is the default plan and also the one the
        // free-trial flow looks up.
        list.add(new SubModel(SubItemType.Yearly, "7.69$/year", "voice.vip.trial3day", true));
        list.add(new SubModel(SubItemType.Monthly, "0.85$/month", "voice.vip.month", false));
        list.add(new SubModel(SubItemType.Lifetime, "9.89$", "voice.vip.lifetime.new", false));
        this.listModel = list;
        mCallback.onResultList(listModel);
    }

    public void loadListSubFunction(Context context) {
        List<SubFunctionModel> list = new ArrayList<>();
        list.add(new SubFunctionModel(R.drawable.bg_sub_remove_all, context.getResources().getString(R.string.sub_ui_remove_all_ads)));
        list.add(new SubFunctionModel(R.drawable.bg_sub_unlock_all, context.getResources().getString(R.string.sub_ui_unlock_all)));
        list.add(new SubFunctionModel(R.drawable.bg_sub_save_files, context.getResources().getString(R.string.sub_ui_save_files)));
        mCallback.onResultSubFunction(list);
    }

    public void onChooseSub(Integer position) {
        // A repeat tap on the checked plan returns without notifying the callback; the position
        // must be a valid index into listModel.
        if (currentPositionPicked.equals(position))
            return;
        currentPositionPicked = position;
        for (SubModel subModel : listModel) {
            subModel.isChecked = false;
        }
        listModel.get(currentPositionPicked).isChecked = true;
        mCallback.onTappedSub();
    }

    public void onBuySub() {
        // Clearing the flag makes later tracking report the checked plan rather than the Yearly
        // one.
        isClickFreeTrialPopup = false;
        for (SubModel subModel : listModel) {
            if (subModel.isChecked) {
                mCallback.onBuySub(subModel);
                break;
            }
        }
    }

    /**
     * Ignores the checked plan and sends the first Yearly plan; if no Yearly plan is loaded,
     * nothing is sent.
     */
    public void onForceBuySubFreeTrial() {
        isClickFreeTrialPopup = true;
        for (SubModel subModel : listModel) {
            if (subModel.type == SubItemType.Yearly) {
                mCallback.onBuySubFreeTrial(subModel);
                break;
            }
        }
    }

    /**
     * Meant to follow one of the buy methods. Example: with Monthly checked,
     * onForceBuySubFreeTrial sends Yearly and tracking then reports Yearly, while after onBuySub
     * it reports Monthly.
     */
    public void onTrackingBoughtSub() {
        if (isClickFreeTrialPopup) {
            for (SubModel subModel : listModel) {
                if (subModel.type == SubItemType.Yearly) {
                    mCallback.onTrackingBoughtSub(subModel);
                    break;
                }
            }
        } else {
            for (SubModel subModel : listModel) {
                if (subModel.isChecked) {
                    mCallback.onTrackingBoughtSub(subModel);
                    break;
                }
            }
        }
    }
}
