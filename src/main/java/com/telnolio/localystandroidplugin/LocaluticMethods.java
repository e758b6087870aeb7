/*
 * Turns compact delimited strings into the map and list arguments of Localytics event tagging
 * calls. Attributes arrive as entries separated by '@', each entry a key and a value joined by
 * ':', and dimensions arrive as '@'-separated values. Each public method splits its input with
 * splitUsingTokenizer, builds its collections, then passes them to one tagEvent overload on the
 * caller's session.
 */
package com.telnolio.localystandroidplugin;

import android.util.Log;

import com.localytics.android.LocalyticsSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class LocaluticMethods {

	public static void tagEventWithAttributes(
			LocalyticsSession session, String event, String attributes) {

		HashMap<String, String> attr = new HashMap<String, String>();
		ArrayList<String> array = splitUsingTokenizer(attributes, "@");
		for (int i = 0; i < array.size(); i++) {
			// Each entry needs a ':' to give an item[1]; only the first two pieces are used, so
			// "a:b:c" stores a→b, and a repeated key keeps its last value.
			String[] item = array.get(i).split(":");
			attr.put(item[0], item[1]);
			Log.d("Components", "=>" + item[0] + " " + item[1]);

		}
		session.tagEvent(event, attr);
	}

	public static void tagEventWithDimension(
			LocalyticsSession session, String event, String attributes,String dimension) 
	{
		HashMap<String, String> attr = new HashMap<String, String>();
		ArrayList<String> array = splitUsingTokenizer(attributes, "@");
		for (int i = 0; i < array.size(); i++) 
		{
			String[] item = array.get(i).split(":");
			attr.put(item[0], item[1]);
			Log.d("Components", "=>" + item[0] + " " + item[1]);
		}

		ArrayList<String> dimen = new ArrayList<String>();
		// Dimensions keep their string order, so "x@y" becomes [x, y].
		ArrayList<String> array_second = splitUsingTokenizer(dimension, "@");
		
		for (int i = 0; i < array_second.size(); i++) {
			dimen.add(array_second.get(i));	
		}
		
		session.tagEvent(event, attr, dimen);
	}
	

	public static void tagEventWithIncreaseValue(
			LocalyticsSession session, String event, String attributes,String dimension,
			int value_to_increase) 
	{
		HashMap<String, String> attr = new HashMap<String, String>();
		ArrayList<String> array = splitUsingTokenizer(attributes, "@");
		for (int i = 0; i < array.size(); i++) 
		{
			String[] item = array.get(i).split(":");
			attr.put(item[0], item[1]);
			Log.d("Components", "=>" + item[0] + " " + item[1]);
		}
		
		
		ArrayList<String> dimen = new ArrayList<String>();
		ArrayList<String> array_second = splitUsingTokenizer(dimension, "@");
		
		for (int i = 0; i < array_second.size(); i++) {
			dimen.add(array_second.get(i));	
		}
		
		session.tagEvent(event, attr, dimen, value_to_increase);
	}

	public static ArrayList<String> splitUsingTokenizer(String subject,
			String delimiters) {
		// StringTokenizer treats each character of delimiters as a separator and drops empty
		// tokens, so "1:1@@2:2" yields two entries and an empty subject yields an empty list.
		StringTokenizer tokenizer = new StringTokenizer(subject, delimiters);
		ArrayList<String> tokens = new ArrayList<String>(subject.length());
		while (tokenizer.hasMoreTokens())
			tokens.add(tokenizer.nextToken());
		return tokens;
	}

}
