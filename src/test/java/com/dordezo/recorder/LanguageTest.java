/*
 * Checks that a language saved through CommonUtils.updateLanguage reaches the resources of two
 * activity classes even after the process locale is put back to the device's. Each loop turn
 * resets both the JVM default and the application's configuration, then starts the screen, so only
 * the saved choice can produce "fr".
 */
package com.dordezo.recorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.view.activity.SettingActivity;
import com.dordezo.recorder.view.activity.SubActivity;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved app language is what both kinds of screens (BaseActivity, BaseBindingActivity) show. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
  private Locale device;

  @Before
  public void newProcess() {
    Screens.newProcess();
    // Read after newProcess has reset the default, so this is the device locale and not one left
    // by an earlier test.
    device = Locale.getDefault();
  }

  @After
  public void endProcess() {
    Screens.endProcess();
  }

  /** As after a new start of the process: only the saved choice is left, not the applied one. */
  private void deviceLocaleAgain() {
    Locale.setDefault(device);
    Resources resources = Screens.app().getResources();
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(device);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }

  @Test
  public void savedLanguageAppliedByBothBaseActivities() {
    CommonUtils.updateLanguage(Screens.app(), "fr");
    for (Class<? extends Activity> screen : List.of(SubActivity.class, SettingActivity.class)) {
      // Without this reset, the second screen could show "fr" only because the first one applied
      // it process-wide.
      deviceLocaleAgain();
      Activity activity = Screens.start(new Intent(Screens.app(), screen));
      assertEquals(screen.getSimpleName(), "fr",
          activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
  }
}
