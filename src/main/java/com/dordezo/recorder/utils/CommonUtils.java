package com.dordezo.recorder.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.dordezo.recorder.App;
import com.dordezo.recorder.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers (language, onboarding state, network, formatting, files) and, through
 * getInstance(), the formatting, download and store/share helpers.
 */
public class CommonUtils {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private static final String KEY_READ_ONBOARDING = "KEY_READ_ONBOARDING";
    // The tree names no policy/terms pages, developer page or support address: placeholders.
    private static final String URL_POLICY = "https://example.com/privacy-policy";
    private static final String URL_TERMS = "https://example.com/terms-of-service";
    private static final String DEVELOPER_NAME = "YOUR_DEVELOPER_NAME";
    private static final String SUPPORT_EMAIL = "support@example.com";

    /**
     * Set once the speech-to-text intro has been shown in this process.
     */
    public static boolean isShownIntroDialog = false;

    private static CommonUtils instance;

    public static CommonUtils getInstance() {
        if (instance == null) instance = new CommonUtils();
        return instance;
    }

    /**
     * The saved app language, or the device language until one is saved.
     */
    public static String getCurrentLanguage() {
        String code = SharePreferencesManager.Companion.getInstance().getValue(KEY_LANGUAGE, "");
        return code == null || code.isEmpty() ? Locale.getDefault().getLanguage() : code;
    }

    public static void updateLanguage(Context context, String code) {
        SharePreferencesManager.Companion.getInstance().setValue(KEY_LANGUAGE, code);
        updateLanguageCurrent(context);
        updateLanguageCurrent(context.getApplicationContext());
    }

    /**
     * Applies the saved language to this context's resources (and as the default locale).
     */
    public static void updateLanguageCurrent(Context context) {
        Locale locale = new Locale(getCurrentLanguage());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean getStateReadOnBoarding() {
        return SharePreferencesManager.Companion.getInstance().getValueBool(KEY_READ_ONBOARDING, false);
    }

    public static void updateStateReadOnBoarding() {
        SharePreferencesManager.Companion.getInstance().setValueBool(KEY_READ_ONBOARDING, true);
    }

    public static boolean isNetworkAvailable(@Nullable Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Hides the navigation bar (immersive sticky) unless remote config turned it off.
     */
    public static void hideSystemNavigationBar(Window window) {
        if (!RemoteUtils.INSTANCE.getHideNavigationDevice()) return;
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static String formatDateFromTimeMillis(long millis) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTimeFromTimeMillis(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Copies the file into destDir under the same name; null when it fails.
     */
    @Nullable
    public static File copyFileFromInternalToExternal(String srcPath, String destDir) {
        try {
            File dir = new File(destDir);
            dir.mkdirs();
            File dest = new File(dir, new File(srcPath).getName());
            copy(new FileInputStream(srcPath), new FileOutputStream(dest));
            return dest;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }

    /**
     * "mm:ss" from milliseconds, "hh:mm:ss" from one hour up.
     */
    public String formatTime(long millis) {
        return formatTime(millis, false);
    }

    /**
     * With withHours the hours are always shown: "hh:mm:ss".
     */
    public String formatTime(long millis, boolean withHours) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (withHours || hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Copies the recording into the public Download folder.
     */
    public void saveFileToDownloadFolder(File file) {
        Context context = App.getInstance();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Downloads.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return;
                copy(new FileInputStream(file), context.getContentResolver().openOutputStream(uri));
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                dir.mkdirs();
                copy(new FileInputStream(file), new FileOutputStream(new File(dir, file.getName())));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void showPolicy(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(URL_POLICY)));
    }

    public void showTermOfService(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(URL_TERMS)));
    }

    public void rateApp(Context context) {
        String pkg = context.getPackageName();
        if (!open(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)))) {
            open(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    public void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        open(context, Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public void moreApp(Context context) {
        if (!open(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + DEVELOPER_NAME)))) {
            open(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + DEVELOPER_NAME)));
        }
    }

    /**
     * Feedback by e-mail.
     */
    public void support(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        open(context, intent);
    }

    private static boolean open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
