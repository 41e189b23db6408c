/*
 * Builds a random grid from Constants.wordList and Constants.dimension, shows it beside the word
 * list, and turns touches on the grid into straight-line selections. onTouch records where the
 * drag starts and calls select on each move; select rebuilds selection as flat cell indexes and
 * redraws. release checks the selected text, forwards and then reversed, against the words not yet
 * found. A cell's colour comes from marked (found words, kept for good) or from selection (the
 * drag in progress), and a list row's strike-through comes from found.
 */
package com.belnolix.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belnolix.wordsearch.WordSearchActivity;
import com.velvatec.wordsearch.R;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * The letter grid of one puzzle and its word list. A drag along a straight line selects letters;
 * a release on a listed word, read either way, marks it found and tells WordSearchActivity
 * through the default SharedPreferences (key_found, then key_game_completed after the last word).
 */
public class WordsearchGridFragment extends Fragment implements View.OnTouchListener {

	/** Row and column steps: across, down and the diagonals, each both ways. */
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { 1, -1 }, { 0, -1 }, { -1, 0 },
			{ -1, -1 }, { -1, 1 } };

	private int dimension;
	private String[] words;
	private String[] cells;
	/**
	 * Parallel to cells; once a cell belongs to a found word it stays coloured, even after later
	 * drags pass over it.
	 */
	private boolean[] marked;
	/**
	 * Flat indexes (row * dimension + column) of the current drag, in order from its start cell;
	 * cleared on every release.
	 */
	private List<Integer> selection = new ArrayList<Integer>();
	private Set<String> found = new HashSet<String>();
	/**
	 * The cell where the current drag began, or INVALID_POSITION between drags and when the drag
	 * began outside every cell.
	 */
	private int start = AdapterView.INVALID_POSITION;
	private GridView gridView;
	private ArrayAdapter<String> gridAdapter, wordAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		dimension = Constants.dimension;
		words = Constants.wordList;
		cells = buildGrid(words, dimension, new Random());
		marked = new boolean[cells.length];
		WordSearchActivity.setSize(words.length);

		View view = inflater.inflate(R.layout.game_view, container, false);
		gridView = (GridView) view.findViewById(R.id.grd_wordsearch);
		gridView.setNumColumns(dimension);
		gridAdapter = new ArrayAdapter<String>(getActivity(), R.layout.game_char_row, R.id.lbl_char, cells) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View cell = super.getView(position, convertView, parent);
				// A cell is highlighted if it is part of a found word or of the drag in progress;
				// the transparent branch matters because views are reused.
				cell.setBackgroundColor(marked[position] || selection.contains(position) ? Constants.selectedColor
						: Color.TRANSPARENT);
				return cell;
			}
		};
		gridView.setAdapter(gridAdapter);
		gridView.setOnTouchListener(this);

		wordAdapter = new ArrayAdapter<String>(getActivity(), R.layout.found_word_row, R.id.lbl_word, words) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				TextView label = (TextView) row.findViewById(R.id.lbl_word);
				boolean isFound = found.contains(getItem(position));
				// The flag is cleared first because a recycled row may still carry the
				// strike-through of another word.
				int flags = label.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
				label.setPaintFlags(isFound ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags);
				row.setBackgroundColor(isFound ? Constants.selectedColor : Color.TRANSPARENT);
				return row;
			}
		};
		((GridView) view.findViewById(R.id.grd_word_list)).setAdapter(wordAdapter);
		return view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int position = gridView.pointToPosition((int) event.getX(), (int) event.getY());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			start = position;
			select(position);
			break;
		case MotionEvent.ACTION_MOVE:
			select(position);
			break;
		case MotionEvent.ACTION_UP:
			release();
			break;
		}
		// Consuming every event, ACTION_DOWN included, keeps the following move and up events
		// coming to this listener and stops the grid from handling them itself.
		return true;
	}

	/**
	 * Selects the cells from the start of the drag to end when they lie in a straight line;
	 * otherwise the last straight selection stays.
	 */
	private void select(int end) {
		if (start == AdapterView.INVALID_POSITION || end == AdapterView.INVALID_POSITION)
			return;
		// Row and column distance from the start; the cells form a line only if one is zero or
		// both have the same size. For example, with dimension 10, start 12 (row 1, column 2) and
		// end 45 (row 4, column 5) give 3 and 3, so the step is 11 and the cells are 12, 23, 34
		// and 45.
		int rows = end / dimension - start / dimension;
		int cols = end % dimension - start % dimension;
		if (rows != 0 && cols != 0 && Math.abs(rows) != Math.abs(cols))
			return;
		// Signum turns the distance into one step of the flat index; when end equals start the
		// step is 0 and the loop adds the start cell once.
		int step = Integer.signum(rows) * dimension + Integer.signum(cols);
		selection.clear();
		for (int i = 0, position = start; i <= Math.max(Math.abs(rows), Math.abs(cols)); i++, position += step)
			selection.add(position);
		WordSearchActivity.enteredText(selectedText());
		gridAdapter.notifyDataSetChanged();
	}

	private String selectedText() {
		StringBuilder text = new StringBuilder();
		for (int position : selection)
			text.append(cells[position]);
		return text.toString();
	}

	private void release() {
		String word = selectedText();
		// A drag from a word's last letter to its first reads backwards, so the reversed text gets
		// a second chance.
		if (!isNewWord(word))
			word = new StringBuilder(word).reverse().toString();
		if (isNewWord(word)) {
			found.add(word);
			for (int position : selection)
				marked[position] = true;
			wordAdapter.notifyDataSetChanged();
			tellActivity(Constants.KEY_FOUND);
			if (found.size() == words.length)
				tellActivity(Constants.KEY_GAME_COMPLETED);
		}
		// Cleared after every release, found or not, so a wrong drag leaves no highlight and the
		// next drag needs a fresh ACTION_DOWN.
		selection.clear();
		start = AdapterView.INVALID_POSITION;
		gridAdapter.notifyDataSetChanged();
	}

	private boolean isNewWord(String word) {
		return Arrays.asList(words).contains(word) && !found.contains(word);
	}

	/**
	 * An unchanged value notifies no listener, so each write stores one more than the last.
	 */
	private void tellActivity(String key) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Example: the first found word turns key_found from the default 0 into 1, and the next
		// turns it into 2.
		Utils.putLong(getActivity(), key, prefs.getLong(key, 0) + 1);
	}

	/**
	 * Places every word in a straight line, crossing others only where the letters match, and
	 * fills the other cells with random capital letters. Starts over when a word finds no room.
	 */
	static String[] buildGrid(String[] words, int dimension, Random random) {
		char[] grid;
		do {
			grid = new char[dimension * dimension];
		} while (!placeAll(grid, words, dimension, random));
		String[] cells = new String[grid.length];
		for (int i = 0; i < grid.length; i++)
			cells[i] = String.valueOf(grid[i] == 0 ? (char) ('A' + random.nextInt(26)) : grid[i]);
		return cells;
	}

	private static boolean placeAll(char[] grid, String[] words, int dimension, Random random) {
		for (String word : words)
			if (!place(grid, word, dimension, random))
				return false;
		return true;
	}

	private static boolean place(char[] grid, String word, int dimension, Random random) {
		int last = word.length() - 1;
		for (int attempt = 0; attempt < 100; attempt++) {
			int[] direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
			int row = random.nextInt(dimension), col = random.nextInt(dimension);
			// Only the last letter can leave the grid, since the start is inside it and the line
			// is straight.
			int endRow = row + direction[0] * last, endCol = col + direction[1] * last;
			if (endRow < 0 || endRow >= dimension || endCol < 0 || endCol >= dimension)
				continue;
			// One step in the flat array: direction {1, -1} with dimension 10 gives 9, so a word
			// starting at cell 5 covers 5, 14 and 23.
			int step = direction[0] * dimension + direction[1];
			boolean fits = true;
			for (int i = 0; i <= last && fits; i++) {
				char cell = grid[row * dimension + col + i * step];
				// A cell may be shared only when it already holds this word's letter at that
				// position.
				fits = cell == 0 || cell == word.charAt(i);
			}
			if (!fits)
				continue;
			for (int i = 0; i <= last; i++)
				grid[row * dimension + col + i * step] = word.charAt(i);
			return true;
		}
		return false;
	}
}
