/*
 * Callback for the subscription screen: it receives the plan list and feature list, and events for
 * tapping, buying, free-trial buying and tracking a bought plan.
 */
package com.dordezo.recorder.event;

import com.dordezo.recorder.model.SubFunctionModel;
import com.dordezo.recorder.model.SubModel;

import java.util.List;

public interface SubCallBack extends OnCallback {
    void onResultList(List<SubModel> listModel);

    void onResultSubFunction(List<SubFunctionModel> listFunction);

    void onTappedSub();

    void onBuySub(SubModel subModel);

    void onBuySubFreeTrial(SubModel subModel);

    void onTrackingBoughtSub(SubModel subModel);
}
