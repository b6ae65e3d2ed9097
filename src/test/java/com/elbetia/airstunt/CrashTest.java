/*
 * Each test flies a real level through the Game driver, forces a crash and then reads the
 * activity's fields and the overlay sprites it shows. crashInto puts the plane on one entry of a
 * named obstacle array, read by reflection. It asserts the Colide state before calling Game.crash,
 * which then runs frames until an overlay shows. The first test chains three crashes on one game,
 * so each later assertion depends on the lives left by the step before.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A crash costs a life and offers a retry; below zero lives the game is over. */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {
	/** Puts the plane, low over the ground, on an obstacle: it crashes there, then the overlay shows. */
	static void crashInto(Game game, String obstacles, int index) {
		GameActivity a = game.activity;
		a.bgY = -320;
		game.frames(10);
		// The obstacle array is a private field read by name, so the named array must hold at
		// least index + 1 sprites.
		AnimatedSprite obstacle = ((AnimatedSprite[]) game.get(obstacles))[index];
		// Offsets of 10 and 5 place the plane just inside the obstacle's top-left corner, so the
		// next frames register the hit.
		a.flight_Sprite.setPosition(obstacle.getX() + 10, obstacle.getY() + 5);
		game.frames(10);
		assertEquals(GameActivity.FlightState.Colide, a.myFlightState);
		game.crash();
	}

	@Test
	public void crashCostsALifeVibratesAndOffersRetryWithTheRingsKept() {
		// Group 11 with a saved best score of 100; the flight starts with five lives, so the first
		// crash leaves 4.
		Game game = Game.fly(11, "BestScore", "100");
		GameActivity a = game.activity;
		AnimatedSprite ring = ((AnimatedSprite[]) game.get("bringSprite"))[0];
		game.crash();
		assertEquals(4, a.gameLife);
		// Robolectric's vibrator shadow records the length of the last vibration, 200 ms here.
		assertEquals(200, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(((AnimatedSprite) game.get("tryAgianSprite")).isVisible());
		assertTrue(a.bestScoreText.isVisible());
		assertEquals("100", a.bestScoreText.getText());
		// On the try-again overlay the pause button resumes the flight; the same ring sprite
		// afterwards shows the rings were not rebuilt.
		game.tap(a.pauseButton);
		assertFalse(a.tryAgainBool);
		assertEquals(GameActivity.FlightState.Flying, a.myFlightState);
		assertSame(ring, ((AnimatedSprite[]) game.get("bringSprite"))[0]);
		assertEquals("x4", a.lifeText.getText());
		// The second and third crashes hit a tree and a tower, each costing one more life: 4, then
		// 3, then 2.
		crashInto(game, "treedObs", 0);
		assertEquals(3, a.gameLife);
		assertTrue(((AnimatedSprite) game.get("tryAgianSprite")).isVisible());
		game.tap(a.pauseButton);
		crashInto(game, "towerObs", 4);
		assertEquals(2, a.gameLife);
		assertTrue(((AnimatedSprite) game.get("tryAgianSprite")).isVisible());
		// After the third crash the menu button leaves the overlay for the main menu.
		game.tap(a.menuButton);
		assertTrue(game.showing("menuScene"));
	}

	@Test
	public void gameOverWithAnExtraLifeYesSpendsItAndNoGoesToTheMap() {
		Game game = Game.fly(1, "BestScore", "100", "SLifeValue", "2");
		GameActivity a = game.activity;
		a.gameLife = 0;
		game.crash();
		assertEquals(-1, a.gameLife);
		assertTrue(((AnimatedSprite) game.get("gameOverSprite")).isVisible());
		assertEquals(a.listtextTR.get(18), ((AnimatedSprite) game.get("gameOverSprite")).getTextureRegion());
		game.tap(a.yes_Spr);
		assertEquals(0, a.gameLife);
		assertEquals(1, a.sLife);
		assertEquals(GameActivity.FlightState.Flying, a.myFlightState);
		game.crash();
		game.tap(a.no_Spr);
		assertTrue(game.showing("levelScene"));
	}

	@Test
	public void gameOverWithoutExtraLivesOffersTheMapAndTheMenu() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		a.gameLife = 0;
		game.crash();
		assertTrue(a.map_button.isVisible());
		assertFalse(a.yes_Spr.isVisible());
		game.tap(a.map_button);
		assertTrue(game.showing("levelScene"));
		assertEquals("lives are restored", 5, a.gameLife);

		game = Game.fly(1, "BestScore", "100");
		game.activity.gameLife = 0;
		game.crash();
		game.tap(game.activity.menuKeyGame);
		assertTrue(game.showing("menuScene"));
	}
}
