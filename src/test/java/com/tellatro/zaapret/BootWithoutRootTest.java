/*
 * This runs the same boot as BootCompletedReceiverTest on a build with no su available. It checks
 * that the receiver logs exactly one error under its tag, and that the cause of that error is an
 * IOException.
 */
package com.tellatro.zaapret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A phone without root: the build runs this class alone, with no su on its PATH. */
@RunWith(RobolectricTestRunner.class)
public class BootWithoutRootTest {

	@Test
	public void bootLogsThatTheRuleWasNotApplied() throws Exception {
		BootCompletedReceiverTest.boot(RuntimeEnvironment.getApplication());

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BootCompletedReceiver");
		assertEquals(1, logs.size());
		assertEquals(Log.ERROR, logs.get(0).type);
		// The IOException is expected as the cause of the logged throwable, not as the throwable
		// itself.
		assertTrue(logs.get(0).throwable.getCause() instanceof IOException);
	}
}
