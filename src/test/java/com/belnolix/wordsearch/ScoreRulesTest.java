/*
 * Checks the score rules through their public calls. Per category, DatabaseAccessor keeps only the
 * lowest time and gives -1 when none is stored. Utils turns the seconds taken into a rating and
 * points that never rise as the time grows.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.db.DatabaseAccessor;
import com.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the scores rest on: best times, ratings and points.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreRulesTest {

	@Test
	public void theBestTimeIsKeptAndNoTimeIsMinusOne() {
		assertEquals(-1, DatabaseAccessor.getMinTime("Farm"));
		DatabaseAccessor.updateTime("Farm", 200);
		// 300 after 200 must leave 200, and 90 must then replace it, so the store keeps the
		// minimum and not the latest time.
		DatabaseAccessor.updateTime("Farm", 300);
		assertEquals(200, DatabaseAccessor.getMinTime("Farm"));
		DatabaseAccessor.updateTime("Farm", 90);
		assertEquals(90, DatabaseAccessor.getMinTime("Farm"));
		assertEquals(-1, DatabaseAccessor.getMinTime("Wild"));
	}

	@Test
	public void aFasterTimeNeverRatesLowerNorScoresFewerPoints() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(0f, Utils.getRating(context, 0), 0);
		float rating = 5;
		int points = Utils.getPoints(1);
		for (int seconds = 1; seconds < 2000; seconds++) {
			float next = Utils.getRating(context, seconds);
			// Each rating must lie between 0.5 and the previous second's rating and be a whole
			// number of halves: 3.5 passes, since 7 equals round(7), while 3.3 fails.
			assertTrue(next <= rating && next >= 0.5f && next * 2 == Math.round(next * 2));
			assertTrue(Utils.getPoints(seconds) <= points && Utils.getPoints(seconds) >= 0);
			rating = next;
			points = Utils.getPoints(seconds);
		}
		assertEquals(5f, Utils.getRating(context, 1), 0);
	}
}
