/*
 * An activity that only sets the help layout as its content and keeps no state.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.os.Bundle;

import com.velvatec.wordsearch.R;

/**
 * Shows how to play.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_help_screen);
	}
}
