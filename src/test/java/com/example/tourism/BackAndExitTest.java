/*
 * Tests back-key and close-button handling on a fully started MainActivity, using Robolectric
 * shadows to fake WebView history and to inspect the exit dialog. A back press with history should
 * step the WebView back, while one without history should ask before finishing. Helpers build
 * history, send a back press and answer the dialog, and each test starts from an empty history.
 */
package com.example.tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Back key, exit confirmation and the close button, on MainActivity as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public class BackAndExitTest {

    /**
     * JUnit creates a new test object for each test method, so every test gets a freshly launched
     * activity with no history.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webview);

    /**
     * Two entries leave the WebView on the second page, so there is a page to go back to.
     */
    private void visitTwoPages() {
        shadowOf(webView).pushEntryToHistory("https://rhodes.gov.gr/rhodestourismofficial/");
        shadowOf(webView).pushEntryToHistory("https://rhodes.gov.gr/page");
    }

    /**
     * A full press, down then up, is sent so the activity's back handling runs, whichever key edge
     * it acts on.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Running the main looper's pending work lets a dialog shown by the back press actually
        // appear before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both answers must close the dialog, so the asserts on either side of the click hold for Yes
     * and No alike.
     */
    private void click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backWithHistoryGoesBackInTheWebView() {
        visitTwoPages();
        pressBack();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // No dialog at all means going back in the WebView replaced the exit question rather than
        // coming with it.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutHistoryAsksBeforeExit() {
        pressBack();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        // After No, a second back press must raise a fresh dialog, so answering No leaves back
        // handling working.
        pressBack();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonGoesBackAndShowsItself() {
        visitTwoPages();
        View close = activity.findViewById(R.id.close_btn);
        close.performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // The close button starts invisible at launch, so this shows a click going back also makes
        // it visible.
        assertEquals(View.VISIBLE, close.getVisibility());
    }
}
