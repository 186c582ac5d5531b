package com.dordezo.recorder.zzscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.widget.EditText;

import com.dordezo.recorder.R;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.CutFileRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RecScratch3Test {
    @Test
    public void cutMp4() throws Exception {
        File dir = new File(Const.BASE_PATH);
        dir.mkdirs();
        File f = new File(dir, "rec.m4a");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        MediaFormat fmt = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        fmt.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        byte[] data = new byte[30000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(f.getAbsolutePath()), fmt, data);
        Application app = RuntimeEnvironment.getApplication();
        CutFileRecordingActivity a = Robolectric.buildActivity(CutFileRecordingActivity.class,
                new Intent(app, CutFileRecordingActivity.class).putExtra("name", f.getName())
                        .putExtra("path", f.getAbsolutePath())).setup().get();
        EditText et = a.findViewById(R.id.endtext);
        System.out.println("end " + et.getText());
        ((EditText) a.findViewById(R.id.starttext)).setText("0");
        a.findViewById(R.id.iv_save).performClick();
        System.out.println("finishing " + a.isFinishing() + " result " + shadowOf(a).getResultCode());
        for (Audio au : DatabaseHelper.getAudioList()) System.out.println("row " + au.getPath() + " " + au.getDuration() + " " + new File(au.getPath()).length());
    }
}
