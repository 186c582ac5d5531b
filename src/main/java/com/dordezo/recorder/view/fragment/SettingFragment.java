/*
 * Builds the recorder's settings screen. It wires click handlers for the recording format, sample
 * rate, bitrate and theme dialogs, for the policy, rate, share, more-apps, feedback and language
 * rows, and for the upgrade and subscription rows. The dialogs report back through callback, which
 * may log an analytics event for the dialog last opened and then calls updateUI, as onResume also
 * does. updateUI fills the labels from the stored Config, the theme, the app version, a remote
 * setting and the purchase state, and it works only while isCreatedView is true, which
 * onViewCreated sets and onDetach clears.
 */
package com.dordezo.recorder.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.billing.PurchaseResult;
import com.dordezo.recorder.R;
import com.dordezo.recorder.event.OnCallback;
import com.dordezo.recorder.model.Config;
import com.dordezo.recorder.presenter.BasePresenter;
import com.dordezo.recorder.utils.AnalyticsUtils;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.RemoteUtils;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.OnActionCallback;
import com.dordezo.recorder.view.activity.InAppActivity;
import com.dordezo.recorder.view.activity.LanguageActivity;
import com.dordezo.recorder.view.activity.SubActivity;
import com.dordezo.recorder.view.base.BaseFragment;
import com.dordezo.recorder.view.dialog.BitrateDialog;
import com.dordezo.recorder.view.dialog.RecordingFormatDialog;
import com.dordezo.recorder.view.dialog.SampleRateDialog;
import com.dordezo.recorder.view.dialog.ThemeDialog;

public class SettingFragment extends BaseFragment<BasePresenter<OnCallback>> implements OnActionCallback {

    private RelativeLayout llIap;
    private AppCompatButton btnUpgrade;
    private LinearLayout lnCancelSub;
    private ConstraintLayout ctlBuySub;
    /**
     * Holds the class name of the last format, sample-rate or bitrate dialog opened, and callback
     * compares it to pick the analytics event. It starts empty, so no event is sent before one of
     * those dialogs has been shown.
     */
    private String dialogFrom = "";
    /**
     * Guards updateUI so it touches views only between onViewCreated and onDetach.
     */
    private boolean isCreatedView = false;
    /**
     * Debounce window for the share row, in milliseconds.
     */
    private int defaultInterval = 500;
    /**
     * Holds the elapsedRealtime of the latest share tap, or 0 if there has been none, and 0 lets
     * the first tap through whatever the interval.
     */
    private long lastTimeClicked = 0;

