/*
 * Runs the app under Robolectric the way the system would: it starts activities by intent, runs
 * the main looper and its clock, and reads back what the screens show. newProcess and endProcess
 * reset static singletons, FileProvider roots, the default locale and App.isOpenApp, so a test can
 * begin as in a fresh process; tests call newProcess before and endProcess after. start, idle,
 * until and nextStarted all advance the same main looper, so timers and posted work from one call
 * carry into the next.
 */
package com.dordezo.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.WorkManagerImpl;
import com.dordezo.recorder.notification.data.ReminderSharedPref;
import com.dordezo.recorder.utils.SharePreferencesManager;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of running the app under Robolectric, shared by the start (AppStart) and the
 * tests: start an activity as Android would, let the main looper and timers run, follow the
 * activity a screen starts, read the visible texts.
 */
public final class Screens {
  /**
   * Clock step for nextStarted; a wait of 1 s checks for a started activity at 0, at 500 ms and
   * after 1 s.
   */
  private static final Duration STEP = Duration.ofMillis(500);
  /**
   * Captured once when the class loads, before any test changes the default, and restored by
   * endProcess.
   */
  private static final Locale DEVICE = Locale.getDefault();

  private Screens() {}

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Android gives every installed package its signing certificate; Robolectric's has none. */
  public static void installSigned() {
    PackageInfo info = shadowOf(app().getPackageManager())
        .getInternalMutablePackageInfo(app().getPackageName());
    info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
  }

  /**
   * Robolectric keeps static fields between tests, but a new process starts without the app's
   * preference singletons (they keep the first App's data), local broadcast receivers or
   * FileProvider's roots (they keep the first test's folders), and with the device locale. Call
   * it before a test that reads or writes those preferences or broadcasts; {@link #endProcess}
   * after it.
   */
  public static void newProcess() {
    // Clears first, so the initializers below start from null singletons and bind to the current
    // test's application.
    endProcess();
    SharePreferencesManager.Companion.initializeInstance(app());
    ReminderSharedPref.Companion.initPrefs(app());
  }

  /** Leaves nothing of this test's data for the next test's App.onCreate. */
  public static void endProcess() {
    Locale.setDefault(DEVICE);
    try {
      for (Field field : new Field[] {SharePreferencesManager.class.getDeclaredField("sInstance"),
          ReminderSharedPref.class.getDeclaredField("INSTANCE"),
          LocalBroadcastManager.class.getDeclaredField("mInstance"),
          WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
          WorkManagerImpl.class.getDeclaredField("sDelegatedInstance")}) {
        field.setAccessible(true);
        field.set(null, null);
      }
      // FileProvider keeps its path roots in this static map; emptying it makes the next lookup
      // read the roots again for the current test's folders.
      Field roots = FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // Reset as well, so the next launch starts from the same flag a new process would have.
    App.isOpenApp = false;
  }

  public static Intent launcherIntent() {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app().getPackageName());
    // Asks the package manager for the launcher entry and takes the first match; a package with
    // none makes get(0) throw.
    List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launch, 0);
    return launch.setClassName(app(), found.get(0).activityInfo.name);
  }

  public static void idle(Duration duration) {
    shadowOf(Looper.getMainLooper()).idleFor(duration);
  }

  /** Runs the main looper until work the app handed to a background thread makes the condition hold. */
  public static void until(BooleanSupplier condition) {
    // At most 1000 turns with a 10 ms sleep each, which is the 10 s the error names; the condition
    // is checked before each turn, so one that already holds returns at once.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      // Idles before and after the sleep, so results the background thread posts during the sleep
      // run before the condition is checked again.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    if (!condition.getAsBoolean()) {
      throw new AssertionError("condition not reached within 10 s");
    }
  }

  /** Creates, starts and resumes the activity the intent names, as the system would. */
  public static Activity start(Intent intent) {
    // An explicit component is used as given; otherwise the package manager resolves the intent,
    // and a null result would throw here.
    String name = intent.getComponent() != null ? intent.getComponent().getClassName()
        : app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    try {
      Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
      // setup runs create, start, postCreate, resume and visible; the idle then runs whatever
      // those steps posted to the main looper.
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Lets the clock run until some screen starts an activity (or {@code wait} passes). */
  public static Intent nextStarted(Duration wait) {
    // The check comes before each idle, so an activity that was already started returns without
    // moving the clock.
    for (Duration waited = Duration.ZERO; waited.compareTo(wait) < 0; waited = waited.plus(STEP)) {
      Intent next = shadowOf(app()).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      idle(STEP);
    }
    return shadowOf(app()).getNextStartedActivity();
  }

  /** Visible texts of the activity's window and of the dialog it shows, if any. */
  public static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    // Only the most recent dialog is read, and only while it is showing; its texts follow a
    // "[dialog]" marker.
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      texts.add("[dialog]");
      collect(dialog.getWindow().getDecorView(), texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A view that is not VISIBLE is skipped together with all its children, so hidden layouts add
    // nothing.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Blank texts are dropped and line breaks become spaces, so a two-line label reads as one
      // entry.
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
