/*
 * Gives each named ad, screen-layout and feature switch one key in the SharePreferencesManager
 * singleton, with a setter that stores a value under that key and a getter that reads it back with
 * a built-in default. Nothing is cached: every getter, including the val properties with custom
 * get() bodies, calls SharePreferencesManager.getInstance() and reads the store again, so the next
 * read sees any setter call. Three value kinds are used, each with its own pair of store calls:
 * booleans, strings and one integer, and a key must be written and read as the same kind. Some
 * string settings pair a mode key defaulting to REMOTE_VALUE_ALTERNATE with a second key that
 * holds an ad unit ID string.
 */
package com.dordezo.recorder.utils

/**
 * Declared as an object, so there is one shared instance with no state of its own; all persistence
 * happens in SharePreferencesManager, and the object holds only key names, value texts and
 * accessors.
 */
object RemoteUtils {

    /**
     * Constants in this object fall into two groups: key names passed to the store, and value
     * texts such as the REMOTE_VALUE_ ones and KEY_REMOTE_ALL_PLATFORM that are stored under those
     * keys or used as defaults. Changing a key text makes the accessors read a different stored
     * entry, so any value stored under the old text is no longer read.
     */
    const val REMOTE_SHOW_UMP = "enable_ump"
    /**
     * Read and written through isShowUpdateUi and setShowUpdateUi as a string mode, not a boolean.
     */
    const val IS_SHOW_NEW_UI_LANGUAGE_FIRST_OPEN = "language_first_open_07_11"
    const val REMOTE_ADS_NATIVE_FIRST_LANGUAGE = "ad_native_language"
    const val REMOTE_ADS_NATIVE_RESULT = "Native_Result"
    const val REMOTE_ADS_NATIVE_ON_ON_BOARDING = "native_3_onboarding"
    const val REMOTE_TUTORIAL_IN_ONBOARDING = "tutorial_in_onboarding"

    const val REMOTE_NATIVE_ONBOARDING_FULL_SCR = "native_onboarding_full_scr"
    const val REMOTE_NATIVE_ONBOARD_HIGH = "native_onboard_high"
    const val REMOTE_CHANGE_ID_NATIVE_ONBOARD_HIGH = "change_id_native_onboard_high"
    /**
     * A value text, not a key: it is the default that getRemoteNativeOnboardHigh,
     * getRemoteCollapEffectHigh and getRemoteShowCollapBannerHome2 return when nothing is stored,
     * and the fallback getRemoteShowNativeDupLFO2 substitutes for a null.
     */
    const val REMOTE_VALUE_ALTERNATE = "alternate"



    const val REMOTE_ADS_ON_BOARDING = "ad_banner_main"
    const val REMOTE_ADS_COLLAPSE_BANNER_HOME = "CollapsibleBanner_Home"
    /**
     * "old", "collap" and "banner" are the values compared against the string-typed settings. Only
     * "banner" (REMOTE_VALUE_BANNER) serves as a default here, for the preview, speech-to-text and
     * recording ad getters.
     */
    const val REMOTE_VALUE_OLD = "old"
    const val REMOTE_VALUE_COLLAP = "collap"
    const val REMOTE_VALUE_BANNER = "banner"
    /**
     * This key and the next hold strings compared with the REMOTE_VALUE_ texts above, not
     * booleans, so they must be written through the string setters.
     */
    const val REMOTE_ADS_PREVIEW_COLLAP_OR_BANNER = "preview_collap_or_banner"
    const val REMOTE_ADS_SPEECH_TO_TEXT_BANNER_OR_COLLAP = "Speech_to_text_banner_or_collap"
    const val REMOTE_ADS_NATIVE_HOME_NEW = "native_homenew"
    const val REMOTE_ADS_BANNER_HOME_NEW = "banner_homenew"

