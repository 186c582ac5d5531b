/*
 * Supplies fragment_on_boarding_slide2 as this BaseFragment subclass's layout resource; its view
 * and presenter setup hooks are empty, so it adds no behaviour beyond choosing that layout.
 */
package com.dordezo.recorder.view.fragment.onboarding;

import com.dordezo.recorder.R;
import com.dordezo.recorder.event.OnCallback;
import com.dordezo.recorder.presenter.BasePresenter;
import com.dordezo.recorder.view.base.BaseFragment;

public class OnBoardingSlide2Fragment extends BaseFragment<BasePresenter<OnCallback>> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_on_boarding_slide2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {

    }
}
