/*
 * Maps layout resource IDs and root-view tags to binding objects for the AndroidX data-binding
 * library, covering forty layouts. A layout resource ID is first narrowed to a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks that the root view
 * carries the one expected tag and builds the matching binding class. getLayoutId goes the other
 * way, from a tag string back to the resource ID, through a map built the first time it is read.
 * Each layout must stay consistent across four places: its constant, its lookup entry, its switch
 * case and its tag entry.
 */
package com.dordezo.recorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.databinding.ActivityFilesBindingImpl;
import com.dordezo.recorder.databinding.ActivityFirstLanguageBindingImpl;
import com.dordezo.recorder.databinding.ActivityHomeBindingImpl;
import com.dordezo.recorder.databinding.ActivityLandingBindingImpl;
import com.dordezo.recorder.databinding.ActivityMainBindingImpl;
import com.dordezo.recorder.databinding.ActivityNotificationLockScreenBindingImpl;
import com.dordezo.recorder.databinding.ActivityOnBoardingReloadBindingImpl;
import com.dordezo.recorder.databinding.ActivityPlayBindingImpl;
import com.dordezo.recorder.databinding.ActivityPreviewSpeechToTextBindingImpl;
import com.dordezo.recorder.databinding.ActivityRecordingBindingImpl;
import com.dordezo.recorder.databinding.ActivitySelectLanguageBindingImpl;
import com.dordezo.recorder.databinding.ActivitySettingBindingImpl;
import com.dordezo.recorder.databinding.ActivitySpeechToTextBindingImpl;
import com.dordezo.recorder.databinding.ActivityVoiceEffect1BindingImpl;
import com.dordezo.recorder.databinding.ActivityVoiceEffectBindingImpl;
import com.dordezo.recorder.databinding.CustomLoadingNativeMyRecordingBindingImpl;
import com.dordezo.recorder.databinding.DialogConfirmExitBindingImpl;
import com.dordezo.recorder.databinding.DialogOptionBindingImpl;
import com.dordezo.recorder.databinding.DialogReviewSpeechToTextAndEditingBindingImpl;
import com.dordezo.recorder.databinding.FragmentAbTestOnBoardingSlide3ReloadBindingImpl;
import com.dordezo.recorder.databinding.FragmentFilesBindingImpl;
import com.dordezo.recorder.databinding.FragmentLandingFirstBindingImpl;
import com.dordezo.recorder.databinding.FragmentLandingSecondBindingImpl;
import com.dordezo.recorder.databinding.FragmentOnBoardingNativeFullScreenBindingImpl;
import com.dordezo.recorder.databinding.FragmentOnBoardingSlide1ReloadBindingImpl;
import com.dordezo.recorder.databinding.FragmentOnBoardingSlide2ReloadBindingImpl;
import com.dordezo.recorder.databinding.FragmentOnBoardingSlide3ReloadBindingImpl;
import com.dordezo.recorder.databinding.FragmentRecorderBindingImpl;
import com.dordezo.recorder.databinding.FragmentRecordingBindingImpl;
import com.dordezo.recorder.databinding.FragmentTypeEffectsBindingImpl;
import com.dordezo.recorder.databinding.ItemEffectBindingImpl;
import com.dordezo.recorder.databinding.ItemLanguageFirstOpenAppBindingImpl;
import com.dordezo.recorder.databinding.ItemSelectLanguageBindingImpl;
import com.dordezo.recorder.databinding.ItemSpeechTextResultBindingImpl;
import com.dordezo.recorder.databinding.ItemTypeEffectBindingImpl;
import com.dordezo.recorder.databinding.ItemVoiceEffectBindingImpl;
import com.dordezo.recorder.databinding.LayoutBottomBarBindingImpl;
import com.dordezo.recorder.databinding.LayoutHeaderBindingImpl;
import com.dordezo.recorder.databinding.LayoutOnBoardingNativeFullScreenAlternativeBindingImpl;
import com.dordezo.recorder.databinding.ShimmerLayoutSmallNative1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and keeps no instance fields. All lookup state is static and filled
 * once in static initializers, so any instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result above 0 as a known layout, so a constant of 0 would make its
   * layout look unknown and the method would return null for it.
   */
  private static final int LAYOUT_ACTIVITYFILES = 1;

  private static final int LAYOUT_ACTIVITYFIRSTLANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLANDING = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLOCKSCREEN = 6;

  private static final int LAYOUT_ACTIVITYONBOARDINGRELOAD = 7;

  private static final int LAYOUT_ACTIVITYPLAY = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWSPEECHTOTEXT = 9;

  private static final int LAYOUT_ACTIVITYRECORDING = 10;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPEECHTOTEXT = 13;

  private static final int LAYOUT_ACTIVITYVOICEEFFECT1 = 14;

  private static final int LAYOUT_CUSTOMLOADINGNATIVEMYRECORDING = 15;

  private static final int LAYOUT_DIALOGCONFIRMEXIT = 16;

  private static final int LAYOUT_DIALOGOPTION = 17;

  private static final int LAYOUT_DIALOGREVIEWSPEECHTOTEXTANDEDITING = 18;

  private static final int LAYOUT_FRAGMENTABTESTONBOARDINGSLIDE3RELOAD = 19;

  private static final int LAYOUT_FRAGMENTFILES = 20;

  private static final int LAYOUT_FRAGMENTLANDINGFIRST = 21;

  private static final int LAYOUT_FRAGMENTLANDINGSECOND = 22;

  private static final int LAYOUT_FRAGMENTONBOARDINGNATIVEFULLSCREEN = 23;

  private static final int LAYOUT_FRAGMENTONBOARDINGSLIDE1RELOAD = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGSLIDE2RELOAD = 25;

  private static final int LAYOUT_FRAGMENTONBOARDINGSLIDE3RELOAD = 26;

  private static final int LAYOUT_FRAGMENTRECORDER = 27;

  private static final int LAYOUT_FRAGMENTRECORDING = 28;

  private static final int LAYOUT_ITEMLANGUAGEFIRSTOPENAPP = 29;

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 30;

  private static final int LAYOUT_ITEMSPEECHTEXTRESULT = 31;

  private static final int LAYOUT_ITEMVOICEEFFECT = 32;

  private static final int LAYOUT_LAYOUTBOTTOMBAR = 33;

  private static final int LAYOUT_LAYOUTHEADER = 34;

  private static final int LAYOUT_LAYOUTONBOARDINGNATIVEFULLSCREENALTERNATIVE = 35;

  private static final int LAYOUT_SHIMMERLAYOUTSMALLNATIVE1 = 36;

  /**
   * The order of these values carries no meaning; they only need to be distinct and positive. Each
   * must match one put call in the static block and one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYVOICEEFFECT = 37;

  private static final int LAYOUT_FRAGMENTTYPEEFFECTS = 38;

  private static final int LAYOUT_ITEMEFFECT = 39;

  /**
   * The highest value, 40, equals the number of layouts. A new layout would take 41 and would also
   * need a lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_ITEMTYPEEFFECT = 40;

  /**
   * The initial capacity of 40 equals the number of layouts. It is a sizing hint only; more puts
   * would grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Keys are the resource IDs from R.layout and values are the internal numbers above; for
    // example, R.layout.activity_play maps to 8. A repeated key would overwrite the earlier value,
    // so each layout is put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_files, LAYOUT_ACTIVITYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_language, LAYOUT_ACTIVITYFIRSTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_lock_screen, LAYOUT_ACTIVITYNOTIFICATIONLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_reload, LAYOUT_ACTIVITYONBOARDINGRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_speech_to_text, LAYOUT_ACTIVITYPREVIEWSPEECHTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording, LAYOUT_ACTIVITYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speech_to_text, LAYOUT_ACTIVITYSPEECHTOTEXT);
    // activity_voice_effect_1 and activity_voice_effect, which is put further down, are separate
    // resources with separate internal numbers, 14 and 37.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_effect_1, LAYOUT_ACTIVITYVOICEEFFECT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_native_my_recording, LAYOUT_CUSTOMLOADINGNATIVEMYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_exit, LAYOUT_DIALOGCONFIRMEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option, LAYOUT_DIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_speech_to_text_and_editing, LAYOUT_DIALOGREVIEWSPEECHTOTEXTANDEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ab_test_on_boarding_slide3_reload, LAYOUT_FRAGMENTABTESTONBOARDINGSLIDE3RELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_first, LAYOUT_FRAGMENTLANDINGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_second, LAYOUT_FRAGMENTLANDINGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_native_full_screen, LAYOUT_FRAGMENTONBOARDINGNATIVEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_slide1_reload, LAYOUT_FRAGMENTONBOARDINGSLIDE1RELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_slide2_reload, LAYOUT_FRAGMENTONBOARDINGSLIDE2RELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_slide3_reload, LAYOUT_FRAGMENTONBOARDINGSLIDE3RELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_first_open_app, LAYOUT_ITEMLANGUAGEFIRSTOPENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speech_text_result, LAYOUT_ITEMSPEECHTEXTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_effect, LAYOUT_ITEMVOICEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar, LAYOUT_LAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_boarding_native_full_screen_alternative, LAYOUT_LAYOUTONBOARDINGNATIVEFULLSCREENALTERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout_small_native_1, LAYOUT_SHIMMERLAYOUTSMALLNATIVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_effect, LAYOUT_ACTIVITYVOICEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_effects, LAYOUT_FRAGMENTTYPEEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect, LAYOUT_ITEMEFFECT);
    // A layout with a constant and a case but no put here is never reached, because the lookup
    // returns 0 for it and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_effect, LAYOUT_ITEMTYPEEFFECT);
  }

  /**
   * Builds the binding for a single root view. The layout ID selects the case, and the view's tag
   * must confirm that the view belongs to that layout before a binding is built around component
   * and view. Unknown layout IDs give null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource IDs are large and sparse, so they are narrowed to the 1..40 range the switch uses.
    // An ID not in the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check comes before the tag is read, so a view of an unknown layout that has no tag
    // yields null, not an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any case runs, because every case
      // below identifies the view by its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string, return a new binding
      // on a match, otherwise throw. No case falls through, since each block ends in a return or a
      // throw. Example: layoutId R.layout.activity_play gives 8, which selects
      // LAYOUT_ACTIVITYPLAY, and a view tagged layout/activity_play_0 yields a new
      // ActivityPlayBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILES: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast. A non-String tag, such as an Integer, never matches and falls through to the
          // throw.
          if ("layout/activity_files_0".equals(tag)) {
            return new ActivityFilesBindingImpl(component, view);
          }
          // A tag from a different layout ends up here. For example, a view tagged
          // layout/activity_home_0 passed with R.layout.activity_files throws with that tag in the
          // message, so a mismatch between the ID and the view is reported at once.
          throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTLANGUAGE: {
          if ("layout/activity_first_language_0".equals(tag)) {
            return new ActivityFirstLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLOCKSCREEN: {
          if ("layout/activity_notification_lock_screen_0".equals(tag)) {
            return new ActivityNotificationLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGRELOAD: {
          if ("layout/activity_on_boarding_reload_0".equals(tag)) {
            return new ActivityOnBoardingReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWSPEECHTOTEXT: {
          if ("layout/activity_preview_speech_to_text_0".equals(tag)) {
            return new ActivityPreviewSpeechToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_speech_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING: {
          if ("layout/activity_recording_0".equals(tag)) {
            return new ActivityRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEECHTOTEXT: {
          if ("layout/activity_speech_to_text_0".equals(tag)) {
            return new ActivitySpeechToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speech_to_text is invalid. Received: " + tag);
        }
        // The expected tag keeps the _1, so layout/activity_voice_effect_1_0 and
        // layout/activity_voice_effect_0 select different cases and different binding classes.
        case  LAYOUT_ACTIVITYVOICEEFFECT1: {
          if ("layout/activity_voice_effect_1_0".equals(tag)) {
            return new ActivityVoiceEffect1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_effect_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOADINGNATIVEMYRECORDING: {
          if ("layout/custom_loading_native_my_recording_0".equals(tag)) {
            return new CustomLoadingNativeMyRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loading_native_my_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMEXIT: {
          if ("layout/dialog_confirm_exit_0".equals(tag)) {
            return new DialogConfirmExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTION: {
          if ("layout/dialog_option_0".equals(tag)) {
            return new DialogOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEWSPEECHTOTEXTANDEDITING: {
          if ("layout/dialog_review_speech_to_text_and_editing_0".equals(tag)) {
            return new DialogReviewSpeechToTextAndEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_speech_to_text_and_editing is invalid. Received: " + tag);
        }
        // Tags hold the full layout name, so fragment_ab_test_on_boarding_slide3_reload and
        // fragment_on_boarding_slide3_reload never match each other's case despite their similar
        // names.
        case  LAYOUT_FRAGMENTABTESTONBOARDINGSLIDE3RELOAD: {
          if ("layout/fragment_ab_test_on_boarding_slide3_reload_0".equals(tag)) {
            return new FragmentAbTestOnBoardingSlide3ReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ab_test_on_boarding_slide3_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGFIRST: {
          if ("layout/fragment_landing_first_0".equals(tag)) {
            return new FragmentLandingFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGSECOND: {
          if ("layout/fragment_landing_second_0".equals(tag)) {
            return new FragmentLandingSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGNATIVEFULLSCREEN: {
          if ("layout/fragment_on_boarding_native_full_screen_0".equals(tag)) {
            return new FragmentOnBoardingNativeFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_native_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSLIDE1RELOAD: {
          if ("layout/fragment_on_boarding_slide1_reload_0".equals(tag)) {
            return new FragmentOnBoardingSlide1ReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_slide1_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSLIDE2RELOAD: {
          if ("layout/fragment_on_boarding_slide2_reload_0".equals(tag)) {
            return new FragmentOnBoardingSlide2ReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_slide2_reload is invalid. Received: " + tag);
        }
        // The two slide3 layouts have separate numbers (19 and 26), separate tags and separate
        // binding classes, so a view of one cannot be bound as the other.
        case  LAYOUT_FRAGMENTONBOARDINGSLIDE3RELOAD: {
          if ("layout/fragment_on_boarding_slide3_reload_0".equals(tag)) {
            return new FragmentOnBoardingSlide3ReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_slide3_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDER: {
          if ("layout/fragment_recorder_0".equals(tag)) {
            return new FragmentRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDING: {
          if ("layout/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEFIRSTOPENAPP: {
          if ("layout/item_language_first_open_app_0".equals(tag)) {
            return new ItemLanguageFirstOpenAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_first_open_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLANGUAGE: {
          if ("layout/item_select_language_0".equals(tag)) {
            return new ItemSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEECHTEXTRESULT: {
          if ("layout/item_speech_text_result_0".equals(tag)) {
            return new ItemSpeechTextResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speech_text_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEEFFECT: {
          if ("layout/item_voice_effect_0".equals(tag)) {
            return new ItemVoiceEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMBAR: {
          if ("layout/layout_bottom_bar_0".equals(tag)) {
            return new LayoutBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONBOARDINGNATIVEFULLSCREENALTERNATIVE: {
          if ("layout/layout_on_boarding_native_full_screen_alternative_0".equals(tag)) {
            return new LayoutOnBoardingNativeFullScreenAlternativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_on_boarding_native_full_screen_alternative is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERLAYOUTSMALLNATIVE1: {
          if ("layout/shimmer_layout_small_native_1_0".equals(tag)) {
            return new ShimmerLayoutSmallNative1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_layout_small_native_1 is invalid. Received: " + tag);
        }
        // This case is keyed on 37, and activity_voice_effect_1 is keyed on 14. They accept
        // different tags, so neither layout's view is bound with the other's class.
        case  LAYOUT_ACTIVITYVOICEEFFECT: {
          if ("layout/activity_voice_effect_0".equals(tag)) {
            return new ActivityVoiceEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEEFFECTS: {
          if ("layout/fragment_type_effects_0".equals(tag)) {
            return new FragmentTypeEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECT: {
          if ("layout/item_effect_0".equals(tag)) {
            return new ItemEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
        }
        // This is the last case. The lookup holds only values 1..40, and every one of them has a
        // case, so no known layout leaves the switch without a return or a throw.
        case  LAYOUT_ITEMTYPEEFFECT: {
          if ("layout/item_type_effect_0".equals(tag)) {
            return new ItemTypeEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_effect is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for bindings that span several root views. No case here builds such a binding, so
   * every path returns null. The only other outcome is the exception thrown when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; reading it would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so a layout is recognised as known in the
    // same way here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null here covers both an unknown layout and a known layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its layout resource
   * ID, or 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so no map lookup runs for it and the
    // holder class is not initialized on its account.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built only when a tag lookup is first needed. Example: layout/item_effect_0 returns
    // R.layout.item_effect, while layout/item_effect, without the suffix, finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which becomes 0 before unboxing. Returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable ID into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ID 0 gives a name, _all, and every
    // other ID returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call, so a caller may keep or change
   * the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the data-binding library's base adapters; the other two come from
    // packages outside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    result.add(new com.ltl.apero.languageopen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class it is initialized on its first
   * access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-ID map that getLayoutId reads. Its static block runs on the
   * first read of sKeys, so no map is built until a tag lookup happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 40 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the exact string getDataBinder compares against for that layout, and each
      // value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps from, so both tables must
      // change together. With a requested capacity of 40, HashMap rounds its table to 64 and
      // resizes only past 48 entries, so these 40 puts never trigger a resize.
      sKeys.put("layout/activity_files_0", com.dordezo.recorder.R.layout.activity_files);
      sKeys.put("layout/activity_first_language_0", com.dordezo.recorder.R.layout.activity_first_language);
      sKeys.put("layout/activity_home_0", com.dordezo.recorder.R.layout.activity_home);
      sKeys.put("layout/activity_landing_0", com.dordezo.recorder.R.layout.activity_landing);
      sKeys.put("layout/activity_main_0", com.dordezo.recorder.R.layout.activity_main);
      sKeys.put("layout/activity_notification_lock_screen_0", com.dordezo.recorder.R.layout.activity_notification_lock_screen);
      sKeys.put("layout/activity_on_boarding_reload_0", com.dordezo.recorder.R.layout.activity_on_boarding_reload);
      sKeys.put("layout/activity_play_0", com.dordezo.recorder.R.layout.activity_play);
      sKeys.put("layout/activity_preview_speech_to_text_0", com.dordezo.recorder.R.layout.activity_preview_speech_to_text);
      sKeys.put("layout/activity_recording_0", com.dordezo.recorder.R.layout.activity_recording);
      sKeys.put("layout/activity_select_language_0", com.dordezo.recorder.R.layout.activity_select_language);
      sKeys.put("layout/activity_setting_0", com.dordezo.recorder.R.layout.activity_setting);
      sKeys.put("layout/activity_speech_to_text_0", com.dordezo.recorder.R.layout.activity_speech_to_text);
      // The _1 of activity_voice_effect_1 sits before the trailing _0, which gives a key distinct
      // from layout/activity_voice_effect_0 further down.
      sKeys.put("layout/activity_voice_effect_1_0", com.dordezo.recorder.R.layout.activity_voice_effect_1);
      sKeys.put("layout/custom_loading_native_my_recording_0", com.dordezo.recorder.R.layout.custom_loading_native_my_recording);
      sKeys.put("layout/dialog_confirm_exit_0", com.dordezo.recorder.R.layout.dialog_confirm_exit);
      sKeys.put("layout/dialog_option_0", com.dordezo.recorder.R.layout.dialog_option);
      sKeys.put("layout/dialog_review_speech_to_text_and_editing_0", com.dordezo.recorder.R.layout.dialog_review_speech_to_text_and_editing);
      sKeys.put("layout/fragment_ab_test_on_boarding_slide3_reload_0", com.dordezo.recorder.R.layout.fragment_ab_test_on_boarding_slide3_reload);
      sKeys.put("layout/fragment_files_0", com.dordezo.recorder.R.layout.fragment_files);
      sKeys.put("layout/fragment_landing_first_0", com.dordezo.recorder.R.layout.fragment_landing_first);
      sKeys.put("layout/fragment_landing_second_0", com.dordezo.recorder.R.layout.fragment_landing_second);
      sKeys.put("layout/fragment_on_boarding_native_full_screen_0", com.dordezo.recorder.R.layout.fragment_on_boarding_native_full_screen);
      sKeys.put("layout/fragment_on_boarding_slide1_reload_0", com.dordezo.recorder.R.layout.fragment_on_boarding_slide1_reload);
      sKeys.put("layout/fragment_on_boarding_slide2_reload_0", com.dordezo.recorder.R.layout.fragment_on_boarding_slide2_reload);
      sKeys.put("layout/fragment_on_boarding_slide3_reload_0", com.dordezo.recorder.R.layout.fragment_on_boarding_slide3_reload);
      sKeys.put("layout/fragment_recorder_0", com.dordezo.recorder.R.layout.fragment_recorder);
      sKeys.put("layout/fragment_recording_0", com.dordezo.recorder.R.layout.fragment_recording);
      sKeys.put("layout/item_language_first_open_app_0", com.dordezo.recorder.R.layout.item_language_first_open_app);
      sKeys.put("layout/item_select_language_0", com.dordezo.recorder.R.layout.item_select_language);
      sKeys.put("layout/item_speech_text_result_0", com.dordezo.recorder.R.layout.item_speech_text_result);
      sKeys.put("layout/item_voice_effect_0", com.dordezo.recorder.R.layout.item_voice_effect);
      sKeys.put("layout/layout_bottom_bar_0", com.dordezo.recorder.R.layout.layout_bottom_bar);
      sKeys.put("layout/layout_header_0", com.dordezo.recorder.R.layout.layout_header);
      sKeys.put("layout/layout_on_boarding_native_full_screen_alternative_0", com.dordezo.recorder.R.layout.layout_on_boarding_native_full_screen_alternative);
      sKeys.put("layout/shimmer_layout_small_native_1_0", com.dordezo.recorder.R.layout.shimmer_layout_small_native_1);
      // This entry comes after the shimmer entry, as its constant and switch case do. Insertion
      // order has no effect on HashMap lookups.
      sKeys.put("layout/activity_voice_effect_0", com.dordezo.recorder.R.layout.activity_voice_effect);
      sKeys.put("layout/fragment_type_effects_0", com.dordezo.recorder.R.layout.fragment_type_effects);
      sKeys.put("layout/item_effect_0", com.dordezo.recorder.R.layout.item_effect);
      // This is the last of the 40 entries. A layout added elsewhere without an entry here would
      // make getLayoutId return 0 for its tag.
      sKeys.put("layout/item_type_effect_0", com.dordezo.recorder.R.layout.item_type_effect);
    }
  }
}
