/*
 * Every method is static and keeps no state. Preferences are read and written through the default
 * SharedPreferences, so they share keys with screens that use PreferenceManager directly. All the
 * sound methods go through playSound.
 */
package com.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.db.DatabaseAccessor;
import com.velvatec.wordsearch.R;

/**
 * Static helpers over the default SharedPreferences, the sounds, and the rating and points a
 * finishing time earns.
 */
public class Utils {

	public static boolean getSoundValue(Context context, String key) {
		// A key that was never written counts as sound on.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
	}

	public static void putSoundValue(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}

	public static void putLong(Context context, String key, long value) {
		// apply updates the in-memory preferences at once and writes to disk later, so a getLong
		// right after this sees the new value.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
	}

	public static void playButtonSound(Context context, boolean isSound) {
		playSound(context, R.raw.tap, isSound);
	}

	public static void playLevelSound(Context context, boolean isSound) {
		playSound(context, R.raw.level_up, isSound);
	}

	public static void playwinSound(Context context, boolean isSound) {
		playSound(context, R.raw.win, isSound);
	}

	private static void playSound(Context context, int resId, boolean isSound) {
		if (!isSound)
			return;
		// create returns null when the sound can't be played.
		MediaPlayer player = MediaPlayer.create(context, resId);
		if (player == null)
			return;
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Each play gets its own player, which is released when its sound ends.
				mp.release();
			}
		});
		player.start();
	}

	/**
	 * 0 for a time of 0 (not played); else 5 stars up to a minute, half a star less for each
	 * further minute begun, never below half a star. For example, 125 seconds gives 4.
	 */
	public static float getRating(Context context, int seconds) {
		if (seconds <= 0)
			return 0;
		// (seconds - 1) / 60 is integer division, so 60 gives 5, 61 gives 4.5, and 700 gives 5 -
		// 5.5, which the max raises to 0.5.
		return Math.max(0.5f, 5 - (seconds - 1) / 60 * 0.5f);
	}

	/**
	 * 1000 points less 2 for each second, never below 0.
	 */
	public static int getPoints(int seconds) {
		// Example: 125 seconds gives 750, and 500 seconds or more gives 0.
		return Math.max(0, 1000 - seconds * 2);
	}

	public static String getLeaderBoardID(String category) {
		return DatabaseAccessor.getLeaderBoardID(category);
	}

	public static boolean isDeviceOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}
}