    const val REMOTE_ADS_BANNER_SPLASH = "banner_splash"
    const val REMOTE_ADS_COLLAP_PREVIEW = "collap_preview"
    const val REMOTE_ADS_COLLAP_SPEECH = "collap_speech"
    const val REMOTE_ADS_COLLAP_EFFECT = "collap_effect"
    /**
     * Each "_high" mode key has a matching "change_id_" key; the mode getter defaults to
     * REMOTE_VALUE_ALTERNATE and the ID getter to a fixed literal ID string.
     */
    const val REMOTE_COLLAP_EFFECT_HIGH = "collap_effect_high"
    const val REMOTE_CHANGE_ID_COLLAP_EFFECT_HIGH = "change_id_collap_effect_high"
    const val REMOTE_ADS_COLLAPSIBLE_MYRECORDING = "collapsible_myrecording"
    const val REMOTE_ADS_NATIVE_MYRECORDING = "native_myrecording"
    const val IS_SHOW_NEW_UI_PLAY_SCREEN = "ui_play_screen"
    const val REMOTE_ADS_NATIVE_BACK = "native_back"
    /**
     * Read and written as a string with default "ui_new" by getRemoveAdsSetting and
     * setRemoveAdsSetting.
     */
    const val REMOVE_ADS_SETTING = "remove_ads_setting"
    const val REMOTE_SPLASH_AD_LOADING = "splash_ad_loading"
    const val HIDE_NAVIGATION_DEVICE = "hide_navigation_device"
    const val REMOTE_UI_ONBOARD = "ui_onboard"
    /**
     * Read through isShowNotificationSpeechToText and written through
     * setShowNotificationSpeechToText; defaults to true.
     */
    const val REMOTE_SHOW_NOTIFICATION_SPEECH_TO_TEXT = "noti_1"
    /**
     * These four lower-case constants are key names like the upper-case ones; the effects and exit
     * accessors below pass them straight to the store.
     */
    const val native_exit = "native_exit"
    const val popup_exit_app = "popup_exit_app"
    const val native_effects = "native_effects"
    const val inter_effects = "inter_effects"
    const val RECORDING_AD = "recording_ad"
    const val PRE_RECORDING_AD = "pre_recording_ad"
    const val COLLAPSIBLE_BANNER_HOME2 = "CollapsibleBanner_Home2"
    const val BANNER_HOME2 = "Banner_Home2"
    const val AD_NATIVE_PLAY = "ad_native_play"
    const val BANNER_BOTTOM = "banner_bottom"
    const val COLLAP_BANNER_HOME_2 = "collap_banner_home_2"
    const val REMOTE_CHANGE_ID_COLLAP_BANNER_HOME_2 = "change_id_collap_banner_home_2"
    /**
     * A value text, not a key: the default the three resist-meta getters return when nothing is
     * stored, and what they substitute when the store returns null.
     */
    const val KEY_REMOTE_ALL_PLATFORM = "all_platform"
    const val COLLAPSIBLE_BANNER = "CollapsibleBanner"
    /**
     * Holds the same text as REMOTE_VALUE_COLLAP, so either constant matches a stored "collap";
     * swapCollapseAndBannerLanguageSpeech uses the literal text instead of either one.
     */
    const val COLLAPSE = "collap"

    /**
     * The language-duplicate group: an on/off switch for the screen, one for its native ad, a mode
     * string defaulting to REMOTE_VALUE_ALTERNATE and an ad unit ID string.
     */
    const val KEY_REMOTE_SHOW_LFO_DUP = "ui_lfo_2"
    const val KEY_REMOTE_SHOW_NATIVE_LFO_DUP = "native_language_dup"
    const val KEY_REMOTE_SHOW_NATIVE_LFO_DUP_HIGH = "native_language_dup_high"
    const val KEY_REMOTE_CHANGE_ID_NATIVE_LANGUAGE_DUP_HIGH = "change_id_native_language_dup_high"

