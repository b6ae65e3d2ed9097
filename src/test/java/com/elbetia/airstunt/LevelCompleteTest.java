/*
 * passEveryRing drives a level to its end without steering. For each ring it scrolls the
 * background, parks the plane above the view for a frame, drops it inside the ring and checks that
 * ring's star. Once the last ring is passed the state is rotate, and the helper overwrites
 * gameTime before landing so the time bonus is known. The tests then read the bonus text, the next
 * level's start and the saved progress.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Passing every ring completes the level; after level 20 comes the congratulations. */
@RunWith(RobolectricTestRunner.class)
public class LevelCompleteTest {
	/**
	 * Scrolls each ring of the level into view and puts the plane in it; once the level is
	 * done the clock is set to the given time and the plane flies on until it has landed.
	 */
	static void passEveryRing(Game game, float gameTime) {
		GameActivity a = game.activity;
		AnimatedSprite[] rings = game.get("tringSprite");
		AnimatedSprite[] stars = game.get("colideStar");
		for (int i = 0; i < a.ringCount; i++) {
			// bgX shifts by the ring's distance past x 360, bringing it to 360; a ring already
			// left of 360 is not moved.
			a.bgX -= Math.max(0, rings[i].getX() - 360);
			// A frame with the plane at y -200 comes before each drop, so it does not arrive from
			// the ring before.
			a.flight_Sprite.setPosition(0, -200);
			game.frames(10);
			// Tall rings take an 8-pixel offset and wide ones 18, and the plane sits 16 above the
			// ring's middle height.
			a.flight_Sprite.setPosition(rings[i].getX() + (rings[i].getWidth() < rings[i].getHeight() ? 8 : 18),
					rings[i].getY() + rings[i].getHeight() / 2 - 16);
			game.frames(10);
			assertTrue("ring " + i + " " + a.myFlightState, stars[i].isVisible());
		}
		assertEquals(GameActivity.FlightState.rotate, a.myFlightState);
		a.gameTime = gameTime;
		for (int i = 0; i < 3000 && a.myFlightState != GameActivity.FlightState.landed; i++) {
			game.frames(10);
		}
	}

	@Test
	public void completingALevelShowsTheBonusThenLoadsAndUnlocksTheNext() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		passEveryRing(game, 20);
		assertTrue(a.levelCom.isVisible());
		// At time 20 the three lines are ring score 70, time bonus 50 and total 120; at 30 the
		// bonus is 0.
		assertEquals("70\n\n50\n\n120", a.dummyText.getText());
		// The next level loads after a real-time delay, so the loop sleeps and runs frames until
		// level changes, for about ten seconds at most.
		for (int i = 0; i < 100 && a.level == 1; i++) {
			Game.sleep(100);
			game.frames(10);
		}
		assertEquals(2, a.level);
		assertEquals(2, a.LevelUnlocked);
		assertEquals("2", PauseTest.saved().getString("Level_Mode1", null));
		assertEquals("120", PauseTest.saved().getString("LevelScore1", null));
		assertEquals("the next level starts from it", 120, a.gScore);
		assertEquals(GameActivity.FlightState.Flying, a.myFlightState);
	}

	@Test
	public void noTimeBonusFromThirtySeconds() {
		Game game = Game.fly(1, "BestScore", "100");
		passEveryRing(game, 30);
		assertEquals("70\n\n0\n\n70", game.activity.dummyText.getText());
	}

	@Test
	public void afterLevelTwentyTheCongratulationsLeadToTheMenu() {
		// Level 20 starts from the score saved for level 19, 500.
		Game game = Game.fly(20, "LevelScore19", "500");
		GameActivity a = game.activity;
		passEveryRing(game, 40);
		assertTrue(a.congrtsbg.isVisible());
		for (int i = 0; i < 100 && !game.showing("menuScene"); i++) {
			Game.sleep(100);
			game.frames(10);
		}
		assertTrue(game.showing("menuScene"));
		assertEquals(21, a.LevelUnlocked);
		assertEquals("level 20 starts from it", "500", PauseTest.saved().getString("LevelScore19", null));
		assertEquals("" + a.gScore, PauseTest.saved().getString("LevelScore20", null));
	}
}
