/*
 * Checks the reminder alarms that opening Home books, what firing them posts and opens, and the
 * daily unique work. openHome sets the permissions and flags Home needs and starts it; booked then
 * reads the shadow AlarmManager for alarms aimed at one receiver, in request-code order. times
 * turns those into 24-hour strings, fire delivers one alarm and idles, and pendingWork lists the
 * unfinished "MyWorker" work. Every test opens Home before firing, since the alarms exist only
 * once Home has booked them.
 */
package com.dordezo.recorder.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.dordezo.recorder.App;
import com.dordezo.recorder.R;
import com.dordezo.recorder.Screens;
import com.dordezo.recorder.notification.data.DataManagerImpl;
import com.dordezo.recorder.notification.data.ReminderSharedPref;
import com.dordezo.recorder.notification.factory.NotificationFactory;
import com.dordezo.recorder.notification.factory.StatusRecord;
import com.dordezo.recorder.notification.model.ContentReminder;
import com.dordezo.recorder.notification.receiver.RemindNotificationReceiver;
import com.dordezo.recorder.notification.receiver.ReminderLockScreenReceiver;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.SharePreferenceUtils;
import com.dordezo.recorder.view.activity.HomeActivity;
import com.dordezo.recorder.view.activity.RecordingActivity;
import com.dordezo.recorder.view.activity.SplashActivity;
import com.dordezo.recorder.view.activity.speech.SpeechToTextActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Reminders Home books, what their alarms post and open, and the daily worker. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
  private final AlarmManager alarms = Screens.app().getSystemService(AlarmManager.class);
  private final NotificationManager notifications =
      Screens.app().getSystemService(NotificationManager.class);

  /** Besides Screens' preferences, a new process starts without WorkManager or an open app. */
  @After
  public void endProcess() {
    Screens.endProcess();
  }

  @Before
  public void startProcess() {
    Screens.newProcess();
  }

  @Test
  public void homeBooksSpeechAlarmAndOneAlarmPerReminder() {
    openHome();

    // One speech alarm is due at 07:59, and the lock-screen receiver gets one alarm per reminder
    // content item, with request-code order matching content order.
    assertEquals(List.of("07:59"), times(RemindNotificationReceiver.class));
    List<String> contentTimes = DataManagerImpl.Companion.getInstance().getDataReminder()
        .getContent().stream()
        .map(c -> String.format("%02d:%02d", c.getTime().getHour(), c.getTime().getMinute()))
        .collect(Collectors.toList());
    assertEquals(contentTimes, times(ReminderLockScreenReceiver.class));
  }

  @Test
  public void weeklyReminderLandsOnItsDayAndAnUnnamedDayBooksDaily() {
    // A reminder on "monday" at 10:30 must land on a Monday at hour 10; booked is read instead of
    // times because such an alarm can be days away, past the 25-hour bound.
    ReminderSharedPref.Companion.getPrefsInstance().setReminderDataConfig(reminderOn("monday"));
    openHome();
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(booked(ReminderLockScreenReceiver.class).get(0).getTriggerAtMs());
    assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK));
    assertEquals(10, at.get(Calendar.HOUR_OF_DAY));

    // "Every day" names no single weekday, so the booked Intent is expected to carry a
    // Schedule.Day as its schedule config.
    ReminderSharedPref.Companion.getPrefsInstance().setReminderDataConfig(reminderOn("Every day"));
    openHome();
    Intent daily = shadowOf(booked(ReminderLockScreenReceiver.class).get(0).operation).getSavedIntent();
    assertTrue(daily.getParcelableExtra(ReminderLockScreenReceiver.ARG_SCHEDULE_CONFIG) instanceof Schedule.Day);
  }

  @Test
  public void speechAlarmPostsPromoOpeningSpeechToTextAndBooksNextSlot() throws Exception {
    openHome();
    App.isOpenApp = false; // the alarm starts a new process
    fire(RemindNotificationReceiver.class, 0);

    // Notification 2999 is the promo; its custom view is inflated into a throwaway FrameLayout so
    // the title can be read as shown.
    Notification promo = shadowOf(notifications).getNotification(2999);
    TextView title = promo.contentView.apply(Screens.app(), new FrameLayout(Screens.app()))
        .findViewById(R.id.txtTitleNotification);
    List<String> titles = new ArrayList<>();
    for (int id : new int[] {R.string.title_notification_speech_to_text_1,
        R.string.title_notification_speech_to_text_2, R.string.title_notification_speech_to_text_3,
        R.string.title_notification_speech_to_text_4, R.string.title_notification_speech_to_text_5,
        R.string.title_notification_speech_to_text_6, R.string.title_notification_speech_to_text_7}) {
      titles.add(Screens.app().getString(id));
    }
    // The title may be any of the seven speech-to-text titles, so only membership is checked.
    assertTrue(titles.contains(title.getText().toString()));
    // Sending the content intent is expected to start SpeechToTextActivity; the speech alarm is
    // then found booked again for 07:59.
    promo.contentIntent.send();
    assertEquals(SpeechToTextActivity.class.getName(),
        shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
    assertEquals(List.of("07:59"), times(RemindNotificationReceiver.class));
  }

  @Test
  public void speechAlarmWhileAppRunsPostsNothingAndAlternatesSlots() {
    openHome();
    fire(RemindNotificationReceiver.class, 0);
    // With the app open nothing is posted, yet the receiver still rebooks: the first fire moves
    // the slot from 07:59 to 19:00, the second moves it back.
    assertNull(shadowOf(notifications).getNotification(2999));
    assertEquals(List.of("19:00"), times(RemindNotificationReceiver.class));

    fire(RemindNotificationReceiver.class, 0);
    assertEquals(List.of("07:59"), times(RemindNotificationReceiver.class));
  }

  @Test
  public void lockScreenReminderShowsItsTextsAndCtaReachesLanding() throws Exception {
    // Marking the app opened and onboarding read lets the later splash go to Landing, as in
    // LandingTest.
    SharePreferenceUtils.setFirstOpenApp(Screens.app(), false);
    CommonUtils.updateStateReadOnBoarding();
    openHome();
    List<String> booked = times(ReminderLockScreenReceiver.class);
    fire(ReminderLockScreenReceiver.class, 0);
    assertEquals(booked, times(ReminderLockScreenReceiver.class));

    // The screen is locked, as when a full-screen intent starts its activity.
    shadowOf(Screens.app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    // Notification 111 carries a full-screen intent; with the keyguard locked it starts
    // NotificationLockScreenActivity, which must show the first content item's title, description
    // and CTA.
    shadowOf(notifications).getNotification(111).fullScreenIntent.send();
    Activity lock = Screens.start(Screens.nextStarted(Duration.ofSeconds(1)));
    assertEquals(NotificationLockScreenActivity.class, lock.getClass());
    ContentReminder first = DataManagerImpl.Companion.getInstance().getDataReminder()
        .getContent().get(0).getContentReminder();
    assertTrue(Screens.texts(lock).containsAll(
        List.of(first.getTitle(), first.getDescription(), first.getCtaButton())));

    lock.findViewById(R.id.txtCTA).performClick();
    // The CTA opens the splash with FROM_LOCK_SCREEN set; installSigned comes before starting it,
    // and the splash then has up to 10 seconds to start Landing.
    Intent splash = Screens.nextStarted(Duration.ofSeconds(1));
    assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    assertTrue(splash.getBooleanExtra("FROM_LOCK_SCREEN", false));
    Screens.installSigned();
    Screens.start(splash);
    assertEquals(LandingActivity.class.getName(),
        Screens.nextStarted(Duration.ofSeconds(10)).getComponent().getClassName());
  }

  @Test
  public void unlockingAllEffectsOnLandingStopsReminders() {
    openHome();
    Activity landing = Screens.start(new Intent(Screens.app(), LandingActivity.class));
    // Landing's CTA unlocks all effects; afterwards lock-screen alarms post nothing, and reopening
    // Home books none while the speech alarm keeps 07:59.
    landing.findViewById(R.id.txtCTA).performClick();

    fire(ReminderLockScreenReceiver.class, 0);
    fire(ReminderLockScreenReceiver.class, 0);
    assertNull(shadowOf(notifications).getNotification(111));
    openHome();
    assertEquals(List.of(), times(ReminderLockScreenReceiver.class));
    assertEquals(List.of("07:59"), times(RemindNotificationReceiver.class));
  }

  @Test
  public void dailyWorkerCountsUnheardRecordingsAndKeepsOneChain() throws Exception {
    openHome();
    List<WorkInfo> first = pendingWork();
    assertEquals(1, first.size());

    // What WorkManager's scheduler does once the initial delay (until noon) has passed.
    WorkManagerImpl.getInstance(Screens.app()).startWork(first.get(0).getId().toString());
    // Success is notification 1 posted plus one unfinished entry under a new id in ENQUEUED state;
    // until keeps checking, so the order these appear in does not matter.
    Screens.until(() -> shadowOf(notifications).getNotification(1) != null
        && pendingWork().size() == 1 && !pendingWork().get(0).getId().equals(first.get(0).getId())
        && pendingWork().get(0).getState() == WorkInfo.State.ENQUEUED);
    assertEquals("There are 1 recording files you haven't heard, check it again !",
        shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT));

    // Reopening Home must not add a second chain: unfinished work stays at one.
    openHome();
    assertEquals(1, pendingWork().size());
  }

  @Test
  public void recordingNotificationShowsHoursAlertsOnceAndSaveReachesRecorder() {
    // What RecordingService posts each second while recording.
    NotificationFactory.getInstance(Screens.app()).showRecordNotification(StatusRecord.RECORD_PLAY, 3725);
    Notification recording = shadowOf(notifications).getNotification(1001);
    // FLAG_ONLY_ALERT_ONCE keeps the repeated posts from alerting again.
    assertTrue((recording.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    View view = recording.contentView.apply(Screens.app(), new FrameLayout(Screens.app()));
    // 3725 seconds is 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
    assertEquals("01:02:05", ((TextView) view.findViewById(R.id.tv_time_record)).getText().toString());

    // Clicking imgSave on the applied view sends its PendingIntent, starting RecordingActivity
    // with the ACTION_CLICK_SAVE extra.
    view.findViewById(R.id.imgSave).performClick();
    Intent save = shadowOf(Screens.app()).getNextStartedActivity();
    assertEquals(RecordingActivity.class.getName(), save.getComponent().getClassName());
    assertEquals("ACTION_CLICK_SAVE", save.getStringExtra("KEY_ACTION_CLICK_NOTIFICATION"));
  }

  private static String reminderOn(String days) {
    // One reminder on the given days with a single content item at 10:30, one-letter texts and an
    // empty image URL.
    return "{\"ID Reminder\": \"r\", \"daysOfWeek\": \"" + days + "\", \"content\": [{\"time\": "
        + "{\"hour\": 10, \"minute\": 30}, \"reminder\": {\"title\": \"t\", \"description\": \"d\", "
        + "\"image URL\": \"\", \"CTA button\": \"c\"}}]}";
  }

  private void openHome() {
    // Notifications are allowed and exact alarms schedulable before Home starts, and the
    // first-open-home flag is cleared so Home opens past its tooltip tutorial; clearing started
    // activities afterwards leaves only later starts to read.
    shadowOf(Screens.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    ShadowAlarmManager.setCanScheduleExactAlarms(true);
    SharePreferenceUtils.setFirstOpenHome(Screens.app(), false);
    Screens.start(new Intent(Screens.app(), HomeActivity.class));
    shadowOf(Screens.app()).clearNextStartedActivities();
  }

  /**
   * Alarms whose saved Intent has no component, or names another class, are skipped; sorting by
   * request code makes index 0 always the lowest code.
   */
  private List<ScheduledAlarm> booked(Class<?> receiver) {
    List<ScheduledAlarm> found = new ArrayList<>();
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      Intent intent = shadowOf(alarm.operation).getSavedIntent();
      if (intent.getComponent() != null
          && intent.getComponent().getClassName().equals(receiver.getName())) {
        found.add(alarm);
      }
    }
    found.sort((a, b) -> Integer.compare(
        shadowOf(a.operation).getRequestCode(), shadowOf(b.operation).getRequestCode()));
    return found;
  }

  /** "hh:mm" of each alarm for the receiver, each due within the next day. */
  private List<String> times(Class<?> receiver) {
    List<String> times = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (ScheduledAlarm alarm : booked(receiver)) {
      // Each trigger must be in the future and at most 25 hours away; at 20:00, a 07:59 alarm is
      // about 12 hours ahead and passes.
      assertTrue(alarm.getTriggerAtMs() > now
          && alarm.getTriggerAtMs() <= now + Duration.ofHours(25).toMillis());
      Calendar at = Calendar.getInstance();
      at.setTimeInMillis(alarm.getTriggerAtMs());
      times.add(String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
    }
    return times;
  }

  private void fire(Class<?> receiver, int index) {
    // The 100 ms idle gives the receiver's work time to run before the test reads its effects.
    shadowOf(alarms).fireAlarm(booked(receiver).get(index));
    Screens.idle(Duration.ofMillis(100));
  }

  private static List<WorkInfo> pendingWork() {
    try {
      // get() blocks on the future; finished steps drop out, and checked exceptions are rethrown
      // unchecked so this can run inside the lambda given to Screens.until.
      return WorkManager.getInstance(Screens.app()).getWorkInfosForUniqueWork("MyWorker").get()
          .stream().filter(info -> !info.getState().isFinished()).collect(Collectors.toList());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

}
