/*
 * Runs the subscription paywall. SubPresenter loads the plan list and the feature carousel data
 * and reports back through SubCallBack, which fills the RecyclerView and the ViewPager2; plan taps
 * and the continue button go to the presenter, which answers with the SubModel to buy. Purchases
 * run through the shared AppPurchase with this activity as listener: success is tracked, announced
 * on InAppObserver's completion subject and closes the screen. The close icon opens BuySubDialog,
 * whose free-trial button buys through the same path without the buy analytics.
 */
package com.dordezo.recorder.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.PurchaseListener;
import com.dordezo.recorder.R;
import com.dordezo.recorder.event.OnBuySubDialogCallBack;
import com.dordezo.recorder.event.SubCallBack;
import com.dordezo.recorder.model.SubFunctionModel;
import com.dordezo.recorder.model.SubModel;
import com.dordezo.recorder.observers.InAppObserver;
import com.dordezo.recorder.presenter.SubPresenter;
import com.dordezo.recorder.utils.AnalyticsUtils;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.view.adapter.ListSubAdapter;
import com.dordezo.recorder.view.adapter.ListSubFunctionAdapter;
import com.dordezo.recorder.view.base.BaseActivity;
import com.dordezo.recorder.view.dialog.BuySubDialog;
import com.dordezo.recorder.view.widget.ViewPagerAutoScrollController;

import java.util.ArrayList;
import java.util.List;

public class SubActivity extends BaseActivity<SubPresenter> implements PurchaseListener {
    private RecyclerView rcvSub;
    private ImageView imgClose;
    private ViewPager2 subFunctionViewPager;

    private AppCompatButton btnContinue;

