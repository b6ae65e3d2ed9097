/*
 * The loader AsyncTask is caught by overriding Robolectric's paused executor with a list. This
 * lets the test check the logo scene before any loading and then run the loader on the test thread
 * when it chooses. After loading it counts the texture lists, checks the sounds and music, and
 * waits through the splash to the menu.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The launch reaches the menu through the logo and splash scenes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsLogoThenSplashThenMenuWithEverythingLoaded() {
		List<Runnable> loader = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(loader::add);
		Game game = new Game();
		assertTrue(game.showing("logoScene"));
		assertEquals(1, loader.size());
		loader.get(0).run();
		game.waitFor("splashScene");
		GameActivity a = game.activity;
		assertEquals(31, a.listTR.size());
		assertEquals(22, a.listtextTR.size());
		assertNotNull(a.flightReg);
		assertNotNull(a.flightExReg2);
		assertNotNull(a.bgMusic);
		assertNotNull(a.levelDoneMusic);
		assertNotNull(a.specialPower);
		// 1000 ms of frames is still within the splash's time.
		game.frames(1000);
		assertTrue("the splash stays about 200 frames", game.showing("splashScene"));
		game.waitFor("menuScene");
		game.frames(20);
		assertTrue(a.menuMusic.isPlaying());
	}
}
