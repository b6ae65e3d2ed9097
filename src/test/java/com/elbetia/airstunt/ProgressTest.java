/*
 * Each test seeds the preferences through Game, plays or saves, and then reads the stored strings
 * or a later launch's fields. Every value is stored as a string, so scores, lives and flags are
 * compared as text. The first test finishes one activity and launches another with fresh statics,
 * so its best score, lives and extra life must come back from the preferences.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Progress is stored in "AIRSTUNT_Gp" and read back at the next launch. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
	@Test
	public void progressOfOneLaunchIsThereAtTheNext() {
		Game game = Game.fly(11, "BestScore", "100");
		GameActivity a = game.activity;
		AnimatedSprite life = game.get("sLife_Spr");
		// Placed 70 to the left of the extra life, the plane flies into it within a second of
		// frames.
		a.flight_Sprite.setPosition(life.getX() - 70, life.getY());
		for (int i = 0; i < 100 && life.isVisible(); i++) {
			game.frames(10);
		}
		// Score and lives are set directly, so the pause save writes 350 and 3.
		a.gScore = 350;
		a.gameLife = 3;
		game.tap(a.gPauseButton);
		game.tap(a.menuButton);
		game.activity.finish();

		Game next = Game.launch();
		next.frames(20);
		assertEquals("350", next.activity.bestScoreMenu.getText());
		assertEquals(3, next.activity.gameLife);
		assertEquals(1, next.activity.sLife);
		assertTrue(next.activity.sLifeColect[3]);
		next.tap(next.activity.newgameSprite);
		assertEquals(11, next.activity.LevelUnlocked);
		// Unlocked level 11 puts the map at -1440.
		assertEquals(-1440, next.activity.mapSetX);
	}

	@Test
	public void unlockedLevelIsRoundedDownToItsGroup() {
		// Stored levels round down to 1, 6, 11, 16 or 20; 21 also becomes 20 and is written back
		// as 20.
		assertEquals(1, Game.launch("Level_Mode1", "5").activity.LevelUnlocked);
		assertEquals(6, Game.launch("Level_Mode1", "9").activity.LevelUnlocked);
		assertEquals(11, Game.launch("Level_Mode1", "14").activity.LevelUnlocked);
		assertEquals(16, Game.launch("Level_Mode1", "19").activity.LevelUnlocked);
		assertEquals(20, Game.launch("Level_Mode1", "21").activity.LevelUnlocked);
		assertEquals("20", PauseTest.saved().getString("Level_Mode1", null));
	}

	@Test
	public void savingNeverLowersTheStoredLevelOrBestScore() {
		Game game = Game.fly(6, "BestScore", "100");
		// Higher values are written while the game runs, and the pause save keeps them.
		PauseTest.saved().edit().putString("Level_Mode1", "11").putString("BestScore", "900").commit();
		game.tap(game.activity.gPauseButton);
		assertEquals("11", PauseTest.saved().getString("Level_Mode1", null));
		assertEquals("900", PauseTest.saved().getString("BestScore", null));
		// Lowered to 50, below the game's best score of 100, the stored value is raised back by
		// SaveGame.
		PauseTest.saved().edit().putString("BestScore", "50").commit();
		game.activity.SaveGame();
		assertEquals("100", PauseTest.saved().getString("BestScore", null));
	}

	@Test
	public void onlyAStoredFalseLeavesAnExtraLifeToCollect() {
		// A stored false leaves index 3 to collect, while yes at index 4 counts as collected.
		Game game = Game.fly(11, "SpecialLife3", "false", "SpecialLife4", "yes");
		assertFalse(game.activity.sLifeColect[3]);
		assertTrue(game.activity.sLifeColect[4]);
		assertTrue(((AnimatedSprite) game.get("sLife_Spr")).isVisible());
	}

	@Test
	public void levelScoresAreReadBackAsTheNextLevelsStart() {
		Game game = Game.fly(6, "LevelScore5", "240");
		assertEquals(240, game.activity.levelScore[5]);
		assertEquals(240, game.activity.gScore);
	}
}
