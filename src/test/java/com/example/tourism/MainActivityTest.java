/*
 * Tests launch, page-load visibility and pull-to-refresh on a fully started MainActivity under
 * Robolectric. The splash image is shown until a page finishes loading, and then the WebView takes
 * its place. Page callbacks are driven by hand through the WebView's client. Touch events simulate
 * the pull-down, and the refresh spinner's animation end is triggered directly because nothing is
 * drawn.
 */
package com.example.tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Launch, page loading and pull-to-refresh, on MainActivity as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webview);
    private final View splash = activity.findViewById(R.id.image_splash);

    @Test
    public void launchShowsSplashAndLoadsTheSite() {
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.close_btn).getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The start page is already loaded by the end of setup, with no page callback yet run.
        assertEquals("https://rhodes.gov.gr/rhodestourismofficial/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageLoadSwapsSplashForWebView() {
        // The shadow returns the client set last, the one that receives the page callbacks.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = "https://rhodes.gov.gr/rhodestourismofficial/";
        client.onPageStarted(webView, url, null);
        assertEquals(View.INVISIBLE, webView.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        // A second start hides the WebView again, so each load keeps it hidden until the page
        // finishes.
        client.onPageStarted(webView, url, null);
        assertEquals(View.INVISIBLE, webView.getVisibility());
    }

    @Test
    public void pullDownReloads() {
        SwipeRefreshLayout layout = activity.findViewById(R.id.swiperefreshlayout);
        long now = SystemClock.uptimeMillis();
        // The finger goes down near the top at y=10 and moves to y=500, a 490-pixel drag downward.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 500, 0));
        assertTrue(layout.isRefreshing());
        // Releasing the finger only starts the refresh; the reload is held back until the
        // spinner's animation ends.
        assertEquals(0, shadowOf(webView).getReloadInvocations());

        // The spinner, the layout's other child, ends its animation: Robolectric draws nothing,
        // so the test ends it.
        View spinner = layout.getChildAt(1 - layout.indexOfChild(webView));
        ReflectionHelpers.callInstanceMethod(spinner, "onAnimationEnd");
        // After the refresh the splash is invisible rather than gone, the WebView has reloaded
        // exactly once, and the spinner has stopped.
        assertEquals(View.INVISIBLE, splash.getVisibility());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(layout.isRefreshing());
    }
}
