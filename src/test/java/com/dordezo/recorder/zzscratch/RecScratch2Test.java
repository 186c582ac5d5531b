package com.dordezo.recorder.zzscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dordezo.recorder.R;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.FilesActivity;
import com.dordezo.recorder.view.dialog.SettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecScratch2Test {

    private Audio find(String part) {
        for (Audio a : DatabaseHelper.getAudioList()) if (a.getPath().contains(part)) return a;
        return null;
    }

    @Test
    public void files() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(Const.BASE_PATH);
        dir.mkdirs();
        File f = new File(dir, "My_Recording_1.m4a");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        File g = new File(dir, "Other.m4a");
        Files.write(g.toPath(), new byte[]{1, 2, 3});
        FilesActivity act = Robolectric.buildActivity(FilesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Audio a = find("My_Recording_1");
        act.itemClickOption(a, 0);
        Dialog opt = ShadowDialog.getLatestDialog();
        System.out.println("opt " + opt.getClass() + " title " + ((TextView) opt.findViewById(R.id.txtTitle)).getText());
        opt.findViewById(R.id.txtRename).performClick();
        assertFalse(opt.isShowing());
        Dialog ren = ShadowDialog.getLatestDialog();
        EditText e = ren.findViewById(R.id.edtName);
        System.out.println("ren " + ren.getClass() + " prefill " + e.getText());
        e.setText("Other");
        ren.findViewById(R.id.tvDone).performClick();
        System.out.println("toast clash " + ShadowToast.getTextOfLatestToast());
        e.setText("Renamed");
        ren.findViewById(R.id.tvDone).performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "Renamed.m4a").exists());
        assertNotNull(find("Renamed.m4a"));
        Audio sample = find("Recording_Sample");
        act.itemClickOption(sample, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        System.out.println("sample delete toast " + ShadowToast.getTextOfLatestToast());
        Audio r = find("Renamed.m4a");
        act.itemClickOption(r, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        Dialog del = ShadowDialog.getLatestDialog();
        System.out.println("del " + del.getClass());
        del.findViewById(R.id.txtDelete).performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "Renamed.m4a").exists());
        assertNull(find("Renamed.m4a"));
        act.itemClickOption(find("Other"), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        System.out.println("share " + share + " " + share.getParcelableExtra(Intent.EXTRA_INTENT));
        act.itemClickOption(find("Other"), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCut).performClick();
        Intent cut = shadowOf(app).getNextStartedActivity();
        System.out.println("cut " + cut + " " + cut.getExtras());
    }

    @Test
    public void setting() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity act = Robolectric.buildActivity(FilesActivity.class).setup().get();
        SettingDialog d = new SettingDialog(act);
        d.setCancelable(false);
        assertFalse(d.isCancelable());
        final String[] key = {null};
        d.setCallback((k, v) -> key[0] = k);
        d.show();
        d.findViewById(R.id.ln_recording_format).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        System.out.println("choice " + choice.getClass());
        android.widget.RadioGroup g = (android.widget.RadioGroup) ((android.view.ViewGroup) choice.findViewById(2).getParent());
        g.check(2);
        assertEquals("ud_cf", key[0]);
        assertEquals("wav", DatabaseHelper.getConfig().getRecorderFomat());
        System.out.println("label " + ((TextView) d.findViewById(R.id.tv_record_format)).getText());
    }
}
