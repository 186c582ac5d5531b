package com.dordezo.recorder.zzscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dordezo.recorder.App;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.service.RecordingService;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.CutFileRecordingActivity;
import com.dordezo.recorder.view.activity.RecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecScratchTest {

    @Test
    public void serviceFlow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { got.add(i); }
        }, new IntentFilter("send_action_to_recorder_fragment"));
        ServiceController<RecordingService> sc = Robolectric.buildService(RecordingService.class,
                new Intent().putExtra("action_to_service", 3)).create().startCommand(0, 1);
        RecordingService s = sc.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, got.get(got.size() - 1).getIntExtra("action", 0));
        assertEquals(1001, shadowOf(s).getLastForegroundNotificationId());
        List<String> keys = new ArrayList<>();
        s.startRecording((k, v) -> keys.add(k + "=" + v));
        assertTrue(keys.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("keys " + keys + " file " + s.getAudioFile());
        assertTrue(s.getAudioFile().getAbsolutePath().startsWith(Const.BASE_PATH));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, s.getmElapsedSeconds());
        s.pauseRecording();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, s.getmElapsedSeconds());
        sc.withIntent(new Intent("ACTION_CLICK_PLAY_PAUSE")).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent last = got.get(got.size() - 1);
        assertEquals(2, last.getIntExtra("action", 0));
        assertFalse(last.getBooleanExtra("is_Pause", true));
        assertTrue(last.getBooleanExtra("is_recording", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, s.getmElapsedSeconds());
        Files.write(s.getAudioFile().toPath(), new byte[]{1, 2, 3});
        s.stopRecording(true);
        assertTrue(App.isSaveAudioSuccess.getValue());
        sc.destroy();
        assertNotNull(s.getAudioFile());
        assertEquals(4, s.getmElapsedSeconds());
    }

    @Test
    public void recordingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ServiceController<RecordingService> sc = Robolectric.buildService(RecordingService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecordingService.class), sc.get().onBind(null));
        ActivityController<RecordingActivity> ac = Robolectric.buildActivity(RecordingActivity.class,
                new Intent(app, RecordingActivity.class).putExtra("OPEN_FROM_MAIN", true)).setup();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            sc.withIntent(started).startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecordingService s = sc.get();
        assertNotNull(s.getAudioFile());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        android.widget.TextView timer = ac.get().findViewById(com.dordezo.recorder.R.id.txtTimeRecord);
        System.out.println("timer " + (timer == null ? null : timer.getText()) + " secs " + s.getmElapsedSeconds());
        Files.write(s.getAudioFile().toPath(), new byte[]{1, 2, 3});
        ac.get().findViewById(com.dordezo.recorder.R.id.ivStopRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("next " + next);
        boolean found = false;
        for (Audio a : DatabaseHelper.getAudioList()) {
            System.out.println("row " + a.getPath() + " " + a.getDuration());
            if (a.getPath().equals(s.getAudioFile().getAbsolutePath())) found = true;
        }
        assertTrue(found);
    }

    @Test
    public void cutWav() throws Exception {
        File dir = new File(Const.BASE_PATH);
        dir.mkdirs();
        File wav = new File(dir, "tone.wav");
        Process p = new ProcessBuilder("sox", "-n", "-r", "8000", "-b", "16", "-c", "1", wav.getAbsolutePath(),
                "synth", "3", "sine", "440").inheritIO().start();
        assertEquals(0, p.waitFor());
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<CutFileRecordingActivity> ac = Robolectric.buildActivity(CutFileRecordingActivity.class,
                new Intent(app, CutFileRecordingActivity.class).putExtra("name", wav.getName())
                        .putExtra("path", wav.getAbsolutePath())).setup();
        CutFileRecordingActivity a = ac.get();
        EditText st = a.findViewById(com.dordezo.recorder.R.id.starttext);
        EditText et = a.findViewById(com.dordezo.recorder.R.id.endtext);
        System.out.println("initial " + st.getText() + " - " + et.getText());
        assertEquals("3.00", et.getText().toString());
        st.setText("0.5");
        et.setText("2");
        a.findViewById(com.dordezo.recorder.R.id.iv_save).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra(CutFileRecordingActivity.TAG_CUT_SUCCESS, false));
        File out = null;
        for (Audio au : DatabaseHelper.getAudioList()) {
            System.out.println("row " + au.getPath() + " " + au.getDuration());
            if (au.getPath().contains("_cut_")) out = new File(au.getPath());
        }
        assertNotNull(out);
        assertEquals(44 + 12000 * 2, out.length());
        Process q = new ProcessBuilder("soxi", "-D", out.getAbsolutePath()).redirectErrorStream(true).start();
        System.out.println("soxi " + new String(q.getInputStream().readAllBytes()));
    }
}
