/*
 * These tests check that Result shows the score stored under FinalScore in TinyDB1 in Label4, and
 * that its Button1 starts Select, both when tapped and when dispatched directly.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
  @Test
  public void showsTheStoredScoreAndTryAgainOpensSelect() throws Exception {
    // commit writes synchronously, so the score is in place before Result is built and reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE)
        .edit().putString("FinalScore", "7 out of 10").commit();
    Result result = Phone.open(Result.class);
    assertEquals("7 out of 10", Phone.text(result, "Label4"));

    Phone.tap(result, "Button1");
    assertEquals(Select.class, Phone.next(result).getClass());
  }

  @Test
  public void itsFrameDispatchesTryAgain() throws Throwable {
    Result result = Phone.open(Result.class);
    // This dispatches the Click straight to the screen's dispatchEvent, without a tap.
    assertEquals(Boolean.TRUE, result.dispatchEvent.apply4(result.Button1, "Button1", "Click", new Object[0]));
    assertEquals(Select.class, Phone.next(result).getClass());
  }

  @Test
  public void showsNothingWhenNoScoreIsStored() throws Exception {
    // With no score stored, Label4 stays empty.
    assertEquals("", Phone.text(Phone.open(Result.class), "Label4"));
  }
}
