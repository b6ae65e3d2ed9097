package com.elbetia.airstunt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Drives the real GameActivity as a player would: frames, touches on its view, the Back key. */
final class Game {
	final ActivityController<GameActivity> controller;
	final GameActivity activity;

	/** A fresh process: no best score yet, and the given key / value pairs saved as progress. */
	Game(String... saved) {
		this(true, saved);
	}

	/** The launcher starting the game again in this process: best score and asset path stay. */
	static Game relaunch() {
		Game game = new Game(false);
		game.waitFor("splashScene");
		game.waitFor("menuScene");
		return game;
	}

	private Game(boolean freshProcess, String... saved) {
		if (freshProcess) {
			GameActivity.bestScore = 0;
			TextureRegionFactory.setAssetBasePath("");
		}
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences("AIRSTUNT_Gp", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < saved.length; i += 2) {
			editor.putString(saved[i], saved[i + 1]);
		}
		editor.commit();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** Starts the game and waits, bounded, until the menu shows after logo and splash. */
	static Game launch(String... saved) {
		Game game = new Game(saved);
		game.waitFor("splashScene");
		game.waitFor("menuScene");
		return game;
	}

	Scene scene(String name) {
		return get(name);
	}

	/** A field of the game that is private to it, such as a sprite. */
	<T> T get(String name) {
		return ReflectionHelpers.getField(activity, name);
	}

	Scene current() {
		Engine engine = ReflectionHelpers.getField(activity, "mEngine");
		return engine.getScene();
	}

	boolean showing(String name) {
		return current() == scene(name);
	}

	/** Runs the engine's frames for the given time of the main looper's clock. */
	void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs frames until the named scene shows; the loader and timer run on real threads. */
	void waitFor(String name) {
		for (int i = 0; i < 3000 && !showing(name); i++) {
			frames(10);
			if (!showing(name)) {
				sleep(2);
			}
		}
		if (!showing(name)) {
			throw new AssertionError(name + " did not show");
		}
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	void motion(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frames(10);
	}

	/** A tap: finger down and up at one point. */
	void tap(float x, float y) {
		motion(MotionEvent.ACTION_DOWN, x, y);
		motion(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap in the middle of a sprite, where it is drawn. */
	void tap(Sprite sprite) {
		tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	/**
	 * Opens the level map from the menu and taps the marker of the group that saved progress
	 * unlocks (1, 6, 11, 16 or 20): the level starts, first-time players get "tap to start".
	 */
	static Game startLevel(int group, String... saved) {
		String[] progress = java.util.Arrays.copyOf(saved, saved.length + 2);
		progress[saved.length] = "Level_Mode1";
		progress[saved.length + 1] = "" + group;
		Game game = launch(progress);
		game.tap(game.activity.newgameSprite);
		Sprite marker = game.activity.levelMap[group == 20 ? 19 : group - 1];
		float[] inside = new float[][] { { 60, 85 }, { 177, 120 }, { 211, 102 }, { 134, 116 }, { 170, 85 } }[group == 20 ? 4
				: (group - 1) / 5];
		game.tap(marker.getX() + inside[0], marker.getY() + inside[1]);
		game.frames(20);
		return game;
	}

	/** Starts a level of an unlocked group and flies: the speed pop-up's OK is tapped. */
	static Game fly(int group, String... saved) {
		Game game = startLevel(group, saved);
		game.tap((Sprite) game.get("okSprite"));
		return game;
	}

	/** Dives by holding the right half, then flies on until the crash sequence shows its overlay. */
	void crash() {
		motion(MotionEvent.ACTION_DOWN, 600, 240);
		frames(150);
		motion(MotionEvent.ACTION_UP, 600, 240);
		for (int i = 0; i < 3000 && !((Sprite) get("tryAgianSprite")).isVisible()
				&& !((Sprite) get("gameOverSprite")).isVisible(); i++) {
			frames(10);
		}
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(10);
	}
}
