/*
 * Pause screen shown over a running word-search game, with the subcategory name and a banner ad.
 * Resume, close and the back key each store the current time under key_time_start and then finish,
 * returning to the game beneath. Restart asks for confirmation and then starts WordSearchActivity
 * with CLEAR_TOP. Lobby clears back to CategoryActivity, and settings opens on top of this screen.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatec.wordsearch.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.utils.Constants;
import com.utils.Utils;

public class PausedActivity extends Activity implements View.OnClickListener {

	/**
	 * Each row layout and its inner button share one case in onClick, so a tap anywhere on a row
	 * acts the same.
	 */
	private LinearLayout resumeLayout, restartLayout, settingsLayout, lobbyLayout;
	private LinearLayout adLayout;
	private AdView adView;
	private String category, subcategory, image, color;
	private TextView nameView,closeView;
	private Context context;
	private boolean isSound = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_paused);
		context = this;
		
		category = getIntent().getStringExtra("key_category");
		subcategory = getIntent().getStringExtra("key_sub_category");
		color = getIntent().getStringExtra("key_color");
		image = getIntent().getStringExtra("key_image");
		
		nameView = (TextView)findViewById(R.id.nameView);
		nameView.setText(subcategory);
		
		resumeLayout = (LinearLayout)findViewById(R.id.resumeLayout);
		resumeLayout.setOnClickListener(this);
		
		restartLayout = (LinearLayout)findViewById(R.id.restartLayout);
		restartLayout.setOnClickListener(this);
		
		settingsLayout = (LinearLayout)findViewById(R.id.settingsLayout);
		settingsLayout.setOnClickListener(this);
		
		lobbyLayout = (LinearLayout)findViewById(R.id.lobbyLayout);
		lobbyLayout.setOnClickListener(this);
		
		// The banner is added after setContentView, because showAd looks up adLayout in the
		// inflated layout.
		showAd();
	}
	
	
	private void showAd() {
		adLayout = (LinearLayout)findViewById(R.id.adLayout);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constants.BANNER_UNIT_ID);
		adLayout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
	
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	@Override
	public void onClick(View v) {
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(context, isSound);
		switch (v.getId()) {
		
		case R.id.resume:
		case R.id.resumeLayout:
			// Stores the resume moment in milliseconds before finishing. The close and back paths
			// write the same key, so every way of returning to the game by finishing records it.
			Utils.putLong(this, "key_time_start", System.currentTimeMillis());
			finish();
			break;
			
			
		case R.id.restart:
		case R.id.restartLayout:
			// Restarting goes through a Yes/No dialog, so one stray tap can't throw away the
			// current game.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(PausedActivity.this);

			// Setting Dialog Title
			alertDialog.setTitle("Restart game");

			// Setting Dialog Message
			alertDialog.setMessage("Are you sure you want restart this game?");

			// Setting Positive "Yes" Button
			alertDialog.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							Intent in = new Intent(PausedActivity.this,
									WordSearchActivity.class);
							in.putExtra("key_category", category);
							in.putExtra("key_sub_category", subcategory);
							in.putExtra("key_image", image);
							// CLEAR_TOP removes this pause screen and anything else above an
							// existing WordSearchActivity when the game restarts.
							in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(in);

						}
					});

			// Setting Negative "NO" Button
			alertDialog.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Cancelling only closes the dialog, and the pause screen stays open.
							dialog.cancel();
						}
					});

			// Showing Alert Message
			alertDialog.show();
			break;

		
		case R.id.settings:
		case R.id.settingsLayout:
			Intent setIntent = new Intent(this, SettingsActivity.class);
			startActivity(setIntent);
			break;
			
		case R.id.lobby:
		case R.id.lobbyLayout:
			Intent intent = new Intent(this, CategoryActivity.class);
		    // CLEAR_TOP drops the game and this screen when the lobby is already in the back
		    // stack.
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
			
		case R.id.closeView:
			Utils.putLong(this, "key_time_start", System.currentTimeMillis());
			finish();
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // The back key is handled here rather than by the default, so it records key_time_start
	    // like resume. Returning true consumes the event.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	Utils.putLong(this, "key_time_start", System.currentTimeMillis());
	        finish();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);

	}

}
