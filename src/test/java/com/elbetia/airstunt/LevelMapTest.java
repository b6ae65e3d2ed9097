/*
 * openMap launches, taps New Game and checks that the level map is showing; Game.startLevel taps a
 * marker from the same map. The tests read mapSetX, the markers' tiles and texture widths, and the
 * arrow and flag sprites to tell unlocked groups from locked ones. Arrow presses and a drag scroll
 * the map, and each gesture starts from where the one before left it.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level map and starting a level from it. */
@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {
	static Game openMap(String... saved) {
		Game game = Game.launch(saved);
		game.tap(game.activity.newgameSprite);
		game.frames(20);
		assertTrue(game.showing("levelScene"));
		return game;
	}

	@Test
	public void mapMarksUnlockedLevelsAndPointsAtTheCurrentGroup() {
		Game game = openMap("Level_Mode1", "6");
		GameActivity a = game.activity;
		// Unlocked level 6 puts the map at -720, as level 11 puts it at -1440 in ProgressTest.
		assertEquals(-720, a.mapSetX);
		assertEquals(0, a.levelMap[5].getCurrentTileIndex());
		assertEquals(1, a.levelMap[10].getCurrentTileIndex());
		assertEquals("unlocked marker", 48, a.levelMap[4].getTextureRegion().getWidth());
		assertEquals("locked marker", 192, a.levelMap[6].getTextureRegion().getWidth());
		assertEquals(a.levelMap[5].getX() + 107, a.arrowSpr.getX(), 0.01f);
		assertTrue(a.flagSpr[1].isVisible());
		assertFalse(a.flagSpr[2].isVisible());
	}

	@Test
	public void arrowsAndSwipesScrollTheMapWithinItsStrips() {
		Game game = openMap();
		GameActivity a = game.activity;
		// Holding the right arrow point at 688,240 for 100 ms moves mapSetX below zero.
		game.motion(MotionEvent.ACTION_DOWN, 688, 240);
		game.frames(100);
		game.motion(MotionEvent.ACTION_UP, 688, 240);
		int afterArrow = a.mapSetX;
		assertTrue(afterArrow < 0);
		// A drag of 100 to the left and 3000 ms of frames scroll to the end, where the last strip,
		// levelBg4, stops at x 0.
		game.motion(MotionEvent.ACTION_DOWN, 400, 100);
		game.motion(MotionEvent.ACTION_MOVE, 300, 100);
		game.frames(3000);
		game.motion(MotionEvent.ACTION_UP, 300, 100);
		assertEquals("stops with the last strip at the left edge", 0, a.levelBg4.getX(), 0.01f);
		game.motion(MotionEvent.ACTION_DOWN, 32, 240);
		game.frames(100);
		game.motion(MotionEvent.ACTION_UP, 32, 240);
		assertTrue(a.levelBg4.getX() > 0);
		// 680,460 is the map's menu key, and Back from a reopened map also returns to the menu.
		game.tap(680, 460);
		assertTrue(game.showing("menuScene"));
		game.tap(a.newgameSprite);
		game.back();
		assertTrue(game.showing("menuScene"));
	}

	@Test
	public void tappingAnUnlockedGroupMarkerStartsItsLevel() {
		for (int group : new int[] { 1, 6, 11, 16, 20 }) {
			// Each group starts from a fresh launch; the saved GameLife of 2 is not carried in,
			// since a level started from the map has 5 lives.
			Game game = Game.startLevel(group, "GameLife", "2");
			assertTrue(game.showing("gameScene"));
			assertEquals(group, game.activity.level);
			assertEquals(5, game.activity.gameLife);
		}
	}

	@Test
	public void lockedOrNonGroupMarkersStartNothing() {
		Game game = openMap("Level_Mode1", "6");
		GameActivity a = game.activity;
		// Marker 6, level 7, is locked; 400,60 misses every marker; after scrolling, the point on
		// marker 10 lies away from the spot Game.startLevel taps for its group.
		game.tap(a.levelMap[6].getX() + 24, a.levelMap[6].getY() + 24);
		game.tap(400, 60);
		game.motion(MotionEvent.ACTION_DOWN, 688, 240);
		game.frames(400);
		game.motion(MotionEvent.ACTION_UP, 688, 240);
		game.tap(a.levelMap[10].getX() + 200, a.levelMap[10].getY() + 100);
		assertTrue(game.showing("levelScene"));
		assertEquals(1, a.level);
	}
}
