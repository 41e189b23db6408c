/*
 * Reads the categories of pack 1 from DatabaseAccessor into a list of names and shows them through
 * an ArrayAdapter. On a tap it plays the tap sound and starts GoogleLeaderBoardActivity with that
 * category's leaderboard id.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alrario.GoogleLeaderBoardActivity;
import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;
import com.items.Category;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one leaderboard per category of pack 1 and opens the tapped one.
 */
public class LeaderBoardActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Kept in the same order as the rows, so a tapped position indexes the category name directly.
	 */
	private List<String> categories = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_leaderboard);
		for (Category category : DatabaseAccessor.getCategory(1))
			categories.add(category.getCategory());
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.leaderboard_container, R.id.nameView, categories));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Utils.playButtonSound(this, Utils.getSoundValue(this, "key_sound"));
		Intent intent = new Intent(this, GoogleLeaderBoardActivity.class);
		// The id comes from the category table and is null for a name with no row there; no score
		// goes with it.
		intent.putExtra("LEADERBOARD_ID", Utils.getLeaderBoardID(categories.get(position)));
		startActivity(intent);
	}
}
