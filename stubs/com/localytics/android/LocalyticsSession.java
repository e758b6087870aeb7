// Stand-in for the Localytics library and its server, which can't be had here: each call is
// logged under the tag "Localytics" and kept until upload(), which logs the batch it would send.
package com.localytics.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalyticsSession {
	private final List<String> batch = new ArrayList<String>();

	public LocalyticsSession(Context context) {
	}

	public void open() {
		record("open");
	}

	public void close() {
		record("close");
	}

	public void upload() {
		Log.d("Localytics", "upload " + batch);
		batch.clear();
	}

	public void tagScreen(String screen) {
		record("screen " + screen);
	}

	public void tagEvent(String event) {
		record("event " + event);
	}

	public void tagEvent(String event, Map<String, String> attributes) {
		record("event " + event + " " + attributes);
	}

	public void tagEvent(String event, Map<String, String> attributes, List<String> dimensions) {
		record("event " + event + " " + attributes + " " + dimensions);
	}

	public void tagEvent(String event, Map<String, String> attributes, List<String> dimensions,
			long value) {
		record("event " + event + " " + attributes + " " + dimensions + " " + value);
	}

	private void record(String call) {
		Log.d("Localytics", call);
		batch.add(call);
	}
}
