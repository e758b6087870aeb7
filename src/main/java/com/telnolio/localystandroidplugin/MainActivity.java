/*
 * Shows a demo screen whose three buttons send a screen tag, a plain event and an event with
 * attributes through one Localytics session. The session is created and opened in onCreate, opened
 * again on each resume, and closed then uploaded on each pause.
 */
package com.telnolio.localystandroidplugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.localytics.android.LocalyticsSession;

public class MainActivity extends Activity implements View.OnClickListener{
    private LocalyticsSession session;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Button screenButton = findViewById(R.id.screen);
		screenButton.setOnClickListener(this);
		
		Button eventButton = findViewById(R.id.event);
		eventButton.setOnClickListener(this);
		
		Button eventWithComponentsButton = findViewById(R.id.event_with_components);
		eventWithComponentsButton.setOnClickListener(this);

        // The session is created here, before onResume and any click, so session is non-null
        // whenever those methods use it.
        session = new LocalyticsSession(this.getApplicationContext());
        session.open();
        session.upload();
	}
    @Override
    public void onResume()
    {
        super.onResume();

        // Open the Localytics session.
        session.open();
    }
    @Override
    public void onPause()
    {
        // Close the Localytics session.
        session.close();
        session.upload();
        super.onPause();
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		
		// The ids are checked in separate ifs, and each click matches at most one of the three
		// buttons.
		if(v.getId() == R.id.screen)
		{
			session.tagScreen("Main");
		}
		
		if(v.getId() == R.id.event)
		{
            session.tagEvent("Event");
		}
		
		if(v.getId() == R.id.event_with_components)
		{
			
			Log.d("Components","start");

            // LocaluticMethods parses this string into the attributes 1→1, 2→2 and 3→3.
            LocaluticMethods.tagEventWithAttributes(session,"Event with info", "1:1@2:2@3:3");

		}
		
	}

	
}
