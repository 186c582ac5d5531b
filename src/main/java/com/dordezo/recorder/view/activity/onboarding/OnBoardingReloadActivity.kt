/*
 * Runs a four-page onboarding pager (two slides, a full-screen native ad page, then a third slide
 * picked by a remote flag) and opens HomeActivity when "next" is pressed on the last page. Pages
 * are handed their next-action callbacks through an attach listener, and every callback goes
 * through handleNextAction, which either moves the pager forward or ends onboarding. The
 * page-change listener keeps currentPosition up to date, and back handling, next handling and ad
 * preloading all read it. The same listener also switches app-resume ads off on the native ad
 * page, unless the view model has recorded that its ad failed to load.
 */
package com.dordezo.recorder.view.activity.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ads.control.admob.AppOpenManager
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityOnBoardingReloadBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.NativeAdsUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.adapter.CustomFragmentPagerAdapter
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.fragment.onboarding.AbTestOnBoardingSlide3ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingNativeFullScreenFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide1ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide2ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide3ReloadFragment
import java.util.HashMap

class OnBoardingReloadActivity :
    BaseBindingActivity<BasePresenter<OnCallback?>, ActivityOnBoardingReloadBinding>() {
    /**
     * Index of the shown page, written only by onPageSelected. It starts at 0 because the pager
     * opens on its first item.
     */
    var currentPosition = 0
    private val mCustomFragmentPagerAdapter by lazy {
        CustomFragmentPagerAdapter(
            supportFragmentManager
        )
    }
    /**
     * Obtained through viewModels(), so it survives configuration changes and a recorded ad
     * failure is kept after recreation.
     */
    val viewModel: OnBoardingReloadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Callbacks are given on attach, so the pages the FragmentManager restores after
        // recreation, which the pager shows instead of the lazy instances below, get them too.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is OnBoardingSlide1ReloadFragment -> fragment.onNextAction { handleNextAction() }
                is OnBoardingSlide2ReloadFragment -> fragment.onNextAction { handleNextAction() }
                is OnBoardingSlide3ReloadFragment -> fragment.onNextAction { handleNextAction() }
                is AbTestOnBoardingSlide3ReloadFragment -> fragment.onNextAction { handleNextAction() }
                is OnBoardingNativeFullScreenFragment -> fragment.onAdFailedToLoad {
                    // Once this flag is set, trackAndChangeStateAppResume keeps app-resume enabled
                    // even on the native full-screen page.
                    viewModel.loadNativeFullScreenFailed()
                }.onNextAction {
                    // Only advance when the full-screen native page is the one currently shown
                    if (getPageClass(currentPosition) == OnBoardingNativeFullScreenFragment::class.java) {

                        handleNextAction()
                    }
                }
            }
        }
        // This call must stay below the listener registration, because the FragmentManager
        // reattaches restored pages during super.onCreate and a listener added later would miss
        // them.
        super.onCreate(savedInstanceState)
    }

    private val onboarding1 by lazy { OnBoardingSlide1ReloadFragment() }
    private val onboarding2 by lazy { OnBoardingSlide2ReloadFragment() }

    private val onboarding3 by lazy { OnBoardingSlide3ReloadFragment() }
    private val abTestOnboarding3 by lazy { AbTestOnBoardingSlide3ReloadFragment() }
    private val onBoardingNativeFullScreen by lazy { OnBoardingNativeFullScreenFragment() }
    /**
     * The list order fixes the positions: 0 is slide 1, 1 is slide 2, 2 is the native ad page and
     * 3 is the third slide, so handleNextAction treats index 3 as the last page. Because the list
     * is lazy, the remote flag is read once, on first access.
     */
    private val onboardingFragments by lazy {
        listOf(
            onboarding1,
            onboarding2,
            onBoardingNativeFullScreen,
            getOnboarding3Fragment(),

            )
    }
    /**
     * Both variants are lazy, so only the one returned here is ever created.
     */
    private fun getOnboarding3Fragment(): Fragment {
        return if (RemoteUtils.isShowTutorialInOnBoarding()){
            abTestOnboarding3
        } else {
            onboarding3
        }
    }
    /**
     * Keyed by the class of the page whose next-page ad was requested, so each request is made at
     * most once per activity instance, even when the user swipes back and forth.
     */
    private val positionAdLoaded = HashMap<Class<*>, Boolean>()
    override fun initView() {
        // Every page starts with app-resume enabled; only the native ad page may turn it off
        // again.
        AppOpenManager.getInstance().enableAppResume()
        setupViewPager()
        setupOnBackPressed()
    }

    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On the first page, back closes the activity. Otherwise it moves one page
                    // back, which fires onPageSelected and updates currentPosition.
                    if (currentPosition == 0) {
                        finish()
                    } else {
                        binding!!.vpSlideOnBoarding.currentItem = currentPosition - 1
                    }
                }
            }
        )
    }

    private fun setupViewPager() {
        onboardingFragments.forEach {
            mCustomFragmentPagerAdapter.addFragment(
                it,
                ""
            )
        }
        binding!!.vpSlideOnBoarding.setPagingEnabled(true)
        // A limit equal to the page count (4) keeps every page's view alive, so the ad page and
        // its callbacks are not rebuilt while swiping.
        binding!!.vpSlideOnBoarding.offscreenPageLimit = mCustomFragmentPagerAdapter.count

        binding!!.vpSlideOnBoarding.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            private var previousPosition = 0

            init {
                // This runs when the listener object is built, before it is registered. ViewPager
                // does not call onPageSelected for its initial item, so the view event and ad
                // preload for page 0 are done here.
                binding!!.vpSlideOnBoarding.adapter = mCustomFragmentPagerAdapter
                AnalyticsUtils.track("onboarding1_view")
                // Preload the native ad for the second page while the first is shown
                if (currentPosition == 0
                    && positionAdLoaded[OnBoardingSlide1ReloadFragment::class.java] != true
                ) {
                    positionAdLoaded[OnBoardingSlide1ReloadFragment::class.java] = true
                    NativeAdsUtils.loadNativeOnboard(
                        this@OnBoardingReloadActivity,
                        OnBoardingSlide2ReloadFragment::class.java
                    )
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){}

            override fun onPageSelected(position: Int) {
                previousPosition = currentPosition
                currentPosition = position
                // App-resume state is updated on every selection, including when the user returns
                // to a page by going back.
                trackAndChangeStateAppResume(position)
                val pageClass =  getPageClass(position)
                when {
                    pageClass == OnBoardingSlide1ReloadFragment::class.java -> {
                        AnalyticsUtils.track("onboarding1_view")
                    }
                    pageClass == OnBoardingSlide2ReloadFragment::class.java -> {
                        AnalyticsUtils.track("onboarding2_view")
                    }
                    pageClass == AbTestOnBoardingSlide3ReloadFragment::class.java ||
                            pageClass == OnBoardingSlide3ReloadFragment::class.java -> {
                        AnalyticsUtils.track("onboarding3_view")
                    }
                }
                // Preload the native ad for the next page once per page class
                if (!isLastPosition() && positionAdLoaded[getPageClass(position)] != true) {
                    positionAdLoaded[getPageClass(position)] = true
                    NativeAdsUtils.loadNativeOnboard(
                        this@OnBoardingReloadActivity,
                        getPageClass(position + 1)
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            private fun trackAndChangeStateAppResume(position: Int) {
                if (getPageClass(position) == OnBoardingNativeFullScreenFragment::class.java) {
                    // Disabled while the full-screen ad is expected. After a recorded load failure
                    // it stays enabled, as it does on every other page.
                    if (!viewModel.isLoadNativeFullScreenFailed) {
                        AppOpenManager.getInstance().disableAppResume()
                    } else {
                        AppOpenManager.getInstance().enableAppResume()
                    }
                } else {
                    AppOpenManager.getInstance().enableAppResume()
                }
            }
            private fun isLastPosition() =
                currentPosition == mCustomFragmentPagerAdapter.count - 1
        })
    }

    /**
     * Looks up the runtime class of the adapter's fragment at the given position, so the two
     * third-slide variants are told apart.
     */
    private fun getPageClass(position: Int) =
        mCustomFragmentPagerAdapter.getmFragment()[position]!!::class.java

    private fun handleNextAction() {
        // On position 3 of 4, this tracks the start click and leaves onboarding. On any other page
        // it advances by one, which triggers onPageSelected.
        if (currentPosition == countPage - 1) {
            AnalyticsUtils.track("onboarding3_start_click")
            makeUIMain()
        } else {
            binding!!.vpSlideOnBoarding.currentItem = currentPosition + 1
        }
    }

    private val countPage: Int
        get() = mCustomFragmentPagerAdapter.count

    private fun makeUIMain() {
        CommonUtils.updateStateReadOnBoarding()
        val intent = Intent(applicationContext, HomeActivity::class.java)
        // Clearing the task means back from HomeActivity cannot return to onboarding; finish()
        // then also ends this instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_on_boarding_reload
    override fun initPresenter() {

    }
}
