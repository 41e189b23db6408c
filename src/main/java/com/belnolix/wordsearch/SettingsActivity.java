/*
 * Shows the settings screen: a sound on/off toggle stored under "key_sound" through Utils, a link
 * to the help screen, a confirmed score reset, and an email feedback action. Each click handler
 * rereads the stored sound value before playing its button sound, so a toggle takes effect at once
 * in every other handler. Resetting writes through DatabaseAccessor and, on success, records the
 * reset moment under "key_reset".
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.utils.Constants;
import com.utils.Utils;

public class SettingsActivity extends Activity
{

	//Declaration of varibles used in this class 
	private LinearLayout adLayout;

	private AdView adView;

	private Context context;

	private ImageView soundView;

	/**
	 * Local copy of the stored sound preference; each handler overwrites it from storage before
	 * use, so storage stays the source of truth.
	 */
	private boolean isSound = true;
	/**
	 * Single recipient placed in the email intent built by sendEmail.
	 */
	private String emailAddress = "feedback@example.com";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_settings);

		context = this;
		// The radio image is set here to match the stored value, and the sound-layout handler
		// keeps it in step after every toggle.
		soundView = (ImageView) findViewById(R.id.soundRadio);
		// Reading the stored sound setting
		isSound = Utils.getSoundValue(this, "key_sound");
		// Controls the On Off Sound along with sound Image 
		if(isSound)
			soundView.setImageResource(R.drawable.button_radio_selected);
		else
			soundView.setImageResource(R.drawable.button_radio_base);

		//Click on Close Button for closing the setting Activity 
		findViewById(R.id.closeView).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// The sound plays only when enabled; finish() then closes this screen and returns
				// to the previous activity on the back stack.
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				if(isSound)
					Utils.playButtonSound(SettingsActivity.this, isSound);
				finish();
			}
		});

		// On Clicking Sound Layout 
		findViewById(R.id.soundLayout).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				// The click sound uses the value read before the toggle, so switching sound off
				// still gives one last click while switching it on stays silent.
				Utils.playButtonSound(SettingsActivity.this, isSound);
				if(isSound)
				{
					// Stores the inverse of the read value: true becomes false with the empty
					// radio image, and false becomes true with the selected image.
					Utils.putSoundValue(SettingsActivity.this, "key_sound", false);
					soundView.setImageResource(R.drawable.button_radio_base);
				}
				else
				{
					Utils.putSoundValue(SettingsActivity.this, "key_sound", true);
					soundView.setImageResource(R.drawable.button_radio_selected);
				}
			}
		});

		// On Clicking on How to Layout 
		findViewById(R.id.howLayout).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				Utils.playButtonSound(SettingsActivity.this, isSound);
				startActivity(new Intent(SettingsActivity.this, HelpActivity.class));
			}
		});

		// on clicking on Reset Score Button 
		findViewById(R.id.resetLayout).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				isSound = Utils.getSoundValue(SettingsActivity.this, "key_sound");
				Utils.playButtonSound(SettingsActivity.this, isSound);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(SettingsActivity.this);
				// Setting Dialog Title
				alertDialog.setTitle("Rest score");
				// Setting Dialog Message
				alertDialog.setMessage("Are you sure you want resert score?");
				// On pressing YES button
				alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// resetTime reports success as a boolean; on false nothing is stored and
						// no toast appears.
						boolean isReset = DatabaseAccessor.resetTime();
						if(isReset)
						{
							// The reset moment is stored as epoch milliseconds.
							Utils.putLong(SettingsActivity.this, "key_reset", System.currentTimeMillis());
							Toast.makeText(SettingsActivity.this, "Score Reset successfully", Toast.LENGTH_SHORT).show();
						}
					}
				});
				// on pressing NO button
				alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// Cancelling only dismisses the dialog; no data changes.
						dialog.cancel();
					}
				});
				// Showing Alert Message
				alertDialog.show();
			}
		});
	}

	/**
	 * Builds a fresh banner AdView on each call and appends it to adLayout, so every call adds
	 * another banner view; the request carries no targeting options.
	 */
	private void showAd()
	{
		adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constants.BANNER_UNIT_ID);
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Takes a View so it can be bound from a layout's onClick attribute. The chooser lets the user
	 * pick an app for the send intent, with the recipient and subject prefilled.
	 */
	public void sendEmail(View view)
	{
		Intent emailintent = new Intent(Intent.ACTION_SEND);
		emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
				{ emailAddress });
		// NEW_TASK starts the chosen app in its own task.
		emailintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		emailintent.putExtra(Intent.EXTRA_SUBJECT, "Word Search Game Feedback");
		emailintent.setType("vnd.android.cursor.dir/email");
		startActivity(Intent.createChooser(emailintent, "Email:"));
	}
}
