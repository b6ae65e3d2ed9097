/*
 * Each test starts a level and reads the activity's speed, steering and clock fields after driving
 * it with touches and frames. startVal follows the pop-up flow: 0 before the first tap, 2 while
 * the speed pop-up is up, 1 once OK is tapped and the plane flies. The steering tests hold a
 * finger down, run frames, lift it and then compare angleRotation with its earlier value. The
 * clock test mixes real sleeps with frames, because gameTime advances with wall time.
 */
package com.elbetia.airstunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the speed, starting and steering the flight. */
@RunWith(RobolectricTestRunner.class)
public class FlightTest {
	@Test
	public void firstTimePlayerTapsToStartThenChoosesSpeedAndOk() {
		Game game = Game.startLevel(1);
		GameActivity a = game.activity;
		assertEquals(0, a.startVal);
		AnimatedSprite popUp = game.get("popUpSprite");
		assertTrue(popUp.isVisible());
		assertEquals(a.listtextTR.get(15), popUp.getTextureRegion());
		// Any tap on the first pop-up turns it into the speed pop-up, with startVal 2 and another
		// texture region.
		game.tap(360, 100);
		assertEquals(2, a.startVal);
		popUp = game.get("popUpSprite");
		assertEquals(a.listtextTR.get(19), popUp.getTextureRegion());
		AnimatedSprite speed1X = game.get("speed1X"), speed2X = game.get("speed2X"), ok = game.get("okSprite");
		// 2X sets flight speed 1.5 and obstacle speed 0.5 and shows tile 2 on itself and tile 1 on
		// 1X; tapping 1X goes back to 1.0 and 0.3.
		game.tap(speed2X);
		assertEquals(1.5f, a.flightSpeed, 0);
		assertEquals(0.5f, a.obsSpeed, 0);
		assertEquals(2, speed2X.getCurrentTileIndex());
		assertEquals(1, speed1X.getCurrentTileIndex());
		game.tap(speed1X);
		assertEquals(1.0f, a.flightSpeed, 0);
		assertEquals(0.3f, a.obsSpeed, 0);
		game.tap(ok);
		assertEquals(1, a.startVal);
		assertFalse(ok.isVisible());
		assertFalse(popUp.isVisible());
	}

	@Test
	public void otherPlayersGetTheSpeedPopUpAtOnce() {
		// Starting at group 6 skips the tap-to-start pop-up: startVal is already 2 and OK is
		// visible.
		Game game = Game.startLevel(6);
		assertEquals(2, game.activity.startVal);
		AnimatedSprite ok = game.get("okSprite");
		assertTrue(ok.isVisible());
	}

	@Test
	public void leftHalfClimbsRightHalfDivesAndTheHudFollows() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		assertEquals(1, a.startVal);
		// Holding a point in the left half for 100 ms turns the plane, and angleRotation must end
		// below zero.
		game.motion(MotionEvent.ACTION_DOWN, 100, 240);
		game.frames(100);
		game.motion(MotionEvent.ACTION_UP, 100, 240);
		int climbed = a.angleRotation;
		assertTrue(climbed < 0);
		// With no finger down, another 100 ms of frames must leave the angle exactly as it was.
		game.frames(100);
		assertEquals("releasing stops the turn", climbed, a.angleRotation);
		game.motion(MotionEvent.ACTION_DOWN, 600, 240);
		game.frames(100);
		game.motion(MotionEvent.ACTION_UP, 600, 240);
		assertTrue(a.angleRotation > climbed);
		assertTrue("the background scrolls", a.bgX < 0);
		assertEquals("1", a.levelText.getText());
		assertEquals("x5", a.lifeText.getText());
		assertEquals("0", a.slifeText.getText());
		assertEquals("0", a.scoreText.getText());
	}

	@Test
	public void onScreenArrowsSteerToo() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		// The two arrow points are near the bottom edge at either side; pressing the left one sets
		// upPressed.
		game.motion(MotionEvent.ACTION_DOWN, 48, 456);
		game.frames(50);
		assertTrue(a.upPressed);
		game.motion(MotionEvent.ACTION_UP, 48, 456);
		assertTrue(a.angleRotation < 0);
		int climbed = a.angleRotation;
		game.motion(MotionEvent.ACTION_DOWN, 672, 456);
		game.frames(100);
		game.motion(MotionEvent.ACTION_UP, 672, 456);
		assertTrue(a.angleRotation > climbed);
	}

	@Test
	public void timeCountsOnlyWhileFlying() {
		Game game = Game.startLevel(1, "BestScore", "100");
		GameActivity a = game.activity;
		// The pop-up is still up, so half a second of real time must leave gameTime at 0.
		Game.sleep(500);
		assertEquals("the speed pop-up holds the clock", 0, a.gameTime, 0);
		game.tap((AnimatedSprite) game.get("okSprite"));
		// Up to 100 sleeps of 100 ms, about ten seconds at most, wait for the clock's first
		// second.
		for (int i = 0; i < 100 && a.gameTime < 1; i++) {
			Game.sleep(100);
		}
		game.frames(10);
		assertTrue(a.gameTime >= 1);
		// timeText shows whole seconds, the clock cast to int, once ten frames have refreshed the
		// HUD.
		assertEquals("" + (int) a.gameTime, a.timeText.getText());
		game.tap(a.gPauseButton);
		float paused = a.gameTime;
		// 1100 ms is more than a second, so a running clock would have moved past the value shown.
		Game.sleep(1100);
		game.frames(10);
		assertEquals("the clock stands while paused", paused, a.gameTime, 0);
		assertEquals("" + (int) paused, a.timeText.getText());
	}

	@Test
	public void bordersTurnThePlaneRound() {
		Game game = Game.fly(1, "BestScore", "100");
		GameActivity a = game.activity;
		// With the background scrolled to -680 and the plane at x 719, the next frames meet the
		// right border, turn the plane to -180 and hold it near 720.
		a.bgX = -680;
		a.flight_Sprite.setPosition(719, 300);
		game.frames(10);
		assertEquals("heading left at the right border", -180, a.angleRotation);
		assertEquals(720, a.flight_Sprite.getX(), 1);
		game.frames(500);
		assertTrue(a.flight_Sprite.getX() < 720);
		// A climb of -30 at y -1, above the top, is mirrored to +30.
		a.angleRotation = -30;
		a.flight_Sprite.setPosition(300, -1);
		game.frames(10);
		assertEquals("the climb is mirrored at the top", 30, a.angleRotation);
	}
}
