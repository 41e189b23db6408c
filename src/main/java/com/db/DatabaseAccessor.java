/*
 * Holds one static SQLiteDatabase that open sets up and every other method queries. Reads use
 * rawQuery with bound arguments and close their cursor in a finally block. getString serves the
 * single-value lookups and returns null when no row matches. Times are stored per sub category:
 * updateTime and resetTime write them, and getSubCategory, getMinTime and getTotalRating read them
 * back.
 */
package com.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.items.Category;
import com.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The categories, sub categories, words and best times, in one SQLite database that open
 * creates from the bundled script assets/wordsearch.sql on first use. A time of 0 means the
 * sub category has not been finished.
 */
public class DatabaseAccessor {

	private static final String DATABASE_NAME = "wordsearch.db";

	private static final String SCRIPT = "wordsearch.sql";

	private static SQLiteDatabase database;

	/**
	 * Must run before any other method; WordSearchApplication calls it at start.
	 */
	public static void open(Context context) {
		database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
		// A new database has version 0, so the script runs only on the first open and later opens
		// return here.
		if (database.getVersion() != 0)
			return;
		database.beginTransaction();
		try {
			// Statements are split at a semicolon followed by optional whitespace and a newline;
			// blank pieces, such as the one after the final semicolon, are skipped.
			for (String statement : readScript(context).split(";\\s*\n"))
				if (statement.trim().length() > 0)
					database.execSQL(statement);
			// Version 1 is set inside the transaction, so a failing statement rolls back both the
			// tables and the version, and the next open runs the script again.
			database.setVersion(1);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	private static String readScript(Context context) {
		try {
			InputStream in = context.getAssets().open(SCRIPT);
			try {
				// The delimiter \A matches only at the start of input, so next returns the whole
				// file as one token.
				return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// An unreadable script stops open with an unchecked exception rather than leaving the
			// tables unbuilt.
			throw new IllegalStateException("Cannot read " + SCRIPT, e);
		}
	}

	public static List<Category> getCategory(int pack) {
		List<Category> categories = new ArrayList<Category>();
		// The subquery counts each category's sub categories, and rowid keeps the order in which
		// the script inserted the rows.
		Cursor cursor = database.rawQuery("SELECT name, color, image, "
				+ "(SELECT COUNT(*) FROM sub_category s WHERE s.category = c.name) "
				+ "FROM category c WHERE pack = ? ORDER BY rowid", new String[] { String.valueOf(pack) });
		try {
			while (cursor.moveToNext())
				categories.add(new Category(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
		} finally {
			cursor.close();
		}
		return categories;
	}

	/**
	 * The stars earned in a category: the ratings of its sub categories' times, summed and
	 * rounded down.
	 */
	public static int getTotalRating(Context context, String category) {
		float total = 0;
		for (String[] sub : getSubCategory(category))
			total += Utils.getRating(context, Integer.parseInt(sub[1]));
		// The cast rounds down: sub categories rated 4.5 and 4 give 8.5, and so 8 stars.
		return (int) total;
	}

	/**
	 * Each row is {name, time in seconds as text}.
	 */
	public static List<String[]> getSubCategory(String category) {
		List<String[]> subs = new ArrayList<String[]>();
		Cursor cursor = database.rawQuery("SELECT name, time FROM sub_category WHERE category = ? ORDER BY rowid",
				new String[] { category });
		try {
			while (cursor.moveToNext())
				subs.add(new String[] { cursor.getString(0), cursor.getString(1) });
		} finally {
			cursor.close();
		}
		return subs;
	}

	/**
	 * The best time in seconds, or -1 when the sub category has none.
	 */
	public static int getMinTime(String subCategory) {
		// The condition time > 0 skips an unfinished sub category, whose stored 0 then yields -1.
		String time = getString("SELECT time FROM sub_category WHERE name = ? AND time > 0", subCategory);
		return time == null ? -1 : Integer.parseInt(time);
	}

	public static String[] getWordList(String subCategory) {
		String words = getString("SELECT words FROM sub_category WHERE name = ?", subCategory);
		// No row gives an empty array; the split keeps any spaces around the commas.
		return words == null ? new String[0] : words.split(",");
	}

	public static String getLeaderBoardID(String category) {
		return getString("SELECT leaderboard FROM category WHERE name = ?", category);
	}

	/**
	 * Stores the time unless a shorter one is stored already.
	 */
	public static void updateTime(String subCategory, int seconds) {
		// Example: with 100 stored, 125 leaves it and 65 replaces it; with 0 stored, any time is
		// written.
		database.execSQL("UPDATE sub_category SET time = ? WHERE name = ? AND (time = 0 OR time > ?)",
				new Object[] { seconds, subCategory, seconds });
	}

	public static boolean resetTime() {
		try {
			database.execSQL("UPDATE sub_category SET time = 0");
			return true;
		} catch (SQLException e) {
			return false;
		}
	}

	/**
	 * Only the first column of the first row is read; a query with no rows gives null.
	 */
	private static String getString(String sql, String arg) {
		Cursor cursor = database.rawQuery(sql, new String[] { arg });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
