/*
 * Wraps one GamesClient for a GoogleLeaderBoardActivity. initHelper creates the client, and
 * sign-in results go back through the activity's onSignInSucceeded and onSignInFailed. The
 * activity must forward its own onStart and onStop here.
 */
package com.alrario;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.velvatec.wordsearch.R;
import com.google.android.gms.games.GamesClient;

/**
 * Signs GoogleLeaderBoardActivity in to the games service and tells it how that went. The
 * client follows the activity: onStop closes it and onStart opens again one that was signed in.
 */
public class BaseGameHelper {

	private GoogleLeaderBoardActivity activity;

	/**
	 * Null until initHelper runs, so every method that touches the client needs that call first.
	 */
	private GamesClient gamesClient;

	private boolean debugLog = false;

	private String debugTag = "BaseGameHelper";

	/**
	 * Set by onStop to whether the client was connected, so onStart reconnects only a client the
	 * user had signed in.
	 */
	private boolean connectOnStart = false;

	public BaseGameHelper(GoogleLeaderBoardActivity activity) {
		this.activity = activity;
	}

	public void initHelper() {
		gamesClient = new GamesClient(activity);
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	private void debugLog(String message) {
		if (debugLog)
			Log.d(debugTag, message);
	}

	public boolean isSignedIn() {
		return gamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		debugLog("beginUserInitiatedSignIn");
		gamesClient.connect();
		// Success is judged by isConnected straight after connect; any other state shows the
		// failure alert and then tells the activity.
		if (gamesClient.isConnected()) {
			onSignInSucceeded();
		} else {
			showAlert(activity.getString(R.string.gamehelper_sign_in_failed));
			activity.onSignInFailed();
		}
	}

	public void onSignInSucceeded() {
		debugLog("onSignInSucceeded");
		activity.onSignInSucceeded();
	}

	public void onStart() {
		if (connectOnStart && !gamesClient.isConnected())
			gamesClient.connect();
	}

	public void onStop() {
		connectOnStart = gamesClient.isConnected();
		gamesClient.disconnect();
	}

	public void onActivityResult(int request, int response, Intent data) {
		debugLog("onActivityResult " + request + " " + response);
	}

	public void signOut() {
		debugLog("signOut");
		gamesClient.signOut();
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public void showAlert(String message) {
		// A null listener on the neutral button lets it simply dismiss the dialog.
		new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
	}
}
