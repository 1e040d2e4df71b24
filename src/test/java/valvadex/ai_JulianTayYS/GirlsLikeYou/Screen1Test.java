/*
 * Screen1 is the splash screen: it shows its texts and then starts Select from its Clock1 Timer.
 * Waiting two seconds and then one more shows that the start comes at three seconds and not
 * before.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void theSplashShowsItsTextsAndOpensSelectAfterThreeSeconds() throws Exception {
    Screen1 splash = Phone.open(Screen1.class);
    // The leading "  " is a first visible text of a single space, followed by the " | " separator.
    assertEquals("  | Wordles | Spell ten words against the clock | Loading...", Phone.texts(splash));

    Phone.waitSeconds(2);
    assertNull(Phone.next(splash));
    Phone.waitSeconds(1);
    assertEquals(Select.class, Phone.next(splash).getClass());
  }

  @Test
  public void itsFrameDispatchesTheClockEvent() throws Throwable {
    Screen1 splash = Phone.open(Screen1.class);
    // Raising Timer directly starts Select with no waiting.
    assertEquals(Boolean.TRUE, splash.dispatchEvent.apply4(splash.Clock1, "Clock1", "Timer", new Object[0]));
    assertEquals(Select.class, Phone.next(splash).getClass());
  }
}
