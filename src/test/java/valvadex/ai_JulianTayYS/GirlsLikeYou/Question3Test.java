/*
 * These tests drive the word game the way the app reaches it: Select's EASY (Button1) or HARD
 * (Button2) tap starts Question3, which Phone.next builds from the start intent. Letters are typed
 * on the key buttons into five tiles, Button29 to Button33, and Button34 checks the word.
 * Phone.waitSeconds advances the clock that counts down Label4 and moves on to the next word two
 * seconds after a verdict. The other labels checked are Label2 for the word count, Label3 for the
 * clue, Label6 for the score, Label7 for the verdict and Label9 for the level. After the tenth
 * word, or after Quit (Button1), the score is stored under FinalScore and Result is started.
 */
package valvadex.ai_JulianTayYS.GirlsLikeYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word game, reached and left as the app joins the screens: Select -> Question3 -> Result. */
@RunWith(RobolectricTestRunner.class)
public class Question3Test {
  /**
   * The answers in round order, so round n expects WORDS[n - 1]; for example, round 2 expects
   * DANCE.
   */
  private static final String[] WORDS = { "MUSIC", "DANCE", "HEART", "SMILE", "PIANO", "LIGHT", "DREAM", "PARTY", "SUNNY", "HAPPY" };

  /** Opens Select, taps EASY (Button1) or HARD (Button2) and builds the game it starts. */
  private static Question3 play(String levelButton) throws Exception {
    Select select = Phone.open(Select.class);
    Phone.tap(select, levelButton);
    return (Question3) Phone.next(select);
  }

  /** Taps the letter keys: A is Button2 .. Z is Button27. */
  private static void type(Activity game, String letters) throws Exception {
    // The key number is the letter's offset plus 2: 'A' gives Button2, 'M' gives 12 + 2 =
    // Button14, and 'Z' gives Button27.
    for (char letter : letters.toCharArray())
      Phone.tap(game, "Button" + (letter - 'A' + 2));
  }

  private static String tiles(Activity game) throws Exception {
    StringBuilder out = new StringBuilder();
    for (int tile = 29; tile <= 33; tile++)
      out.append(Phone.text(game, "Button" + tile).isEmpty() ? "_" : Phone.text(game, "Button" + tile));
    return out.toString();
  }

  @Test
  public void itsFrameDispatchesAKey() throws Throwable {
    Question3 game = play("Button1");
    // This calls the screen's dispatchEvent directly, skipping both the tap and EventDispatcher;
    // TRUE means a handler ran.
    assertEquals(Boolean.TRUE, game.dispatchEvent.apply4(game.Button2, "Button2", "Click", new Object[0]));
    assertEquals("A____", tiles(game));
  }

  @Test
  public void aRoundRightThenWrongThenTheNextWord() throws Exception {
    Question3 game = play("Button1");
    assertEquals("Word 1 of 10", Phone.text(game, "Label2"));
    assertEquals("Sounds arranged into songs", Phone.text(game, "Label3"));
    assertEquals("Level: Easy", Phone.text(game, "Label9"));
    type(game, "MUSIC");
    Phone.tap(game, "Button34");
    assertEquals("Correct!", Phone.text(game, "Label7"));
    assertEquals("Score: 1", Phone.text(game, "Label6"));

    // After two seconds the next word appears with its tiles cleared and the timer back at 60.
    Phone.waitSeconds(2);
    assertEquals("Word 2 of 10", Phone.text(game, "Label2"));
    assertEquals("Move your body to a beat", Phone.text(game, "Label3"));
    assertEquals("_____", tiles(game));
    assertEquals("Time: 60", Phone.text(game, "Label4"));
    type(game, "HEART");
    Phone.tap(game, "Button34");
    // A wrong answer leaves the score unchanged and reveals the word.
    assertEquals("Wrong! The word was DANCE", Phone.text(game, "Label7"));
    assertEquals("Score: 1", Phone.text(game, "Label6"));

    Phone.waitSeconds(2);
    assertEquals("Word 3 of 10", Phone.text(game, "Label2"));
    assertEquals("It beats in your chest", Phone.text(game, "Label3"));
  }

  @Test
  public void hardIsLostAfterThirtySeconds() throws Exception {
    Question3 hard = play("Button2");
    assertEquals("Level: Hard", Phone.text(hard, "Label9"));
    assertEquals("Time: 30", Phone.text(hard, "Label4"));
    // HARD starts at 30 and loses one per second, so after 29 seconds it reads 1, and at 0 the
    // round is lost.
    Phone.waitSeconds(29);
    assertEquals("Time: 1", Phone.text(hard, "Label4"));
    Phone.waitSeconds(1);
    assertEquals("Time: 0", Phone.text(hard, "Label4"));
    assertEquals("Time's up! The word was MUSIC", Phone.text(hard, "Label7"));
    Phone.waitSeconds(2);
    assertEquals("Word 2 of 10", Phone.text(hard, "Label2"));
  }

