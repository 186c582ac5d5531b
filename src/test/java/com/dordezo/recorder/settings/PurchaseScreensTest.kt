/*
 * Robolectric tests of the paid screens on a 360 by 760 dp screen. open walks Home, then Settings,
 * then a row, and keeps home and settings so tests can check their ads and purchase rows
 * afterwards. next skips started activities of other classes. Purchases are made known by marking
 * the product owned and calling the activity's PurchaseListener. Failed attempts are counted from
 * logged analytics events.
 */
package com.dordezo.recorder.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.dordezo.recorder.R
import com.dordezo.recorder.Screens
import com.dordezo.recorder.observers.InAppObserver
import com.dordezo.recorder.view.activity.HomeActivity
import com.dordezo.recorder.view.activity.InAppActivity
import com.dordezo.recorder.view.activity.SettingActivity
import com.dordezo.recorder.view.activity.SubActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The paywall and the remove-ads screen, opened from Settings on a phone-sized screen; the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class PurchaseScreensTest {
    /**
     * Both are set only by open, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: Activity
    private lateinit var settings: Activity

    @Before
    fun newProcess() = Screens.newProcess()

    @After
    fun endProcess() = Screens.endProcess()

    private fun next(type: Class<out Activity>): Activity {
        var next = Screens.nextStarted(Duration.ofSeconds(2))
        // Each skipped Intent costs another wait of up to two seconds for the next start.
        while (next.component?.className != type.name) next = Screens.nextStarted(Duration.ofSeconds(2))
        return Screens.start(next)
    }

    private fun open(row: Int, type: Class<out Activity>): Activity {
        home = Screens.start(Intent(Screens.app(), HomeActivity::class.java))
        home.findViewById<View>(R.id.imgSettings).performClick()
        settings = next(SettingActivity::class.java)
        settings.findViewById<View>(row).performClick()
        return next(type)
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // A 100 ms idle after each tap lets posted work and dialogs appear before the next step.
        Screens.idle(Duration.ofMillis(100))
    }

    /**
     * Events are counted under the name "subbscribe_failure" as it stands. Tests compare counts
     * before and after, so events logged earlier do not matter.
     */
    private fun failures() = FirebaseAnalytics.getInstance(Screens.app()).loggedEvents.count { it.first == "subbscribe_failure" }

    private fun plans(sub: Activity): List<String> {
        val list = sub.findViewById<RecyclerView>(R.id.rcvListSub)
        // Only attached children are read, so a plan scrolled out of view would be missing from
        // the list.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvSubType).text.toString() + " " + it.findViewById<TextView>(R.id.tvPrice).text
        }
    }

    @Test
    fun paywallShowsThreePricedPlansAndAStoreConfirmedPurchaseHidesTheAds() {
        val sub = open(R.id.btnUpgrade, SubActivity::class.java)
        // The exact labels include the Yearly colon, and each plan shows the same price.
        assertEquals(listOf("Yearly: $4.99/year", "Monthly $4.99/month", "Lifetime $4.99"), plans(sub))
        assertNotEquals(View.GONE, home.findViewById<View>(R.id.frBannerAds).visibility)

        // The store's part: the product is now owned and the listener hears of it.
        AppPurchase.getInstance().setPurchasedForTest("voice.vip.trial3day")
        (sub as PurchaseListener).onProductPurchased("voice.vip.trial3day", "{}")
        // The banner on the earlier home screen hides without Home being reopened, so the purchase
        // reaches screens that are already open.
        Screens.until { home.findViewById<View>(R.id.frBannerAds).visibility == View.GONE }
        assertTrue(sub.isFinishing)
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.imgSub).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.ctlBuySub).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.lnCancelSub).visibility)
    }

    @Test
    fun purchaseAttemptsEndUnpaidAndOnlyTheTrialOffersCloseEndsThePaywall() {
        val sub = open(R.id.btnUpgrade, SubActivity::class.java)
        // Subscribing before any tap records any completion the attempts emit, and assertNoValues
        // below then proves there was none.
        val notified = InAppObserver.getInstance().buySubCompletionObservable().test()
        val failed = failures()
        // The third plan row is selected before Continue is tapped.
        sub.findViewById<RecyclerView>(R.id.rcvListSub).getChildAt(2).performClick()
        Screens.idle(Duration.ofMillis(50))
        click(sub, R.id.btnContinue)
        click(sub, R.id.imgClose)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnStartTrial))

        // Continue and Start Trial are the two attempts, so failures rise by exactly 2, while the
        // first close only opened the offer dialog.
        assertEquals(failed + 2, failures())
        notified.assertNoValues()
        assertFalse(AppPurchase.getInstance().isPurchased)
        assertFalse(sub.isFinishing)
        assertNotEquals(View.GONE, home.findViewById<View>(R.id.frBannerAds).visibility)

        // A second close shows the offer dialog again, and only its txtCloseBuySub ends the
        // paywall.
        click(sub, R.id.imgClose)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtCloseBuySub))
        assertTrue(sub.isFinishing)
    }

    /**
     * This overload taps a view inside a dialog, which the id-based click cannot reach.
     */
    private fun click(view: View) {
        view.performClick()
        Screens.idle(Duration.ofMillis(100))
    }

    @Test
    fun removeAdsShowsItsPriceAndAFailedBuyKeepsTheScreen() {
        val inApp = open(R.id.ln_iap, InAppActivity::class.java)
        assertEquals("$4.99", inApp.findViewById<TextView>(R.id.tvPrice).text.toString())
        click(inApp, R.id.tvBuy)
        assertFalse(AppPurchase.getInstance().isPurchased)
        assertFalse(inApp.isFinishing)
        // A failed buy starts no other activity, so the next started activity is null.
        assertNull(shadowOf(Screens.app()).nextStartedActivity)
        click(inApp, R.id.ivClose)
        assertTrue(inApp.isFinishing)
    }
}
