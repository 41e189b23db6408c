/*
 * Results screen shown after a puzzle is solved. onCreate reads the category, subcategory, color,
 * image and this run's time from the intent, plays the win sound, requests an interstitial and
 * fills in the rating, points and stored best time. The four row buttons and the background view
 * all go to onClick. That method either restarts the same subcategory with the same extras or
 * jumps to the lobby, main screen or settings. The back key is ignored, so the user must leave
 * through one of those choices.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.alrario.GoogleLeaderBoardActivity;
import com.utils.Constants;
import com.utils.Utils;

public class CongratulationActivity extends Activity implements View.OnClickListener {
	private RatingBar ratingBar;
	private String category,subcategory,color,image;
	/**
	 * timeSec is this run's time from the key_time extra, 0 if absent. time is the stored minimum
	 * for the subcategory, where -1 means there is none.
	 */
	private int timeSec,time;
	private TextView subView,timeView,pointView,closeView;
	private Context context;
	private LinearLayout againLayout, newLayout,lobbyLayout;
	private boolean isInterestitial, isSound = true;
	private InterstitialAd interstitial;
	private LinearLayout adLayout;
	private AdView adView;
	private ImageView settingView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_congratulation);
		// The interstitial is requested as the screen is created, before the views are filled in.
		loadAd();
		
		context = this;
		category = getIntent().getStringExtra("key_category");
		subcategory = getIntent().getStringExtra("key_sub_category");
		color = getIntent().getStringExtra("key_color");
		image = getIntent().getStringExtra("key_image");
		
		time = DatabaseAccessor.getMinTime(subcategory);
		timeSec = getIntent().getIntExtra("key_time", 0);
		
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playwinSound(this, isSound);

		subView = (TextView)findViewById(R.id.subView);
		timeView = (TextView)findViewById(R.id.timeView);
		pointView = (TextView)findViewById(R.id.pointsView);
		
		againLayout = (LinearLayout)findViewById(R.id.againLayout);
		againLayout.setOnClickListener(this);
		
		newLayout = (LinearLayout)findViewById(R.id.newLayout);
		newLayout.setOnClickListener(this);
		
		lobbyLayout = (LinearLayout)findViewById(R.id.lobbyLayout);
		lobbyLayout.setOnClickListener(this);
		findViewById(R.id.main_screen).setOnClickListener(this);
		
		ratingBar = (RatingBar)findViewById(R.id.ratingBar);
		ratingBar.setRating(Utils.getRating(this, timeSec));
		// Disabled so the stars only display the rating computed from timeSec and can't be changed
		// by touch.
		ratingBar.setEnabled(false);
		
		subView.setText(subcategory);
		pointView.setText(Utils.getPoints(timeSec) + " Points");
		
		// With no stored best time the view keeps its layout text. For time 125: 125/60 is 2 and
		// 125%60 is 5, shown as "2:05".
		if (time != -1) {
			int mins = Math.abs(time / 60);
			int secs = Math.abs(time % 60);
			// %02d pads the seconds to two digits, so 5 seconds shows as "05", not "5".
			timeView.setText(mins + ":" + String.format("%02d", secs));
		}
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
	
	private void loadAd () {
			interstitial = new InterstitialAd(this);
			  interstitial.setAdUnitId(Constants.INTERSTITIAL_UNIT_ID);

			  AdRequest adRequest = new AdRequest.Builder().build();

			  interstitial.loadAd(adRequest);

			// Show the ad if it's ready.
			if (interstitial.isLoaded ()) {
				interstitial.show ();
			}
			
			  interstitial.setAdListener(new AdListener() {
			    @Override
			    public void onAdLoaded() {
			      if (interstitial.isLoaded()) {
			        interstitial.show();
			      }
			      else {
			        Log.i("DREG", "Interstitial ad was not ready to be shown.");
			      }
			    }
			    @Override
			    public void onAdFailedToLoad(int errorCode) {
			      String reason = getErrorReason(errorCode);
			      String.format("onAdFailedToLoad (%s)", reason);
			    }
			  });
	}
	
	/**
	 * Maps the category to a leaderboard ID and launches GoogleLeaderBoardActivity. That activity
	 * reads the HIGH_SCORE and LEADERBOARD_ID extras to decide what to submit and which board to
	 * show.
	 */
	private void submitScore(String category, int point) {
		String leaderboardId = Utils.getLeaderBoardID(category);
    	
    	Intent gPlus = new Intent(CongratulationActivity.this, GoogleLeaderBoardActivity.class);
    	gPlus.putExtra("HIGH_SCORE", point);
    	gPlus.putExtra("LEADERBOARD_ID", leaderboardId);
    	startActivity(gPlus);
	}
	
	private String getErrorReason(int errorCode) {
		// Error codes other than the four listed come back as an empty string.
		String errorReason = "";
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		
		return errorReason;
	}
	
	@Override
	public void onClick(View v) {
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(context, isSound);
		Intent in;
		switch(v.getId()) {
			// Both rows, and the views inside them, restart the same subcategory with the same extras.
			case R.id.again:
			case R.id.againLayout:
			case R.id.newgame:
			case R.id.newLayout:
				in = new Intent(CongratulationActivity.this,
						WordSearchActivity.class);
				in.putExtra("key_category", category);
				in.putExtra("key_sub_category", subcategory);
				in.putExtra("key_color", color);
				in.putExtra("key_image", image);
				// CLEAR_TOP clears every activity above an existing WordSearchActivity, this one
				// included, instead of stacking a new game on top.
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				break;
				
			case R.id.loby:
			case R.id.lobbyLayout:
				Intent intent = new Intent(this, CategoryActivity.class);
			    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
				
			case R.id.main:
			// main_screen is the background view registered in onCreate, so a tap outside the
			// buttons returns to the main screen.
			case R.id.main_screen:
				Intent mainIntent = new Intent(this, MainScreenActivity.class);
			    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainIntent);
				break;
				
			case R.id.settings:
				Intent i = new Intent(this, SettingsActivity.class);
				startActivity(i);
				break;
				
				
			case R.id.closeView:
				Intent inten = new Intent(CongratulationActivity.this,
						WordSearchActivity.class);
				// Carries the same four extras as the restart rows, so the game reopens on the
				// same subcategory.
				inten.putExtra("key_category", category);
				inten.putExtra("key_sub_category", subcategory);
				inten.putExtra("key_color", color);
				inten.putExtra("key_image", image);
				inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inten);
				break;
		}
	}
	
	/**
	 * Left empty so the back key can't leave the results screen.
	 */
	@Override
	public void onBackPressed(){
		//Do nothing here
	}
}
