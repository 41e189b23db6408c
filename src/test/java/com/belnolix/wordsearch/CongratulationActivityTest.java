/*
 * Opens CongratulationActivity for a 125-second run of Pets after a best time of 100 has been
 * stored, and checks the name, stars, points and best time it shows. It then clicks every choice,
 * checks the intent each one starts, and checks that back does nothing.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CongratulationActivityTest {

	@Test
	public void showsTheResultAndBestTimeOpensEachChoiceAndIgnoresBack() {
		DatabaseAccessor.updateTime("Pets", 100);
		// The slower time does not replace 100, so the best time reads 1:40. The rating and points
		// come from the run's 125 seconds: 4 stars and 1000 - 250 = 750.
		DatabaseAccessor.updateTime("Pets", 125);
		Intent start = new Intent(RuntimeEnvironment.getApplication(), CongratulationActivity.class)
				.putExtra("key_category", "Animals").putExtra("key_sub_category", "Pets").putExtra("key_time", 125);
		CongratulationActivity screen = Robolectric.buildActivity(CongratulationActivity.class, start).setup().get();
		assertEquals("Pets", text(screen, R.id.subView));
		assertEquals(4f, ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0);
		assertEquals("750 Points", text(screen, R.id.pointsView));
		assertEquals("1:40", text(screen, R.id.timeView));

		// Each choice is a row with its button inside; a tap on either opens the same screen.
		int[] choices = { R.id.again, R.id.newgame, R.id.loby, R.id.main, R.id.againLayout, R.id.newLayout,
				R.id.lobbyLayout, R.id.main_screen };
		Class<?>[] screens = { WordSearchActivity.class, WordSearchActivity.class, CategoryActivity.class, MainScreenActivity.class };
		for (int i = 0; i < choices.length; i++) {
			screen.findViewById(choices[i]).performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			// i % 4 pairs each button with its row, so again and againLayout both expect
			// WordSearchActivity.
			assertEquals(screens[i % 4].getName(), next.getComponent().getClassName());
			// The flags must be exactly CLEAR_TOP, with no other flag set.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
		}
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
	}

	private static String text(CongratulationActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
