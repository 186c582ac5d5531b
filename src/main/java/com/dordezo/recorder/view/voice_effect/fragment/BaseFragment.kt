/*
 * Gives data-binding fragments a common lifecycle. onAttach stores the Context in myContext,
 * onCreateView inflates layoutId into binding without attaching it, and onViewCreated calls
 * setupUI once the view exists. Subclasses override setupUI and can rely on both lateinit
 * properties being set by then.
 */
package com.dordezo.recorder.view.voice_effect.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the older effect screen's category pages: binds layoutId, then runs setupUI.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
        protected set
    /**
     * Set in onAttach and never cleared, so it is still readable in onDestroyView.
     */
    lateinit var myContext: Context
        protected set

    abstract val layoutId: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    open fun setupUI() {}
}
