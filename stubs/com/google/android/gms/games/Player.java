// Stand-in for the games service's player (not served by any registry): the local player.
package com.google.android.gms.games;

public class Player {

	private final String displayName;

	Player(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
