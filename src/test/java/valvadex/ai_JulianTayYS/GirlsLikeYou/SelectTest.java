package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {
  static String stored(Activity screen, String tag) {
    return screen.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).getString(tag, null);
  }

  private static String started(Activity screen) {
    return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void eachLevelIsStoredAndStartsTheGame() throws Exception {
    Select select = Phone.open(Select.class);
    Phone.tap(select, "Button1");
    assertEquals("Easy", stored(select, "Level"));
    assertEquals(Select.class.getPackage().getName() + ".Question3", started(select));

    Phone.tap(select, "Button2");
    assertEquals("Hard", stored(select, "Level"));
    assertEquals(Select.class.getPackage().getName() + ".Question3", started(select));
  }
}
