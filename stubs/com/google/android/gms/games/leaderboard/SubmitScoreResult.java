// Stand-in for the games service's score result (not served by any registry); nothing reads it.
package com.google.android.gms.games.leaderboard;

public final class SubmitScoreResult {
}
