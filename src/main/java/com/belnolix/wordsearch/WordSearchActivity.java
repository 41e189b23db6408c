/*
 * Hosts one word-search game: it sizes the grid from screen width, picks a random translucent
 * highlight color, loads the subcategory's words into Constants, shows a banner ad and, when the
 * caller set the flag, an interstitial. Game progress reaches this activity through changes to
 * default shared preferences: a listener registered on each resume and removed on each pause
 * reacts to found words, game completion and timer restarts. The elapsed-time clock kept in total
 * survives pauses, because every restart resumes from the remaining count. On completion the shown
 * time is saved through DatabaseAccessor and CongratulationActivity is started.
 */
package com.belnolix.wordsearch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belnolix.ui.WordsearchGridFragment;
import com.utils.Constants;
import com.utils.Utils;

import java.util.Random;

public class WordSearchActivity extends FragmentActivity implements View.OnClickListener
{
	//Declaration of Variables used in Activity
	private WordsearchGridFragment fragment;
	private ImageView pauseButton,worldView;
	private TextView timerView;
	/**
	 * Static so the static enteredText can reach it; it is null until the first onResume runs
	 * initViews.
	 */
	private static EditText enteredEdit;
	private int mins, secs;
	/**
	 * Remaining milliseconds of the countdown; it starts at Long.MAX_VALUE and is updated on every
	 * tick, so cancelling and restarting continues the elapsed time instead of resetting it.
	 */
	private long total = Long.MAX_VALUE;
	/**
	 * Static, so it outlives instances; initVariables resets it to 0 for each new game.
	 */
	private static int found = 0;
	private TextView foundView;
	private int color,color2,color3,color4,color5,randomcolor;
	private CountDownTimer timer;

	private String category, subcategory, image;

	private boolean isSound = true;

	private LinearLayout adLayout;

	private AdView adView;

	private boolean isInterestitial;

	private InterstitialAd interstitial;

	private int totalTime;

	private SharedPreferences sp;

	private SharedPreferences.OnSharedPreferenceChangeListener ospcl;

	private LinearLayout titleLayout;
	
	private static int size;

	private int pixelWidth;
	
	private int dpWidth;
	
	private float density;
	
