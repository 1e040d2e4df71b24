/*
 * Select stores the chosen level under Level in TinyDB1 and starts Question3 from either button.
 * Its process$Mnexception procedure shows a failure's message in an alert.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {
  /**
   * Robolectric's getNextStartedActivity removes the intent it returns, so each call sees only
   * starts made since the previous call.
   */
  private static String started(Activity screen) {
    return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void eachLevelIsStoredAndStartsTheGame() throws Exception {
    Select select = Phone.open(Select.class);
    Phone.tap(select, "Button1");
    assertEquals("Easy", Phone.stored(select, "Level"));
    // Only the class name in the start intent is checked; the game screen is not built.
    assertEquals(Select.class.getPackage().getName() + ".Question3", started(select));

    Phone.tap(select, "Button2");
    assertEquals("Hard", Phone.stored(select, "Level"));
    assertEquals(Select.class.getPackage().getName() + ".Question3", started(select));
  }

  @Test
  public void itsFrameDispatchesAnEventAndProcessesAnException() throws Throwable {
    Select select = Phone.open(Select.class);
    assertEquals(Boolean.TRUE, select.dispatchEvent.apply4(select.Button2, "Button2", "Click", new Object[0]));
    assertEquals("Hard", Phone.stored(select, "Level"));

    // Passing an exception to process$Mnexception raises the same alert a failing handler would.
    select.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(Phone.alert()).getMessage().toString());
  }
}
