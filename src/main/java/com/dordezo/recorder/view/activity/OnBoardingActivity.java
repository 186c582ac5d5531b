/*
 * Runs a three-page onboarding pager that the user moves through with a next/start button and a
 * back arrow. initView finds the views and wires the listeners. It then builds the pager and
 * requests a native ad. When the pager reports a selected page, the code records it in
 * currentPosition and updates the button text, the back arrow and the dot indicators. Pressing
 * next on the last page marks onboarding as read and replaces the task with MainActivity. A remote
 * value picked when the activity is created chooses the newer styling.
 */
package com.dordezo.recorder.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.billing.AppPurchase;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dordezo.recorder.R;
import com.dordezo.recorder.utils.AnalyticsUtils;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.RemoteUtils;
import com.dordezo.recorder.view.adapter.CustomFragmentPagerAdapter;
import com.dordezo.recorder.view.base.BaseActivity;
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide1Fragment;
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide2Fragment;
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide3Fragment;
import com.dordezo.recorder.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends BaseActivity {

    private CustomViewPager mViewPagerOnBoarding;
    private CustomFragmentPagerAdapter mCustomFragmentPagerAdapter;
    private TextView tvAction;
    private ImageView imgBack;
    /**
     * Index of the selected page. It changes only in onPageSelected and is the value the next and
     * back handlers step from.
     */
    private Integer currentPosition = 0;
    private ConstraintLayout ctlAdsContainer;
    private List<View> listViewDot;
    /**
     * Computed once as the field is initialised. Only the exact string "new" turns on the newer
     * styling.
     */
    private Boolean isUseNewUI =
            RemoteUtils.INSTANCE.isShowUpdateUiOnBoarding().equals("new");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_boarding;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        AppOpenManager.getInstance().enableAppResume();

        mViewPagerOnBoarding = findViewById(R.id.vpSlideOnBoarding);
        tvAction = findViewById(R.id.tvAction);
        imgBack = findViewById(R.id.imgBack);
        ctlAdsContainer = findViewById(R.id.ctlAdsContainer);

        listViewDot = new ArrayList<>();
        listViewDot.add(findViewById(R.id.viewDotSlide1));
        listViewDot.add(findViewById(R.id.viewDotSlide2));
        listViewDot.add(findViewById(R.id.viewDotSlide3));

        if (isUseNewUI) {
            tvAction.setAllCaps(true);

            // Converts dp to pixels, rounding to the nearest pixel. At density 2.0, 6 dp gives
            // (int) 12.5 = 12 px and 24 dp gives (int) 48.5 = 48 px.
            float density = getResources().getDisplayMetrics().density;
            int paddingVertical = (int) (6 * density + 0.5f);
            int paddingHorizontal = (int) (24 * density + 0.5f);

            findViewById(R.id.ctlPagination).setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        initListener();

        // setupViewPager must run before next or back is pressed, because the handlers read the
        // page count from the adapter it creates.
        setupViewPager();
        loadNative();
    }

    private void initListener() {
        tvAction.setOnClickListener(v -> handleNextAction());

        imgBack.setOnClickListener(v -> handleBackAction());
    }

    private Integer getCountPage() {
        return mCustomFragmentPagerAdapter.getCount();
    }

    private void setupViewPager() {
        mCustomFragmentPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        mCustomFragmentPagerAdapter.addFragment(new OnBoardingSlide1Fragment(), "");
        mCustomFragmentPagerAdapter.addFragment(new OnBoardingSlide2Fragment(), "");
        mCustomFragmentPagerAdapter.addFragment(new OnBoardingSlide3Fragment(), "");

        mViewPagerOnBoarding.setPagingEnabled(false);
        // Sets the offscreen limit to the page count so that neighbouring slide fragments are kept
        // rather than destroyed while the user moves between pages.
        mViewPagerOnBoarding.setOffscreenPageLimit(mCustomFragmentPagerAdapter.getCount());
        mViewPagerOnBoarding.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page before the UI updates so that later next and back presses step
                // from it.
                currentPosition = position;
                configTitleAction(position);
                configButtonBack(position);
                customPagination(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewPagerOnBoarding.setAdapter(mCustomFragmentPagerAdapter);
    }

    private void customPagination(Integer position) {
        // Ignores positions with no matching dot. With three dots, only 0 to 2 are accepted.
        if (position > listViewDot.size() - 1) return;
        // Resets every dot to the unselected background first, so only the current page's dot ends
        // up selected.
        for (View view : listViewDot) {
            view.setBackground(getDrawable(R.drawable.bg_indicator_on_boarding_unselect));
        }
        listViewDot.get(position).setBackground(getDrawable(R.drawable.bg_indicator_on_boarding_selected));
    }

    private void handleNextAction() {
        // On the last page (index 2 of 3), next leaves onboarding; on any other page it moves
        // forward by one.
        if (currentPosition == getCountPage() - 1) {
            makeUIMain();
        } else {
            mViewPagerOnBoarding.setCurrentItem(currentPosition + 1);
        }
    }

    private void handleBackAction() {
        // Steps back by one page. The arrow is hidden on page 0 by configButtonBack, so the UI
        // does not offer back from the first page.
        mViewPagerOnBoarding.setCurrentItem(currentPosition - 1);
    }

    private void configTitleAction(Integer currentPosition) {
        // The parameter hides the field of the same name, so the text follows the position passed
        // in by onPageSelected.
        if (currentPosition == getCountPage() - 1) {
            tvAction.setText(getString(R.string.on_boarding_start));
        } else {
            tvAction.setText(getString(R.string.on_boarding_next));
        }
    }

    private void configButtonBack(Integer currentPosition) {
        if (currentPosition == 0) {
            imgBack.setVisibility(View.GONE);
        } else {
            imgBack.setVisibility(View.VISIBLE);
        }
    }

    private void loadAds() {
        // Shows a banner only when the network is up, the user has not purchased, and the remote
        // flag allows it. Otherwise it hides the ad container.
        if (CommonUtils.isNetworkAvailable(this) && !AppPurchase.getInstance().isPurchased(this) && RemoteUtils.INSTANCE.isShowAdsBannerOnBoarding()) {
            AperoAd.getInstance().loadBanner(this, "YOUR_BANNER_ON_BOARDING_AD_UNIT_ID", new AperoAdCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AnalyticsUtils.INSTANCE.track("ad_banner_on_boarding");
                }
            });
        } else ctlAdsContainer.setVisibility(View.GONE);
    }

    private void loadNative() {
        // Requests the native ad only under the same three conditions: network up, no purchase,
        // and the remote flag on. Otherwise it hides the frame that holds the ad.
        if (CommonUtils.isNetworkAvailable(this) && !AppPurchase.getInstance().isPurchased(this) && RemoteUtils.INSTANCE.isShowNativeOnBoarding()) {
            FrameLayout adPlaceHolder = findViewById(R.id.fl_adplaceholder);
            ShimmerFrameLayout containerShimmerLoading = findViewById(R.id.shimmer_container_native);

            AperoAd.getInstance().loadNativeAdResultCallback(this, "YOUR_NATIVE_ON_BOARDING_AD_UNIT_ID", R.layout.layout_native_on_boarding, new AperoAdCallback() {
                @Override
                public void onNativeAdLoaded(ApNativeAd apNativeAd) {
                    super.onNativeAdLoaded(apNativeAd);
                    // Places the loaded ad in the placeholder. The shimmer container is passed
                    // along with it for the ad library to handle.
                    AperoAd.getInstance().populateNativeAdView(OnBoardingActivity.this, apNativeAd, adPlaceHolder, containerShimmerLoading);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }
            });
        } else findViewById(R.id.frAds).setVisibility(View.GONE);
    }

    private void makeUIMain() {
        // Records that onboarding was read before leaving, so the stored state is set before
        // MainActivity starts.
        CommonUtils.updateStateReadOnBoarding();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, so pressing back from
        // MainActivity cannot return to onboarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
