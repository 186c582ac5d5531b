/*
 * Shows three onboarding slides in a swipeable pager, with a row of dot indicators and one action
 * button beneath them. The page listener and the button both move through currentPosition: a swipe
 * updates it, and a button tap reads it to go forward or leave. On the last page the button marks
 * onboarding as read and replaces the task with MainActivity. isUseNewUI, from remote config, only
 * changes the button's caps and the bar's padding.
 */
package com.dordezo.recorder.view.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ads.control.admob.AppOpenManager
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityOnBoardingReloadBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.utils.RemoteUtils
import com.dordezo.recorder.view.adapter.CustomFragmentPagerAdapter
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide1ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide2ReloadFragment
import com.dordezo.recorder.view.fragment.onboarding.OnBoardingSlide3ReloadFragment

class OnBoardingReloadActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityOnBoardingReloadBinding>() {
    /**
     * Kept in step by onPageSelected, and read by handleNextAction to decide between moving
     * forward and leaving.
     */
    private var currentPosition = 0
    private var listViewDot: MutableList<View>? = null
    private val mCustomFragmentPagerAdapter by lazy { CustomFragmentPagerAdapter(supportFragmentManager) }
    /**
     * Read once, when the activity object is constructed, so a config change takes effect only on
     * a new instance.
     */
    private val isUseNewUI = RemoteUtils.isShowUpdateUiOnBoarding() == "new"

    private val onboarding1 by lazy { OnBoardingSlide1ReloadFragment() }
    private val onboarding2 by lazy { OnBoardingSlide2ReloadFragment() }
    private val onboarding3 by lazy { OnBoardingSlide3ReloadFragment() }

    private val onboardingFragments: List<Fragment> by lazy {
        listOf<Fragment>(
            onboarding1,
            onboarding2,
            onboarding3
        )
    }

    private val countPage: Int
        get() = mCustomFragmentPagerAdapter.count

    override fun getLayoutId(): Int = R.layout.activity_on_boarding_reload

    override fun initView() {
        AppOpenManager.getInstance().enableAppResume()
        // The layout hides the pagination bar (the current onboarding pages have their own
        // buttons); on this screen its Next/Start is the only way on.
        binding.ctlPagination.visibility = View.VISIBLE
        // Dots are added in page order, so index n in this list is page n's indicator.
        listViewDot = ArrayList()
        listViewDot?.add(binding.viewDotSlide1)
        listViewDot?.let {
            it.add(binding.viewDotSlide2)
        }
        listViewDot?.let {
            it.add(binding.viewDotSlide3)
        }
        if (isUseNewUI) {
            binding.tvAction.isAllCaps = true
            // Turns dp into pixels, rounding to the nearest pixel: at density 2.0, 24dp gives
            // 24*2+0.5=48.5, which becomes 48 px, and 6dp becomes 12 px.
            val scale = resources.displayMetrics.density
            binding.ctlPagination.setPadding(
                (24 * scale + 0.5f).toInt(),
                0,
                (24 * scale + 0.5f).toInt(),
                (6 * scale + 0.5f).toInt()
            )
        }
        // configTitleAction compares against countPage, so it must run after setupViewPager has
        // filled the adapter.
        initListener()
        setupViewPager()
        configTitleAction(currentPosition)
    }

    override fun initPresenter() {
    }

    private fun initListener() {
        binding.tvAction.setOnClickListener { handleNextAction() }
    }

    private fun setupViewPager() {
        onboardingFragments.forEach { mCustomFragmentPagerAdapter.addFragment(it, "") }
        binding.vpSlideOnBoarding.setPagingEnabled(true)
        // A limit equal to the page count (3) keeps every slide alive while swiping.
        binding.vpSlideOnBoarding.offscreenPageLimit = mCustomFragmentPagerAdapter.count
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                when (position) {
                    0 -> AnalyticsUtils.track("onboarding1_view")
                    1 -> AnalyticsUtils.track("onboarding2_view")
                    2 -> AnalyticsUtils.track("onboarding3_view")
                    else -> {
                    }
                }
                configTitleAction(position)
                customPagination(position)
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        // The listener is attached before the adapter is set.
        binding.vpSlideOnBoarding.addOnPageChangeListener(pageChangeListener)
        binding.vpSlideOnBoarding.adapter = mCustomFragmentPagerAdapter
        // Setting the adapter does not report the first page through onPageSelected, so that
        // page's view event is tracked here.
        AnalyticsUtils.track("onboarding1_view")
    }

    private fun customPagination(position: Int) {
        // Positions past the last dot are ignored rather than indexing out of range.
        if (position > listViewDot!!.size - 1) return
        // Every dot is reset first, so only one stays selected; for position 1, the second dot is
        // the one marked.
        listViewDot!!.forEach { view: View -> view.background = getDrawable(R.drawable.bg_indicator_on_boarding_unselect) }
        listViewDot!![position].background = getDrawable(R.drawable.bg_indicator_on_boarding_selected)
    }

    private fun handleNextAction() {
        // With 3 pages, the last index is 2, so a tap there finishes onboarding. Any other tap
        // changes currentItem, which fires onPageSelected and advances currentPosition.
        if (currentPosition == countPage - 1) {
            AnalyticsUtils.track("onboarding3_start_click")
            makeUIMain()
        } else {
            binding.vpSlideOnBoarding.currentItem = currentPosition + 1
        }
    }

    private fun configTitleAction(position: Int) {
        if (position == countPage - 1) {
            binding.tvAction.text = getString(R.string.on_boarding_start)
        } else {
            binding.tvAction.text = getString(R.string.on_boarding_next)
        }
    }

    private fun makeUIMain() {
        // The read state is saved before leaving.
        CommonUtils.updateStateReadOnBoarding()
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Clearing the task removes this screen from the back stack, so Back from the main screen
        // cannot return to onboarding.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
