/*
 * Tests the static LocaluticMethods helpers that unpack '@'-separated strings of key:value
 * attributes and dimensions before tagging an event, comparing the log entries that sent()
 * returns.
 */
package com.telnolio.localystandroidplugin;

import static com.telnolio.localystandroidplugin.AppTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.localytics.android.LocalyticsSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocaluticMethodsTest {

	private final LocalyticsSession session =
			new LocalyticsSession(RuntimeEnvironment.getApplication());

	@Test
	public void tagEventWithDimensionKeepsDimensionOrder() {
		LocaluticMethods.tagEventWithDimension(session, "Level", "world:2", "b@a@c");
		// Dimensions come out in the order given, b, a, c, not sorted.
		assertEquals(List.of("event Level {world=2} [b, a, c]"), sent());
	}

	@Test
	public void tagEventWithIncreaseValueSendsValue() {
		LocaluticMethods.tagEventWithIncreaseValue(session, "Coins", "shop:gems", "x@y", 5);
		assertEquals(List.of("event Coins {shop=gems} [x, y] 5"), sent());
	}

	@Test
	public void attributeRules() {
		LocaluticMethods.tagEventWithAttributes(session, "Empty", "");
		LocaluticMethods.tagEventWithAttributes(session, "Pairs", "a:1:x@b:2@b:3");
		// Empty input gives an empty map; in a:1:x only 1 is kept, and the repeated key b keeps
		// its last value, 3.
		assertEquals(List.of("event Empty {}", "event Pairs {a=1, b=3}"), sent());
		// A pair with no colon has no value part to index, so the call throws.
		assertThrows(ArrayIndexOutOfBoundsException.class,
				() -> LocaluticMethods.tagEventWithAttributes(session, "Bad", "novalue"));
	}
}
