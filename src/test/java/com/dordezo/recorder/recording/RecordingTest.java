/*
 * Robolectric tests that drive the recorder from Home to Main to RecordingActivity. They build
 * RecordingService by hand and hand its binder to the screen's bindService. openRecorder fills the
 * shared service field, and runServices replays the app's startService Intents into that instance,
 * so openRecorder must run first. Each test opens a fresh process in newProcess and closes it in
 * endProcess. Timers, notification icons, stored rows and files are then checked against the idled
 * clock.
 */
package com.dordezo.recorder.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.dordezo.recorder.R;
import com.dordezo.recorder.Screens;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.service.RecordingService;
import com.dordezo.recorder.utils.SharePreferenceUtils;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.FilesActivity;
import com.dordezo.recorder.view.activity.HomeActivity;
import com.dordezo.recorder.view.activity.MainActivity;
import com.dordezo.recorder.view.activity.RecordingActivity;
import com.dordezo.recorder.view.activity.voiceeffect.VoiceEffectActivity;
import com.dordezo.recorder.view.dialog.ExitRecordingDialog;
import com.dordezo.recorder.view.dialog.PermissionDialog;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Recording from the recorder entry: the session, pause/resume on screen and in notification 1001,
 * save into the list, discard, and a screen rebuilt while the service records.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
  /**
   * Only openRecorder sets this, and runServices calls into it, so any test that calls runServices
   * first fails with a NullPointerException.
   */
  private RecordingService service;

  @After
  public void endProcess() {
    Screens.endProcess();
  }

  @Before
  public void newProcess() {
    Screens.newProcess();
    // With these granted, the record button goes straight to the recording screen. The
    // refused-microphone test revokes RECORD_AUDIO again to reach the request path.
    shadowOf(Screens.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
  }

  @Test
  public void recordPauseResumeAndSave() throws Exception {
    Activity screen = openRecorder().get();
    Screens.idle(Duration.ofSeconds(2));
    // Two seconds of idle time after openRecorder already read as 00:00:02, so counting begins as
    // soon as the screen opens.
    assertEquals("00:00:02", text(screen, R.id.txtTimeRecord));

    screen.findViewById(R.id.ivResume).performClick();
    Screens.idle(Duration.ofSeconds(3));
    // Three more idle seconds leave the timer at 2 after the ivResume tap, and the notification
    // shows the play icon, so this tap paused the recording.
    assertEquals("00:00:02", text(screen, R.id.txtTimeRecord));
    assertEquals(R.drawable.ic_play_speech_preview, playPauseIcon());

    // The notification's play/pause reaches the service, whose state broadcast turns the screen.
    notificationView().findViewById(R.id.imgPlayPause).performClick();
    // Without runServices the service would not handle the notification's start Intent, and the
    // icon would still read play.
    runServices();
    assertEquals(R.drawable.ic_pause_speech_preview, playPauseIcon());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.ivResume).getVisibility());
    Screens.idle(Duration.ofSeconds(1));
    // One second after resuming, the timer moves from 2 to 3, so the three paused seconds are not
    // counted.
    assertEquals("00:00:03", text(screen, R.id.txtTimeRecord));

    // The name is read before the stop because the screen finishes right after it.
    String name = text(screen, R.id.txtNameFile);
    screen.findViewById(R.id.ivStopRecord).performClick();
    Intent effect = Screens.nextStarted(Duration.ofSeconds(1));
    assertEquals(VoiceEffectActivity.class.getName(), effect.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    // The saved row is the first in the list, and its duration of 3000 ms is 2 s before the pause
    // plus 1 s after it.
    Audio saved = DatabaseHelper.getAudioList().get(0);
    assertEquals(name, new File(saved.getPath()).getName());
    assertEquals(3000, saved.getDuration());

    Activity files = Screens.start(new Intent(Screens.app(), FilesActivity.class));
    // Waiting for the row first matters because indexOf gives -1 for a missing name, which would
    // pass the order check below.
    Screens.until(() -> Screens.texts(files).contains(name));
    List<String> rows = Screens.texts(files);
    assertTrue(rows.indexOf(name) < rows.indexOf("Recording_Sample.mp3"));
  }

  @Test
  public void discardDeletesTheFileAndStoresNothing() throws Exception {
    // This snapshot is taken before recording, so an equal list afterwards shows that the discard
    // added no row.
    List<Audio> before = DatabaseHelper.getAudioList();
    FragmentActivity screen = openRecorder().get();
    Screens.idle(Duration.ofSeconds(1));
    // The file is captured before the discard, since the discard must delete exactly this file.
    File file = service.getAudioFile();

    screen.findViewById(R.id.ivDeleteRecord).performClick();
    Screens.idle(Duration.ZERO);
    // ExitRecordingDialog lives in the child fragment manager of the activity's first fragment,
    // tagged with its class name, so the lookup goes through that fragment.
    DialogFragment exit = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)
        .getChildFragmentManager().findFragmentByTag(ExitRecordingDialog.class.getName());
    exit.getDialog().findViewById(R.id.txtExit).performClick();
    Screens.idle(Duration.ZERO);

    assertFalse(file.exists());
    // The paths are compared in order, so a changed, added or removed row all fail the check.
    assertEquals(paths(before), paths(DatabaseHelper.getAudioList()));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void rebuiltScreenGetsTheRunningStateBack() throws Exception {
    ActivityController<RecordingActivity> recording = openRecorder();
    String name = text(recording.get(), R.id.txtNameFile);
    Screens.idle(Duration.ofSeconds(2));
    // Pausing after two seconds fixes the timer at 00:00:02, which the rebuilt screen must show
    // instead of restarting.
    recording.get().findViewById(R.id.ivResume).performClick();

    recording.recreate();
    // The recreated activity binds again and may send new starts. runServices delivers them and
    // idles so the service's state reaches the new instance.
    runServices();
    // The screen is fetched after recreate because get() now returns the new activity, not the
    // paused one.
    Activity screen = recording.get();
    assertEquals(name, text(screen, R.id.txtNameFile));
    assertEquals("00:00:02", text(screen, R.id.txtTimeRecord));
    assertEquals(View.VISIBLE, screen.findViewById(R.id.imgPlay).getVisibility());
    // The service still names the same file, so rebuilding the screen did not start a new
    // recording.
    assertEquals(name, service.getAudioFile().getName());
  }

  @Test
  public void screenRebuiltWhileTheDiscardQuestionShowsKeepsTheRecording() throws Exception {
    ActivityController<RecordingActivity> recording = openRecorder();
    String name = text(recording.get(), R.id.txtNameFile);
    recording.get().findViewById(R.id.ivDeleteRecord).performClick();
    // The discard question is now showing, and the rebuild below happens under it.
    Screens.idle(Duration.ZERO);

    recording.recreate();
    runServices();
    assertEquals(name, text(recording.get(), R.id.txtNameFile));
    // The file must survive both the unanswered question and the rebuild.
    assertTrue(service.getAudioFile().exists());
  }

  @Test
  public void refusedMicrophoneLeadsToAppSettingsAndBackToRecording() {
    // This revokes the microphone that newProcess granted, so Main's record button has to ask for
    // it.
    shadowOf(Screens.app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
    FragmentActivity main = (FragmentActivity) Screens.start(new Intent(Screens.app(), MainActivity.class));
    main.findViewById(R.id.ivRecord).performClick();
    ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
    assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(asked.requestedPermissions));
    // A refusal that Android would still explain asks for the microphone once more.
    ShadowPackageManager packages = shadowOf(Screens.app().getPackageManager());
    packages.setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
    // Android ends the pending request before it hands the activity the result.
    ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    Screens.idle(Duration.ZERO);
    ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
    // A new request object shows that the activity asked again, rather than the same request being
    // read twice.
    assertNotSame(asked, again);
    assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(again.requestedPermissions));
    // With no rationale left, the second denial leads to PermissionDialog instead of a third
    // request.
    packages.setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
    main.onRequestPermissionsResult(again.requestCode, again.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    Screens.idle(Duration.ZERO);

    DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager()
        .findFragmentByTag(PermissionDialog.TAG);
    dialog.getDialog().findViewById(R.id.txtSettings).performClick();
    Intent settings = shadowOf(Screens.app()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // The settings Intent opens the details page of this app's own package.
    assertEquals("package:" + Screens.app().getPackageName(), settings.getDataString());

    shadowOf(Screens.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // The result code is RESULT_CANCELED, yet RecordingActivity still opens, so the return path
    // depends on the permission now granted and not on the result.
    shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
    assertEquals(RecordingActivity.class.getName(),
        Screens.nextStarted(Duration.ZERO).getComponent().getClassName());
  }

  /** Home → Record → the record button; the recording screen it opens, with its service started. */
  private ActivityController<RecordingActivity> openRecorder() throws Exception {
    SharePreferenceUtils.setFirstOpenHome(Screens.app(), false);
    Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
    // Starts that Home made on creation are cleared, so nextStarted returns the one caused by the
    // llRecord tap.
    shadowOf(Screens.app()).clearNextStartedActivities();
    home.findViewById(R.id.llRecord).performClick();
    Activity main = Screens.start(Screens.nextStarted(Duration.ofSeconds(1)));
    assertEquals(MainActivity.class, main.getClass());
    // These are the default recording settings. SettingsTest checks this label after they change.
    assertEquals("44 kHz | M4A | 128 kb/s", text(main, R.id.txtConfig));
    // Main's own starts are cleared for the same reason before ipRecord is tapped.
    shadowOf(Screens.app()).clearNextStartedActivities();

    main.findViewById(R.id.ivRecord).performClick();
    Intent next = Screens.nextStarted(Duration.ofSeconds(1));
    assertEquals(RecordingActivity.class.getName(), next.getComponent().getClassName());
    // The system's part: the bound service is created before the screen's connection hears of it.
    service = Robolectric.buildService(RecordingService.class).create().get();
    // Binding to this component returns this service's own binder, so the screen talks to the same
    // instance the tests inspect.
    shadowOf(Screens.app()).setComponentNameAndServiceForBindService(
        new ComponentName(Screens.app(), RecordingService.class), service.onBind(null));
    ActivityController<RecordingActivity> recording =
        Robolectric.buildActivity(RecordingActivity.class, next).setup();
    runServices();
    // The shadowed recorder writes nothing; the microphone's stand-in writes the file it was given.
    Files.write(Paths.get(shadowOf(service.getRecorder()).getOutputPath()), new byte[] {1, 2, 3});
    return recording;
  }

  /**
   * Delivers the service starts the app asked for. The app reuses one Intent object and
   * Robolectric records the object, not a copy, so each object is delivered once, as last filled.
   */
  private void runServices() {
    // Idling first lets posted startService calls reach the queue before it is drained.
    Screens.idle(Duration.ZERO);
    // An Intent object that appears again is skipped. Start ids count 1, 2 and onward per
    // delivered object, as the system would give them.
    Set<Intent> delivered = Collections.newSetFromMap(new IdentityHashMap<>());
    int id = 0;
    // The loop drains the recorded starts until the queue returns null.
    for (Intent start; (start = shadowOf(Screens.app()).getNextStartedService()) != null; ) {
      if (delivered.add(start)) {
        service.onStartCommand(start, 0, ++id);
      }
    }
    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    running.service = new ComponentName(Screens.app(), RecordingService.class);
    // Listing the service as running lets code that asks ActivityManager for running services find
    // it. The last idle then delivers what the service broadcast.
    shadowOf(Screens.app().getSystemService(ActivityManager.class)).setServices(List.of(running));
    Screens.idle(Duration.ZERO);
  }

  private static Notification notification() {
    // This is null until a notification with id 1001 is posted, and callers would then fail with a
    // NullPointerException.
    return shadowOf(Screens.app().getSystemService(NotificationManager.class)).getNotification(1001);
  }

  private static View notificationView() {
    // contentView is a RemoteViews, and applying it inflates a real view tree whose clicks and
    // drawables the tests can inspect.
    return notification().contentView.apply(Screens.app(), new FrameLayout(Screens.app()));
  }

  private static int playPauseIcon() {
    ImageView icon = notificationView().findViewById(R.id.imgPlayPause);
    // getCreatedFromResId gives the drawable resource the icon was set from, so it compares
    // directly with R.drawable ids.
    return shadowOf(icon.getDrawable()).getCreatedFromResId();
  }

  private static List<String> paths(List<Audio> list) {
    return list.stream().map(Audio::getPath).collect(Collectors.toList());
  }

  /**
   * The id must belong to a TextView, or the cast throws.
   */
  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
