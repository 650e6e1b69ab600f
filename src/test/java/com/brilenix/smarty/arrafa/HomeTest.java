/*
 * Opens the home screen the way Android's launcher would and checks its three buttons and its
 * share action. Its static helpers launch, next and assertSharesLink are shared by the other
 * screen tests. launch resolves the start activity from the package manager instead of naming it,
 * and next builds whatever activity a screen last requested, so tests follow the app's real
 * navigation.
 */
package com.brilenix.smarty.arrafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the activity that the launcher's MAIN/LAUNCHER intent resolves to, as Android does. */
    static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.brilenix.smarty.arrafa");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Exactly one launcher activity must resolve. With zero or two, the start screen would be
        // ambiguous and the test fails here.
        assertEquals(1, found.size());
        // Naming the component gives the activity the same explicit intent the launcher would
        // send.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class), launcher).setup().get();
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    static Activity next(Activity from) throws Exception {
        // Takes the most recently started intent. If the screen started none, this is null and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherOpensHomeWithItsThreeEntries() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof menu);
        assertEquals("L3ab", ((Button) home.findViewById(R.id.btngame)).getText().toString());
        assertEquals("Partager", ((Button) home.findViewById(R.id.button)).getText().toString());
        assertEquals("Chat", ((Button) home.findViewById(R.id.chatter)).getText().toString());
    }

    /** Taps a share button and checks it offers the link as plain text in a chooser. */
    static void assertSharesLink(Activity screen, int button, String link) {
        screen.findViewById(button).performClick();
        // A share offer is a chooser that wraps the real send intent in EXTRA_INTENT, so both
        // layers are checked.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith allows any message text before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() throws Exception {
        // The home screen shares a different store link than the chat screen does.
        assertSharesLink(launch(), R.id.button,
                "https://play.google.com/store/apps/details?id=com.brilenix.smarty.brilenix");
    }
}
