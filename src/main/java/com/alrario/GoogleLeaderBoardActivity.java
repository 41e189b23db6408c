/*
 * Runs Google Play Games sign-in through BaseGameHelper, then submits a score and opens one
 * leaderboard before closing itself. onCreate reads the score and leaderboard ID from the
 * launching intent and stores them in fields that onSignInSucceeded and submitScore read later.
 * The activity forwards onStart, onStop and onActivityResult to the helper, so the helper must
 * exist before any of them run. Once signed in, the activity submits the score if one was
 * supplied, shows the leaderboard UI and always calls finish, even if a step throws.
 */
package com.alrario;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.velvatec.wordsearch.R;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;

public class GoogleLeaderBoardActivity extends FragmentActivity {
	private static final boolean ENABLE_DEBUG = true;
	private static final String TAG = "DREG";

	/**
	 * Created in onCreate and dereferenced by every lifecycle forward and button handler below.
	 */
	private BaseGameHelper baseHelper;
		
	private int score = 0;
	private String leaderboardID = "";
	/**
	 * True only when the intent carried HIGH_SCORE, so a launch without it only shows the
	 * leaderboard and submits nothing.
	 */
	boolean isSubmitScore = false;
	
	// Request codes for the UIs that we show with startActivityForResult:
    final int RC_RESOLVE = 5000, RC_UNUSED = 5001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseHelper = new BaseGameHelper(this);
		baseHelper.initHelper();
		
		baseHelper.enableDebugLog(ENABLE_DEBUG, TAG);

		Intent intent = getIntent();
		// hasExtra tells an explicit score of 0 apart from a missing score, which getIntExtra's
		// default of 0 alone could not.
		if(intent.hasExtra("HIGH_SCORE")) {
			score = intent.getIntExtra("HIGH_SCORE", 0);
			isSubmitScore = true;
		} else {
			Log.i("DREG", "HIGH_SCORE is missing");
		}
		
		if(intent.hasExtra("LEADERBOARD_ID")) {
			leaderboardID = intent.getStringExtra("LEADERBOARD_ID");
		} else {
			Log.d("DREG", "LEADERBOARD_ID is missing");
		}
		
        // An existing session goes straight to the helper's success path, and otherwise the helper
        // starts the interactive sign-in flow.
        if (baseHelper.isSignedIn()) {
        	baseHelper.onSignInSucceeded();
        } else {
        	baseHelper.beginUserInitiatedSignIn();
        }
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		baseHelper.onStart();
	}

	@Override
	protected void onStop(){
		super.onStop();
		baseHelper.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		// Every result goes to the helper first, whatever the request code, including the result
		// from the leaderboard UI started with RC_UNUSED.
		baseHelper.onActivityResult(request, response, data);
		super.onActivityResult(request, response, data);
	}
	
	public void onSignInFailed() {
    }
  
    public void onSignInSucceeded() {
        Player p = baseHelper.getGamesClient().getCurrentPlayer();
        if (p == null) {
            Log.d("DREG", "mGamesClient.getCurrentPlayer() is NULL!");
        } else {
            p.getDisplayName();
        }
        
        // The finally block closes this activity even if submitScore or starting the leaderboard
        // throws, so the user never stays on this blank screen.
        try {
        	if (isSubmitScore) {
        		submitScore();
            	onShowLeaderboardsRequested();
        	} else {
        		onShowLeaderboardsRequested();	
        	}
        } finally {
        	finish();
        }
    }
	
	public void onSignInButtonClicked() {
		baseHelper.beginUserInitiatedSignIn();
    }
  
    public void onSignOutButtonClicked() {
    	baseHelper.signOut();
    }
    
    public void onShowLeaderboardsAll() {
        if (baseHelper.isSignedIn()) {
            startActivityForResult(baseHelper.getGamesClient().getAllLeaderboardsIntent(),
                                   RC_UNUSED);
        } else {
        	baseHelper.showAlert(getString(R.string.leaderboards_not_available));
        }
    }
    
    public void onShowLeaderboardsRequested() {
        if (baseHelper.isSignedIn()) {
            startActivityForResult(baseHelper.getGamesClient().getLeaderboardIntent(leaderboardID),
                                   RC_UNUSED);
        } else {
        	// When signed out, the alert text starts with the requested leaderboard ID.
        	baseHelper.showAlert(leaderboardID + " " + getString(R.string.leaderboards_not_available));
        }
    }
    	
    OnScoreSubmittedListener scoreSubmittedListener = new OnScoreSubmittedListener () {
    	@Override
    	public void onScoreSubmitted(int statusCode, SubmitScoreResult result) {
    	
    	}
	};
	  
    /**
     * Sends the stored score to the stored leaderboard through the helper's games client, which
     * needs a signed-in session.
     */
    public void submitScore() {
        baseHelper.getGamesClient().submitScore(leaderboardID,
                                            score);
    }
}
