/*
 * Shows one website in a full-screen WebView, with a splash image until the first page finishes
 * loading. onCreate wires the views and starts the load, and CustomWebViewClient then switches the
 * WebView and splash visibility at each page start and finish. The back key moves back through the
 * WebView history first. Once no history is left, it asks for confirmation before finishing the
 * activity. Pull-to-refresh reloads the current page.
 */
package com.example.tourism;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MainActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener  {

    private WebView webView = null;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView mImageViewSplash;
    Button closebtn;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        closebtn = findViewById(R.id.close_btn);
        // The close button starts hidden, and CloseApp is the only place that shows it.
        closebtn.setVisibility(View.INVISIBLE);

        // ReFresh WebView
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // The listener is only attached when the layout has the refresh container, so onRefresh
        // only runs when swipeRefreshLayout is set.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        mImageViewSplash = findViewById(R.id.image_splash);

        mImageViewSplash.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.setWebViewClient(new CustomWebViewClient());
        webView.loadUrl("https://rhodes.gov.gr/rhodestourismofficial/");
    }


    public void CloseApp(View view) {
        closebtn.setVisibility(View.VISIBLE);
        webView.goBack();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With WebView history, back navigates within the site and consumes the event. Otherwise
        // the default handling runs, which leads to onBackPressed and the exit dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // This method performs the actual data-refresh operation.
        // The method calls setRefreshing(false) when it's finished.
        mImageViewSplash.setVisibility(View.INVISIBLE);
        webView.reload();
        // This stops the spinner right away rather than when the reload finishes. The WebView
        // itself stays hidden from onPageStarted until onPageFinished.
        swipeRefreshLayout.setRefreshing(false);
    }


    /*
      Ζητάμε επιβεβαίωση από τον χρήστη
      πριν κλείσει η εφαρμογή
    */
    @Override
    public void onBackPressed() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Yes closes the activity. No leaves it running, and the dialog dismisses
                    // itself either way.
                    case DialogInterface.BUTTON_POSITIVE:
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage(getResources().getString(R.string.do_you_really_want_to_exit)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }




    /*
    *  Μόλις φορτώνει το WebView; τότε χρησιμοποιείται
    *  η εικόνα splash. όταν τελειώσει η φόρτωση
    *  της webpage, τότε εξαφανίζουμε την εικόνα και
    *  κάνουμε visible το <WebView>
     */
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // This runs for every navigation, not just the first, so the page area is blank while
            // each page loads.
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // GONE rather than INVISIBLE frees the splash's layout space, and only onCreate ever
            // makes it visible again.
            mImageViewSplash.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }

}
