package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): opens Screen1 as the phone does, follows every screen the app starts and
 * applies the steps in the system property "steps" ("wait 4; tap Button1"), printing the screen
 * after each. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Activity screen = show("start", Phone.open(Screen1.class));
    // With no property the split gives one empty step, which only prints the screen again.
    for (String step : System.getProperty("steps", "").split(";")) {
      String[] words = step.trim().split("\\s+");
      if (words[0].equals("wait"))
        Phone.waitSeconds(Long.parseLong(words[1]));
      else if (words[0].equals("tap"))
        Phone.tap(screen, words[1]);
      else if (!words[0].isEmpty())
        throw new IllegalArgumentException("unknown step: " + step);
      // Each step is followed by the screens it started, so the next tap goes to the screen in
      // front.
      screen = show(step.trim(), screen);
    }
  }

  private static Activity show(String step, Activity screen) throws ClassNotFoundException {
    // Follows the whole chain, so a screen that starts another right away is passed over for the
    // last one.
    for (Activity next = Phone.next(screen); next != null; next = Phone.next(screen))
      screen = next;
    AlertDialog alert = Phone.alert();
    // "ended" marks a screen that is finishing.
    System.out.println("> " + step + "\n[" + screen.getClass().getSimpleName() + (screen.isFinishing() ? ", ended" : "") + "] "
        + Phone.texts(screen) + (alert == null ? "" : "\n  alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage()));
    return screen;
  }
}
