/*
 * Walks through the app screen by screen using the Screens helper. Each pass starts the pending
 * intent, waits up to WAIT for the next activity to be started, and then prints the activity it
 * just started. The walk ends when nothing else is started, after MAX_SCREENS screens, or when an
 * intent names a component in another package.
 */
package com.dordezo.recorder;

import android.app.Activity;
import android.content.Intent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on its host here (README: "Start the app"): Robolectric creates App from the
 * manifest; this starts the MAIN/LAUNCHER activity, lets the main looper and the app's timers run,
 * follows each activity that a screen starts, and prints each screen's class and visible texts.
 * Left out of `mvn test`; run by the `start` profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  private static final int MAX_SCREENS = 10;
  private static final Duration WAIT = Duration.ofSeconds(40);

  @Test
  public void start() {
    Screens.installSigned();
    Intent next = Screens.launcherIntent();
    // next is read just after its predecessor starts, so each pass prints the screen it started,
    // and the following pass starts the next one.
    for (int screen = 0; next != null && screen < MAX_SCREENS; screen++) {
      // An intent without a component is still started; only an explicit component in another
      // package stops the walk.
      if (next.getComponent() != null
          && !next.getComponent().getPackageName().equals(Screens.app().getPackageName())) {
        System.out.println("LEAVES THE APP " + next);
        break;
      }
      Activity activity = Screens.start(next);
      next = Screens.nextStarted(WAIT);
      System.out.println("SCREEN " + activity.getClass().getName()
          + (activity.isFinishing() ? " (finished)" : ""));
      for (String text : Screens.texts(activity)) {
        System.out.println("  " + text);
      }
    }
  }
}
