/*
 * Builds the list of languages offered for speech and marks which ones match the language that is
 * saved or, failing that, current. Every call to the list method rebuilds one shared list from a
 * fixed table, with the selection flags recomputed from the preference each time. The
 * single-language method picks one entry from that list. Because the list object is shared, a
 * reference returned earlier sees each rebuild.
 */
package com.dordezo.recorder.utils

import com.dordezo.recorder.R
import com.dordezo.recorder.model.SelectLanguage

object LanguageUtils {
    /**
     * Reused across calls rather than created fresh. Each call clears and refills this same
     * instance.
     */
    private val listLanguage: ArrayList<SelectLanguage> = arrayListOf()

    /**
     * Returns the last entry marked selected. When none is marked, it returns the first entry,
     * English. For example, a saved "pt_PT" marks nothing and yields English.
     */
    fun languageSpeech(): SelectLanguage {
        // The fallback calls listLanguageSpeechSupported again, which rebuilds the list once more
        // before index 0 is read.
        return listLanguageSpeechSupported().lastOrNull { it.isSelected } ?: listLanguageSpeechSupported()[0]
    }

    fun listLanguageSpeechSupported(): ArrayList<SelectLanguage> {
        // A saved preference wins over the device language. A null or empty value falls through to
        // CommonUtils.getCurrentLanguage().
        val languageCurrent = SharePreferencesManager.getInstance().getValue("LANGUAGE_SPEECH")
        // The !! throws if the fallback also returns null.
        val language = (if (languageCurrent.isNullOrEmpty()) CommonUtils.getCurrentLanguage() else languageCurrent)!!
        // Clearing first keeps the entries from piling up over repeated calls.
        listLanguage.clear()
        // Selection is a case-sensitive substring test of the stored code against the given
        // language, not an equality test. So both "en_US" and "en" select English, while "EN"
        // selects nothing.
        listLanguage.add(SelectLanguage("English", R.drawable.ic_language_en, "en_US".contains(language), "en_US"))
        listLanguage.add(SelectLanguage("French", R.drawable.ic_language_fr, "fr_FR".contains(language), "fr_FR"))
        listLanguage.add(SelectLanguage("Hindi", R.drawable.ic_language_hi, "hi_IN".contains(language), "hi_IN"))
        listLanguage.add(SelectLanguage("German", R.drawable.ic_language_de, "de_DE".contains(language), "de_DE"))
        listLanguage.add(SelectLanguage("Chinese", R.drawable.ic_language_cn, "zh_Hans_CN".contains(language), "zh_Hans_CN"))
        listLanguage.add(SelectLanguage("Spanish", R.drawable.ic_language_es, "es_ES".contains(language), "es_ES"))
        listLanguage.add(SelectLanguage("Vietnamese", R.drawable.ic_language_vi, "vi_VN".contains(language), "vi_VN"))
        listLanguage.add(SelectLanguage("Bulgarian", R.drawable.ic_language_bulgarian, "bg_BG".contains(language), "bg_BG"))
        listLanguage.add(SelectLanguage("Russian", R.drawable.ic_language_ru, "ru_RU".contains(language), "ru_RU"))
        listLanguage.add(SelectLanguage("Portuguese", R.drawable.ic_language_pt, "pt_BR".contains(language), "pt_BR"))
        listLanguage.add(SelectLanguage("Indonesian", R.drawable.ic_language_indo, "id_ID".contains(language), "id_ID"))
        listLanguage.add(SelectLanguage("Urdu", R.drawable.ic_language_urdu, "ur_PK".contains(language), "ur_PK"))
        listLanguage.add(SelectLanguage("Azerbaijan", R.drawable.ic_language_azerbaijan, "az_AZ".contains(language), "az_AZ"))
        listLanguage.add(SelectLanguage("Japanese", R.drawable.ic_language_ja, "ja_JP".contains(language), "ja_JP"))
        // This code has no region part, so only "sw" or a shorter substring of it selects this
        // entry.
        listLanguage.add(SelectLanguage("Swahili", R.drawable.ic_language_hi, "sw".contains(language), "sw"))
        listLanguage.add(SelectLanguage("Croatian", R.drawable.ic_language_croatian, "hr_HR".contains(language), "hr_HR"))
        listLanguage.add(SelectLanguage("Czech", R.drawable.ic_language_czech, "cs_CZ".contains(language), "cs_CZ"))
        listLanguage.add(SelectLanguage("Turkish", R.drawable.ic_language_turkish, "tr_TR".contains(language), "tr_TR"))
        listLanguage.add(SelectLanguage("Dutch", R.drawable.ic_language_dutch, "nl_NL".contains(language), "nl_NL"))
        listLanguage.add(SelectLanguage("Estonia", R.drawable.ic_language_estonia, "et_EE".contains(language), "et_EE"))
        listLanguage.add(SelectLanguage("Korean", R.drawable.ic_language_ko, "ko_KR".contains(language), "ko_KR"))
        listLanguage.add(SelectLanguage("Hausa", R.drawable.ic_language_hausa, "ha_NG".contains(language), "ha_NG"))
        listLanguage.add(SelectLanguage("Georgian", R.drawable.ic_language_georgian, "ka_GE".contains(language), "ka_GE"))
        listLanguage.add(SelectLanguage("Arabic", R.drawable.ic_language_arabic, "ar_EG".contains(language), "ar_EG"))
        listLanguage.add(SelectLanguage("Italian", R.drawable.ic_language_ita, "it_IT".contains(language), "it_IT"))
        listLanguage.add(SelectLanguage("Thai", R.drawable.ic_language_th, "th_TH".contains(language), "th_TH"))
        listLanguage.add(SelectLanguage("Serbian", R.drawable.ic_language_serbian, "sr_RS".contains(language), "sr_RS"))
        listLanguage.add(SelectLanguage("Slovak", R.drawable.ic_language_slovak, "sk_SK".contains(language), "sk_SK"))
        listLanguage.add(SelectLanguage("Swedish", R.drawable.ic_language_swedish, "sv_SE".contains(language), "sv_SE"))
        listLanguage.add(SelectLanguage("Polish", R.drawable.ic_language_polish, "pl_PL".contains(language), "pl_PL"))
        listLanguage.add(SelectLanguage("Uzbek", R.drawable.ic_language_uzbek, "uz_UZ".contains(language), "uz_UZ"))
        listLanguage.add(SelectLanguage("Yoruba", R.drawable.ic_language_yoruba, "yo_NG".contains(language), "yo_NG"))
        listLanguage.add(SelectLanguage("Romanian", R.drawable.ic_language_romanian, "ro_RO".contains(language), "ro_RO"))
        listLanguage.add(SelectLanguage("Burmese", R.drawable.ic_language_burmese, "my_MM".contains(language), "my_MM"))
        listLanguage.add(SelectLanguage("Nepal", R.drawable.ic_language_nepal, "ne_NP".contains(language), "ne_NP"))
        listLanguage.add(SelectLanguage("Hungarian", R.drawable.ic_language_hungarian, "hu_HU".contains(language), "hu_HU"))
        listLanguage.add(SelectLanguage("Greek", R.drawable.ic_language_greek, "el_GR".contains(language), "el_GR"))
        listLanguage.add(SelectLanguage("Somali", R.drawable.ic_language_somali, "so_SO".contains(language), "so_SO"))
        listLanguage.add(SelectLanguage("Filipino", R.drawable.ic_language_filipino, "fil_PH".contains(language), "fil_PH"))
        // A short value can mark several entries. For example, "N" is contained in hi_IN,
        // zh_Hans_CN, vi_VN, ha_NG, yo_NG and ne_NP, and languageSpeech would then pick Nepal, the
        // last of them.
        return listLanguage
    }
}
