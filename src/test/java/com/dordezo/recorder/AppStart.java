package com.dordezo.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on its host here (README: "Start the app"): Robolectric creates App from the
 * manifest; this starts the MAIN/LAUNCHER activity, lets the main looper and the app's timers run,
 * follows each activity that a screen starts, and prints each screen's class and visible texts.
 * Left out of `mvn test`; run by the `start` profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  private static final int MAX_SCREENS = 10;
  private static final Duration STEP = Duration.ofMillis(500);
  private static final Duration WAIT = Duration.ofSeconds(40);

  @Test
  public void start() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
    Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
    for (int screen = 0; next != null && screen < MAX_SCREENS; screen++) {
      Activity activity = start(next);
      next = null;
      for (Duration waited = Duration.ZERO; next == null && waited.compareTo(WAIT) < 0;
          waited = waited.plus(STEP)) {
        shadowOf(Looper.getMainLooper()).idleFor(STEP);
        next = shadowOf(app).getNextStartedActivity();
      }
      print(activity);
    }
  }

  private static Activity start(Intent intent) {
    try {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      return Robolectric.buildActivity(type, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void print(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      texts.add("[dialog]");
      collect(dialog.getWindow().getDecorView(), texts);
    }
    System.out.println("SCREEN " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
    for (String text : texts) {
      System.out.println("  " + text);
    }
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        texts.add(text.toString().trim().replace('\n', ' '));
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
