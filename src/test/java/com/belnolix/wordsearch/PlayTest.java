/*
 * Each test starts WordSearchActivity on the Pets puzzle, finds words in the random grid with
 * find, and plays them with drag, which sends down, move and up events to the cell centres. The
 * main looper clock moves only through idle, so the timer and posted work advance only when a test
 * says so. getNextStartedActivity removes each intent as it is read. PausedActivity is built by
 * hand from the intent the pause button started.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.utils.Constants;
import com.velvatec.wordsearch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Plays the bundled puzzle "Pets" with drags over the grid as a finger makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/**
	 * The same eight row and column steps the grid builder places words in.
	 */
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { 1, -1 }, { 0, -1 }, { -1, 0 },
			{ -1, -1 }, { -1, 1 } };

	private ActivityController<WordSearchActivity> controller;
	private WordSearchActivity game;
	private GridView grid;

	@Before
	public void startGame() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordSearchActivity.class)
				.putExtra("key_category", "Animals").putExtra("key_sub_category", "Pets");
		controller = Robolectric.buildActivity(WordSearchActivity.class, intent).setup();
		game = controller.get();
		grid = (GridView) game.findViewById(R.id.grd_wordsearch);
	}

	@Test
	public void findingEveryWordStoresTheTimeAndOpensCongratulation() {
		String[] words = DatabaseAccessor.getWordList("Pets");
		assertEquals(Constants.dimension * Constants.dimension, grid.getAdapter().getCount());
		// 65 seconds pass before the first word, and the drags only idle for 0, so 65 is the
		// finishing time.
		idle(65);
		int[] first = find(words[0]);
		drag(first[0], first[1]);
		// After the drag, the entered text still shows the selected word.
		assertEquals(words[0], ((TextView) game.findViewById(R.id.enteredEdit)).getText().toString());
		assertTrue(isMarked(first[0]) && isMarked(first[1]));
		TextView listed = (TextView) ((GridView) game.findViewById(R.id.grd_word_list)).getChildAt(0);
		// Child 0 of the word list is the first word, which is now struck through.
		assertTrue((listed.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

		for (int i = 1; i < words.length; i++) {
			int[] cells = find(words[i]);
			assertNotNull(words[i] + " lies in a straight line", cells);
			// No screen may open before the last word is found.
			assertNull(shadowOf(game).getNextStartedActivity());
			drag(cells[0], cells[1]);
		}
		assertEquals(65, DatabaseAccessor.getMinTime("Pets"));
		Intent congratulation = shadowOf(game).getNextStartedActivity();
		assertEquals(CongratulationActivity.class.getName(), congratulation.getComponent().getClassName());
		assertEquals("Pets", congratulation.getStringExtra("key_sub_category"));
		assertEquals(65, congratulation.getIntExtra("key_time", 0));
	}

	@Test
	public void aWrongDragMarksNothingAndAReversedDragFindsItsWordOnce() {
		String word = DatabaseAccessor.getWordList("Pets")[1];
		int[] cells = find(word);
		// Flat distance per letter: a 4-letter word from cell 3 to cell 33 gives 10, so cells[1] -
		// step is the cell before the last letter.
		int step = (cells[1] - cells[0]) / (word.length() - 1);
		long before = prefs().getLong(Constants.KEY_FOUND, 0);
		// A drag that stops one letter short does not select the word, so release marks nothing
		// and key_found is unchanged.
		drag(cells[0], cells[1] - step);
		assertFalse(isMarked(cells[0]));
		assertEquals(before, prefs().getLong(Constants.KEY_FOUND, 0));

		// The first reversed drag finds the word. The second reversed drag and the forward one
		// find it already in found, so key_found rises only once.
		drag(cells[1], cells[0]);
		drag(cells[1], cells[0]);
		drag(cells[0], cells[1]);
		assertTrue(isMarked(cells[0]));
		assertEquals(before + 1, prefs().getLong(Constants.KEY_FOUND, 0));
	}

	@Test
	public void pauseStopsTheClockAndResumeCloseAndBackGoOnFromTheSameTime() {
		idle(10);
		for (int way = 0; way < 4; way++) {
			game.findViewById(R.id.pauseButton).performClick();
			Intent intent = shadowOf(game).getNextStartedActivity();
			controller.pause();
			// These 30 seconds pass while the game is paused and must not reach the timer.
			idle(30);
			PausedActivity paused = Robolectric.buildActivity(PausedActivity.class, intent).setup().get();
			assertEquals("Pets", ((TextView) paused.findViewById(R.id.nameView)).getText().toString());
			if (way == 0)
				paused.findViewById(R.id.resume).performClick();
			else if (way == 1)
				paused.findViewById(R.id.closeView).performClick();
			else if (way == 2)
				paused.onBackPressed();
			else
				paused.findViewById(R.id.resumeLayout).performClick();
			assertTrue(paused.isFinishing());
			controller.resume();
			idle(0);
			// Each round adds only the 1 second idled after this check, so the timer reads 0:10,
			// 0:11, 0:12 and 0:13, whichever way the pause screen was left.
			assertEquals("0:1" + way, timer());
			idle(1);
		}
		// Settings open from the game leave the clock running, and the pause after them stops it.
		game.findViewById(R.id.settingsb).performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		controller.pause();
		idle(5);
		controller.resume();
		game.findViewById(R.id.pauseButton).performClick();
		controller.pause();
		// The time before 30 more seconds pass; an equal reading afterwards shows the clock
		// stopped.
		String time = timer();
		idle(30);
		assertEquals(time, timer());
	}

	@Test
	public void restartAsksAndYesStartsThePuzzleAnewWhileLobbyAndSettingsOpenTheirScreens() {
		game.findViewById(R.id.pauseButton).performClick();
		PausedActivity paused = Robolectric.buildActivity(PausedActivity.class, shadowOf(game).getNextStartedActivity())
				.setup().get();
		paused.findViewById(R.id.restart).performClick();
		// Declining leaves the pause screen open and starts nothing.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(paused).getNextStartedActivity());
		assertTrue(!paused.isFinishing());

		paused.findViewById(R.id.restartLayout).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent restart = shadowOf(paused).getNextStartedActivity();
		assertEquals(WordSearchActivity.class.getName(), restart.getComponent().getClassName());
		assertEquals("Pets", restart.getStringExtra("key_sub_category"));
		// The restart intent carries the same sub category and exactly the CLEAR_TOP flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());

		// A row and the button inside it both answer.
		int[] choices = { R.id.lobby, R.id.settings, R.id.lobbyLayout, R.id.settingsLayout };
		Class<?>[] screens = { CategoryActivity.class, SettingsActivity.class };
		for (int i = 0; i < choices.length; i++) {
			paused.findViewById(choices[i]).performClick();
			// i % 2 pairs each button with its row, so lobby and lobbyLayout both open
			// CategoryActivity.
			assertEquals(screens[i % 2].getName(), shadowOf(paused).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void finishingAfterAPauseOpensOneCongratulation() {
		game.findViewById(R.id.pauseButton).performClick();
		Intent intent = shadowOf(game).getNextStartedActivity();
		controller.pause();
		Robolectric.buildActivity(PausedActivity.class, intent).setup().get().findViewById(R.id.resume).performClick();
		controller.resume();
		for (String word : DatabaseAccessor.getWordList("Pets")) {
			int[] cells = find(word);
			drag(cells[0], cells[1]);
		}
		assertEquals(CongratulationActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// The second read is null, so finishing after the pause started no further screen.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	/** Taps a button of the dialog on screen, as SettingsTest does too. */
	static void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		// Running the main looper lets work posted by the click run before the test checks its
		// effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(game);
	}

	private void idle(int seconds) {
		// idleFor moves the looper clock forward and runs every task that falls due in that time;
		// 0 runs only what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private String timer() {
		return ((TextView) game.findViewById(R.id.timerView)).getText().toString();
	}

	private boolean isMarked(int position) {
		View cell = grid.getChildAt(position);
		// setBackgroundColor leaves a ColorDrawable, so comparing its colour tells a highlighted
		// cell from a transparent one.
		return cell.getBackground() instanceof ColorDrawable
				&& ((ColorDrawable) cell.getBackground()).getColor() == Constants.selectedColor;
	}

	/** The first and last cell of word read forwards in the grid, or null. */
	private int[] find(String word) {
		int dimension = grid.getNumColumns();
		for (int start = 0; start < grid.getAdapter().getCount(); start++)
			for (int[] direction : DIRECTIONS) {
				int row = start / dimension, col = start % dimension, i = 0;
				// Walks from start one step at a time while the next letter equals the cell's
				// one-letter string and the walk stays inside the grid.
				while (i < word.length() && row >= 0 && row < dimension && col >= 0 && col < dimension
						&& word.substring(i, i + 1).equals(grid.getAdapter().getItem(row * dimension + col))) {
					i++;
					row += direction[0];
					col += direction[1];
				}
				if (i == word.length())
					return new int[] { start, (row - direction[0]) * dimension + col - direction[1] };
			}
		return null;
	}

	private void drag(int from, int to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
		// Runs the work posted during the drag before the test reads its results.
		idle(0);
	}

	private void touch(int action, int position) {
		// Takes the grid child with the same index as the cell, which holds while the grid's first
		// visible position is 0.
		View cell = grid.getChildAt(position);
		// The coordinates are relative to the grid, as a child's getLeft and getTop are, so the
		// event lands on the cell's centre.
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getLeft() + cell.getWidth() / 2f,
				cell.getTop() + cell.getHeight() / 2f, 0));
	}
}
