/*
 * Starts the Unity player activity and then asks its window to keep the device screen on while the
 * activity is visible.
 */
package com.telnolio.keepscreen;

import android.os.Bundle;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
