package com.dordezo.recorder.onboarding;

import com.dordezo.recorder.App;
import com.dordezo.recorder.Screens;
import com.dordezo.recorder.notification.data.ReminderSharedPref;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.SessionUtils;
import com.dordezo.recorder.utils.SharePreferencesManager;
import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields between tests; a new process with cleared data starts without
 * the preference singletons (they hold the last test's values) and with the per-process flags.
 */
final class NewProcess {
  private NewProcess() {}

  static void start() {
    end();
    set(SessionUtils.class, "IS_SHOW_TUTORIAL_HOME", true);
    SharePreferencesManager.Companion.initializeInstance(Screens.app());
    ReminderSharedPref.Companion.initPrefs(Screens.app());
    CommonUtils.isShownIntroDialog = false;
    App.isOpenApp = false;
  }

  /** Leaves nothing of this test's data for the next one's App.onCreate. */
  static void end() {
    set(SharePreferencesManager.class, "sInstance", null);
    set(ReminderSharedPref.class, "INSTANCE", null);
  }

  private static void set(Class<?> type, String name, Object value) {
    try {
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