  @Test
  public void easyStillRunsAfterThirtySeconds() throws Exception {
    Question3 easy = play("Button1");
    assertEquals("Time: 60", Phone.text(easy, "Label4"));
    // EASY starts at 60, so after 30 seconds it reads 30 and the round is still open.
    Phone.waitSeconds(30);
    assertEquals("Time: 30", Phone.text(easy, "Label4"));
    assertEquals("", Phone.text(easy, "Label7"));
    type(easy, "MUSIC");
    Phone.tap(easy, "Button34");
    assertEquals("Correct!", Phone.text(easy, "Label7"));
  }

  @Test
  public void afterTheTenthWordTheScoreIsStoredAndResultShowsIt() throws Exception {
    Question3 game = play("Button1");
    for (int round = 0; round < 10; round++) {
      assertEquals("Word " + (round + 1) + " of 10", Phone.text(game, "Label2"));
      // Round index 4 expects PIANO but gets PIANS, so exactly one answer is wrong, which gives 9
      // out of 10.
      type(game, round == 4 ? "PIANS" : WORDS[round]);
      Phone.tap(game, "Button34");
      Phone.waitSeconds(2);
    }
    assertEquals("9 out of 10", Phone.stored(game, "FinalScore"));
    Activity result = Phone.next(game);
    assertTrue(result instanceof Result);
    assertEquals("9 out of 10", Phone.text(result, "Label4"));
  }

  @Test
  public void quitEndsTheGameWithTheScoreSoFar() throws Exception {
    Question3 game = play("Button2");
    type(game, "MUSIC");
    Phone.tap(game, "Button34");
    // On the game screen, Button1 is Quit.
    Phone.tap(game, "Button1");
    assertEquals("1 out of 10", Phone.stored(game, "FinalScore"));
    Activity result = Phone.next(game);
    assertTrue(result instanceof Result);
    assertEquals("1 out of 10", Phone.text(result, "Label4"));
    Phone.waitSeconds(5);
    // Over the next five seconds the game starts no further screen.
    assertNull(Phone.next(game));
  }

  @Test
  public void checkNeedsFiveLettersAndCountsOncePerRound() throws Exception {
    Question3 game = play("Button1");
    type(game, "MUS");
    // Only three letters are filled, so the check gives a prompt and does not end the round.
    Phone.tap(game, "Button34");
    assertEquals("Fill in all five letters", Phone.text(game, "Label7"));
    Phone.waitSeconds(1);
    // The clock kept running through the prompt, so one second later it reads 59.
    assertEquals("Time: 59", Phone.text(game, "Label4"));
    type(game, "IC");
    Phone.tap(game, "Button34");
    assertEquals("Correct!", Phone.text(game, "Label7"));
    // A second check in the same round changes neither the verdict nor the score.
    Phone.tap(game, "Button34");
    assertEquals("Correct!", Phone.text(game, "Label7"));
    assertEquals("Score: 1", Phone.text(game, "Label6"));

    Phone.waitSeconds(2);
    type(game, "HEART");
    Phone.tap(game, "Button34");
    Phone.tap(game, "Button34");
    assertEquals("Wrong! The word was DANCE", Phone.text(game, "Label7"));
    assertEquals("Score: 1", Phone.text(game, "Label6"));
    // Fewer than two seconds have passed since the verdict, so this is still word 2.
    assertEquals("Word 2 of 10", Phone.text(game, "Label2"));
  }

  @Test
  public void delAndTileTapsEmptyTilesAndTheNextLetterFillsTheFirstGap() throws Exception {
    Question3 game = play("Button1");
    type(game, "MUSIC");
    // A sixth letter is ignored when all five tiles are full.
    type(game, "X");
    assertEquals("MUSIC", tiles(game));
    // Button28 clears the last filled tile, and tapping a tile such as Button30 empties that tile.
    Phone.tap(game, "Button28");
    assertEquals("MUSI_", tiles(game));
    Phone.tap(game, "Button30");
    assertEquals("M_SI_", tiles(game));
    // DEL takes the last filled tile, here the I, not the gap left at tile two.
    Phone.tap(game, "Button28");
    assertEquals("M_S__", tiles(game));
    // A new letter fills the first empty tile: U goes into tile two, and later A goes into tile
    // one after Button29 empties it.
    type(game, "U");
    assertEquals("MUS__", tiles(game));
    Phone.tap(game, "Button29");
    type(game, "A");
    assertEquals("AUS__", tiles(game));
    type(game, "BC");
    assertEquals("AUSBC", tiles(game));
  }
}
