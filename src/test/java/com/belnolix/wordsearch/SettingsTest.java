/*
 * Drives SettingsActivity under Robolectric by clicking its rows and checking what follows: the
 * sound toggle's stored value, its radio drawable and whether the tap sound plays; the help screen
 * it starts; the reset dialog's two answers against stored best times; and the feedback chooser
 * and close button. openSettings builds a fresh activity before each test, and ShadowMediaPlayer
 * counts the players created so that sound can be measured.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.utils.Utils;
import com.velvatec.wordsearch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The settings screen and the help it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private SettingsActivity settings;

	/**
	 * Raised by the create listener each time a MediaPlayer is made, so a tap sound shows up as a
	 * rise in this count.
	 */
	private int soundsPlayed;

	@Before
	public void openSettings() {
		// Robolectric's shadow player accepts only data sources registered here, so the tap sound
		// is given a 100 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.velvatec.wordsearch/" + R.raw.tap),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> soundsPlayed++);
		settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	@Test
	public void soundTurnsOffAndOnAndButtonSoundsObeyIt() {
		ImageView sound = (ImageView) settings.findViewById(R.id.soundRadio);
		assertEquals(R.drawable.button_radio_selected, shadowOf(sound.getDrawable()).getCreatedFromResId());
		settings.findViewById(R.id.soundLayout).performClick();
		assertFalse(Utils.getSoundValue(settings, "key_sound"));
		assertEquals(R.drawable.button_radio_base, shadowOf(sound.getDrawable()).getCreatedFromResId());

		// With sound off, a click on the help row must create no player. After sound is turned
		// back on, the same click must create exactly one, so the count grows by 1.
		int played = soundsPlayed;
		settings.findViewById(R.id.howLayout).performClick();
		assertEquals(played, soundsPlayed);
		settings.findViewById(R.id.soundLayout).performClick();
		settings.findViewById(R.id.howLayout).performClick();
		assertTrue(Utils.getSoundValue(settings, "key_sound"));
		assertEquals(R.drawable.button_radio_selected, shadowOf(sound.getDrawable()).getCreatedFromResId());
		assertEquals(played + 1, soundsPlayed);
	}

	@Test
	public void howToPlayOpensTheHelpText() {
		settings.findViewById(R.id.howLayout).performClick();
		// getNextStartedActivity hands back the started intent without launching anything, so
		// HelpActivity is built from that intent by hand.
		Intent help = shadowOf(settings).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		// The help text is found by position, as the first child of the first view under the
		// content frame, and checked by a phrase.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().contains("straight line"));
	}

	@Test
	public void resetScoresAsksAndYesClearsEveryBestTime() {
		DatabaseAccessor.updateTime("Pets", 125);
		DatabaseAccessor.updateTime("Fruits", 80);
		settings.findViewById(R.id.resetLayout).performClick();
		PlayTest.answer(DialogInterface.BUTTON_POSITIVE);
		// Both seeded categories must read -1, which shows that the positive answer clears every
		// best time and not just one.
		assertEquals(-1, DatabaseAccessor.getMinTime("Pets"));
		assertEquals(-1, DatabaseAccessor.getMinTime("Fruits"));
		assertEquals("Score Reset successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noOnResetKeepsTheTimes() {
		DatabaseAccessor.updateTime("Pets", 125);
		settings.findViewById(R.id.resetLayout).performClick();
		PlayTest.answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(125, DatabaseAccessor.getMinTime("Pets"));
	}

	@Test
	public void theEmailRowOpensAChooserAndCloseFinishes() {
		// The email row is the fifth child of the screen, below reset scores.
		ViewGroup screen = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
		screen.getChildAt(4).performClick();
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the email intent under EXTRA_INTENT, so the address and subject are
		// read from that inner intent.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "feedback@example.com" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Word Search Game Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));

		settings.findViewById(R.id.closeView).performClick();
		assertTrue(settings.isFinishing());
	}
}
