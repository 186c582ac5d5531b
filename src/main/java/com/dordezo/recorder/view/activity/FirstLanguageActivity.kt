package com.dordezo.recorder.view.activity

import com.dordezo.recorder.presenter.BasePresenter
import com.dordezo.recorder.view.base.BaseActivity

/**
 * Base of FirstLanguageSelectActivity. mPresenter is typed wide; the subclass sets and casts it to
 * FirstLanguagePresenter, and inflates its own binding.
 */
abstract class FirstLanguageActivity : BaseActivity<BasePresenter<*>>()
