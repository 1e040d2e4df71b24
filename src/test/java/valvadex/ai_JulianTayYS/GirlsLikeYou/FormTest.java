/*
 * These tests pin down how every screen handles events and runtime errors, using Select as the
 * screen under test. Each error test binds a Procedure under "Button1$Click" in Select's form
 * environment, taps Button1 through Phone, and then inspects whatever alert Phone.alert finds
 * showing. The first test covers a plain exception and the End Application button. The second
 * covers a failing YAIL primitive, and the third covers an event registered under a name that has
 * no binding of its own.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules every screen runs on: event dispatch and the runtime error alert. */
@RunWith(RobolectricTestRunner.class)
public class FormTest {
  /**
   * addToFormEnvironment is keyed by Kawa symbols, so each name is converted here before it is
   * bound.
   */
  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  /** Makes Select's EASY button run the given body instead of its blocks. */
  private static Select selectWhoseEasyRuns(Procedure body) {
    Select select = Phone.open(Select.class);
    // The key joins component and event with "$", the same form EventDispatcher.makeFullEventName
    // builds.
    select.addToFormEnvironment(symbol("Button1$Click"), body);
    return select;
  }

  @Test
  public void aPlainExceptionShowsRuntimeErrorAndItsButtonEndsTheScreen() throws Exception {
    Select select = selectWhoseEasyRuns(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The exception's message, "broken", is what the alert is expected to show as its body.
        throw new IllegalStateException("broken");
      }
    });
    Phone.tap(select, "Button1");
    AlertDialog alert = Phone.alert();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // The dialog delivers a button click through a handler message, so the looper is idled before
    // isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(select.isFinishing());
  }

  @Test
  public void aYailRuntimeErrorShowsItsErrorType() throws Exception {
    Select select = selectWhoseEasyRuns(new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        SimpleSymbol number = symbol("number");
        // Adding "ten" to 1 while declaring both argument types as number makes the primitive
        // fail, so the alert is titled with the error's own type instead of "Runtime Error".
        return runtime.callYailPrimitive(AddOp.$Pl, LList.list2("ten", 1), LList.list2(number, number), "+");
      }
    });
    Phone.tap(select, "Button1");
    assertEquals("Bad arguments to +", shadowOf(Phone.alert()).getTitle().toString());
  }

  @Test
  public void anEventForANameNoLongerBoundIsUnregisteredAndNotHandled() throws Exception {
    // A one-element array lets the anonymous Procedure count its runs, because a captured local
    // int cannot be changed from inside it.
    int[] runs = { 0 };
    Select select = Phone.open(Select.class);
    select.addToFormEnvironment(symbol("Ghost$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return ++runs[0];
      }
    });
    // Ghost is now registered for Click but only "Ghost$Click" is bound, so a Click from Button1
    // is also offered to the screen under the name Ghost.
    EventDispatcher.registerEventForDelegation(select, "Ghost", "Click");
    Phone.tap(select, "Button1");
    assertEquals(0, runs[0]);
    // EASY still ran and stored Easy, so the stray Ghost entry neither blocked it nor raised an
    // alert.
    assertEquals("Easy", Phone.stored(select, "Level"));

    // Were Ghost still registered, binding the name to the button would now run its handler.
    select.addToFormEnvironment(symbol("Ghost"), select.Button1);
    // runs stays 0, and no alert or finished screen follows, because Ghost is no longer offered
    // the Click.
    Phone.tap(select, "Button1");
    assertEquals(0, runs[0]);
    assertNull(Phone.alert());
    assertFalse(select.isFinishing());
  }
}
