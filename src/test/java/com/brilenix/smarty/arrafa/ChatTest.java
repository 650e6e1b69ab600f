/*
 * Drives the chat screen under Robolectric, reaching it from the launcher as a user would. It
 * checks the replies to a fixed run of messages, the final link the screen opens, the shutdown of
 * the ad timer and the share button. The helpers reuse HomeTest's launch and next, send text
 * through the real button, and pump the main looper until reply rows show.
 */
package com.brilenix.smarty.arrafa;

import static com.brilenix.smarty.arrafa.HomeTest.assertSharesLink;
import static com.brilenix.smarty.arrafa.HomeTest.launch;
import static com.brilenix.smarty.arrafa.HomeTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static MainActivity openChat() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.chatter).performClick();
        return (MainActivity) next(home);
    }

    /** Types and sends a message, then waits for the bot's replies to come back to the screen. */
    private static void send(MainActivity chat, String message) throws InterruptedException {
        int before = chat.list_chat.size();
        ((EditText) chat.findViewById(R.id.user_message)).setText(message);
        chat.findViewById(R.id.fab).performClick();
        // Each send adds the user's row and then bot rows, so the loop waits until the count
        // passes before + 1. It sleeps and idles the main looper up to 500 times, about 5 seconds,
        // so that posted replies can run. If no reply comes, it returns quietly and the following
        // count assertion fails.
        for (int i = 0; i < 500 && chat.listView.getCount() <= before + 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView row(MainActivity chat, int position) {
        // Passes a null convertView, so the adapter inflates a fresh layout for that row's side
        // and the test reads its own text and background.
        return chat.listView.getAdapter().getView(position, null, chat.listView)
                .findViewById(R.id.text_message);
    }

    private static String lastReply(MainActivity chat) {
        return row(chat, chat.listView.getCount() - 1).getText().toString();
    }

    @Test
    public void greetingWishAndScriptEndOnTheWhatsAppLink() throws Exception {
        MainActivity chat = openChat();

        send(chat, "Salam");
        // Three rows are expected: the sent text at 0, the first reply at 1 and a further bot
        // message last.
        assertEquals(3, chat.listView.getCount());
        assertEquals("Salam", row(chat, 0).getText().toString());
        assertEquals("salam labass ?", row(chat, 1).getText().toString());
        assertTrue(lastReply(chat).startsWith("Rsslo had l'application"));
        // Sent and received rows must differ in background colour, which comes from the two row
        // layouts the adapter picks between.
        assertNotEquals(((ColorDrawable) row(chat, 0).getBackground()).getColor(),
                ((ColorDrawable) row(chat, 1).getBackground()).getColor());

        send(chat, "bghit n3raf");
        assertEquals(5, chat.listView.getCount());
        assertTrue(lastReply(chat).startsWith("ngol likom"));

        send(chat, "chno");
        assertEquals("انتظر 10 ثواني ...", lastReply(chat));
        // Steps 2 to 10 repeat the same message, and each send adds two rows. After ten sends the
        // list holds 5 + 2 * 10 = 25 rows, and no activity has been started yet.
        for (int step = 2; step <= 10; step++) {
            send(chat, "chno");
        }
        assertEquals(5 + 2 * 10, chat.listView.getCount());
        assertNull(shadowOf(chat).getNextStartedActivity());

        // The eleventh send ends the run: its reply shows a number, and the screen starts a VIEW
        // intent for a messaging link.
        send(chat, "chno");
        assertEquals(" ها النمرة : 00212600000000", lastReply(chat));
        Intent link = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("https://api.whatsapp.com/send?phone=+212600000000"));
    }

    @Test
    public void closingTheChatStopsItsAdTimer() {
        // setup brings the activity to resumed before destroy, so the test checks that onDestroy
        // shut down its scheduler.
        ActivityController<MainActivity> chat =
                Robolectric.buildActivity(MainActivity.class).setup();
        chat.destroy();
        assertTrue(chat.get().scheduler.isShutdown());
    }

    @Test
    public void shareOffersTheAppLinkInAChooser() throws Exception {
        assertSharesLink(openChat(), R.id.fabd,
                "https://play.google.com/store/apps/details?id=com.brilenix.smarty.arrafa");
    }
}
