/*
 * Robolectric tests call the activity's WebView callbacks by hand through the shadow WebView, then
 * check the splash layer's visibility. The field initializers give each test a fresh activity.
 */
package so.xpat.jiada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

	private final FullscreenActivity activity = Robolectric.setupActivity(FullscreenActivity.class);
	private final WebView webView = activity.findViewById(R.id.firstView);
	private final ShadowWebView shadowWebView = shadowOf(webView);

	/**
	 * Advances the main looper by 500 ms so that queued posts, including wake's repeats, run
	 * before the visibility is read.
	 */
	private int splash() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return activity.findViewById(R.id.framelayout0).getVisibility();
	}

	private void pageFinished() {
		// Calls the activity's WebViewClient directly, which sends the load message to the
		// handler.
		shadowWebView.getWebViewClient().onPageFinished(webView, FullscreenActivity.SERVER_URL);
	}

	@Test
	public void startLoadsServerUrlBehindSplash() {
		assertEquals(FullscreenActivity.SERVER_URL, shadowWebView.getLastLoadedUrl());
		assertEquals(View.VISIBLE, splash());
	}

	@Test
	public void showsLoadProgress() {
		// The chrome client copies this value straight into the progress bar.
		shadowWebView.getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progress_horizontal)).getProgress());
	}

	@Test
	public void splashLeavesOnceLoadedAndTimeUp() throws InterruptedException {
		pageFinished();
		// A finished page alone keeps the splash up, because message 2 has not been handled yet.
		assertEquals(View.VISIBLE, splash());
		Thread.sleep(3000);
		assertEquals(View.GONE, splash());
	}

	@Test
	public void splashWaitsForPageAfterTimeUp() throws InterruptedException {
		Thread.sleep(3000);
		// Waiting alone keeps the splash visible until the page-finished callback sets the other
		// flag.
		assertEquals(View.VISIBLE, splash());
		pageFinished();
		assertEquals(View.GONE, splash());
	}
}
