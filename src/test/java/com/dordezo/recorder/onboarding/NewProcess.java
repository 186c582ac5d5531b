/*
 * Resets per-process state as at a cold start: Screens.newProcess, then the home tutorial flag set
 * true and the intro-dialog flag cleared.
 */
package com.dordezo.recorder.onboarding;

import com.dordezo.recorder.Screens;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.SessionUtils;
import java.lang.reflect.Field;

/** Screens.newProcess() plus the per-process flags of these screens, as a new process has them. */
final class NewProcess {
  private NewProcess() {}

  static void start() {
    Screens.newProcess();
    try {
      // IS_SHOW_TUTORIAL_HOME is a static field written by reflection, so set takes null as its
      // target.
      Field tutorialHome = SessionUtils.class.getDeclaredField("IS_SHOW_TUTORIAL_HOME");
      tutorialHome.setAccessible(true);
      tutorialHome.set(null, true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    CommonUtils.isShownIntroDialog = false;
  }
}
