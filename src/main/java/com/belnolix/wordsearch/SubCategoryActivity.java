/*
 * Lists the subcategories of one category passed in by intent, showing each subcategory's name,
 * its time as m:ss, and a read-only star rating derived from that time. Rows come from
 * DatabaseAccessor.getSubCategory as String arrays of name and time in seconds; the list is
 * reloaded on every resume, so times saved by a finished game appear on return. Tapping a row
 * starts WordSearchActivity with the category, the subcategory name and a flag that is true for
 * odd positions, which that activity uses to decide whether to load an interstitial ad.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends Activity implements
AdapterView.OnItemClickListener {
	//Declaration of various controls used

	private String category;
	
	private int resId;

	private ListView listView;

	private Context context;

	private boolean isSound = true;

	/**
	 * Backing rows for the adapter, each with [0] the subcategory name and [1] the time in seconds
	 * as text; the adapter reads this field directly, so replacing it and notifying is enough to
	 * refresh.
	 */
	private List<String[]> items;
	private EfficientAdapter adapter;
	private TextView titleView;
	
	private LinearLayout adLayout;

	private AdView adView;
	
	private String image,color;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_sub_category);
		setIdAndListener();
	}

	private void setIdAndListener() {
		context = this;
		//Recognizing the Main Category of which sub Categories is to be displayed to User 
		category = getIntent().getStringExtra("key_category");
		image = getIntent().getStringExtra("key_image");
		// Resolves a drawable by the name passed as "key_image"; getIdentifier returns 0 when no
		// drawable has that name.
		resId = getResources().getIdentifier(image, "drawable", getPackageName());
		titleView = (TextView) findViewById(R.id.titleView);
		//Setting title of Activity with main category 
		titleView.setText(category);
		//Initializing the Lisview Object
		listView = (ListView) findViewById(R.id.listView);
		// Starts empty so the adapter has a valid list before setListItem replaces it.
		items = new ArrayList<String[]>();
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);
		// On first launch this load runs and then onResume loads again, so the query runs twice at
		// startup.
		setListItem();
	}

	private void showAd() {
		//Setting up Ads in Application
		adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constants.BANNER_UNIT_ID);
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	@Override
	protected void onResume() {
		super.onResume();
		setListItem();
	}

	private void setListItem() {
		//Getting the List of All sub categories to display to User 
		items = DatabaseAccessor.getSubCategory(category);
		// notifyDataSetChanged makes the ListView call getCount and getView again against the new
		// items list.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(context, isSound);
		// Odd positions (1, 3, 5, ...) set the interstitial flag, so every second row requests a
		// full-screen ad in the game.
		boolean result = position%2==1;
		Intent intent = new Intent(this, WordSearchActivity.class);
		//On Clicking any of the sub category passing the value to Word Search Activity 
		//of main category and sub category on which user has clicked 
		intent.putExtra("key_category", category);
		// Only the name column is passed; WordSearchActivity loads its word list by this name.
		intent.putExtra("key_sub_category", items.get(position)[0]);
		intent.putExtra("key_interestitial", result);
		startActivity(intent);
	}

	/**
	 * Adapter using the view-holder pattern: a recycled row keeps its child views in its tag, so
	 * getView skips the view lookups.
	 */
	public class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Holds the holder of the row most recently bound; it is reassigned on every getView call.
		 */
		ViewHolder holder;

		private Context context;

		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			this.context=context;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.subcategory_container, null);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
				holder.numView = (TextView) convertView.findViewById(R.id.numberView);
				holder.ratingBar=(RatingBar) convertView.findViewById(R.id.ratingBar);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.nameView.setText(items.get(position)[0]);
			// A time of 0 hides the label; otherwise seconds become m:ss, e.g. 125 gives 2 minutes
			// and 5 seconds, shown as 2:05. parseInt throws if the stored text is not an integer.
			int time = Integer.parseInt(items.get(position)[1]);
			if(time!=0 ){
				int mins = Math.abs(time / 60);
				int secs = Math.abs(time % 60);
				holder.numView.setText(mins + ":" + String.format("%02d",secs));
				holder.numView.setVisibility(View.VISIBLE);
			}else{
				holder.numView.setVisibility(View.GONE);
			}
			// Half-star steps; the bar is disabled so the user cannot change the rating, which
			// Utils.getRating computes from the time, including a time of 0.
			holder.ratingBar.setStepSize(.5f);
			holder.ratingBar.setRating(Utils.getRating(SubCategoryActivity.this, time));
			holder.ratingBar.setEnabled(false);
			// A new listener is attached on each bind so it captures this row's position; it
			// repeats the onItemClick logic for that row.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					boolean result = position%2==1;
					isSound = Utils.getSoundValue(SubCategoryActivity.this, "key_sound");
					Utils.playButtonSound(context, isSound);
					Intent intent = new Intent(SubCategoryActivity.this, WordSearchActivity.class);
					//On Clicking any of the sub category passing the value to Word Search Activity 
					//of main category and sub category on which user has clicked 
					intent.putExtra("key_category", category);
					intent.putExtra("key_sub_category", items.get(position)[0]);
					intent.putExtra("key_interestitial", result);
					startActivity(intent);
				}
			});
			return convertView;
		}

		class ViewHolder {
			TextView nameView;
			TextView numView;
			RatingBar ratingBar;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; positions, not ids, identify rows here.
			return 0;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}
	}

}
