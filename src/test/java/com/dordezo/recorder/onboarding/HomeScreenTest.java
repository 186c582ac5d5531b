/*
 * Drives HomeActivity in a fresh process from NewProcess.start, with notifications allowed and
 * exact alarms schedulable. The first test keeps the first-open flag so the two-step tooltip runs;
 * the others clear it and then tap tiles, header buttons or back. A "[dialog]" entry in
 * Screens.texts is read as a dialog on screen, and each tap's result as the class of the next
 * started activity.
 */
package com.dordezo.recorder.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.dordezo.recorder.R;
import com.dordezo.recorder.Screens;
import com.dordezo.recorder.utils.RemoteUtils;
import com.dordezo.recorder.utils.SharePreferenceUtils;
import com.dordezo.recorder.view.activity.FilesActivity;
import com.dordezo.recorder.view.activity.HomeActivity;
import com.dordezo.recorder.view.activity.MainActivity;
import com.dordezo.recorder.view.activity.SettingActivity;
import com.dordezo.recorder.view.activity.SubActivity;
import com.dordezo.recorder.view.activity.speech.SpeechToTextActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Home: the first-open tooltip tutorial, the tiles and header buttons, the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

  @Before
  public void newProcess() {
    NewProcess.start();
    shadowOf(Screens.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    ShadowAlarmManager.setCanScheduleExactAlarms(true);
  }

  @After
  public void endProcess() {
    Screens.endProcess();
  }

  @Test
  public void firstOpenTutorialShowsTwoStepsThenGetStarted() {
    Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
    // A first open shows step one of two with Next; one nav tap moves to step two with Get
    // Started.
    assertTrue(Screens.texts(home).containsAll(List.of("[dialog]",
        text(R.string.tooltip_record_change_effect), "(1/2)", text(R.string.next))));
    tapTooltipNav();
    assertTrue(Screens.texts(home).containsAll(List.of("[dialog]",
        text(R.string.tooltip_speech_to_text), "(2/2)", text(R.string.get_started))));
    tapTooltipNav();
    // The second tap closes the tooltip and clears the first-open-home flag.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(SharePreferenceUtils.isFirstOpenHome(Screens.app()));
  }

  @Test
  public void tilesCrownAndSettingsOpenTheirScreens() {
    online(); // so the function interstitial's step rule runs
    RemoteUtils.INSTANCE.setStepInterFunctionHome(0); // what a fetch without the key stores
    shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Activity home = openHome();
    assertFalse(Screens.texts(home).contains("[dialog]")); // the speech intro is the splash's
    // Each tile and header button starts one screen; tap waits up to a second for it.
    assertEquals(MainActivity.class.getName(), tap(home, R.id.llRecord));
    assertEquals(FilesActivity.class.getName(), tap(home, R.id.llMyRecording));
    assertEquals(SpeechToTextActivity.class.getName(), tap(home, R.id.llTextToSpeech));
    assertEquals(SubActivity.class.getName(), tap(home, R.id.imgSub));
    assertEquals(SettingActivity.class.getName(), tap(home, R.id.imgSettings));
  }

  @Test
  public void backAsksBeforeLeaving() {
    Activity home = openHome();
    home.onBackPressed();
    Screens.idle(Duration.ofMillis(100));
    assertTrue(Screens.texts(home).containsAll(List.of("[dialog]",
        text(R.string.layout_a_exit_app_title))));
    // Back only opens the exit dialog; the activity finishes once the dialog's Yes button is
    // clicked.
    assertFalse(home.isFinishing());
    ShadowDialog.getLatestDialog().findViewById(R.id.btnExitYes).performClick();
    assertTrue(home.isFinishing());
  }

  @Test
  public void exitDialogOutlivesARotationAndStillLeaves() {
    SharePreferenceUtils.setFirstOpenHome(Screens.app(), false);
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
        new Intent(Screens.app(), HomeActivity.class)).setup();
    controller.get().onBackPressed();
    Screens.idle(Duration.ofMillis(100));
    // recreate destroys and rebuilds the activity as a configuration change would;
    // controller.get() then returns the new instance, which must show the exit dialog again and
    // finish on Yes.
    controller.recreate();
    Screens.idle(Duration.ofMillis(100));
    assertTrue(Screens.texts(controller.get()).containsAll(List.of("[dialog]",
        text(R.string.layout_a_exit_app_title))));
    ShadowDialog.getLatestDialog().findViewById(R.id.btnExitYes).performClick();
    assertTrue(controller.get().isFinishing());
  }

  private static Activity openHome() {
    SharePreferenceUtils.setFirstOpenHome(Screens.app(), false);
    Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
    // Clearing started activities keeps tap from reading anything Home started on its own.
    shadowOf(Screens.app()).clearNextStartedActivities();
    return home;
  }

  private static void online() {
    ConnectivityManager manager = Screens.app().getSystemService(ConnectivityManager.class);
    // The active network gets the INTERNET capability, so a connectivity check sees the device
    // online.
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
  }

  private static String tap(Activity home, int id) {
    home.findViewById(id).performClick();
    return Screens.nextStarted(Duration.ofSeconds(1)).getComponent().getClassName();
  }

  private static void tapTooltipNav() {
    // The latest dialog is the tooltip; the idle after the tap lets the next step show before
    // assertions.
    Dialog tooltip = ShadowDialog.getLatestDialog();
    tooltip.findViewById(R.id.llHomeTooltipNav).performClick();
    Screens.idle(Duration.ofMillis(100));
  }

  private static String text(int id) {
    return Screens.app().getString(id);
  }
}
