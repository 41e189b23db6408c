/*
 * Runs once per process start, so DatabaseAccessor's static database is set before any activity
 * reads it.
 */
package com.belnolix.wordsearch;

import android.app.Application;

import com.db.DatabaseAccessor;

/**
 * Opens the bundled database before any screen, including one Android recreates on its own,
 * reads it.
 */
public class WordSearchApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		DatabaseAccessor.open(this);
	}
}
