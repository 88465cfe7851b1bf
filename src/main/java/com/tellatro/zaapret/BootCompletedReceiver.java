/*
 * Broadcast receiver that, on boot completion, adds one iptables rule through a root shell on a
 * worker thread. The static adrt$enabled flag picks the path. When it is set, the constructor and
 * onReceive report to ADRT, and onReceive hands off to the traced copy. When it is clear,
 * onReceive does the work itself.
 */
package com.tellatro.zaapret;

import adrt.ADRT;
import adrt.ADRTLogCatReader;
import adrt.ADRTThread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class BootCompletedReceiver extends BroadcastReceiver {
	private static boolean adrt$enabled;
	
	/**
	 * Registered with ADRT when the class loads and passed to onMethodEnter; it matches the 5661
	 * entry in ADRTMetadata.FILE_IDS.
	 */
	public static final long ADRTID = 5661;
	
	static {
		ADRT.onClassLoad(ADRTID, "com.tellatro.zaapret.BootCompletedReceiver");
	}
	
	public BootCompletedReceiver () {
		// With tracing off the constructor does nothing.
		if (!adrt$enabled) {
			return;
		}
		ADRTThread ADRTThr = ADRT.onMethodEnter(ADRTID);
		try {
			if (true) {
				ADRTThr.onStatementStart(10);
			}
			ADRTThr.onThisAvailable(this);ADRTThr.onStatementStart(11);
			
		} finally
		{
			ADRTThr.onMethodExit();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Called on every broadcast, before either path is chosen.
		ADRTLogCatReader.onContext(context, "com.aide.ui");
		if (adrt$enabled) {
			// ADRT agent generated call to following method
			com.tellatro.zaapret.BootCompletedReceiver$0$debug.onReceive(this, context, intent);
		} else {
		// Broadcasts with any other action are ignored.
		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			// su may wait for the user to grant root: run it off the main thread and finish the broadcast when it ends
			final BroadcastReceiver.PendingResult result = goAsync();
			// goAsync keeps the broadcast open after onReceive returns, until result.finish is
			// called on the worker.
			new Thread(new Runnable() {
			@Override
			public void run() {
			Process p = null;
			try {
				p = Runtime.getRuntime().exec("su");
				DataOutputStream outputStream = new DataOutputStream(p.getOutputStream());
				// Drop redirects to the provider's block page via a root shell
				outputStream.writeBytes("iptables -t raw -I PREROUTING -p tcp --sport 80 -m string --hex-string \"|0D0A|Location: http://warning.rt.ru\" --algo bm -j DROP --from 40 --to 200\n");
				outputStream.flush();
				// Ends the shell so waitFor below can return.
				outputStream.writeBytes("exit\n");
				outputStream.flush();
				p.waitFor();
			} catch (IOException e) {
				try {
					// Wrapping e makes it the cause in the logged stack trace.
					throw new Exception(e);
				} catch(Exception r) {
					Log.e("BootCompletedReceiver", "iptables rule not applied", r);
				}
			} catch (InterruptedException e) {
				try {
					throw new Exception(e);
				} catch(Exception r) {
					Log.e("BootCompletedReceiver", "iptables rule not applied", r);
				}
			} finally {
				// p is null if exec threw before a process started.
				if (p != null) {
					p.destroy();
				}
				// In finally, so the broadcast is finished on success and on every caught error.
				result.finish();
			}
			}
			}).start();
		}
		}
		
	}

}