    private TextView tvTerm, tvPrivacy;
    private ListSubAdapter subAdapter;
    private ViewPagerAutoScrollController viewPagerAutoScrollController;//viewPager auto fake loop
    /**
     * Index of the last selected carousel page; the scroll-state callback reads it to decide the
     * loop jumps.
     */
    private int currentPosition = 0;
    private final ListSubFunctionAdapter listSubFunctionAdapter = new ListSubFunctionAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub;
    }

    /**
     * Auto-advance runs only while the activity is visible; this relies on setupViewPagerFunction
     * having created the controller before onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        viewPagerAutoScrollController.scheduleAutoNext();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewPagerAutoScrollController.stopAutoNext();
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Rescheduled on every selection, whether the page changed by auto-advance or by a
            // swipe.
            viewPagerAutoScrollController.scheduleAutoNext();
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            //fake loop view pager
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (currentPosition == 0) {
                    subFunctionViewPager.setCurrentItem(3, false);
                } else if (currentPosition == 4) {
                    subFunctionViewPager.setCurrentItem(1, false);
                }
            } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                if (currentPosition == 5) {
                    subFunctionViewPager.setCurrentItem(2, false);
                }
            }
        }
    };

    @Override
    protected void initPresenter() {
        mPresenter = new SubPresenter(new SubCallBack() {
            @Override
            public void onResultList(List<SubModel> listModel) {
                subAdapter.setList(listModel);
            }

            @Override
            public void onResultSubFunction(List<SubFunctionModel> listFunction) {
                bindDataSubFunction(listFunction);
            }

            @Override
            public void onTappedSub() {
                subAdapter.notifyDataSetChanged();
            }

            @Override
            public void onBuySub(SubModel subModel) {
                buySub(subModel, false);
            }

            @Override
            public void onBuySubFreeTrial(SubModel subModel) {
                buySub(subModel, true);
            }

            @Override
            public void onTrackingBoughtSub(SubModel subModel) {
                trackingBoughtSub(subModel);
            }
        });
    }

    @Override
    protected void initView() {
        rcvSub = findViewById(R.id.rcvListSub);
        imgClose = findViewById(R.id.imgClose);
        subFunctionViewPager = findViewById(R.id.viewPager);
        btnContinue = findViewById(R.id.btnContinue);
        tvTerm = findViewById(R.id.tvTerm);
        tvPrivacy = findViewById(R.id.tvPrivacy);

        // Order matters: setupViewPagerFunction creates the auto-scroll controller and
        // configRecyclerViewSub creates subAdapter before each asks the presenter to load, and
        // mPresenter must already be set by initPresenter.
        setupTracking();
        onClick();
        setupViewPagerFunction();
        configRecyclerViewSub();
        setupBilling();
    }

    private void onClick() {
        // The close icon does not leave directly; the screen closes only when the dialog's close
        // action runs.
        imgClose.setOnClickListener(view -> makeUIBuySubDialog());
        btnContinue.setOnClickListener(view -> buySub());
        tvTerm.setOnClickListener(view -> {
            CommonUtils.getInstance().showTermOfService(this);
            disableAdResume();
        });
        tvPrivacy.setOnClickListener(view -> {
            CommonUtils.getInstance().showPolicy(this);
            disableAdResume();
        });
    }

    private void setupTracking() {
        AnalyticsUtils.INSTANCE.track("impression_sub");
    }

    private void setupViewPagerFunction() {
        viewPagerAutoScrollController = new ViewPagerAutoScrollController(subFunctionViewPager);
        subFunctionViewPager.setAdapter(listSubFunctionAdapter);
        subFunctionViewPager.setOffscreenPageLimit(1);
        transformToSubFunctionView(subFunctionViewPager);
        mPresenter.loadListSubFunction(this);
    }

    private void bindDataSubFunction(List<SubFunctionModel> listFunction) {
        listSubFunctionAdapter.setList(listFunction);
        // The page callback is registered only once data is present, and the start index 1 leaves
        // a page on the left for the backward loop; setting it after registration also fires
        // onPageSelected and starts the timer.
        subFunctionViewPager.registerOnPageChangeCallback(pageChangeCallback);
        subFunctionViewPager.setCurrentItem(1, false);
    }

    private void transformToSubFunctionView(ViewPager2 viewPager) {
        float pagePaddingPx = getResources().getDisplayMetrics().widthPixels * 0.2f;// view adjacent = (2 * (pagePadding + currentItemHorizontalMargin))
        int currentItemHorizontalMarginPx = Math.round(getResources().getDisplayMetrics().widthPixels * 0.228f);
        // For a 1080 px wide screen, padding is 216 px, the margin rounds 246.24 to 246 px, and
        // the maximum translation is 462 px.
        float maxTranslationPx = pagePaddingPx + (float) currentItemHorizontalMarginPx;

        // A page is shifted left by its position times maxTranslationPx, so in the example the
        // neighbour at position 1 is pulled 462 px toward the current page.
        viewPager.setPageTransformer((view, position) ->
                view.setTranslationX(-maxTranslationPx * position)
        );

        viewPager.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = currentItemHorizontalMarginPx;
                outRect.left = currentItemHorizontalMarginPx;
            }
        });
    }


    private void configRecyclerViewSub() {
        // Starts empty; onResultList fills it, and a tapped row's position goes to the presenter,
        // which answers with onTappedSub.
        subAdapter = new ListSubAdapter(new ArrayList<>(), this, position -> mPresenter.onChooseSub(position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvSub.setLayoutManager(layoutManager);
        rcvSub.setAdapter(subAdapter);
        mPresenter.loadListSub();
    }

    private void setupBilling() {
        AppPurchase.getInstance().setPurchaseListener(this);
    }

    private void buySub() {
        // The presenter resolves the current choice and calls back onBuySub with its SubModel.
        mPresenter.onBuySub();
    }

    private void buySub(SubModel subModel, Boolean isFreeTrial) {
        // Lifetime plans use a one-time purchase and Monthly or Yearly plans a subscription; a
        // type not listed here starts no billing.
        switch (subModel.type) {
            case Lifetime:
                AppPurchase.getInstance().purchase(this, subModel.subId);
                break;
            case Monthly:
            case Yearly:
                AppPurchase.getInstance().subscribe(this, subModel.subId);
                break;
        }

        if (isFreeTrial) return;

        // Lifetime has no buy event; only Monthly and Yearly are logged.
        switch (subModel.type) {
            case Monthly:
                AnalyticsUtils.INSTANCE.track("buy_months");
                break;
            case Yearly:
                AnalyticsUtils.INSTANCE.track("buy_years");
                break;
        }
    }

    private void trackingBoughtSub(SubModel subModel) {
        Bundle bundle = new Bundle();

        // Monthly and Yearly also log their own success event; every type ends with
        // subbscribe_success carrying the plan under type_subbscribe, which stays unset for a type
        // not listed.
        switch (subModel.type) {
            case Lifetime:
                bundle.putString("type_subbscribe", "lifetime");
                break;
            case Yearly:
                AnalyticsUtils.INSTANCE.track("success_years");
                bundle.putString("type_subbscribe", "yearly");
                break;
            case Monthly:
                AnalyticsUtils.INSTANCE.track("success_months");
                bundle.putString("type_subbscribe", "monthly");
                break;
        }
        AnalyticsUtils.INSTANCE.trackWithParam("subbscribe_success", bundle);
    }

    @Override
    public void onProductPurchased(String productId, String transactionDetails) {
        // Tracking goes through the presenter, which calls back onTrackingBoughtSub with the
        // bought plan; then the completion subject emits true for its subscribers before the
        // screen closes.
        mPresenter.onTrackingBoughtSub();
        InAppObserver.Companion.getInstance().buySubCompletionSubject().onNext(true);
        finish();
    }

    @Override
    public void displayErrorMessage(String errorMessage) {
        // Errors and user cancellation log the same event, so analytics cannot tell them apart.
        AnalyticsUtils.INSTANCE.track("subbscribe_failure");
    }

    @Override
    public void onUserCancelBilling() {
        AnalyticsUtils.INSTANCE.track("subbscribe_failure");
    }

    private void makeUIBuySubDialog() {
        BuySubDialog dialog = new BuySubDialog(this);
        dialog.setCallback(new OnBuySubDialogCallBack() {
            @Override
            public void onCloseDialog() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onStartFreeTrial() {
                AnalyticsUtils.INSTANCE.track("use_freedays");
                // The presenter calls back onBuySubFreeTrial, so the trial goes through buySub
                // with the buy tracking skipped.
                mPresenter.onForceBuySubFreeTrial();
            }
        });
        dialog.show();
    }

    private void makeUIMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
