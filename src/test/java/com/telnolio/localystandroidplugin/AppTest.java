/*
 * Robolectric tests that drive MainActivity's lifecycle and buttons and check, through sent(), the
 * exact order of calls made on LocalyticsSession; a last test checks CustomUnityPlayerActivity's
 * window flags.
 */
package com.telnolio.localystandroidplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.telnolio.keepscreen.CustomUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	// What the Localytics stand-in was sent, in order.
	static List<String> sent() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics"))
			calls.add(item.msg);
		return calls;
	}

	@Test
	public void startOpensSessionUploadsAndInflatesMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each upload logs the batch held since the last upload and then empties it, so setup
		// yields open, then upload [open], then a fresh open.
		assertEquals(List.of("open", "upload [open]", "open"), sent());
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void buttonsTagScreenEventAndEventWithInfo() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drops the setup entries so only the three clicks are compared.
		ShadowLog.clear();
		activity.findViewById(R.id.screen).performClick();
		activity.findViewById(R.id.event).performClick();
		activity.findViewById(R.id.event_with_components).performClick();
		assertEquals(List.of("screen Main", "event Event", "event Event with info {1=1, 2=2, 3=3}"),
				sent());
	}

	@Test
	public void pauseClosesAndUploadsResumeOpens() {
		ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class).setup();
		// Clicked before clearing, so its log line is dropped, yet it stays in the session batch
		// and shows up in the upload below.
		controller.get().findViewById(R.id.event).performClick();
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals(List.of("close", "upload [open, event Event, close]", "open"), sent());
	}

	@Test
	public void unityActivityKeepsScreenOn() {
		CustomUnityPlayerActivity activity =
				Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
		int flags = activity.getWindow().getAttributes().flags;
		// Masks a single bit, since other window flags may be set as well.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}
}
