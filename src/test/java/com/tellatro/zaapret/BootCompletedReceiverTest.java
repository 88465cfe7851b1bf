package com.tellatro.zaapret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {
	private final File rules = new File(System.getenv("IPTABLES_RULES"));
	private final Application application = RuntimeEnvironment.getApplication();

	@Before
	public void clearRules() {
		rules.delete();
	}

	@Test
	public void bootInsertsRuleDroppingBlockPageRedirect() throws Exception {
		application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("raw PREROUTING -p tcp --sport 80 -m string --hex-string |0D0A|Location: http://warning.rt.ru --algo bm -j DROP --from 40 --to 200"),
				Files.readAllLines(rules.toPath()));
	}

	@Test
	public void otherActionInsertsNothing() {
		new BootCompletedReceiver().onReceive(application, new Intent(Intent.ACTION_SCREEN_ON));

		assertFalse(rules.exists());
	}
}
