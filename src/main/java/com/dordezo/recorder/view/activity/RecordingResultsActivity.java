/*
 * Shows one saved recording loaded from shared storage, plays it with a MediaPlayer, and offers
 * rename, delete, cut, share and open actions on its file. initView wires the buttons, fills the
 * labels, prepares the player and loads a native ad. Playback state lives in the isPlaying flag,
 * which every play, pause, seek and lifecycle path updates together with the play icon. While
 * playing, a one-second RxJava ticker on the main thread moves the seek bar and time label, and it
 * stops itself once isPlaying turns false.
 */
package com.dordezo.recorder.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.billing.AppPurchase;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dordezo.recorder.R;
import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.AnalyticsUtils;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.RemoteUtils;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.base.BaseActivity;
import com.dordezo.recorder.view.dialog.DeleteDialog;
import com.dordezo.recorder.view.dialog.OptionDialog;
import com.dordezo.recorder.view.dialog.RenameDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordingResultsActivity extends BaseActivity {

    /**
     * Stays null when preparation failed or the screen closed early; most handlers check for null
     * or catch the resulting exception.
     */
    private MediaPlayer mediaPlayer;
    private Audio audio;
    private ImageView ivPlay;
    /**
     * Mirrors whether the player is running; the seek-bar ticker reads it to decide when to stop.
     */
    private boolean isPlaying = false;
    private SeekBar seekBar;
    private TextView tvCurrentDuration;
    private List<Audio> mList = new ArrayList<>();
    /**
     * Guards updateSeekBar so at most one ticker is active; it is cleared when the ticker
     * completes.
     */
    private boolean isObservableRunning = false;
    private FrameLayout frAds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recording_results;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setStatusBarColor(Color.parseColor("#43494E"));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The screen may have closed before a player was created, so there may be nothing to
        // pause.
        if (mediaPlayer == null) {
            return;
        }
        if (isPlaying) {
            mediaPlayer.pause();
            ivPlay.setImageResource(R.drawable.ic_pause);
            isPlaying = false;
        }
    }

    @Override
    protected void initView() {
        frAds = findViewById(R.id.fr_ads);
        seekBar = findViewById(R.id.seekbar);
        tvCurrentDuration = findViewById(R.id.tv_current_duration);
        // Loaded on open and again after each rename; the rename clash check compares against
        // this list.
        mList = DatabaseHelper.getAudioList();
        audio = getStorageCommon().getAudio();
        if (audio == null || audio.getPath() == null || audio.getPath().isEmpty()) {
            Toast.makeText(this, getString(R.string.invalid_audio_file), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (audio == null) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // addEvent must run first because it assigns ivPlay, which the completion listener and the
        // pause step below use.
        addEvent();
        updateUI();
        playAudio();
        loadAdsNative();
        setVisualizer();
        // playAudio starts the player, and this pause leaves the screen open in the paused state
        // with the pause icon shown.
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.pause();
        ivPlay.setImageResource(R.drawable.ic_pause);
    }

    private void addEvent() {
        ivPlay = findViewById(R.id.ic_play, view -> excutePlay());
        findViewById(R.id.iv_pre5, view -> excutePre5s());
        findViewById(R.id.iv_back, view -> onBackPressed());
        findViewById(R.id.imgHome, view -> backToHome());
        findViewById(R.id.iv_next5, view -> excuteNext5s());
        findViewById(R.id.iv_share, view -> {
            excuteShare();
            disableAdResume();
        });
        findViewById(R.id.iv_option, view -> {
            // Playback is paused before any dialog opens, so the file is not playing while it is
            // renamed, deleted or cut.
            if (isPlaying) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                ivPlay.setImageResource(R.drawable.ic_pause);
                isPlaying = false;
            }
            // Default files get only a toast, so the option dialog never opens for them.
            if (audio.isDefaultFile()) {
                Toast.makeText(this, getString(R.string.can_not_edit_this_file), Toast.LENGTH_SHORT).show();
            } else {
                showOptionDialog();
            }
        });
        findViewById(R.id.tv_name_file, view -> excuteRename());
        findViewById(R.id.iv_rename, view -> excuteRename());
    }

    private void showOptionDialog() {
        OptionDialog optionDialog = new OptionDialog(this, true);
        // The dialog reports the chosen action as a string; any unknown action falls through the
        // switch and does nothing.
        optionDialog.setCallback((action, value) -> {
            switch (action) {
                case "rename":
                    excuteRename();
                    break;
                case "delete":
                    excuteDelete();
                    break;
                case "open_folder":
                    openFolder(audio.getPath());
                    break;
                case "cut":
                    excuteCutFile();
                    break;
            }
        });
        optionDialog.show();
    }


    public void openFolder(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The FileProvider authority is the package name plus ".fileprovider", and the read grant
        // lets the receiving app open the content URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        intent.setDataAndType(uri, "application/mp3");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show();
        }

    }

    private void excuteDelete() {
        DeleteDialog deleteDialog = new DeleteDialog(this);
        deleteDialog.setCallback((action, value) -> {
            File file = new File(audio.getPath());
            // The database row is removed and the screen leaves only after the file itself is
            // deleted; if deletion fails, nothing changes.
            if (file.delete()) {
                DatabaseHelper.removeAudio(audio);
                Toast.makeText(this, getString(R.string.delete_file), Toast.LENGTH_SHORT).show();
                backToHome();
            }
        });
        deleteDialog.show();
    }

    private void excuteShare() {
        // The catch also covers a null player, so sharing still goes ahead when preparation
        // failed.
        try {
            mediaPlayer.pause();
            isPlaying = false;
            ivPlay.setImageResource(R.drawable.ic_pause);
        } catch (Exception e) {
            e.printStackTrace();
        }

        excuteShare(new File(audio.getPath()));
    }

    private void excuteShare(File file) {
        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("audio/mp3");
        // The chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(shareIntent, "share"));
    }

    private void excuteCutFile() {
        Intent intent = new Intent(this, CutFileRecordingActivity.class);
        Bundle bundle = new Bundle();
        // The cut screen receives the file name and full path as the "name" and "path" extras.
        bundle.putString("name", new File(audio.getPath()).getName());
        bundle.putString("path", audio.getPath());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void excuteRename() {
        RenameDialog renameDialog = new RenameDialog(this);
        renameDialog.setAudio(audio);
        renameDialog.setCallback((extension, value, oldName) -> {
            String newName = (String) value;
            boolean isNameExist = false;
            // Keeping the current name skips the clash check. Otherwise each known file name is
            // compared with the new name both as typed and with the extension added. For example,
            // "memo" with ".mp3" clashes with an existing "memo.mp3".
            if (!newName.equals(oldName)) {
                for (int i = 0; i < mList.size(); i++) {
                    if (newName.equals(new File(mList.get(i).getPath()).getName()) || (newName + extension).equals(new File(mList.get(i).getPath()).getName())) {
                        isNameExist = true;
                        break;
                    }
                }
            }
            if (isNameExist) {
                Toast.makeText(this, getResources().getString(R.string.name_is_exist), Toast.LENGTH_SHORT).show();
            } else {
                // The extension is added only when missing, so "memo.mp3" stays as typed and
                // "memo" becomes "memo.mp3".
                if (!newName.endsWith(extension)) {
                    newName += extension;
                }
                // The renamed file is always placed in Const.BASE_PATH, whatever folder the
                // original was in.
                File rename = new File(Const.BASE_PATH, newName);
                // Path, database row, cached list and both name labels change only when the
                // filesystem rename succeeds. The dialog is dismissed in either case.
                if (new File(audio.getPath()).renameTo(rename)) {
                    audio.setPath(rename.getAbsolutePath());
                    audio.setRootPath(rename.getAbsolutePath());
                    DatabaseHelper.updateAudio(audio);
                    mList = DatabaseHelper.getAudioList();
                    Toast.makeText(this, getString(R.string.rename_success), Toast.LENGTH_SHORT).show();
                    TextView tvName = findViewById(R.id.tv_name_file);
                    tvName.setText(new File(audio.getPath()).getName());
                    TextView tvTitle = findViewById(R.id.tv_title);
                    tvTitle.setText(new File(audio.getPath()).getName());
                }
                renameDialog.dismiss();
            }
        });
        renameDialog.show();
    }

    private void excutePlay() {
        if (mediaPlayer == null) {
            return;
        }
        if (isPlaying) {
            mediaPlayer.pause();
            ivPlay.setImageResource(R.drawable.ic_pause);
            isPlaying = false;
        } else {
            // The flag is set before updateSeekBar so the new ticker does not end on its first
            // tick.
            isPlaying = true;
            updateSeekBar();
            // After playback has reached the end, pressing play restarts from the beginning.
            if (mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration()) {
                mediaPlayer.seekTo(0);
            }
            mediaPlayer.start();
            ivPlay.setImageResource(R.drawable.ic_play);
        }
        setVisualizer();
    }

    private void setVisualizer() {
        if (mediaPlayer != null && isPlaying) {
            try {
                mediaPlayer.getAudioSessionId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void excuteNext5s() {
        // Position and start run inside try so a null player is caught. Jumping forward from 12000
        // ms seeks to 17000 ms and resumes playback.
        try {
            updateSeekBar();
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
            mediaPlayer.start();
            isPlaying = true;
            ivPlay.setImageResource(R.drawable.ic_play);
            setVisualizer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void excutePre5s() {
        // Mirrors the forward jump, seeking back 5000 ms from the current position and resuming; a
        // null player is caught here as well.
        try {
            updateSeekBar();
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
            mediaPlayer.start();
            isPlaying = true;
            ivPlay.setImageResource(R.drawable.ic_play);
            setVisualizer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUI() {
        TextView tvName = findViewById(R.id.tv_name_file);
        tvName.setText(new File(audio.getPath()).getName());
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(new File(audio.getPath()).getName());
        TextView tvDate = findViewById(R.id.tv_date);
        // SimpleDateFormat treats the numeric id as epoch milliseconds, so the id doubles as the
        // recording's creation time.
        tvDate.setText(new SimpleDateFormat("MM / dd / yyyy   HH:mm").format(audio.getId()));
        TextView tvDuration = findViewById(R.id.tv_duration);
        // Both duration labels show the stored duration rather than the player's, so they are
        // filled even before preparation.
        tvDuration.setText(CommonUtils.getInstance().formatTime(audio.getDuration()));
        TextView tvDurationEnd = findViewById(R.id.tv_duration_);
        tvDurationEnd.setText(CommonUtils.getInstance().formatTime(audio.getDuration()));
    }

    private void playAudio() {
        mediaPlayer = new MediaPlayer();
        // prepare() is synchronous; on IOException the player is released and nulled so later
        // handlers see no player.
        try {
            mediaPlayer.setDataSource(audio.getPath());
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        // On completion the flag is flipped and the label and bar show the final position; the
        // ticker then completes at its next tick.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.pause();
            ivPlay.setImageResource(R.drawable.ic_pause);
            isPlaying = !isPlaying;
            int currentPos = mediaPlayer.getCurrentPosition();
            tvCurrentDuration.setText(CommonUtils.getInstance().formatTime(currentPos));
            seekBar.setProgress(currentPos);
        });
        int durationTotal = mediaPlayer.getDuration();
        // Integer division drops the milliseconds before rounding, so a 65432 ms file gets a max
        // of 65000.
        seekBar.setMax(Math.round(durationTotal / 1000) * 1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags count; progress set by the ticker is ignored here.
                if (fromUser) {
                    // The max is rounded down to whole seconds, so dragging to the end seeks to
                    // the true duration to cover the final partial second.
                    if (progress == seekBar.getMax()) {
                        mediaPlayer.seekTo(mediaPlayer.getDuration());
                    } else {
                        mediaPlayer.seekTo(progress);
                    }
                    // Seeking always leaves the player paused; the user presses play to resume.
                    mediaPlayer.pause();
                    isPlaying = false;
                    // The label update is posted to the view's queue rather than run inline within
                    // this callback.
                    tvCurrentDuration.post(() -> {
                        tvCurrentDuration.setText(CommonUtils.getInstance().formatTime(mediaPlayer.getCurrentPosition()));
                    });
                    ivPlay.setImageResource(R.drawable.ic_pause);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    private void updateSeekBar() {
        if (isObservableRunning) {
            return;
        }
        isObservableRunning = true;
        // Ticks every second on the main thread. Each tick shows the position truncated to whole
        // seconds, for example 12873 ms shown as 12000, and the same value goes to the bar.
        Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    if (mediaPlayer != null && isPlaying) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        tvCurrentDuration.setText(CommonUtils.getInstance().formatTime((Math.round(currentPosition / 1000)) * 1000L));
                        seekBar.setProgress((Math.round(currentPosition / 1000)) * 1000);
                    }
                })
                .takeUntil(aLong -> {
                    return !isPlaying;
                })
                .doOnComplete(() -> isObservableRunning = false)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop and release happen only when a player exists, since an invalid file closes the
        // screen before one is created.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    private void loadAdsNative() {
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        ShimmerFrameLayout containerShimmer = findViewById(R.id.shimmer_container_native);

        // No ad loads when offline, after a purchase, or when the remote flag is off. INVISIBLE
        // keeps the container's space in the layout.
        if (!CommonUtils.isNetworkAvailable(this)
                || AppPurchase.getInstance().isPurchased(this)
                || !RemoteUtils.INSTANCE.isShowNativeResult()
        ) {
            frAds.setVisibility(View.INVISIBLE);
            return;
        }
        AperoAd.getInstance().loadNativeAdResultCallback(this, "ca-app-pub-0000000000000000/0000000000", R.layout.custom_layout_small_native, new AperoAdCallback() {
            @Override
            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                // The loaded ad is inflated into the placeholder, and the shimmer container shows
                // while loading.
                AperoAd.getInstance().populateNativeAdView(RecordingResultsActivity.this, nativeAd, frameLayout, containerShimmer);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Each ad click records the "ad_native_play" analytics event.
                AnalyticsUtils.INSTANCE.track("ad_native_play");
            }
        });
    }
}
