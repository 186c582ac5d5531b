// Stand-in for the first-open language library's entry point (com.ltl.apero.languageopen).
package com.ltl.apero.languageopen.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ltl.apero.languageopen.LanguageFirstOpenActivity
import com.ltl.apero.languageopen.language.listener.LFOCallBack

object AperoLFO {
    internal var config: LFOConfig? = null
    internal var callBack: LFOCallBack? = null

    fun initLFO(context: Context, config: LFOConfig) {
        this.config = config
    }

    fun registerAdListener(callBack: LFOCallBack) {
        this.callBack = callBack
    }

    /** Opens the language screen; it reads the config when it is created. */
    fun requestLFO(activity: Activity) {
        activity.startActivity(Intent(activity, LanguageFirstOpenActivity::class.java))
    }
}
