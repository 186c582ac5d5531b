/*
 * Sets up the app process at startup: analytics, preferences, constants, billing and the ad SDKs,
 * then copies a bundled sample recording to storage and loads the audio list. The ad setup fills
 * the inherited aperoAdConfig step by step before handing it to AperoAd. The class registers
 * itself for activity lifecycle callbacks and keeps a list of live activities, which drives the
 * static appIsRunning flag. Static LiveData flags let screens share simple state, and WorkManager
 * takes its default configuration from here.
 */
package com.dordezo.recorder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Configuration;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.application.AdsMultiDexApplication;
import com.ads.control.billing.AppPurchase;
import com.ads.control.billing.PurchaseItem;
import com.ads.control.config.AdjustConfig;
import com.dordezo.recorder.data.CrossSharedPreferences;
import com.dordezo.recorder.notification.NotificationLockScreenActivity;
import com.dordezo.recorder.notification.data.ReminderSharedPref;
import com.dordezo.recorder.utils.AnalyticsUtils;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.SharePreferencesManager;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import com.dordezo.recorder.view.activity.InAppActivity;
import com.dordezo.recorder.view.activity.SplashActivity;
import com.dordezo.recorder.view.activity.SubActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class App extends AdsMultiDexApplication implements Application.ActivityLifecycleCallbacks, Configuration.Provider {

    /**
     * Static LiveData flags, each starting at false, that screens observe or post to; their values
     * last as long as the process.
     */
    public static MutableLiveData<Boolean> isSaveAudioSuccess = new MutableLiveData<>(false);
    public static MutableLiveData<Boolean> isAdCloseSplash = new MutableLiveData<>(false);
    public static MutableLiveData<Boolean> isLoadFiles = new MutableLiveData<>(false);
    public static Boolean isOpenApp = false;
    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static App instance;
    /**
     * Activities created since startup and not yet destroyed, leaving out SplashActivity and
     * SimpleActivity.
     */
    private List<Activity> activities = new ArrayList<>();
    /**
     * Set to true when a tracked activity is created and to false when the tracked list becomes
     * empty.
     */
    public static boolean appIsRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything called later in onCreate can already reach the app through
        // getInstance.
        instance = this;
        AnalyticsUtils.INSTANCE.init(this);
        SharePreferencesManager.Companion.initializeInstance(this);
        Const.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initAds();
        createSampleFile();
        // Runs after createSampleFile, so the copied sample is already on disk when the list is
        // loaded.
        DatabaseHelper.getAudioList();
        CrossSharedPreferences.Companion.initPrefs(this);

        // Needed so that onActivityCreated and onActivityDestroyed keep the activity list and
        // appIsRunning up to date.
        registerActivityLifecycleCallbacks(this);
        ReminderSharedPref.Companion.initPrefs(this);
    }

    // Copies the bundled sample recording into the recordings folder if it is missing or empty
    void createSampleFile() {
        File file;
        try {
            file = new File(Const.BASE_PATH);
            // The result of mkdirs is ignored; if the folder cannot be made, createNewFile below
            // throws IOException, which the catch logs.
            if (!file.exists()) {
                file.mkdirs();
            }
            File newFile = new File(file.getPath(), "Recording_Sample.mp3");
            // createNewFile returns true only when the file did not exist, and the length check
            // also refills an empty file left on disk; an existing non-empty sample is left alone.
            if (newFile.createNewFile() || newFile.length() == 0) {
                InputStream inputStream = getAssets().open("Sample_Audio_Recorder.mp3");
                FileOutputStream outputStream = new FileOutputStream(newFile);
                int size = 0;
                byte[] buffer = new byte[2048];
                // read returns -1 at the end of the asset, and only the size bytes just read are
                // written, so a last partial chunk of, say, 500 bytes adds no stale buffer data.
                while ((size = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, size);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initAds() {
        List<PurchaseItem> listIAP = new ArrayList<>();
        listIAP.add(new PurchaseItem("voice.vip.lifetime.new", 1));
        listIAP.add(new PurchaseItem("voice.vip.trial3day", "trial", 2));
        listIAP.add(new PurchaseItem("voice.vip.month", 2));
        // The one-time product InAppActivity shows and buys.
        listIAP.add(new PurchaseItem("remove_ads.v1", 1));

        // The product list must be complete before initBilling, which receives it in one call.
        AppPurchase.getInstance().initBilling(this, listIAP);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(InAppActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SubActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(NotificationLockScreenActivity.class);
        try {
            // The billing library's activity is looked up by name; if that class is absent, the
            // exception is logged and startup goes on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(Class.forName("com.android.billingclient.api.ProxyBillingActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Admob.getInstance().setOpenActivityAfterShowInterAds(true);
        Admob.getInstance().setFan(true);
        Admob.getInstance().setAppLovin(true);

        // aperoAdConfig is not declared in this class, so it comes from AdsMultiDexApplication; it
        // is filled in here and must be complete before AperoAd init below.
        aperoAdConfig.setListDeviceTest(getListTestDeviceId());
        aperoAdConfig.setIdAdResume("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Attaches the Adjust settings to aperoAdConfig, so it has to run before AperoAd init.
        initAdjust();
        // A false build_debug flag gives "production"; a true one gives "develop".
        String environment = !BuildConfig.build_debug ? "production" : "develop";
        aperoAdConfig.setEnvironment(environment);
        AperoAd.getInstance().init(this, aperoAdConfig, false);
        Admob.getInstance().setDisableAdResumeWhenClickAds(true);

    }

    private void initAdjust() {
        AdjustConfig adjustConfig = new AdjustConfig(getAdjustToken());
        // setAdjustConfig comes first, so the event names below are set on the config read back
        // through getAdjustConfig.
        aperoAdConfig.setAdjustConfig(adjustConfig);
        aperoAdConfig.getAdjustConfig().setEventNamePurchase("YOUR_PURCHASE_EVENT_TOKEN");
        aperoAdConfig.getAdjustConfig().setEventAdImpression("YOUR_AD_IMPRESSION_EVENT_TOKEN");
    }

    public String getAdjustToken() {
        return "YOUR_ADJUST_APP_TOKEN";
    }

    /**
     * Builds a new list on every call.
     */
    public List<String> getListTestDeviceId() {
        List<String> listDeviceId = new ArrayList<>();
        listDeviceId.add("71EE5E1FE7387B101A4E97B7455C7E8D");
        listDeviceId.add("2749DE96DA654B83523619E83F97AEF9");
        listDeviceId.add("4BD458E9A3110FE16EA87467CD87348D");
        listDeviceId.add("D8185E59A643A62B3E4930896D04E8C6");
        listDeviceId.add("3AD81E5878CEF2A2502706477E817FBC");
        listDeviceId.add("1AB1217C2EE935D73D24939FCF65AF1C");
        listDeviceId.add("545F8B1A7D7A0C52C11A84EDF0D6A4C1");
        listDeviceId.add("097A8D284B6419110AEF06C8B7ECBE07");
        listDeviceId.add("F6787F94BBCB55F15F13F5FA22AC1464");
        return listDeviceId;
    }

    // Library manifests are not merged, so WorkManager takes its configuration from here.
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A plain builder with no custom settings.
        return new Configuration.Builder().build();
    }

    public static App getInstance() {
        return instance;
    }

    public Boolean usingAdmob() {
        // True only when the mediation provider is 0; any other value gives false.
        return AperoAd.getInstance().getMediationProvider() == 0 ? true : false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // The contains check keeps the same activity from being added twice.
        if (!activities.contains(activity)) {
            // Excluded activities never enter the list and never set appIsRunning.
            if (!((activity instanceof SplashActivity) || (activity instanceof SimpleActivity))) {
                activities.add(activity);
                appIsRunning = true;
            }
        }
    }

    /**
     * This callback and the ones that follow are required by ActivityLifecycleCallbacks but do
     * nothing here.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removing an untracked activity changes nothing, but if the list is already empty the
        // flag is still set to false.
        activities.remove(activity);
        if (activities.isEmpty()) appIsRunning = false;
    }
}
