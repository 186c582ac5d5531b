/*
 * Shows a single landing fragment when the base activity calls initView, and sets up no presenter.
 * The fragment is placed straight into the window's root content container rather than into a view
 * from this activity's own layout.
 */
package com.dordezo.recorder.notification

import android.annotation.SuppressLint

import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityLandingBinding
import com.dordezo.recorder.event.OnCallback
import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.view.base.BaseBindingActivity
import com.dordezo.recorder.view.fragment.landing.LandingFirstFragment

@SuppressLint("CustomSplashScreen")
class LandingActivity : BaseBindingActivity<BasePresenter<OnCallback>, ActivityLandingBinding>() {

    /**
     * Created on first use, so repeated initView calls reuse the same fragment instance.
     */
    private val landingFirstFragment by lazy { LandingFirstFragment() }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in the root content container before adding
            // this one.
            replace(android.R.id.content, landingFirstFragment)
            commit()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_landing

    override fun initPresenter() {

    }
}