    const val KEY_REMOTE_SHOW_NOTIFICATION_STATUS = "noti_type_status"
    const val KEY_REMOTE_SHOW_TUTORIAL = "tutorial"
    const val KEY_REMOTE_UI_HOME_RESIT_META = "ui_home_resit_meta"
    const val KEY_REMOTE_OB_RESIST_META_NEW = "ui_onboarding_resist_meta_new"
    const val KEY_REMOTE_LFO_RESIST_META_NEW = "ui_lfo_resist_meta_new"
    const val KEY_REMOTE_META_ONLY = "meta_only"


    /**
     * A val with a custom getter, so each access reads the store again and callers write
     * isShowUpdateUi without parentheses. Despite the "is" prefix it returns a String with default
     * "ui_new". If the store returns null, Kotlin's toString on a null reference yields the text
     * "null", which is what the caller then receives.
     */
    val isShowUpdateUi: String get() {
        return SharePreferencesManager.getInstance().getValue(IS_SHOW_NEW_UI_LANGUAGE_FIRST_OPEN, "ui_new").toString()
    }

    /**
     * Writes the same key isShowUpdateUi reads, so the next access of that property returns this
     * value.
     */
    fun setShowUpdateUi(value: String) {
        SharePreferencesManager.getInstance().setValue(IS_SHOW_NEW_UI_LANGUAGE_FIRST_OPEN, value)
    }


