package com.dordezo.recorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.view.activity.SettingActivity;
import com.dordezo.recorder.view.activity.SubActivity;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved app language is what both kinds of screens (BaseActivity, BaseBindingActivity) show. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
  private final Locale device = Locale.getDefault();

  @After
  public void restoreDefaultLocale() {
    Locale.setDefault(device);
  }

  @Test
  public void savedLanguageAppliedByBothBaseActivities() {
    CommonUtils.updateLanguage(Screens.app(), "fr");
    assertEquals("fr", CommonUtils.getCurrentLanguage());

    for (Class<? extends Activity> screen : List.of(SubActivity.class, SettingActivity.class)) {
      Activity activity = Screens.start(new Intent(Screens.app(), screen));
      assertEquals(screen.getSimpleName(), "fr",
          activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
  }
}
