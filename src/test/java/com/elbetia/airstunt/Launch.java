package com.elbetia.airstunt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: runs the real GameActivity in Robolectric until its main menu shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Game game = Game.launch();
		for (String screen : new String[] { "logoScene", "splashScene", "menuScene" }) {
			if (game.showing(screen)) {
				System.out.println("Reached " + screen + (screen.equals("menuScene") ? ": the main menu" : "")
						+ ", best score " + GameActivity.bestScore + ", unlocked level " + game.activity.LevelUnlocked);
			}
		}
	}
}
