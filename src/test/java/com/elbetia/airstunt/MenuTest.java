/*
 * Each test launches to the main menu, taps its sprites at their centres or sends Back, then
 * checks the current scene, the music and sound flags and the button tiles. The exit test relies
 * on a count of Back presses on the menu that starts again when another screen opens. The
 * best-score test destroys the first activity and relaunches in the same process, so the value
 * must come back on the second menu.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main menu's buttons and the Back key. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void helpOpensAndItsMenuKeyOrBackReturns() {
		Game game = Game.launch();
		game.tap(game.activity.helpSprite);
		assertTrue(game.showing("helpScene"));
		// 680,460 is the menu key on the help screen, as on the about screen.
		game.tap(680, 460);
		assertTrue(game.showing("menuScene"));
		game.tap(game.activity.helpSprite);
		game.back();
		assertTrue(game.showing("menuScene"));
	}

	@Test
	public void aboutOpensAndItsMenuKeyOrBackReturns() {
		Game game = Game.launch();
		game.tap(game.activity.aboutSprite);
		assertTrue(game.showing("aboutScene"));
		game.tap(680, 460);
		assertTrue(game.showing("menuScene"));
		game.tap(game.activity.aboutSprite);
		game.back();
		assertTrue(game.showing("menuScene"));
	}

	@Test
	public void musicButtonPausesAndResumesTheMenuMusic() {
		Game game = Game.launch();
		GameActivity a = game.activity;
		game.tap(a.musicButtonMenu);
		assertFalse(a.musicBool);
		// Tile 1 marks off and tile 0 marks on, for both the music and the sound buttons.
		assertEquals(1, a.musicButtonMenu.getCurrentTileIndex());
		assertFalse(a.menuMusic.isPlaying());
		game.tap(a.musicButtonMenu);
		assertTrue(a.musicBool);
		assertEquals(0, a.musicButtonMenu.getCurrentTileIndex());
		assertTrue(a.menuMusic.isPlaying());
	}

	@Test
	public void soundButtonFlipsSoundAndItsTile() {
		Game game = Game.launch();
		GameActivity a = game.activity;
		game.tap(a.menuSoundButton);
		assertFalse(a.soundBool);
		assertEquals(1, a.menuSoundButton.getCurrentTileIndex());
		game.tap(a.menuSoundButton);
		assertTrue(a.soundBool);
		assertEquals(0, a.menuSoundButton.getCurrentTileIndex());
	}

	@Test
	public void menuShowsTheBestScoreAgainAfterExitAndASecondLaunch() {
		Game game = Game.launch("BestScore", "345");
		game.frames(20);
		assertEquals("345", game.activity.bestScoreMenu.getText());
		// The first Back shows the exit toast and the second finishes the activity.
		game.back();
		game.back();
		assertTrue(game.activity.isFinishing());
		game.controller.pause().stop().destroy();
		Game next = Game.relaunch();
		next.frames(20);
		assertEquals("345", next.activity.bestScoreMenu.getText());
	}

	@Test
	public void backTwiceOnTheMenuExitsAndAnotherScreenStartsTheCountAgain() {
		Game game = Game.launch();
		game.back();
		assertEquals("Press back again to exit game ", ShadowToast.getTextOfLatestToast());
		game.tap(game.activity.helpSprite);
		// After help, the first Back returns to the menu and the second is only the first menu
		// Back of a new count, so a third is needed to exit.
		game.back();
		game.back();
		assertFalse("the count started again after help", game.activity.isFinishing());
		game.back();
		assertTrue(game.activity.isFinishing());
	}
}
