/*
 * The first test builds LeaderBoardActivity over the bundled data and follows a tap into
 * GoogleLeaderBoardActivity. The second starts GoogleLeaderBoardActivity directly, with and
 * without a HIGH_SCORE extra, and reads the intent it starts each time. It then signs out and asks
 * for the leaderboard again.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alrario.GoogleLeaderBoardActivity;
import com.google.android.gms.games.GamesClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The leaderboard list and the score submit through BaseGameHelper and the games stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {

	@Test
	public void theListHasOneLeaderboardPerCategoryAndATapOpensIt() {
		LeaderBoardActivity screen = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(com.velvatec.wordsearch.R.id.listView);
		assertEquals(3, list.getAdapter().getCount());
		// Rows follow the category rowid order, so position 2 is the third category of pack 1.
		assertEquals("Sport", list.getAdapter().getItem(2));
		shadowOf(list).performItemClick(2);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(GoogleLeaderBoardActivity.class.getName(), intent.getComponent().getClassName());
		// The id is looked up in the category table, and a list tap passes no score.
		assertEquals("leaderboard_sport", intent.getStringExtra("LEADERBOARD_ID"));
		assertFalse(intent.hasExtra("HIGH_SCORE"));
	}

	@Test
	public void aScoreIsSubmittedAndItsLeaderboardShownAndSigningOutMakesThemUnavailable() {
		// With a score, the activity starts the show-leaderboard action carrying that score as
		// SCORE and then finishes.
		GoogleLeaderBoardActivity submit = start(new Intent().putExtra("HIGH_SCORE", 420).putExtra("LEADERBOARD_ID", "leaderboard_food"));
		Intent shown = shadowOf(submit).getNextStartedActivity();
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, shown.getAction());
		assertEquals("leaderboard_food", shown.getStringExtra("LEADERBOARD_ID"));
		assertEquals(420, shown.getLongExtra("SCORE", 0));
		assertTrue(submit.isFinishing());

		GoogleLeaderBoardActivity show = start(new Intent().putExtra("LEADERBOARD_ID", "leaderboard_sport"));
		shown = shadowOf(show).getNextStartedActivity();
		assertEquals("leaderboard_sport", shown.getStringExtra("LEADERBOARD_ID"));
		// Without HIGH_SCORE, the shown leaderboard carries no SCORE.
		assertFalse(shown.hasExtra("SCORE"));

		show.onSignOutButtonClicked();
		show.onShowLeaderboardsRequested();
		// After sign-out, the request shows an alert whose message starts with the leaderboard id.
		assertEquals("leaderboard_sport Leaderboards are not available.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	private static GoogleLeaderBoardActivity start(Intent extras) {
		// putExtras copies the extras of the given intent into one aimed at
		// GoogleLeaderBoardActivity.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoogleLeaderBoardActivity.class).putExtras(extras);
		return Robolectric.buildActivity(GoogleLeaderBoardActivity.class, intent).setup().get();
	}
}
