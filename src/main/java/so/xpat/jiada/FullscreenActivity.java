/*
 * Shows a splash layer over a WebView loading SERVER_URL and hides it only after the handler has
 * seen both the page-finished message and message 2. The WebViewClient sends the load message,
 * while the wake runnable calls UiWakeThread.run on the main thread every 200 ms. UiWakeThread is
 * given the handler and the start time. The WebChromeClient copies load progress into the progress
 * bar.
 */
package so.xpat.jiada;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import so.xpat.config.Config;
import so.xpat.contants.MessageConstants;
import so.xpat.thread.UiWakeThread;

public class FullscreenActivity extends Activity implements Config, MessageConstants {

	private boolean pageLoaded;
	private boolean splashTimeUp;

	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == WEB_VIEW_CONTENT_LOAD) {
				pageLoaded = true;
			} else if (msg.what == 2) {
				splashTimeUp = true;
				// Stops the 200 ms repeat of wake, so UiWakeThread.run is no longer called once
				// message 2 is handled.
				removeCallbacks(wake);
			}
			// The flags persist, so either event may arrive first and the splash goes away on
			// whichever comes second.
			if (pageLoaded && splashTimeUp) {
				findViewById(R.id.framelayout0).setVisibility(View.GONE);
			}
		}
	};

	private final UiWakeThread uiWakeThread = new UiWakeThread(System.currentTimeMillis(), handler, 3);

	// runs UiWakeThread until it has sent 2
	private final Runnable wake = new Runnable() {
		@Override
		public void run() {
			uiWakeThread.run();
			handler.postDelayed(this, 200);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen);
		final ProgressBar progress = findViewById(R.id.progress_horizontal);
		WebView webView = findViewById(R.id.firstView);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progress.setProgress(newProgress);
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				handler.sendEmptyMessage(WEB_VIEW_CONTENT_LOAD);
			}
		});
		webView.loadUrl(SERVER_URL);
		handler.post(wake);
	}
}
