/*
 * Tests let the plane fly on its own, or place it next to a ring rim, coin or extra life, and run
 * frames until the sprite reacts. Scoring is read from gScore, rScore and the ringscoreText
 * pop-up, and the colideStar array marks passed rings. The pickup test also checks that the extra
 * life is written to the preferences at once.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rings score, their rims crash; coins and the extra life are picked up. */
@RunWith(RobolectricTestRunner.class)
public class RingsAndPickupsTest {
	@Test
	public void flyingThroughRingsScoresTenThenFifteenWithStars() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		AnimatedSprite[] stars = game.get("colideStar");
		// With no input the plane reaches the first ring within ten seconds of frames.
		for (int i = 0; i < 1000 && !stars[0].isVisible(); i++) {
			game.frames(10);
		}
		assertEquals("+10", a.ringscoreText.getText());
		assertTrue(a.ringscoreText.isVisible());
		for (int i = 0; i < 1000 && !stars[1].isVisible(); i++) {
			game.frames(10);
		}
		assertTrue(stars[0].isVisible());
		assertTrue(stars[0].isAnimationRunning());
		// gScore adds 10 and 15 to 25, while rScore reads 20.
		assertEquals(25, a.gScore);
		assertEquals(20, a.rScore);
		assertEquals("+15", a.ringscoreText.getText());
		game.frames(10);
		assertEquals("the HUD shows the score", "25", a.scoreText.getText());
		assertEquals(GameActivity.FlightState.Flying, a.myFlightState);
	}

	@Test
	public void touchingARimCrashes() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		AnimatedSprite[] rims = game.get("recTopSprite");
		// 40 to the left and 10 above the top rim puts the plane against it; the crash costs a
		// life and scores nothing.
		a.flight_Sprite.setPosition(rims[0].getX() - 40, rims[0].getY() - 10);
		game.frames(10);
		assertEquals(GameActivity.FlightState.Colide, a.myFlightState);
		assertEquals(4, a.gameLife);
		assertEquals(0, a.gScore);
	}

	@Test
	public void coinsAddFiftyAndTheExtraLifeIsKept() {
		Game game = Game.fly(11);
		GameActivity a = game.activity;
		AnimatedSprite[] coins = game.get("coins");
		// Placed 70 to the left of the coin, the plane flies into it within a second of frames.
		a.flight_Sprite.setPosition(coins[0].getX() - 70, coins[0].getY());
		for (int i = 0; i < 100 && coins[0].isVisible(); i++) {
			game.frames(10);
		}
		assertFalse(coins[0].isVisible());
		assertEquals(50, a.gScore);
		assertEquals("+50", a.ringscoreText.getText());
		AnimatedSprite life = game.get("sLife_Spr");
		a.flight_Sprite.setPosition(life.getX() - 70, life.getY());
		for (int i = 0; i < 100 && life.isVisible(); i++) {
			game.frames(10);
		}
		assertFalse(life.isVisible());
		assertEquals(1, a.sLife);
		assertEquals("1", a.slifeText.getText());
		android.content.SharedPreferences saved = RuntimeEnvironment.getApplication()
				.getSharedPreferences("AIRSTUNT_Gp", 0);
		assertEquals("1", saved.getString("SLifeValue", null));
		assertEquals("true", saved.getString("SpecialLife3", null));
	}
}
