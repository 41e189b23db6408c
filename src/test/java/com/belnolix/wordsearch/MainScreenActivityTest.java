/*
 * Resolves the package's launcher intent, builds MainScreenActivity with it, prints the text of
 * every visible TextView in the window, and checks that the Play button starts CategoryActivity.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velvatec.wordsearch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from the manifest's launcher intent, prints the texts the screen shows (the
 * README's start command runs this class) and taps Play into the lobby.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest {

	@Test
	public void launcherOpensMainScreenAndPlayOpensLobby() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velvatec.wordsearch");
		Activity main = Robolectric.buildActivity(MainScreenActivity.class, launch).setup().get();
		// Printing starts at the decor view, so the texts of the whole window are listed, not only
		// those of the content layout.
		printTexts(main.getWindow().getDecorView());

		main.findViewById(R.id.playButton).performClick();
		assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	private static void printTexts(View view) {
		// Buttons are TextViews too, so their labels print. Only the view's own visibility is
		// checked, so a visible child of a hidden parent still prints.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
