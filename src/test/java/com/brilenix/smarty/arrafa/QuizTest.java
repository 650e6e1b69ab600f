/*
 * Plays the quiz from the launcher through its four yes/no screens to the result screen, and
 * checks which picture each score shows. tap presses a button and builds the activity that press
 * requested. picture reads which drawable resource the result image's background was created from.
 */
package com.brilenix.smarty.arrafa;

import static com.brilenix.smarty.arrafa.HomeTest.launch;
import static com.brilenix.smarty.arrafa.HomeTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static Activity tap(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        return next(screen);
    }

    private static int picture(Activity result) {
        return shadowOf(result.findViewById(R.id.imageView2).getBackground()).getCreatedFromResId();
    }

    @Test
    public void yesNoYesYesScoresThirteenAndOkGoesHome() throws Exception {
        // Home, then the game button, then the start button, leads to the first question screen.
        Activity screen = tap(tap(launch(), R.id.btngame), R.id.srartbutton);
        assertTrue(screen instanceof g1);
        screen = tap(screen, R.id.yesg1);
        screen = tap(screen, R.id.nog2);
        screen = tap(screen, R.id.yesg3);
        screen = tap(screen, R.id.yesg4);
        assertTrue(screen instanceof finaloo);
        // The answers yes, no, yes, yes give a score of 13, which has its own picture.
        assertEquals(R.drawable.dawla13, picture(screen));
        assertTrue(tap(screen, R.id.okok) instanceof menu);
    }

    @Test
    public void lowestAndHighestScoresHaveTheirOwnPictures() {
        assertEquals(R.drawable.bamboo, picture(result("0")));
        assertEquals(R.drawable.fu, picture(result("15")));
    }

    private static Activity result(String score) {
        // The result screen reads its score as a string extra under "key". Building it directly
        // tests scores 0 and 15 without playing through the quiz.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), finaloo.class).putExtra("key", score);
        return Robolectric.buildActivity(finaloo.class, intent).setup().get();
    }
}
