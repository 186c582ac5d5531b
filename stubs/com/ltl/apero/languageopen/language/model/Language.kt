// Stand-in for the first-open language library's language entry (com.ltl.apero.languageopen).
package com.ltl.apero.languageopen.language.model

class Language(
    val code: String,
    val name: String,
    val localName: String,
    val flag: Int,
    val isChoose: Boolean,
    val isDevice: Boolean
)