    @Override
    protected void initView() {
        AnalyticsUtils.INSTANCE.track("home_setting_view");
        btnUpgrade = findViewById(R.id.btnUpgrade);
        lnCancelSub = findViewById(R.id.lnCancelSub);
        ctlBuySub = findViewById(R.id.ctlBuySub);
        // addEvent sets listeners on btnUpgrade and lnCancelSub directly, and updateUI uses
        // lnCancelSub and ctlBuySub, so all three must be looked up before these calls.
        addEvent();
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isOpenAdResume is inherited state; when it is set, disableAppResume is called once and
        // the flag is cleared so later resumes skip this.
        if (isOpenAdResume) {
            AppOpenManager.getInstance().disableAppResume();
            isOpenAdResume = false;
        }
        // Refreshing on every resume re-reads the settings and purchase state, which may have
        // changed while another screen was in front.
        updateUI();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void updateUI() {
        // Before onViewCreated or after onDetach the method returns without touching any view.
        if (!isCreatedView) {
            return;
        }
        // Config values are shown with fixed unit suffixes, so a bit rate of 128 is shown as "128
        // kb/s".
        Config config = DatabaseHelper.getConfig();
        ((TextView) findViewById(R.id.tv_record_format)).setText(config.getRecorderFomat());
        ((TextView) findViewById(R.id.tv_bit_rate)).setText(config.getBitRate() + " kb/s");
        ((TextView) findViewById(R.id.tv_sample_rate)).setText(config.getSampleRate() + " khz");
        ((TextView) findViewById(R.id.tv_theme))
                .setText(DatabaseHelper.getTheme() == 0 ? "Light" : "Dark");
        // If the package lookup fails, the stack trace is printed and the version label keeps its
        // previous text.
        try {
            ((TextView) findViewById(R.id.tv_version))
                    .setText("v"
                            + context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // There is no else branch, so once viewBelowRate is hidden it stays hidden for the life of
        // this view.
        if (AppPurchase.getInstance().isPurchased(getContext())) {
            findViewById(R.id.viewBelowRate).setVisibility(View.GONE);
        }
        // The remote setting value "ui_new" shows the VIP icon, and any other value hides it.
        if (RemoteUtils.INSTANCE.getRemoveAdsSetting().equals("ui_new")) {
            findViewById(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_vip).setVisibility(View.GONE);
        }
        // When purchased, the cancel row is shown unless any owned in-app product id contains the
        // lifetime id string, and the buy panel is hidden either way. For example, owning only a
        // subscription keeps the cancel row visible, while also owning the lifetime product hides
        // it.
        if (AppPurchase.getInstance().isPurchased()) {
            lnCancelSub.setVisibility(View.VISIBLE);
            for (PurchaseResult result : AppPurchase.getInstance().getOwnerIdInApp()) {
                if (result.getProductId().contains("voice.vip.lifetime.new")) {
                    lnCancelSub.setVisibility(View.GONE);
                    break;
                }
            }
            ctlBuySub.setVisibility(View.GONE);
        } else {
            lnCancelSub.setVisibility(View.GONE);
            ctlBuySub.setVisibility(View.VISIBLE);
        }
    }

    private void addEvent() {
        // The base class's two-argument findViewById takes the click handler together with the id,
        // and the result is cast to RelativeLayout.
        llIap = (RelativeLayout) findViewById(
                R.id.ln_iap,
                view -> startActivity(new Intent(requireActivity(), InAppActivity.class)));
        findViewById(
                R.id.ln_recording_format,
                view -> {
                    // dialogFrom is set before the dialog is shown, so that a callback from this
                    // dialog can be matched to its analytics event.
                    dialogFrom = RecordingFormatDialog.class.getName();
                    RecordingFormatDialog recordingFormatDialog =
                            new RecordingFormatDialog(getActivity());
                    recordingFormatDialog.setCallback(this);
                    recordingFormatDialog.show();
                });
        findViewById(
                R.id.ln_sample_rate,
                view -> {
                    dialogFrom = SampleRateDialog.class.getName();
                    SampleRateDialog sampleRateDialog = new SampleRateDialog(getActivity());
                    sampleRateDialog.setCallback(this);
                    sampleRateDialog.show();
                });
        findViewById(
                R.id.ln_bitrate,
                view -> {
                    dialogFrom = BitrateDialog.class.getName();
                    BitrateDialog bitrateDialog = new BitrateDialog(getActivity());
                    bitrateDialog.setCallback(this);
                    bitrateDialog.show();
                });
        findViewById(
                R.id.ln_theme,
                view -> {
                    // dialogFrom is not set here, so it keeps whatever the last format,
                    // sample-rate or bitrate dialog left.
                    ThemeDialog themeDialog = new ThemeDialog(getActivity());
                    themeDialog.setCallback(this);
                    themeDialog.show();
                });
        findViewById(
                R.id.ln_policy,
                view -> {
                    CommonUtils.getInstance().showPolicy(getActivity());
                    // Each action handed to CommonUtils in these handlers is followed by the
                    // inherited disableAdResume call.
                    disableAdResume();
                });
        findViewById(
                R.id.ln_rate,
                view -> {
                    CommonUtils.getInstance().rateApp(getActivity());
                    disableAdResume();
                });
        findViewById(
                R.id.ln_share,
                view -> {
                    // Ignore repeated taps within defaultInterval milliseconds
                    if (SystemClock.elapsedRealtime() - lastTimeClicked > defaultInterval
                            || lastTimeClicked == 0) {
                        CommonUtils.getInstance().shareApp(getActivity());
                        disableAdResume();
                    }
                    // The timestamp is updated on every tap, ignored ones included, so rapid taps
                    // keep extending the window. With taps at 0, 300 and 700 ms, only the first
                    // runs, since each gap from the previous tap is under 500 ms.
                    lastTimeClicked = SystemClock.elapsedRealtime();
                });
        findViewById(
                R.id.ln_more,
                view -> {
                    CommonUtils.getInstance().moreApp(getActivity());
                    disableAdResume();
                });
        findViewById(
                R.id.ln_feedback,
                view -> {
                    CommonUtils.getInstance().support(getActivity());
                    disableAdResume();
                });

        findViewById(R.id.ln_language)
                .setOnClickListener(
                        view -> {
                            startActivity(new Intent(getContext(), LanguageActivity.class));
                        });

        btnUpgrade.setOnClickListener(
                view1 -> {
                    Bundle bundle = new Bundle();
                    // The event records the settings screen as the source before SubActivity
                    // opens.
                    bundle.putString("type_screen", "setting");
                    AnalyticsUtils.INSTANCE.trackWithParam("sub_view", bundle);
                    makeUISub();
                });
        lnCancelSub.setOnClickListener(
                view -> {
                    cancelSub();
                });
    }

    @Override
    public void callback(String key, Object value) {
        // Only KEY_UPDATE_UI leads to analytics, and value is never read; the setting is fetched
        // back from DatabaseHelper instead.
        if (key.equals("KEY_UPDATE_UI")) {
            if (dialogFrom.equals(RecordingFormatDialog.class.getName())) {
                Bundle bundle = new Bundle();
                // The stored format is upper-cased, so a stored "mp3" is logged as "MP3".
                bundle.putString(
                        "format",
                        DatabaseHelper.getConfig().getRecorderFomat().toUpperCase());
                AnalyticsUtils.INSTANCE.trackWithParam("home_setting_format_click", bundle);
            }
            if (dialogFrom.equals(SampleRateDialog.class.getName())) {
                Bundle bundle = new Bundle();
                // The sample rate comes from DatabaseHelper.getSampleRate, not from the Config as
                // updateUI reads it.
                bundle.putString("sample", DatabaseHelper.getSampleRate() + "khz");
                AnalyticsUtils.INSTANCE.trackWithParam("home_setting_sample_click", bundle);
            }
            if (dialogFrom.equals(BitrateDialog.class.getName())) {
                Bundle bundle = new Bundle();
                bundle.putString("bit", DatabaseHelper.getConfig().getBitRate() + "kb/s");
                AnalyticsUtils.INSTANCE.trackWithParam("home_setting_bit_click", bundle);
            }
        }
        // The refresh runs for every key, not just KEY_UPDATE_UI.
        updateUI();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the flag makes later callback or onResume calls skip all view work once the
        // fragment is detached.
        isCreatedView = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is set after super so that updateUI calls from here on go through.
        isCreatedView = true;
    }

    private void cancelSub() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW hands this subscriptions URL to whichever app handles it; the app does not
        // cancel anything itself.
        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
        startActivity(intent);
    }

    private void makeUISub() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        startActivity(new Intent(requireActivity(), SubActivity.class));
    }
}
