/*
 * Both tests build an activity over the bundled database, read the views its adapter makes for a
 * row, and store a time with DatabaseAccessor.updateTime. They then pause and resume the
 * controller so the screen reads the data again, and follow a tap to the next screen.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The lobby and the sub-category list over the bundled data.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

	@Test
	public void lobbyListsCategoriesWithTheirStarsAndOpensTheTappedOneAndSettings() {
		ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class).setup();
		CategoryActivity lobby = controller.get();
		ListView list = (ListView) lobby.findViewById(R.id.listView);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Animals", text(row, R.id.nameView));
		// No time is stored yet, so the stars read 0 out of the category's total.
		assertEquals("0/15", text(row, R.id.starView));
		assertEquals(R.drawable.icon_animals,
				shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

		DatabaseAccessor.updateTime("Pets", 125);
		// Pausing and resuming is enough for the lobby to recompute its stars, and 125 seconds
		// rates 4.
		controller.pause().resume();
		assertEquals("4/15", text(list.getAdapter().getView(0, null, list), R.id.starView));

		// Item 1 is the second category, Food, which is passed on as key_category.
		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(lobby).getNextStartedActivity();
		assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Food", intent.getStringExtra("key_category"));
		lobby.findViewById(R.id.settingView).performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void subCategoriesShowTheirBestTimeAndRatingAndOpenThePuzzle() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
				.putExtra("key_category", "Animals").putExtra("key_image", "icon_animals");
		ActivityController<SubCategoryActivity> controller = Robolectric.buildActivity(SubCategoryActivity.class, start).setup();
		SubCategoryActivity subs = controller.get();
		// findViewById on a view returns the view itself when its own id matches, so this reads
		// the title view.
		assertEquals("Animals", text(subs.findViewById(R.id.titleView), R.id.titleView));
		ListView list = (ListView) subs.findViewById(R.id.listView);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Pets", text(row, R.id.nameView));
		// A sub category with no stored time hides its time view.
		assertEquals(View.GONE, row.findViewById(R.id.numberView).getVisibility());

		DatabaseAccessor.updateTime("Pets", 125);
		controller.pause().resume();
		row = list.getAdapter().getView(0, null, list);
		// 125 seconds shows as minutes and two-digit seconds: 2:05.
		assertEquals("2:05", text(row, R.id.numberView));
		assertEquals(View.VISIBLE, row.findViewById(R.id.numberView).getVisibility());
		assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0);

		// The click goes to the row view itself rather than through the list's item click, and row
		// 1 is Farm.
		list.getAdapter().getView(1, null, list).performClick();
		Intent intent = shadowOf(subs).getNextStartedActivity();
		assertEquals(WordSearchActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Animals", intent.getStringExtra("key_category"));
		assertEquals("Farm", intent.getStringExtra("key_sub_category"));
		// The extra key_interestitial must be true on this intent.
		assertEquals(true, intent.getBooleanExtra("key_interestitial", false));
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
