/*
 * Sends analytics events to Firebase Analytics and holds the event names, parameter keys and
 * values that callers pass in. A single FirebaseAnalytics instance is stored by init, so init must
 * run with a Context before any event can be recorded. Until then, track returns early and
 * trackWithParam's safe call does nothing, so earlier events are dropped and not queued. Both
 * logging methods catch any Exception and print its stack trace, so a logging failure does not
 * reach the caller. The constants are plain strings grouped by screen or feature; the string
 * value, not the constant's name, is what gets logged.
 */
package com.dordezo.recorder.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtils {
    /**
     * Stays null until init runs; both logging methods check it, so it is the only switch between
     * dropping and sending events.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Calling this again just replaces the stored reference with the instance the library returns
     * for this Context; nothing else in this object depends on the call order after that.
     */
    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Logs an event with no parameters; use trackWithParam when a value must go with the event.
     */
    fun track(key: String) {
        try {
            // Explicit guard before the Bundle is built; without init this returns without logging
            // anything.
            if (firebaseAnalytics == null) return
            // An empty Bundle, so the event carries no custom parameters.
            val param = Bundle()

            firebaseAnalytics?.logEvent(key, param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the given Bundle as the event's parameters. Unlike track, it has no explicit null
     * guard: the safe call alone skips logging before init, and the Bundle is passed to Firebase
     * as it stands.
     */
    fun trackWithParam(key: String, bundle: Bundle) {
        try {
            firebaseAnalytics?.logEvent(key, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Constant
     */
    // param
    const val TYPE = "type"
    /**
     * Parameter keys and values under the existing "param" heading, such as SAMPLE, BIT and
     * FORMAT, which sit next to the setting events for sample rate, bit depth and format.
     */
    const val SAMPLE = "sample"
    const val BIT = "bit"
    const val FORMAT = "format"
    const val TYPE_SCREEN = "type_screen"
    const val TYPE_SUBBSCRIBE = "type_subbscribe"
    const val TYPE_LANGUAGE = "type_language"
    const val MONTHLY = "monthly"
    const val YEARLY = "yearly"
    const val LIFETIME = "lifetime"
    const val PREVIEW = "preview"
    const val SETTING = "setting"
    // format
    const val FORMAT_MP3 = "MP3"
    /**
     * Format labels in upper case; the *_KEY values below hold the matching file extensions
     * without the leading dot.
     */
    const val FORMAT_AMR = "AMR"
    const val FORMAT_AAC = "AAC"
    const val FORMAT_PCM = "PCM"
    /**
     * These match Constant's FORMAT_AMR, FORMAT_ACC and FORMAT_PCM minus the dot (".3gp" becomes
     * "3gp"). MP3 has no key entry here, so code that maps extensions to labels through these keys
     * covers only three formats.
     */
    const val FORMAT_AMR_KEY = "3gp"
    const val FORMAT_AAC_KEY = "m4a"
    const val FORMAT_PCM_KEY = "wav"

    // edited
    const val EDITED = "Edited"
    const val NO_EDIT = "No edit"

    /**
     * Event names from here on follow Firebase rules: at most 40 characters, made of letters,
     * digits and underscores, and starting with a letter. This value differs from the
     * automatically collected "first_open" event, so it reports as a separate event.
     */
    const val EVENT_FIRST_OPEN = "first_open_new"
    const val EVENT_HOME_VIEW = "home_view"
    const val EVENT_HOME_RECORDER_COLLAPSIBLE_BANNER_VIEW = "home_recorder_collapsibleBanner_view"
    const val EVENT_HOME_RECORDER_COLLAPSIBLE_BANNER_CLICK = "home_recorder_collapsibleBanner_click"
    const val EVENT_HOME_RECORDER_START_VIEW = "home_recorder_start_view"
    /**
     * This string is exactly 40 characters (4+1+8+1+5+1+6+1+7+1+5), the Firebase limit, so any
     * longer wording would go past it.
     */
    const val EVENT_HOME_RECORDER_START_CANCEL_SUCCESS_CLICK = "home_recorder_start_cancel_success_click"
    const val EVENT_HOME_RECORDER_START_STOP_CLICK = "home_recorder_start_stop_click"
    const val EVENT_HOME_RECORDER_SAVE_CLICK = "home_recorder_save_click"
    const val EVENT_HOME_RECORDER_START_CLICK = "home_recorder_start_click"

    /**
     * File-tab counterparts of the recorder-tab banner events above; the two tabs report under
     * separate names.
     */
    const val EVENT_HOME_FILE_COLLAPSIBLE_BANNER_VIEW = "home_file_collapsibleBanner_view"
    const val EVENT_HOME_FILE_COLLAPSIBLE_BANNER_CLICK = "home_file_collapsibleBanner_click"
    const val EVENT_HOME_FILE_VIEW = "home_file_view"

    /**
     * Each permission popup has view, access and cancel events. The alarm popup has only a cancel
     * event.
     */
    const val EVENT_POPUP_PERMISSION_MEDIA_VIEW = "pop_up_permission_media_view"
    const val EVENT_POPUP_PERMISSION_MEDIA_ACCESS = "pop_up_permission_media_access"
    const val EVENT_POPUP_PERMISSION_MEDIA_CANCEL = "pop_up_permission_media_cancel"

    const val EVENT_POPUP_PERMISSION_AUDIO_VIEW = "pop_up_permission_record_audio_view"
    const val EVENT_POPUP_PERMISSION_AUDIO_ACCESS = "pop_up_permission_record_audio_access"
    const val EVENT_POPUP_PERMISSION_AUDIO_CANCEL = "pop_up_permission_record_audio_cancel"

    const val EVENT_POPUP_PERMISSION_NOTI_VIEW = "pop_up_permission_noti_view"
    const val EVENT_POPUP_PERMISSION_NOTI_ACCESS = "pop_up_permission_noti_access"
    const val EVENT_POPUP_PERMISSION_NOTI_CANCEL = "pop_up_permission_noti_cancel"

    const val EVENT_POPUP_PERMISSION_ALARM_CANCEL = "pop_up_permission_alarm_cancel"

    const val EVENT_LANGUAGE_VIEW = "language_view"
    const val AD_NATIVE_LANGUAGE = "ad_native_language"

    const val EVENT_LANGUAGE_AD_NATIVE_CLICK = "language_ad_native_click"
    const val EVENT_LANGUAGE_AD_NATIVE_VIEW = "language_ad_native_view"

    const val EVENT_LANGUAGE_SAVE_CLICK = "language_save_click"

    const val EVENT_ONBOARDING1_AD_NATIVE_CLICK = "onboarding1_ad_native_click"
    const val EVENT_ONBOARDING1_AD_NATIVE_VIEW = "onboarding1_ad_native_view"
    const val EVENT_ONBOARDING1_VIEW = "onboarding1_view"
    const val EVENT_ONBOARDING2_AD_NATIVE_CLICK = "onboarding2_ad_native_click"
    const val EVENT_ONBOARDING2_AD_NATIVE_VIEW = "onboarding2_ad_native_view"
    const val EVENT_ONBOARDING2_VIEW = "onboarding2_view"
    const val EVENT_ONBOARDING3_AD_NATIVE_CLICK = "onboarding3_ad_native_click"
    const val EVENT_ONBOARDING3_AD_NATIVE_VIEW = "onboarding3_ad_native_view"
    const val EVENT_ONBOARDING3_VIEW = "onboarding3_view"
    const val EVENT_ONBOARDING3_START_CLICK = "onboarding3_start_click"

    /**
     * EVENT_HOME_SETTING and EVENT_HOME_SETTING_VIEW are different strings, so they count as
     * separate events.
     */
    const val EVENT_HOME_SETTING = "home_setting"

    const val EVENT_HOME_SETTING_VIEW = "home_setting_view"
    const val EVENT_HOME_SETTING_SAMPLE_CLICK = "home_setting_sample_click"
    const val EVENT_HOME_SETTING_BIT_CLICK = "home_setting_bit_click"
    const val EVENT_HOME_SETTING_FORMAT_CLICK = "home_setting_format_click"

    const val EVENT_HOME_SPEECH_CLICK = "home_speech_click"
    const val EVENT_HOME_SUB_CLICK = "home_sub_click"

    const val EVENT_SPLASH_VIEW = "splash_view"
    const val AD_INTER_SPLASH = "ad_inter_splash"

    const val EVENT_SPLASH_AD_INTER_CLICK = "splash_ad_inter_click"
    const val EVENT_SPLASH_AD_INTER_VIEW = "splash_ad_inter_view"
    const val EVENT_SPLASH_AD_INTER_EXIT_CLICK = "splash_ad_inter_exit_click"

    const val AD_BANNER_ON_BOARDING = "ad_banner_on_boarding"
    const val AD_BANNER_MAIN = "ad_banner_main"

    const val EVENT_RECORDING_PAUSE_OR_PLAY = "recording_pause_or_play"
    const val EVENT_RECORDING_CANCEL_CLICK = "recording_cancel_click"

    // ads
    const val AD_INTER_CUT = "Inter_Cut"
    const val AD_INTER_DONE = "ad_inter_done"
    const val AD_INTER_DOWNLOAD = "Inter_Download"
    const val AD_NATIVE_FILE = "ad_native_file"
    const val AD_NATIVE_PLAY = "ad_native_play"

    // purchase
    const val BUY_MONTH_SUCCESS = "success_months"
    const val BUY_YEAR_SUCCESS = "success_years"
    const val CLICK_BUY_MONTH_SUB = "buy_months"
    const val CLICK_BUY_YEAR_SUB = "buy_years"
    const val CLICK_SAMPLE_FILE = "sample_file"
    /**
     * The constant's name refers to a three-day trial, but the logged string is "use_freedays".
     */
    const val CLICK_TRIAL_3_DAY = "use_freedays"
    const val OPEN_UI_SUB = "impression_sub"
    const val EVENT_SUBBSCRIBE_FAILURE = "subbscribe_failure"
    const val EVENT_SUBBSCRIBE_SUCCESS = "subbscribe_success"
    const val EVENT_SUB_VIEW = "sub_view"

    const val EVENT_AUDIO_RECORDER_RECORDE_CLICK = "audio_recorder_recorde_click"
    const val EVENT_AUDIO_RECORDER_START_VIEW = "audio_recorder_start_view"

    const val EVENT_EFFECTS_SAVE_INTER_CLICK = "effects_save_inter_click"
    const val EVENT_EFFECTS_SAVE_INTER_EXIT_CLICK = "effects_save_inter_exit_click"
    const val EVENT_EFFECTS_SAVE_INTER_VIEW = "effects_save_inter_view"
    const val EVENT_EFFECT_BACK = "effect_back"
    const val EVENT_EFFECT_CUT = "effect_cut"

    const val EVENT_FILE_EFFECTS_NATIVE_CLICK = "file_effects_native_click"
    const val EVENT_FILE_EFFECTS_NATIVE_VIEW = "file_effects_native_view"
    const val EVENT_FILE_EFFECTS_SAVE_CLICK = "file_effects_save_click"
    const val EVENT_FILE_EFFECTS_VIEW = "file_effects_view"

    const val EVENT_FILE_PREVIEW_CUT_CLICK = "file_preview_cut_click"
    const val EVENT_FILE_PREVIEW_DOWNLOAD_CLICK = "file_preview_download_click"
    const val EVENT_FILE_PREVIEW_EFFECTS_CLICK = "file_preview_effects_click"
    const val EVENT_FILE_PREVIEW_INTER_CLICK = "file_preview_inter_click"
    const val EVENT_FILE_PREVIEW_INTER_EXIT_CLICK = "file_preview_inter_exit_click"
    const val EVENT_FILE_PREVIEW_INTER_VIEW = "file_preview_inter_view"
    const val EVENT_FILE_PREVIEW_NATIVE_CLICK = "file_preview_native_click"
    const val EVENT_FILE_PREVIEW_NATIVE_VIEW = "file_preview_native_view"
    const val EVENT_FILE_PREVIEW_PLAY_CLICK = "file_preview_play_click"
    const val EVENT_FILE_PREVIEW_VIEW = "file_preview_view"

    const val EVENT_HOME_FILE_CUT_CLICK = "home_file_cut_click"
    /**
     * The constant's name says DELETE, but the value logged is "home_file_dele_click".
     */
    const val EVENT_HOME_FILE_DELETE_CLICK = "home_file_dele_click"
    const val EVENT_HOME_FILE_ITEM_CLICK = "home_file_item_click"
    const val EVENT_HOME_FILE_RENAME_CLICK = "home_file_rename_click"
    const val EVENT_HOME_FILE_SHARE_CLICK = "home_file_share_click"
    const val EVENT_HOME_MY_RECORDING = "home_my_recording"
    const val EVENT_HOME_RECORD_N_CHANGE_CLICK = "home_record_n_change_click"
    const val EVENT_HOME_SETTING_COLLAPSIBLE_BANNER_CLICK = "home_setting_collapsibleBanner_click"
    const val EVENT_HOME_SETTING_COLLAPSIBLE_BANNER_VIEW = "home_setting_collapsibleBanner_view"

    const val EVENT_SAVE_RECORDER_INTER_CLICK = "save_recorder_inter_click"
    const val EVENT_SAVE_RECORDER_INTER_EXIT_CLICK = "save_recorder_inter_exit_click"
    const val EVENT_SAVE_RECORDER_INTER_VIEW = "save_recorder_inter_view"

    const val EVENT_VOICE_DONE_DELETE_CLICK = "voice_done_delete_click"
    const val EVENT_VOICE_DONE_HOME_CLICK = "voice_done_home_click"
    const val EVENT_VOICE_DONE_NATIVE_CLICK = "voice_done_native_click"
    const val EVENT_VOICE_DONE_NATIVE_VIEW = "voice_done_native_view"
    const val EVENT_VOICE_DONE_PLAY_CLICK = "voice_done_play_click"
    const val EVENT_VOICE_DONE_RENAME_CLICK = "voice_done_rename_click"
    const val EVENT_VOICE_DONE_SHARE_CLICK = "voice_done_share_click"
    const val EVENT_VOICE_DONE_VIEW = "voice_done_view"

    const val EVENT_VOICE_EFFECTS_NATIVE_CLICK = "voice_effects_native_click"
    const val EVENT_VOICE_EFFECTS_NATIVE_VIEW = "voice_effects_native_view"
    const val EVENT_VOICE_EFFECTS_SAVE_CLICK = "voice_effects_save_click"
    const val EVENT_VOICE_EFFECTS_VIEW = "voice_effects_view"

    /**
     * Short screen or section names with no _view or _click suffix.
     */
    const val HOME_FILE = "home_file"
    const val HOME_RECORDER = "home_recorder"
    const val HOME_SETTING_ICON = "home_setting_icon"
    const val HOME_SPEECH_TO_TEXT = "home_speech_to_text"

    const val LANDING_1_VIEW = "landing_1_view"
    const val LANDING_2_START_RECORD_CLICK = "landing_2_start_record_click"
    const val LANDING_2_VIEW = "landing_2_view"

    const val LANGUAGE_TRANSLATE_CONTINUE_CLICK = "language_translate_continue_click"
    const val LANGUAGE_TRANSLATE_VIEW = "language_translate_view"

    /**
     * The three notification type values differ only by their trailing number.
     */
    const val NOTIFICATION_LOCK_CLICK = "noti_lock_click"
    const val NOTIFICATION_TYPE_1 = "noti_type_1"
    const val NOTIFICATION_TYPE_2 = "noti_type_2"
    const val NOTIFICATION_TYPE_3 = "noti_type_3"

    const val POPUP_TO_TEXT_AUTO_DONE = "pop_up_to_text_auto_done"
    const val POPUP_TO_TEXT_CLICK_OUTSIDE = "pop_up_to_text_click_outside"
    const val POPUP_TO_TEXT_VIEW = "pop_up_to_text_view"

    /**
     * The PREVIEW_SPEECH and PRE_SPEECH constants mostly log under a "pre_speed_" prefix, while
     * the two TEXT events use "preview_speech_"; searches in the reports must use both prefixes.
     */
    const val PREVIEW_SPEECH_DELETE_FAIL = "pre_speed_delete_fail"
    const val PREVIEW_SPEECH_DELETE_SUCCESS = "pre_speed_delete_success"
    const val PREVIEW_SPEECH_ICON_DELETE_CLICK = "pre_speed_icon_delete_click"
    const val PREVIEW_SPEECH_POP_UP_INTRO_CLOSE_CLICK = "pre_speed_pop_up_intro_close_click"
    const val PREVIEW_SPEECH_POP_UP_INTRO_VIEW = "pre_speed_pop_up_intro_view"
    const val PREVIEW_SPEECH_TEXT_SAVE_CLICK = "preview_speech_text_save_click"
    const val PREVIEW_SPEECH_TEXT_VIEW = "preview_speech_text_view"
    const val PRE_SPEECH_TO_TEXT_LANGUAGE = "pre_speed_to_text_language"
    const val PRE_SPEECH_TO_TEXT_SETTING_CLICK = "pre_speed_to_text_setting_click"
    const val PRE_SPEECH_TO_TEXT_VIEW = "pre_speed_to_text_view"

    /**
     * Recording-screen banner events include a "loaded" event besides view and click.
     */
    const val RECORDING_BANNER_CLICK = "recording_banner_click"
    const val RECORDING_BANNER_VIEW = "recording_banner_view"
    const val RECORDING_COLLAPSIBLEBANNER_CLICK = "recording_collapsibleBanner_click"
    const val RECORDING_COLLAPSIBLEBANNER_LOADED = "recording_collapsibleBanner_loaded"
    const val RECORDING_COLLAPSIBLEBANNER_VIEW = "recording_collapsibleBanner_view"
    const val RECORDING_SAVE_CLICK = "recording_save_click"
    const val RECORDING_START_CANCEL_SUCCESS_CLICK = "recording_start_cancel_success_click"
    const val RECORDING_START_STOP_CLICK = "recording_start_stop_click"
    const val RECORDING_VIEW = "recording_view"

}
