/*
 * Checks the app's start under Robolectric in two ways: the state App.onCreate leaves behind, and
 * where the launcher's splash sends the user. Every test runs between Screens.newProcess and
 * Screens.endProcess, so each one begins from a new process. splashNext starts the launcher, waits
 * for the next started activity, asserts that the splash finished itself, and returns the next
 * activity's class name.
 */
package com.dordezo.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.ads.control.billing.AppPurchase;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.SharePreferenceUtils;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.onboarding.OnBoardingReloadActivity;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: App.onCreate with the stand-ins, then the launcher's splash routing. */
@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

  @Before
  public void newProcess() {
    Screens.newProcess();
  }

  @After
  public void endProcess() {
    Screens.endProcess();
  }

  @Test
  public void appCreatedUnpaidWithTheSampleListed() throws Exception {
    // App.getInstance must return the application Robolectric created, not a second instance.
    assertSame(Screens.app(), App.getInstance());
    assertFalse(AppPurchase.getInstance().isPurchased(Screens.app()));
    // A price must be available for "remove_ads.v1" even though nothing has been bought.
    assertNotEquals("", AppPurchase.getInstance().getPrice("remove_ads.v1"));

    File sample = new File(Const.BASE_PATH, "Recording_Sample.mp3");
    // Byte-for-byte comparison: the sample copied under BASE_PATH must match the bundled asset
    // exactly.
    try (InputStream asset = Screens.app().getAssets().open("Sample_Audio_Recorder.mp3")) {
      assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(sample.toPath()));
    }
    // On a new process the sample is the only recording, so it sits at index 0 and is flagged as
    // the default file.
    Audio listed = DatabaseHelper.getAudioList().get(0);
    assertEquals(sample.getAbsolutePath(), listed.getPath());
    assertTrue(listed.isDefaultFile());
  }

  @Test
  public void splashRoutesPastRemoteConfigAndAd() {
    // On a first open the splash leads to the language screen. It is named by a string because
    // that class lives outside this app's packages.
    assertEquals("com.ltl.apero.languageopen.LanguageFirstOpenActivity", splashNext());

    // Clearing the first-open flag sends the next launch to OnBoardingReloadActivity instead.
    SharePreferenceUtils.setFirstOpenApp(Screens.app(), false);
    assertEquals(OnBoardingReloadActivity.class.getName(), splashNext());
  }

  private static String splashNext() {
    // Called before each launch, as AppStart does.
    Screens.installSigned();
    Activity splash = Screens.start(Screens.launcherIntent());
    // Waits up to 10 s for the splash to start its successor; a null result fails the test at
    // getComponent.
    Intent next = Screens.nextStarted(Duration.ofSeconds(10));
    assertTrue(splash.isFinishing());
    return next.getComponent().getClassName();
  }
}
