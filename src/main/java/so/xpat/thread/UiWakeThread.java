package so.xpat.thread;

import android.os.Handler;

/**
 * Checks elapsed time once per run and sends nothing if time remains.
 */
public class UiWakeThread implements Runnable {

	private long starttime;
	private int seconds;
	private Handler handler;

	/**
	 * seconds above 2147483 overflow the int product seconds * 1000.
	 */
	public UiWakeThread(long starttime, Handler handler, int seconds) {
		this.starttime = starttime;
		this.handler = handler;
		this.seconds = seconds;
	}

	@Override
	public void run() {

		// notify the handler once the given number of seconds has passed since starttime
		if (System.currentTimeMillis() - starttime >= seconds * 1000) {
			handler.sendEmptyMessage(2);
		}

	}
}
