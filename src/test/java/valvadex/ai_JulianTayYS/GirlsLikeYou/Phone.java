package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Plays the phone for tests and the start: builds screens, follows the ones the app starts, taps and waits. */
final class Phone {
  private Phone() {
  }

  static <T extends Activity> T open(Class<T> screen) {
    // setup() takes the screen through create, start and resume, so onCreate has built its
    // components before the test touches them.
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** The screen the app started last from this one, built as the phone builds it; null if none. */
  static Activity next(Activity screen) throws ClassNotFoundException {
    // Robolectric removes the intent it returns, so each started screen is followed once and a
    // later call gives the next one or null.
    Intent intent = shadowOf(screen).getNextStartedActivity();
    if (intent == null)
      return null;
    // Expects an explicit intent that names the screen's class.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // The intent goes along so the new screen sees what it was started with.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Taps the component held in that field of the screen. */
  static void tap(Activity screen, String component) throws ReflectiveOperationException {
    ((AndroidViewComponent) screen.getClass().getField(component).get(screen)).getView().performClick();
    // Runs only work already due on the main looper; clock ticks set for later stay pending until
    // waitSeconds.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void waitSeconds(long seconds) {
    // Moves the paused looper clock forward, firing every task due on the way in order; with a
    // 1000 ms clock, 2 seconds gives two ticks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  /**
   * The field must be public and its view a TextView.
   */
  static String text(Activity screen, String component) throws ReflectiveOperationException {
    return ((TextView) ((AndroidViewComponent) screen.getClass().getField(component).get(screen)).getView()).getText().toString();
  }

  /** The texts of the screen's visible components, in layout order, separated by " | ". */
  static String texts(Activity screen) {
    StringBuilder out = new StringBuilder();
    collect(screen.getWindow().getDecorView().findViewById(android.R.id.content), out);
    return out.toString();
  }

  private static void collect(View view, StringBuilder out) {
    // A hidden view and everything under it are left out.
    if (view.getVisibility() != View.VISIBLE)
      return;
    if (view instanceof TextView)
      out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        collect(((ViewGroup) view).getChildAt(i), out);
  }

  /** The value TinyDB keeps under that tag, or null. */
  static String stored(Activity screen, String tag) {
    // Reads the preferences file named TinyDB1 directly and compares values as plain strings.
    return screen.getSharedPreferences("TinyDB1", android.content.Context.MODE_PRIVATE).getString(tag, null);
  }

  /** The alert showing now, or null. */
  static AlertDialog alert() {
    // getLatestDialog keeps the last dialog even after it is closed, so isShowing tells a live
    // alert from a closed one.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }
}
