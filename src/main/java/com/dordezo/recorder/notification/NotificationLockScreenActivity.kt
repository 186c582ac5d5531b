/*
 * Full-screen reminder shown over the lock screen. It reads a ContentReminder and an id from the
 * launching intent, fills the title, description, button text and image, and refreshes a clock
 * every second. On creation it asks to show when locked, turn the screen on and dismiss the
 * keyguard; onDestroy undoes the show and screen-on settings. Tapping the button or the content
 * area logs an analytics event and opens SplashActivity with FROM_LOCK_SCREEN set; the close icon
 * only finishes.
 */
package com.dordezo.recorder.notification

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.dordezo.recorder.R
import com.dordezo.recorder.databinding.ActivityNotificationLockScreenBinding
import com.dordezo.recorder.notification.model.ContentReminder
import com.dordezo.recorder.utils.AnalyticsUtils
import com.dordezo.recorder.utils.CommonUtils
import com.dordezo.recorder.view.activity.SplashActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NotificationLockScreenActivity : AppCompatActivity() {
    /**
     * Stays null when the intent has no "info_reminder" extra; initView then leaves the views at
     * their layout defaults and loads no image.
     */
    private var contentReminder: ContentReminder? = null
    private lateinit var binding: ActivityNotificationLockScreenBinding
    private var idReminder: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationLockScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, which reads contentReminder.
        getDataIntent()
        initView()

        turnScreenOnAndKeyguardOff()

    }

    override fun onResume() {
        super.onResume()
        // Hidden again every time the activity resumes.
        CommonUtils.hideSystemNavigationBar(window)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses only the show and screen-on settings; it does not bring back a keyguard that
        // was dismissed.
        turnScreenOffAndKeyguardOn()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Also hidden again whenever the window gains or loses focus.
        CommonUtils.hideSystemNavigationBar(window)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Sets the window flags on every API level, on top of the newer calls made later in
        // onCreate.
        addFlag()
        contentReminder?.let {
            binding.txtTitle.text = it.title
            binding.txtDescContent.text = it.description
            binding.txtCTA.text = it.ctaButton
            // If loading the image fails, Glide shows the default lock-screen drawable instead.
            Glide.with(this).load(it.imageURL).error(R.drawable.img_lock_screen_default)
                .into(binding.ivContent)
        }

        // Runs in lifecycleScope, so the update loop is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            updateTime()
        }

        binding.txtCTA.setOnClickListener {
            navigateToSplash()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.clContent.setOnClickListener {
            navigateToSplash()
        }


    }

    private fun getDataIntent() {
        contentReminder = intent?.getParcelableExtra("info_reminder")
        // idReminder is assigned only when the extra is present.
        intent?.getStringExtra("id_reminder")?.let {
            idReminder = it
        }
    }

    private fun turnScreenOnAndKeyguardOff() {
        // API 27 and up use the activity methods; older versions fall back to window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Below API 26 no keyguard dismissal is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(this, null)
        }
    }

    private fun turnScreenOffAndKeyguardOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
    }

    private fun navigateToSplash() {
        AnalyticsUtils.track("noti_lock_click")
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("FROM_LOCK_SCREEN", true)
        // finish() only schedules the activity's end, so dismissKeyguard and startActivity still
        // run on this activity.
        finish()
        dismissKeyguard()
        startActivity(intent)
    }

    private fun dismissKeyguard() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(this, null)
        }
    }

    // Refreshes the clock and date once per second while the activity's scope is alive
    private suspend fun updateTime() {
        // Checks whether the scope's job is still active; delay also stops the loop by throwing on
        // cancellation.
        while (lifecycleScope.isActive) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            // Pads to two digits, for example hour 9 and minute 5 show as "09" and "05".
            val hourDisplay = String.format("%02d", hour)
            val minuteDisplay = String.format("%02d", minute)
            binding.txtHour.text = hourDisplay
            binding.txtMinute.text = minuteDisplay
            // Locale.ENGLISH keeps the full weekday and month names in English whatever the app
            // language is, followed by a two-digit day of month.
            val sdf = SimpleDateFormat("EEEE, MMMM dd", Locale.ENGLISH)
            val currentDate = sdf.format(Date())
            binding.txtDate.text = currentDate
            // Waiting one second means a change of minute shows up within at most about a second.
            delay(1000)
        }
    }

    /**
     * FLAG_TURN_SCREEN_ON and FLAG_SHOW_WHEN_LOCKED are set here on every version, not just below
     * API 27.
     */
    private fun addFlag() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )
    }
}
