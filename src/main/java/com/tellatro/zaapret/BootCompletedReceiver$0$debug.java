/*
 * Traced copy of BootCompletedReceiver.onReceive, called only when tracing is on. It repeats the
 * plain logic and reports the receiver, each variable write and each statement to the ADRTThread.
 */
package com.tellatro.zaapret;

import adrt.ADRT;
import adrt.ADRTThread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class BootCompletedReceiver$0$debug  {
		
		public static final void onReceive (BootCompletedReceiver this_, Context context, Intent intent) {
			// onMethodEnter here pairs with onMethodExit in the finally below, so the exit is
			// reported even if the body throws.
			ADRTThread ADRTThr = ADRT.onMethodEnter(BootCompletedReceiver.ADRTID);
			try {
				ADRTThr.onThisAvailable(this_);
				if (true) {
					ADRTThr.onObjectVariableDeclare("context", 1);
					ADRTThr.onVariableWrite(1, context);ADRTThr.onObjectVariableDeclare("intent", 2);
					ADRTThr.onVariableWrite(2, intent);ADRTThr.onStatementStart(14);
				}
				// Only boot-completed broadcasts start the worker; any other action just reports
				// statement 44 and returns.
				if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
					ADRTThr.onStatementStart(16);
					// su may wait for the user to grant root: run it off the main thread and finish the broadcast when it ends
					final BroadcastReceiver.PendingResult result = this_.goAsync();
					// start() returns at once, so the outer finally can report method exit while
					// the worker is still sending reports on the same ADRTThread.
					new Thread(new Runnable() {
					@Override
					public void run() {
					Process p = null;
					try {
						if (true) {
							ADRTThr.onStatementStart(17);
						}
						ADRTThr.onObjectVariableDeclare("su", 4);
						// The root shell is driven through its standard input: each line written
						// below runs as one shell command.
						p = Runtime.getRuntime().exec("su");ADRTThr.onVariableWrite(4, p);ADRTThr.onStatementStart(18);
						ADRTThr.onObjectVariableDeclare("outputStream", 5);
						DataOutputStream outputStream = new DataOutputStream(p.getOutputStream());ADRTThr.onVariableWrite(5, outputStream);ADRTThr.onStatementStart(20);
						// The trailing newline makes the shell run the line; -I puts the rule
						// first in the raw table's PREROUTING chain, and the match searches bytes
						// 40 to 200 of each packet.
						outputStream.writeBytes("iptables -t raw -I PREROUTING -p tcp --sport 80 -m string --hex-string \"|0D0A|Location: http://warning.rt.ru\" --algo bm -j DROP --from 40 --to 200\n");ADRTThr.onStatementStart(22);
						outputStream.flush();ADRTThr.onStatementStart(24);
						// Without exit the shell would keep waiting for input and waitFor would
						// never return.
						outputStream.writeBytes("exit\n");ADRTThr.onStatementStart(25);
						outputStream.flush();ADRTThr.onStatementStart(26);
						p.waitFor();
					} catch (IOException e) {
						if (true) {
							ADRTThr.onObjectVariableDeclare("e", 4);
							ADRTThr.onVariableWrite(4, e);ADRTThr.onStatementStart(27);
						}
						ADRTThr.onStatementStart(28);
						try {
							if (true) {
								ADRTThr.onStatementStart(30);
							}
							// Wrapping e makes it the cause in the logged stack trace.
							throw new Exception(e);
						} catch(Exception r) {
							ADRTThr.onObjectVariableDeclare("r", 5);
							ADRTThr.onVariableWrite(5, r);ADRTThr.onStatementStart(32);
							Log.e("BootCompletedReceiver", "iptables rule not applied", r);
						}
					} catch (InterruptedException e) {
						if (true) {
							ADRTThr.onObjectVariableDeclare("e", 4);
							ADRTThr.onVariableWrite(4, e);ADRTThr.onStatementStart(35);
						}
						ADRTThr.onStatementStart(37);
						try {
							if (true) {
								ADRTThr.onStatementStart(39);
							}
							throw new Exception(e);
						} catch(Exception r) {
							ADRTThr.onObjectVariableDeclare("r", 5);
							ADRTThr.onVariableWrite(5, r);ADRTThr.onStatementStart(41);
							Log.e("BootCompletedReceiver", "iptables rule not applied", r);
						}
					} finally {
						// p is still null when exec itself failed.
						if (p != null) {
							p.destroy();
						}
						// Runs on success and on both caught errors, so the pending broadcast is
						// always finished.
						result.finish();
					}
					}
					}).start();
				}
				ADRTThr.onStatementStart(44);
				
			} finally
			{
				ADRTThr.onMethodExit();
			}
		}
	}