	private DisplayMetrics metrics;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// initVariables runs before setContentView, so Constants.dimension, selectedColor and
		// wordList are already set when the layout is inflated.
		initVariables();
		setContentView(R.layout.layout_wordsearch);
		showAd();
		if (isInterestitial)
			loadAds();
	}
	/**
	 * Shows the current selection text in the highlight color; callable only after initViews has
	 * set enteredEdit.
	 */
	public static void enteredText(String enteredText){
		enteredEdit.setText(enteredText);
		enteredEdit.setTextColor(Constants.selectedColor);
	}
	private void initVariables(){
		found = 0;
		metrics = getResources().getDisplayMetrics();
		density  = metrics.density; 
		pixelWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		// Width in dp picks the grid dimension, e.g. 1080 px at density 3.0 is 360 dp, giving 9,
		// while 1440 px at density 3.5 is about 411 dp, giving 10.
		dpWidth = (int)(pixelWidth / density);
		if(dpWidth>=370)
			Constants.dimension = 10;
		else		
			Constants.dimension = 9;
		category = getIntent().getStringExtra("key_category");
		subcategory = getIntent().getStringExtra("key_sub_category");
		isInterestitial = getIntent().getBooleanExtra("key_interestitial", false);
		Log.i("DREG", "Is interestitial ="+isInterestitial);
		Random rnd = new Random();
		 // Alpha 100 of 255 makes the highlight partly transparent; each color channel is random
		 // in 0..255.
		 randomcolor =     Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
		Constants.selectedColor = randomcolor;
		Constants.wordList = DatabaseAccessor.getWordList(subcategory);
	}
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

	private void loadAds()  {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Constants.INTERSTITIAL_UNIT_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// If the ad is not yet loaded at this point, the listener below shows it once loading
		// finishes.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} 
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					Log.i("DREG","Interstitial ad was not ready to be shown.");
				}
			}
		});

	}

	private void initViews(){
		// Runs on every resume: views are looked up again, the timer restarts from total, and a
		// fresh preference listener is registered, which onPause unregisters.
		timerView = (TextView) findViewById(R.id.timerView);
		showTimer();
		pauseButton = (ImageView) findViewById(R.id.pauseButton);
		pauseButton.setOnClickListener(this);
		enteredEdit = (EditText) findViewById(R.id.enteredEdit);
		sp=PreferenceManager.getDefaultSharedPreferences(this); 
		ospcl=new SharedPreferences.OnSharedPreferenceChangeListener() {
			public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
				if(("key_found").equals(key)){
					isSound = Utils.getSoundValue(WordSearchActivity.this, "key_sound");
					Utils.playLevelSound(WordSearchActivity.this, isSound);
					// Each change to "key_found" counts one found word and plays the level sound
					// if enabled.
					found++;
				}
				if(("key_game_completed").equals(key)){
					timer.cancel();
					// The time is read back from the timer text in m:ss, e.g. "1:05" gives 1*60+5
					// = 65 seconds, the value saved and passed on.
					String[] timeS = timerView.getText().toString().split(":");
					int time = Integer.parseInt(timeS[0])*60+Integer.parseInt(timeS[1]);
					DatabaseAccessor.updateTime(subcategory, time);
					Intent congoAct = new Intent(WordSearchActivity.this,CongratulationActivity.class);
					congoAct.putExtra("key_category", category);
					congoAct.putExtra("key_image", image);
					congoAct.putExtra("key_color", color);
					congoAct.putExtra("key_sub_category", subcategory);
					congoAct.putExtra("key_interestitial", isInterestitial);				
					congoAct.putExtra("key_time",time);
					startActivity(congoAct);
				}
				// "key_time_start" restarts the countdown from the saved total.
				if(("key_time_start").equals(key))
					showTimer();
			}
		};
		sp.registerOnSharedPreferenceChangeListener(ospcl);
	}

	public static void setFound(int f)
	{
		found = f;
	}

	/**
	 * Returns one less than the counter kept by setFound and the found-word listener.
	 */
	private int getFound()
	{
		return found - 1;
	}
	public static void setSize(int sz){
		Log.i("DREG", " sz ="+sz);
		size = sz;
	}
	private int getSize()
	{
		return size;
	}

	private void showTimer()
	{
		if (timer != null)
			timer.cancel();
		// Counts down from Long.MAX_VALUE; the int cast of the remaining time yields the elapsed time
		timer = new CountDownTimer(total, 1000)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
				total = millisUntilFinished;
				// The cast applies before the division, so the remaining time starts near -1 as an
				// int and falls by one per elapsed millisecond: after 65 s it is -65001, /1000
				// gives -65, -65/60 is -1 and -65%60 is -5, so abs gives 1:05.
				secs = (int) millisUntilFinished / 1000;
				mins = Math.abs(secs / 60);
				secs = Math.abs(secs % 60);
				timerView.setText(mins + ":" + String.format("%02d", secs));
			}
			@Override
			public void onFinish()
			{
			}
		}.start();
	}

	@Override
	public void onClick(View v)
	{
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(this, isSound);
		switch(v.getId())
		{
		case R.id.pauseButton:
			// Cancelling leaves total at its last remaining value, so the clock resumes from there
			// when the timer restarts on resume.
			timer.cancel();
			Intent in= new Intent(this, PausedActivity.class);
			in.putExtra("key_category", category);
			in.putExtra("key_image", image);
			in.putExtra("key_sub_category", subcategory);
			startActivity(in);
			break;
		case R.id.settingsb:
			Intent setIntent = new Intent(this, SettingsActivity.class);
			startActivity(setIntent);
			break;
		}
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// initViews runs here, not in onCreate, so the listener and timer are set up again after
		// every pause.
		initViews();

	}

	@Override
	public void onPause()
	{
		super.onPause();
		// initViews registers a new listener on every resume, so the old one goes here.
		sp.unregisterOnSharedPreferenceChangeListener(ospcl);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

}
