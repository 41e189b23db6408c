/*
 * Starts the lobby from the Play button after the tap sound, which the key_sound preference can
 * silence.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvatec.wordsearch.R;
import com.utils.Utils;

/**
 * The launcher screen; Play opens the lobby.
 */
public class MainScreenActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_screen);
		findViewById(R.id.playButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Utils.playButtonSound(this, Utils.getSoundValue(this, "key_sound"));
		// This screen is not finished, so it stays on the back stack beneath CategoryActivity.
		startActivity(new Intent(this, CategoryActivity.class));
	}
}
