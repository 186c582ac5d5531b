/*
 * Runs as a WorkManager job near noon each day that re-enqueues itself and posts a reminder
 * notification. doWork first calls setAlarm to queue the next one-time request under the unique
 * name "MyWorker", delayed until the next 12:00, then lets showNotification pick a message. It
 * counts audio entries not marked seen; if there are any it reports the count, otherwise a flag in
 * "data2.pref" lets a generic prompt through only every second run. Notifications use channel
 * "channel_id2" and id 1, and tapping one opens MainActivity.
 */
package com.dordezo.recorder.workmanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dordezo.recorder.R;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.MainActivity;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Scheduling comes first so the daily chain continues: the next run is appended to this one
        // under the same unique name, which HomeActivity enqueues with KEEP.
        setAlarm(getApplicationContext(), ExistingWorkPolicy.APPEND_OR_REPLACE);
        showNotification(getApplicationContext());
        return Result.success();
    }

    /**
     * Computes the delay from now to the next 12:00:00 and enqueues one delayed run; the caller's
     * policy decides how it combines with work already queued under the same name.
     */
    public static void setAlarm(Context context, ExistingWorkPolicy policy) {
        Calendar targetCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        targetCal.set(Calendar.HOUR_OF_DAY, 12);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);
        if (targetCal.before(currentCal)) {
            // Nếu đã qua 12:00 hôm nay thì chuyển sang 12:00 ngày tiếp theo
            targetCal.add(Calendar.HOUR_OF_DAY, 24);
        }
        // At 09:30 the target is noon today, so diff is 9,000,000 ms; at 15:00 the target moves to
        // noon tomorrow, giving 75,600,000 ms (21 hours).
        long diff = targetCal.getTimeInMillis() - currentCal.getTimeInMillis();
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(MyWorker.class)
                        .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                        .build();
        WorkManager.getInstance(context).enqueueUniqueWork("MyWorker", policy, workRequest);
    }

    /**
     * With no unseen files the stored flag toggles each run: 0 (also the default when absent)
     * becomes 1 with no notification, and 1 posts the generic prompt and resets to 0. Any unseen
     * file posts the count on every run.
     */
    private void showNotification(Context context) {
        int countFileUnseen = getFileUnseen();
        if (countFileUnseen == 0) {
            int countTimesOpen = getCountTimeOpen(context);
            if (countTimesOpen == 1) {
                excuteShowNotification(context, "Let's open app to record");
                resetTimeOpen(context);
            } else {
                increaeTimeOpen(context);
            }
        } else {
            excuteShowNotification(context, String.format("There are %d recording files you haven't heard, check it again !", countFileUnseen));
        }
    }

    /**
     * Reusing id 1 means a newer message replaces one still showing.
     */
    private void excuteShowNotification(Context context, String mess) {
        Intent resultIntent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag on a PendingIntent, so the flag
        // depends on SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "channel_id2")
                        .setContentTitle("Audio Recorder")
                        .setContentText(mess)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setSmallIcon(R.drawable.ic_small_launcher)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from Android 8; the channel is registered before notify so the
        // builder's channel id resolves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_id2";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Title Notifi",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            mNotificationManager.createNotificationChannel(channel);
        }

        mNotificationManager.notify(1, mBuilder.build());
    }

    private int getCountTimeOpen(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        return prefs.getInt("COUNT_TIMES_OPEN", 0);
    }

    private void resetTimeOpen(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("COUNT_TIMES_OPEN", 0);
        editor.apply();
    }

    /**
     * Writes 1 rather than incrementing, so these helpers only ever store 0 or 1.
     */
    private void increaeTimeOpen(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data2.pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("COUNT_TIMES_OPEN", 1);
        editor.apply();
    }

    /**
     * An empty list yields 0, sending showNotification down the generic-prompt branch.
     */
    private int getFileUnseen() {
        int countFileUnseen = 0;
        List<Audio> audios = DatabaseHelper.getAudioList();
        for (Audio audio : audios) {
            if (!audio.isSeen()) {
                countFileUnseen += 1;
            }
        }
        return countFileUnseen;
    }
}
