/*
 * Robolectric tests that the boot receiver writes the expected rule line to the file named by the
 * IPTABLES_RULES environment variable, and writes nothing for other intent actions. clearRules
 * deletes that file before each test, so the existence check and the line comparison see only what
 * the current test wrote. The boot helper is shared with BootWithoutRootTest.
 */
package com.tellatro.zaapret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {
	/**
	 * The build must set IPTABLES_RULES: if it is unset, getenv returns null and the File
	 * constructor throws NullPointerException, so no test in the class can run.
	 */
	private final File rules = new File(System.getenv("IPTABLES_RULES"));
	private final Application application = RuntimeEnvironment.getApplication();

	@Before
	public void clearRules() {
		// The boolean result is ignored, because a missing file is already the wanted state.
		rules.delete();
	}

	/** Hands BOOT_COMPLETED to the app as Android does, one receiver after another, and waits until they have finished it. */
	static void boot(Application application) throws InterruptedException {
		final AtomicBoolean finished = new AtomicBoolean();
		// The receiver passed here is the result receiver, which runs after every ordered
		// receiver, so finished turns true only at the end of the chain.
		application.sendOrderedBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED), null, new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finished.set(true);
			}
		}, null, 0, null, null);
		// This polls at most 200 times, 50 ms apart, which is about ten seconds. Each pass drains
		// the main looper, and the sleep gives work on other threads time to finish.
		for (int i = 0; i < 200 && !finished.get(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue("the receivers never finished the broadcast", finished.get());
	}

	@Test
	public void bootInsertsRuleDroppingBlockPageRedirect() throws Exception {
		boot(application);

		// The list holds exactly one line, so a rule written twice would also fail the test.
		assertEquals(List.of("raw PREROUTING -p tcp --sport 80 -m string --hex-string |0D0A|Location: http://warning.rt.ru --algo bm -j DROP --from 40 --to 200"),
				Files.readAllLines(rules.toPath()));
	}

	@Test
	public void otherActionInsertsNothing() {
		// This calls onReceive directly rather than broadcasting, so no other receiver is
		// involved.
		new BootCompletedReceiver().onReceive(application, new Intent(Intent.ACTION_SCREEN_ON));

		assertFalse(rules.exists());
	}
}
