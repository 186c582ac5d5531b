// Stand-in for the first-open language library's result callback (com.ltl.apero.languageopen).
package com.ltl.apero.languageopen.language.listener

import com.ltl.apero.languageopen.language.model.Language

interface LFOCallBack {
    fun onBackPressLanguage()

    fun onChangeLanguage(language: Language?)
}
