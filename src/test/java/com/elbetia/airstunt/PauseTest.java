/*
 * saved() opens the preferences the game writes, and assertPaused checks the bsuspend flag and the
 * overlay's text and buttons. The tests pause in several ways: the pause button, Back, leaving the
 * activity, losing window focus and a configuration change. All of them except Back save progress,
 * which shows as a stored GameLife of 5. Between the lifecycle cases the preferences are cleared,
 * so each save must write GameLife again.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pausing a flight, its overlay, and continuing from the menu. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	static SharedPreferences saved() {
		// Mode 0 is Context.MODE_PRIVATE, the same file the Game driver seeds.
		return RuntimeEnvironment.getApplication().getSharedPreferences("AIRSTUNT_Gp", 0);
	}

	static void assertPaused(Game game) {
		GameActivity a = game.activity;
		assertTrue(a.bsuspend);
		assertTrue(a.pauseText.isVisible());
		assertTrue(a.pauseButton.isVisible());
		assertTrue(a.menuButton.isVisible());
		assertTrue(a.SoundButton.isVisible());
		assertTrue(a.musicButton.isVisible());
		assertTrue(((AnimatedSprite) game.get("changeSpeed")).isVisible());
	}

	@Test
	public void pauseButtonSavesAndShowsTheOverlayWhoseButtonsWork() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		assertTrue("game music plays with sound on", a.bgMusic.isPlaying());
		game.tap(a.gPauseButton);
		assertPaused(game);
		assertEquals("5", saved().getString("GameLife", null));
		game.tap(a.SoundButton);
		assertFalse(a.soundBool);
		assertEquals(1, a.SoundButton.getCurrentTileIndex());
		game.tap(a.musicButton);
		assertFalse(a.musicBool);
		assertEquals(1, a.musicButton.getCurrentTileIndex());
		game.tap(a.musicButton);
		assertTrue(a.musicBool);
		AnimatedSprite speed = game.get("changeSpeed");
		// The overlay's speed button sets 1.5 and shows tile 2, as 2X does in the speed pop-up.
		game.tap(speed);
		assertEquals(1.5f, a.flightSpeed, 0);
		assertEquals(2, speed.getCurrentTileIndex());
		float x = a.flight_Sprite.getX();
		game.frames(100);
		// Frames run while paused must leave x exactly unchanged.
		assertEquals("the flight holds while paused", x, a.flight_Sprite.getX(), 0);
		game.tap(a.pauseButton);
		assertFalse(a.bsuspend);
		assertFalse(a.pauseText.isVisible());
		game.frames(100);
		assertTrue(a.flight_Sprite.getX() > x);
		// Sound was switched off on the overlay, so game music stays off after resuming, even
		// though the music button was turned back on.
		assertFalse("game music follows the sound switch", a.bgMusic.isPlaying());
	}

	@Test
	public void menuThenContinueReturnsToThePausedGame() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		game.back();
		assertPaused(game);
		// The preferences start with no GameLife key, so null proves that Back wrote nothing.
		assertNull("Back pauses without saving", saved().getString("GameLife", null));
		game.tap(a.menuButton);
		assertTrue(game.showing("menuScene"));
		assertTrue(a.continueSprite.isVisible());
		game.tap(a.continueSprite);
		assertTrue(game.showing("gameScene"));
		assertFalse(a.bsuspend);
	}

	@Test
	public void leavingTheAppLosingFocusOrAConfigurationChangeSavesAndPauses() {
		Game game = Game.fly(1, "BestScore", "100");
		game.controller.pause();
		assertPaused(game);
		assertEquals("5", saved().getString("GameLife", null));
		game.controller.resume();
		game.tap(game.activity.pauseButton);
		// After resuming, the preferences are cleared so the focus change must save again.
		saved().edit().clear().commit();
		game.controller.windowFocusChanged(false);
		assertPaused(game);
		assertEquals("5", saved().getString("GameLife", null));
		game.tap(game.activity.pauseButton);
		saved().edit().clear().commit();
		Configuration config = new Configuration(game.activity.getResources().getConfiguration());
		// A copy of the current configuration with one field changed is passed in as a
		// configuration change.
		config.screenHeightDp = 400;
		game.controller.configurationChange(config);
		assertPaused(game);
		assertEquals("5", saved().getString("GameLife", null));
	}
}
