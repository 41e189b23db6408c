/*
 * Shows the categories of one pack in a ListView and opens SubCategoryActivity for the tapped
 * category. The activity and its inner EfficientAdapter share the items field. setListItem
 * replaces that list from DatabaseAccessor and then notifies the adapter, and the adapter reads
 * the new list through the outer field. onResume reloads the list, so star totals redrawn by
 * getView reflect puzzles finished since the screen was last shown. Header icons open settings or,
 * when online, the leaderboard.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.items.Category;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{
		
	private ListView listView;
	/**
	 * The list is replaced, not edited, on each load, so code holding an older reference would see
	 * stale data.
	 */
	private List<Category> items;
	private EfficientAdapter adapter;
	private ImageView settingView,imageView1,imageView2,trophyView;
	private RelativeLayout tab1;
	private boolean isSound = true;
	private InterstitialAd interstitial;
	private LinearLayout adLayout;
	private AdView adView;
	/**
	 * Only assigned here, so onResume always reloads pack 1.
	 */
	private int pack = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_category);
		setIdAndListener();		
	}
	
	private void showAd() {
		adLayout = (LinearLayout)findViewById(R.id.adLayout);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constants.BANNER_UNIT_ID);
		adLayout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
	
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}
	
	private void setIdAndListener() {
		tab1 = (RelativeLayout)findViewById(R.id.tab1);
		imageView2 = (ImageView)findViewById(R.id.imageView2);
		settingView = (ImageView)findViewById(R.id.settingView);
		trophyView = (ImageView)findViewById(R.id.trophyView);
		trophyView.setOnClickListener(this);
		// Hidden at start, so its click branch only runs if something makes the icon visible
		// again.
		trophyView.setVisibility(View.GONE);
		
		tab1.setOnClickListener(this);
		settingView.setOnClickListener(this);
		
		listView = (ListView)findViewById(R.id.listView);
		items = new ArrayList<Category>();
		// The adapter must exist before setListItem runs, because setListItem calls
		// notifyDataSetChanged on it.
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);	
		listView.setOnItemClickListener(this);
		
		// onResume runs right after onCreate and loads the same pack again.
		setListItem(1);
        
	}
		
	private void setListItem(int pack_category) {
		items = DatabaseAccessor.getCategory(pack_category);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setListItem(pack);
	}
		
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    		long id) {
		// The sound preference is read again on every tap, so a change made in settings applies at
		// once.
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(this, isSound);
		Intent intent = new Intent(this, SubCategoryActivity.class);
		// The position indexes the same items list the adapter draws, so the extras match the row
		// the user saw.
		intent.putExtra("key_category", items.get(position).getCategory());
		intent.putExtra("key_color", items.get(position).getColor());
		intent.putExtra("key_image", items.get(position).getImage());
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		isSound = Utils.getSoundValue(this, "key_sound");
		Utils.playButtonSound(this, isSound);
		switch(v.getId()) {
			case R.id.settingView:
				Intent in = new Intent(CategoryActivity.this, SettingsActivity.class);
				startActivity(in);
				break;
				
			case R.id.trophyView:
				// Without a connection the leaderboard screen is not opened and only a short toast
				// is shown.
				if (Utils.isDeviceOnline(this)) {
					Intent trophyIntent = new Intent(this, LeaderBoardActivity.class);
					startActivity(trophyIntent);
				
				} else {
					Toast.makeText(
							CategoryActivity.this,
		                    "You need to go online to show leaderboard",
		                    Toast.LENGTH_SHORT).show();
				}
				break;
				
		}
	}
	
	public class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context context;
		
		public EfficientAdapter(Context context) {			
			mInflater = LayoutInflater.from(context);
			this.context = context;
		}

		/**
		 * The number of items in the list
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			return items.size();
		}

		/**
		 * Returns the category at the given position.
		 * @see android.widget.ListAdapter#getItem(int)
		 */
		public Object getItem(int position) {
			return items.get(position);
		}

		/**
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Every row reports id 0, so onItemClick works from the position and ignores the id.
			return 0;
		}

		/**
		 * Make a view to hold each row.
		 * @see android.widget.ListAdapter#getView(int, android.view.View,
		 *      android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			// A ViewHolder keeps references to children views to avoid unneccessary calls
			// to findViewById() on each row.
			ViewHolder holder;

			// When convertView is not null, we can reuse it directly, there is no need
			// to re-inflate it. We only inflate a new View when the convertView supplied
			// by ListView is null.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.category_container, null);

				// Creates a ViewHolder and store references to the children views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.nameView = (TextView)convertView.findViewById(R.id.nameView);
				holder.numView = (TextView)convertView.findViewById(R.id.numberView);
				holder.starView = (TextView)convertView.findViewById(R.id.starView);
				holder.imageView = (ImageView)convertView.findViewById(R.id.imageView);

				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			Category item = items.get(position);
			holder.nameView.setText(item.getCategory());
			
			String image = item.getImage(); 
			// Finds a drawable whose name is the category's image string, and getIdentifier
			// returns 0 when no such resource exists.
			int imageResource = context.getResources().getIdentifier(image, "drawable", context.getPackageName());
			holder.imageView.setImageResource(imageResource);
	
			// Shows stars earned over stars possible, with up to five per puzzle. For example, a
			// category with 12 puzzles and 17 stars earned shows "17/60". The database total is
			// queried again each time a row is drawn.
			holder.starView.setText(DatabaseAccessor.getTotalRating(CategoryActivity.this, items.get(position).getCategory())
					+ "/" + item.getNumOfPuzzle()*5);
			return convertView;
		}

		class ViewHolder {
			TextView nameView,numView,starView;
			ImageView imageView;
		}

	}


	/**
	 * Requests an interstitial and shows it at once if it is already loaded. Otherwise the
	 * listener shows it when onAdLoaded fires.
	 */
	private void loadAd () {
		interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId(Constants.INTERSTITIAL_UNIT_ID);

		  AdRequest adRequest = new AdRequest.Builder().build();

		  interstitial.loadAd(adRequest);

		// Show the ad if it's ready.
		if (interstitial.isLoaded ()) {
			interstitial.show ();
		}
		
		  interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		      if (interstitial.isLoaded()) {
		        interstitial.show();
		      }
		      else {
		        Log.i("DREG", "Interstitial ad was not ready to be shown.");
		      }
		    }
		  });
	}

}