    /**
     * Like the other boolean getters here it passes true as the default, so a key never written
     * reads as enabled; isShowTutorialInOnBoarding is the one boolean getter whose default is
     * false.
     */
    fun isShowNativeResult(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_RESULT, true)
    }

    fun setShowNativeResult(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_RESULT, value)
    }

    fun isShowNativeOnBoarding(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(REMOTE_ADS_NATIVE_ON_ON_BOARDING, true)
    }

    fun setShowNativeOnBoarding(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_ON_ON_BOARDING, value)
    }

    /**
     * The only boolean getter in this object whose default is false: until
     * setShowTutorialInOnBoarding stores true, this switch reads as off.
     */
    fun isShowTutorialInOnBoarding(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(REMOTE_TUTORIAL_IN_ONBOARDING, false)
    }

    fun setShowTutorialInOnBoarding(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_TUTORIAL_IN_ONBOARDING, value)
    }

    fun isShowNativeOnboardingFullScr(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_NATIVE_ONBOARDING_FULL_SCR, true)
    }

    fun setShowNativeOnboardingFullScr(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_NATIVE_ONBOARDING_FULL_SCR, value)
    }

    /**
     * Returns the stored mode text, or REMOTE_VALUE_ALTERNATE when none is stored; callers compare
     * the result as a string, so the exact spelling of the stored value matters.
     */
    fun getRemoteNativeOnboardHigh(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_NATIVE_ONBOARD_HIGH, REMOTE_VALUE_ALTERNATE).toString()
    }

    fun setRemoteNativeOnboardHigh(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_NATIVE_ONBOARD_HIGH, value)
    }

    /**
     * Returns the ad unit ID stored under REMOTE_CHANGE_ID_NATIVE_ONBOARD_HIGH, or the literal
     * default string when none is stored; setIdNativeOnboardHigh writes the same key.
     */
    fun getIdNativeOnboardHigh(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_CHANGE_ID_NATIVE_ONBOARD_HIGH, "YOUR_NATIVE_ONBOARD_HIGH_AD_UNIT_ID").toString()
    }

    fun setIdNativeOnboardHigh(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_CHANGE_ID_NATIVE_ONBOARD_HIGH, value)
    }



    fun isShowNativeFirstLanguage(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_FIRST_LANGUAGE, true)
    }

    fun setShowNativeFirstLanguage(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_FIRST_LANGUAGE, value)
    }

    /**
     * Defaults to true, so this switch reads as on until setShowUMP stores false.
     */
    fun isShowUMP(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_SHOW_UMP, true)
    }

    fun setShowUMP(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_SHOW_UMP, value)
    }

    fun isShowAdsBannerOnBoarding(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(REMOTE_ADS_ON_BOARDING, true)
    }

    fun setShowAdsBannerOnBoarding(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_ON_BOARDING, value)
    }

    fun isShowAdsCollapseBannerHome(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(REMOTE_ADS_COLLAPSE_BANNER_HOME, true)
    }

    fun setShowAdsCollapseBannerHome(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_COLLAPSE_BANNER_HOME, value)
    }

    fun getSpeechToTextBannerOrCollap(): String {
        // Until a value is stored, the fallback is REMOTE_VALUE_BANNER ("banner").
        return SharePreferencesManager.getInstance().getValue(REMOTE_ADS_SPEECH_TO_TEXT_BANNER_OR_COLLAP,
            REMOTE_VALUE_BANNER).toString()
    }

    fun setSpeechToTextBannerOrCollap(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_ADS_SPEECH_TO_TEXT_BANNER_OR_COLLAP, value)
    }

    /**
     * Like getSpeechToTextBannerOrCollap, this returns REMOTE_VALUE_BANNER until a value is
     * stored, so callers checking for REMOTE_VALUE_COLLAP see false by default.
     */
    fun getPreviewCollapOrBanner(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_ADS_PREVIEW_COLLAP_OR_BANNER, REMOTE_VALUE_BANNER).toString()
    }

    fun setPreviewCollapOrBanner(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_ADS_PREVIEW_COLLAP_OR_BANNER, value)
    }


    fun isShowNativeHomeNew(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_HOME_NEW, true)
    }

    fun setShowNativeHomeNew(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_HOME_NEW, value)
    }

    fun isShowBannerHomeNew(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_BANNER_HOME_NEW, true)
    }

    fun setShowBannerHomeNew(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_BANNER_HOME_NEW, value)
    }

    fun isShowBannerSplash(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_BANNER_SPLASH, true)
    }

    fun setShowBannerSplash(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_BANNER_SPLASH, value)
    }

    fun isShowCollapPreview(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(REMOTE_ADS_COLLAP_PREVIEW, true)
    }

    fun setShowCollapPreview(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_COLLAP_PREVIEW, value)
    }

    fun isShowCollapSpeech(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_COLLAP_SPEECH, true)
    }

    fun setShowCollapSpeech(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_COLLAP_SPEECH, value)
    }

    fun isShowCollapEffect(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_COLLAP_EFFECT, true)
    }

    fun setShowCollapEffect(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_COLLAP_EFFECT, value)
    }

    /**
     * Same pattern as getRemoteNativeOnboardHigh: a mode string with REMOTE_VALUE_ALTERNATE as its
     * default, paired with getIdCollapEffectHigh for the ad unit ID.
     */
    fun getRemoteCollapEffectHigh(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_COLLAP_EFFECT_HIGH, REMOTE_VALUE_ALTERNATE).toString()
    }

    fun setRemoteCollapEffectHigh(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_COLLAP_EFFECT_HIGH, value)
    }

    fun getIdCollapEffectHigh(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_CHANGE_ID_COLLAP_EFFECT_HIGH, "YOUR_COLLAP_EFFECT_HIGH_AD_UNIT_ID").toString()
    }

    fun setIdCollapEffectHigh(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_CHANGE_ID_COLLAP_EFFECT_HIGH, value)
    }

    fun isShowCollapsibleMyRecording(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(REMOTE_ADS_COLLAPSIBLE_MYRECORDING, true)
    }

    fun setShowCollapsibleMyRecording(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_COLLAPSIBLE_MYRECORDING, value)
    }

    fun isShowNativeMyRecording(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_MYRECORDING, true)
    }

    fun setShowNativeMyRecording(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_MYRECORDING, value)
    }

    /**
     * Returns a String despite the "is" prefix; the default is "ui_new", the same text used by
     * isShowUpdateUi and getRemoveAdsSetting.
     */
    fun isShowUpdateUiPlayScreen(): String {
        return SharePreferencesManager.getInstance().getValue(IS_SHOW_NEW_UI_PLAY_SCREEN,
            "ui_new").toString()
    }

    fun setShowUpdateUiPlayScreen(value: String) {
        SharePreferencesManager.getInstance().setValue(IS_SHOW_NEW_UI_PLAY_SCREEN, value)
    }



    fun isShowNativeBack(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_BACK, true)
    }

    fun setShowNativeBack(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_BACK, value)
    }

    fun setRemoveAdsSetting(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOVE_ADS_SETTING, value)
    }

    /**
     * Uses !! on the store result instead of toString or ?:, so if getValue returns null this call
     * throws NullPointerException rather than returning a default.
     */
    fun getRemoveAdsSetting(): String {
        return SharePreferencesManager.getInstance().getValue(REMOVE_ADS_SETTING, "ui_new")!!
    }

    fun setRemoteSplashAdLoading(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING, value)
    }

    /**
     * The elvis operator replaces a null result with the same value passed as the default, so this
     * getter never returns null.
     */
    fun getRemoteSplashAdLoading(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_SPLASH_AD_LOADING, "") ?: ""
    }

    fun setHideNavigationDevice(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(HIDE_NAVIGATION_DEVICE, value)
    }

    /**
     * Expression-bodied like several getters below; the boolean default is true.
     */
    fun getHideNavigationDevice(): Boolean = SharePreferencesManager.getInstance().getValueBool(HIDE_NAVIGATION_DEVICE, true)


    /**
     * A string mode whose default is "new", not "ui_new" as in the other UI-mode getters, so
     * callers compare against a different default text.
     */
    fun isShowUpdateUiOnBoarding(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_UI_ONBOARD, "new").toString()
    }

    fun setShowUpdateUiOnBoarding(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_UI_ONBOARD, value)
    }



    fun setShowNotificationSpeechToText(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(REMOTE_SHOW_NOTIFICATION_SPEECH_TO_TEXT, value)
    }

    /**
     * No declared return type; Kotlin infers Boolean from getValueBool. The same holds for the
     * other expression-bodied is-getters below.
     */
    fun isShowNotificationSpeechToText() = SharePreferencesManager.getInstance()
        .getValueBool(REMOTE_SHOW_NOTIFICATION_SPEECH_TO_TEXT, true)

    fun isShowInterEffects() = SharePreferencesManager.getInstance().getValueBool(inter_effects, true)

    fun setShowInterEffects(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(inter_effects, value)
    }

    fun isShowNativeEffects() = SharePreferencesManager.getInstance().getValueBool(native_effects, true)

    fun setShowNativeEffects(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(native_effects, value)
    }

    fun isShowNativeExit() = SharePreferencesManager.getInstance().getValueBool(native_exit, true)

    fun setShowNativeExit(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(native_exit, value)
    }

    /**
     * A string mode with default "new", stored under the lower-case key popup_exit_app.
     */
    fun isShowPopupExit(): String {
        return SharePreferencesManager.getInstance().getValue(popup_exit_app,
            "new").toString()
    }

    fun setShowPopupExit(value: String) {
        SharePreferencesManager.getInstance().setValue(popup_exit_app, value)
    }

    /**
     * Defaults to REMOTE_VALUE_BANNER; getPreRecordingAdType follows the same rule with its own
     * key.
     */
    fun getRecordingAd(): String {
        return SharePreferencesManager.getInstance().getValue(RECORDING_AD, REMOTE_VALUE_BANNER).toString()
    }
    fun setRecordingAd(value: String) {
        SharePreferencesManager.getInstance().setValue(RECORDING_AD, value)
    }

    /**
     * A separate key from RECORDING_AD, so the two ad types can be set independently; both default
     * to REMOTE_VALUE_BANNER.
     */
    fun getPreRecordingAdType(): String {
        return SharePreferencesManager.getInstance().getValue(PRE_RECORDING_AD, REMOTE_VALUE_BANNER)
            .toString()
    }
    fun setPreRecordingAdType(value: String) {
        SharePreferencesManager.getInstance().setValue(PRE_RECORDING_AD, value)
    }

    /**
     * COLLAPSIBLE_BANNER_HOME2 and BANNER_HOME2 below are separate boolean keys, so both switches
     * can be on at once; each defaults to true.
     */
    fun isShowNativeAdPlay() = SharePreferencesManager.getInstance().getValueBool(AD_NATIVE_PLAY, true)
    fun setShowNativeAdPlay(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(AD_NATIVE_PLAY, value)
    }
    fun isShowCollapsibleBannerHome2(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(COLLAPSIBLE_BANNER_HOME2, true)
    }

    fun setShowCollapsibleBannerHome2(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(COLLAPSIBLE_BANNER_HOME2, value)
    }

    fun isShowBannerHome2(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(BANNER_HOME2, true)
    }
    fun setShowBannerHome2(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(BANNER_HOME2, value)
    }

    fun isShowBannerBottom(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(BANNER_BOTTOM, true)
    }
    fun setShowBannerBottom(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(BANNER_BOTTOM, value)
    }

    //collap

    fun getRemoteShowCollapBannerHome2(): String {
        // Mode string for the collapsible home banner, defaulting to REMOTE_VALUE_ALTERNATE;
        // getIdCollapBannerHome2 reads the matching ID key.
        return SharePreferencesManager.getInstance().getValue(COLLAP_BANNER_HOME_2, REMOTE_VALUE_ALTERNATE).toString()
    }

    fun setRemoteShowCollapBannerHome2(value: String) {
        SharePreferencesManager.getInstance().setValue(COLLAP_BANNER_HOME_2, value)
    }

    /**
     * Returns the stored ID, or the literal default text when the key is absent.
     */
    fun getIdCollapBannerHome2(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_CHANGE_ID_COLLAP_BANNER_HOME_2, "YOUR_COLLAP_BANNER_HOME_2_AD_UNIT_ID").toString()
    }

    fun setIdCollapBannerHome2(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_CHANGE_ID_COLLAP_BANNER_HOME_2, value)
    }




    //---- lfo
    fun isShowLFO2(): Boolean {
        // Switch for the duplicate language screen; isShowNativeLFO2 controls its native ad under
        // a separate key, so either can be on without the other.
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_LFO_DUP, true)
    }

    fun setShowLFO2(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_LFO_DUP, value)
    }

    fun isShowNativeLFO2(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_NATIVE_LFO_DUP, true)
    }

    fun setShowNativeLFO2(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_NATIVE_LFO_DUP, value)
    }

    fun getRemoteShowNativeDupLFO2(): String {
        // Unlike the other mode getters it calls the one-argument getValue, so what an absent key
        // yields is left to SharePreferencesManager; only a null result is replaced here, by
        // REMOTE_VALUE_ALTERNATE.
        return SharePreferencesManager.getInstance().getValue(KEY_REMOTE_SHOW_NATIVE_LFO_DUP_HIGH) ?: REMOTE_VALUE_ALTERNATE
    }

    fun setRemoteShowNativeDupLFO2(value: String) {
        SharePreferencesManager.getInstance().setValue(KEY_REMOTE_SHOW_NATIVE_LFO_DUP_HIGH, value)
    }

    /**
     * ID pair for the duplicate language screen's high ad; setIdNativeLanguageDupHigh writes the
     * same key.
     */
    fun getIdNativeLanguageDupHigh(): String {
        return SharePreferencesManager.getInstance().getValue(KEY_REMOTE_CHANGE_ID_NATIVE_LANGUAGE_DUP_HIGH, "YOUR_NATIVE_LANGUAGE_DUP_HIGH_AD_UNIT_ID").toString()
    }

    fun setIdNativeLanguageDupHigh(value: String) {
        SharePreferencesManager.getInstance().setValue(KEY_REMOTE_CHANGE_ID_NATIVE_LANGUAGE_DUP_HIGH, value)
    }

    //notification
    fun isShowRecordingNotification(): Boolean =
        SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_NOTIFICATION_STATUS, true)

    fun setShowRecordingNotification(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_NOTIFICATION_STATUS, value)
    }


    //--- remote tutorial
    fun isShowTutorialRemote(): Boolean {
        // Default true; this key is separate from REMOTE_TUTORIAL_IN_ONBOARDING, whose default is
        // false.
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_TUTORIAL, true)
    }

    fun setShowTutorialRemote(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_TUTORIAL, value)
    }





    //--resist meta
    fun getGetUiLFOResistMeta(): String {
        // The default and the elvis fallback are both KEY_REMOTE_ALL_PLATFORM, so the caller gets
        // that text whether the key is absent or the store returns null; the home and onboarding
        // resist-meta getters follow the same rule.
        return SharePreferencesManager.getInstance().getValue(KEY_REMOTE_LFO_RESIST_META_NEW,
            KEY_REMOTE_ALL_PLATFORM) ?: KEY_REMOTE_ALL_PLATFORM
    }

    fun setGetUiLFOResistMeta(value: String) {
        SharePreferencesManager.getInstance().setValue(KEY_REMOTE_LFO_RESIST_META_NEW, value)
    }

    /**
     * A val property, so callers write getUiHomeResistMeta without parentheses; it still reads the
     * store again on every access. Its key constant is spelled RESIT, and the setter must use that
     * same constant.
     */
    val getUiHomeResistMeta: String get() {
        return SharePreferencesManager.getInstance().getValue(KEY_REMOTE_UI_HOME_RESIT_META,
            KEY_REMOTE_ALL_PLATFORM) ?: KEY_REMOTE_ALL_PLATFORM
    }

    fun setGetUiHomeResistMeta(value: String) {
        SharePreferencesManager.getInstance().setValue(KEY_REMOTE_UI_HOME_RESIT_META, value)
    }

    /**
     * Same rule as the home variant: KEY_REMOTE_ALL_PLATFORM both as default and as the
     * replacement for null.
     */
    val getUiObResistMeta: String get() {
        return SharePreferencesManager.getInstance().getValue(KEY_REMOTE_OB_RESIST_META_NEW,
            KEY_REMOTE_ALL_PLATFORM) ?: KEY_REMOTE_ALL_PLATFORM
    }

    fun setGetUiObResistMeta(value: String) {
        SharePreferencesManager.getInstance().setValue(KEY_REMOTE_OB_RESIST_META_NEW, value)
    }

    /**
     * The two landing-gift keys are independent booleans, each defaulting to true, so showing one
     * says nothing about the other.
     */
    const val KEY_REMOTE_SHOW_LANDING_GIFT = "collap_landing_gift"
    const val KEY_REMOTE_SHOW_LANDING_GIFT_SUCCESS = "collap_landing_gift_success"

    val isShowCollapseLandingGift: Boolean get() {
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_LANDING_GIFT, true)
    }

    fun setShowCollapseLandingGift(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_LANDING_GIFT, value)
    }

    val isShowCollapseLandingGiftSuccess: Boolean get() {
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_LANDING_GIFT_SUCCESS, true)
    }

    fun setShowCollapseLandingGiftSuccess(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_LANDING_GIFT_SUCCESS, value)
    }

    const val KEY_REMOTE_SWAP_COLLAPSE_BANNER_LANGUAGE_SPEECH =
        "language_speech_collap_or_banner"

    /**
     * The default and the null fallback are the literal "collap", which matches
     * REMOTE_VALUE_COLLAP and COLLAPSE; editing either constant leaves this default unchanged.
     */
    val swapCollapseAndBannerLanguageSpeech: String get() {
        return SharePreferencesManager.getInstance()
            .getValue(KEY_REMOTE_SWAP_COLLAPSE_BANNER_LANGUAGE_SPEECH, "collap")
            ?: "collap"
    }

    fun setSwapCollapseAndBannerLanguageSpeech(value: String) {
        SharePreferencesManager.getInstance().setValue(KEY_REMOTE_SWAP_COLLAPSE_BANNER_LANGUAGE_SPEECH, value)
    }

    const val KEY_REMOTE_SHOW_COLLAP_LANGUAGE_SPEECH_DUP = "collap_language_speech"
    /**
     * Default true; stored under a key separate from
     * KEY_REMOTE_SWAP_COLLAPSE_BANNER_LANGUAGE_SPEECH, so this switch and the collap-or-banner
     * choice are read independently.
     */
    val isShowCollapseLanguageSpeech: Boolean get() {
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_COLLAP_LANGUAGE_SPEECH_DUP, true)
    }

    fun setShowCollapseLanguageSpeech(value: Boolean) {
        SharePreferencesManager.getInstance()
            .setValueBool(KEY_REMOTE_SHOW_COLLAP_LANGUAGE_SPEECH_DUP, value)
    }

    /**
     * Read through isShowInterBackSpeech, a val that re-reads the store on each access; defaults
     * to true.
     */
    const val KEY_REMOTE_SHOW_INTER_BACK_SPEECH = "inter_back_language_speed"
    val isShowInterBackSpeech: Boolean get() {
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_INTER_BACK_SPEECH, true)
    }

    fun setShowInterBackSpeech(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_INTER_BACK_SPEECH, value)
    }

    const val KEY_REMOTE_SHOW_INTER_FUNCTION_HOME = "inter_function_home"

    val isShowInterFunctionHome: Boolean get() {
        return SharePreferencesManager.getInstance().getValueBool(KEY_REMOTE_SHOW_INTER_FUNCTION_HOME, true)
    }

    fun setShowInterFunctionHome(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(KEY_REMOTE_SHOW_INTER_FUNCTION_HOME, value)
    }

    /**
     * The only integer setting here: it must be written with setIntValue and read with
     * getIntValue, not through the string or boolean calls.
     */
    const val KEY_REMOTE_STEP_FUNCTION_HOME = "inter_function_home_jump"
    /**
     * Returned by stepInterFunctionHome when no integer is stored under
     * KEY_REMOTE_STEP_FUNCTION_HOME, so a fresh install reads 2.
     */
    const val DEFAULT_STEP_FUNCTION_HOME = 2

    /**
     * Passes DEFAULT_STEP_FUNCTION_HOME as the default, so with nothing stored this reads 2, and
     * after setStepInterFunctionHome(3) it reads 3. Nothing here bounds the value, so zero or a
     * negative number is returned as stored.
     */
    val stepInterFunctionHome: Int get() {
        return SharePreferencesManager.getInstance()
            .getIntValue(KEY_REMOTE_STEP_FUNCTION_HOME, DEFAULT_STEP_FUNCTION_HOME)
    }

    /**
     * Stores the value as given, with no range check.
     */
    fun setStepInterFunctionHome(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(KEY_REMOTE_STEP_FUNCTION_HOME, value)
    }

    /**
     * Follows the common boolean pattern: default true, with setShowRewardEffect writing the same
     * key.
     */
    const val KEY_REMOTE_SHOW_REWARD_EFFECT = "reward_effect"
    fun isShowRewardEffect(): Boolean {
        return SharePreferencesManager.getInstance()
            .getValueBool(KEY_REMOTE_SHOW_REWARD_EFFECT, true)
    }

    fun setShowRewardEffect(value: Boolean) {
        SharePreferencesManager.getInstance()
            .setValueBool(KEY_REMOTE_SHOW_REWARD_EFFECT, value)
    }


}
