/*
 * Opens LandingActivity the way a lock-screen reminder does: a signed install, then the launcher
 * Intent with FROM_LOCK_SCREEN, and whatever the splash starts within 10 seconds must be Landing.
 * Setup marks the app opened and onboarding read on a fresh process. The tests then check whether
 * the gift CTA or the close button changes the unlock-all-effects preference before Home opens.
 */
package com.dordezo.recorder.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.dordezo.recorder.R;
import com.dordezo.recorder.Screens;
import com.dordezo.recorder.notification.LandingActivity;
import com.dordezo.recorder.notification.data.ReminderSharedPref;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.SharePreferenceUtils;
import com.dordezo.recorder.view.activity.HomeActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lock-screen gift: the splash started FROM_LOCK_SCREEN opens Landing; its CTA unlocks all. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

  @Before
  public void newProcess() {
    NewProcess.start();
    SharePreferenceUtils.setFirstOpenApp(Screens.app(), false);
    CommonUtils.updateStateReadOnBoarding();
  }

  @After
  public void endProcess() {
    Screens.endProcess();
  }

  @Test
  public void giftCtaUnlocksAllEffectsThenSecondPageLeadsHome() {
    Activity landing = openLandingFromLockScreen();
    assertTrue(Screens.texts(landing).contains(text(R.string.layout_b_landing_gift_title)));
    // The first CTA tap unlocks all effects and swaps to the unlocked title; the same button then
    // leads Home and finishes Landing.
    landing.findViewById(R.id.txtCTA).performClick();
    Screens.idle(Duration.ofMillis(100));
    assertTrue(ReminderSharedPref.Companion.getPrefsInstance().getUnlockAllEffect());
    assertTrue(Screens.texts(landing).contains(text(R.string.layout_b_landing_unlocked_title)));

    landing.findViewById(R.id.txtCTA).performClick();
    assertEquals(HomeActivity.class.getName(), next());
    assertTrue(landing.isFinishing());
  }

  @Test
  public void closingTheGiftGoesHomeWithEffectsStillLocked() {
    Activity landing = openLandingFromLockScreen();
    // Closing skips the gift: Home opens, Landing finishes and the preference stays false.
    landing.findViewById(R.id.imgClose).performClick();
    assertEquals(HomeActivity.class.getName(), next());
    assertTrue(landing.isFinishing());
    assertFalse(ReminderSharedPref.Companion.getPrefsInstance().getUnlockAllEffect());
  }

  private static Activity openLandingFromLockScreen() {
    Screens.installSigned();
    Intent splash = Screens.launcherIntent().putExtra("FROM_LOCK_SCREEN", true);
    Screens.start(splash);
    // The splash only starts its next screen; that Intent is started by hand here, with up to 10
    // seconds to appear.
    Activity landing = Screens.start(Screens.nextStarted(Duration.ofSeconds(10)));
    assertEquals(LandingActivity.class, landing.getClass());
    return landing;
  }

  private static String next() {
    return Screens.nextStarted(Duration.ofSeconds(1)).getComponent().getClassName();
  }

  private static String text(int id) {
    return Screens.app().getString(id);
  }
}
