/*
 * Starts older onboarding screens directly, each in a fresh process from NewProcess.start, and
 * follows one path through each. The language screen is driven by its list rows, the onboarding
 * activities by their action button through tapThrough, and the tutorial sheet by showing it on a
 * SettingActivity host. Where a screen leads on, next names the activity started within a second.
 */
package com.dordezo.recorder.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dordezo.recorder.R;
import com.dordezo.recorder.Screens;
import com.dordezo.recorder.utils.CommonUtils;
import com.dordezo.recorder.utils.SharePreferenceUtils;
import com.dordezo.recorder.view.activity.FirstLanguageSelectActivity;
import com.dordezo.recorder.view.activity.MainActivity;
import com.dordezo.recorder.view.activity.OnBoardingActivity;
import com.dordezo.recorder.view.activity.OnBoardingReloadActivity;
import com.dordezo.recorder.view.activity.SettingActivity;
import com.dordezo.recorder.view.fragment.TutorialHomeBottomSheet;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older start screens nothing routes to, each opened as its Intent or caller would. */
@RunWith(RobolectricTestRunner.class)
public class OlderStartScreensTest {

  @Before
  public void newProcess() {
    NewProcess.start();
  }

  @After
  public void endProcess() {
    Screens.endProcess();
  }

  @Test
  public void firstLanguageSelectSavesPickedRowAndOpensOnboarding() {
    Activity language = Screens.start(new Intent(Screens.app(), FirstLanguageSelectActivity.class));
    RecyclerView rows = language.findViewById(R.id.rcvLanguage);
    View korean = null;
    // Only rows already laid out are searched, so the test needs a visible row whose name is the
    // Korean language string.
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView name = rows.getChildAt(i).findViewById(R.id.tvLanguage);
      if (name.getText().toString().equals(Screens.app().getString(R.string.language_korean))) {
        korean = rows.getChildAt(i);
      }
    }
    korean.findViewById(R.id.btnSelected).performClick();
    language.findViewById(R.id.imgDone).performClick();
    // The expected class is given by full name because it sits in the onboarding package, unlike
    // the OnBoardingReloadActivity imported from view.activity; picking Korean must store "ko" and
    // clear the first-open flag.
    assertEquals("com.dordezo.recorder.view.activity.onboarding.OnBoardingReloadActivity", next());
    assertEquals("ko", CommonUtils.getCurrentLanguage());
    assertFalse(SharePreferenceUtils.isFirstOpenApp(Screens.app()));
    assertTrue(language.isFinishing());
  }

  @Test
  public void onBoardingActivityThreeSlidesByItsButtonThenMain() {
    Activity onboarding = Screens.start(new Intent(Screens.app(), OnBoardingActivity.class));
    assertEquals(MainActivity.class.getName(), tapThrough(onboarding));
  }

  @Test
  public void olderOnBoardingReloadThreeSlidesByItsButtonThenMain() {
    Activity onboarding = Screens.start(new Intent(Screens.app(), OnBoardingReloadActivity.class));
    assertEquals(MainActivity.class.getName(), tapThrough(onboarding));
  }

  @Test
  public void tutorialSheetNextThenGetStartedClosesAndMarksHomeSeen() {
    FragmentActivity host = (FragmentActivity) Screens.start(
        new Intent(Screens.app(), SettingActivity.class));
    // The sheet is shown through the host's fragment manager, and the idle lets it appear before
    // the texts are read.
    new TutorialHomeBottomSheet().show(host.getSupportFragmentManager(), "tutorial");
    Screens.idle(Duration.ofMillis(100));
    assertTrue(Screens.texts(host).containsAll(List.of("[dialog]", "(1/2)",
        Screens.app().getString(R.string.next))));
    ShadowDialog.getLatestDialog().findViewById(R.id.txtNextPage).performClick();
    assertTrue(Screens.texts(host).containsAll(List.of("[dialog]", "(2/2)",
        Screens.app().getString(R.string.get_started))));
    // The same txtNextPage button moves to step two and then, as Get Started, closes the sheet and
    // clears the first-open-home flag.
    ShadowDialog.getLatestDialog().findViewById(R.id.txtNextPage).performClick();
    Screens.idle(Duration.ofMillis(100));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(SharePreferenceUtils.isFirstOpenHome(Screens.app()));
  }

  /** Taps the activity's own shown action button, "Next" on each slide and "Start" on the last. */
  private static String tapThrough(Activity onboarding) {
    TextView action = onboarding.findViewById(R.id.tvAction);
    // Three taps, Next, Next and Start, each label checked and the button shown before the click,
    // with an idle so the slide change lands before the next check; afterwards the activity must
    // be finishing.
    for (int label : new int[] {R.string.on_boarding_next, R.string.on_boarding_next,
        R.string.on_boarding_start}) {
      assertEquals(Screens.app().getString(label), action.getText().toString());
      assertTrue(action.isShown());
      action.performClick();
      Screens.idle(Duration.ofMillis(100));
    }
    assertTrue(onboarding.isFinishing());
    return next();
  }

  private static String next() {
    return Screens.nextStarted(Duration.ofSeconds(1)).getComponent().getClassName();
  }
}
