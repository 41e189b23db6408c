// Stand-in for the games service's client (not served by any registry): a local sign-in that
// always succeeds with a local player, and leaderboards kept in this process, the best score of
// each leaderboard id. A leaderboard intent carries its id and the best score under SCORE.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {

	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";

	private static final Map<String, Long> bestScores = new HashMap<String, Long>();

	private Player player;

	public GamesClient(Context context) {
	}

	/**
	 * This connects at once with no callbacks, unlike the service's connect, which works
	 * asynchronously.
	 */
	public void connect() {
		player = new Player("Local player");
	}

	public void disconnect() {
		player = null;
	}

	public void signOut() {
		disconnect();
	}

	public boolean isConnected() {
		return player != null;
	}

	public Player getCurrentPlayer() {
		return player;
	}

	public void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		// The higher score always wins here, while the service's leaderboards may rank lower
		// scores first.
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
		intent.putExtra("LEADERBOARD_ID", leaderboardId);
		if (bestScores.containsKey(leaderboardId)) {
			intent.putExtra("SCORE", bestScores.get(leaderboardId).longValue());
		}
		return intent;
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent(ACTION_SHOW_LEADERBOARD);
	}
}
