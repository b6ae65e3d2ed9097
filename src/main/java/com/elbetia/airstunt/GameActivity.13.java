package com.elbetia.airstunt;
import android.content.SharedPreferences;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Game screen that flies the plane through rings over a scrolling background, with a 720 by 480
 * field and progress saved as strings under "AIRSTUNT_Gp".
 */
public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener,
		Scene.IOnSceneTouchListener {

	private AnimatedSprite[] gameBg = new AnimatedSprite[2];
	float bgX, bgY;

	PixelPerfectAnimatedSprite flight_Sprite = null;

	private AnimatedSprite sLife_Spr = null;
	private PixelPerfectAnimatedSprite[] bringSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] tringSprite = new PixelPerfectAnimatedSprite[10];

	private PixelPerfectAnimatedSprite[] recTopSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] recBtmSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] treedObs = new PixelPerfectAnimatedSprite[3];

	private AnimatedSprite[] colideStar = new AnimatedSprite[10];

	int level = 1;
	int LevelUnlocked = 1;
	int gScore = 0;
	/**
	 * Static, so the best score outlives a single activity instance and is shared by all of them.
	 */
	static int bestScore = 0;
	/**
	 * Points for the next ring passed. It starts at 10 and grows by 5 per ring, so three rings
	 * give 10 + 15 + 20 = 45.
	 */
	int rScore = 10;

	/**
	 * Indexed by level number, so save_levelScore needs a level below 20.
	 */
	int[] levelScore = new int[20];

	int gameLife = 5;

	// ///////////////Flight State/////

	enum FlightState {
		Colide, // State when colliding with an obstacle or the ground
		Flying, // State when flying as expected
		rotate, // State after all rings are passed
		landed, // State when on ground
	}

	FlightState myFlightState;
	// ////////////////////////////////////////////

	int angleRotation;

	boolean upPressed, downPressed;

	SharedPreferences myPrefs;

	// Timer for main game
	Timer timer;
	TestTimerTask task;

	private AnimatedSprite sLife_Cover;

	/**
	 * Ticks every 100 ms on the Timer's own thread, not the engine's update thread, and only while
	 * the game scene is shown, not suspended and started.
	 */
	class TestTimerTask extends TimerTask {
		public final void run() {
			if (mEngine.getScene() == gameScene && !bsuspend
					&& startVal == 1) {

				if (sLife_Spr != null && sLife_Spr.isVisible()) {
					// Counts down in seconds, 0.1 per 100 ms tick.
					sLifeTimer -= 0.1f;
				}

				if (myFlightState == FlightState.landed) {
					// Landed time runs ten times faster than flying time: 1 per tick against 0.1.
					gameTime += 1f;
				}
				if (myFlightState == FlightState.Flying) {
					gameTime += 0.1f;
				}
			}
		}
	}

	// /////////////////////////////////////////

	PixelPerfectTiledTextureRegion ringReg;

	ParticleSystem particleSystem;

	ChangeableText ringscoreText;

	ChangeableText slifeText;

	float sLife_Y = 0, sLife_X = 0;

	public float cX, cY;

	int sLife = 0;
	int ringCount = 1;
	float flightSpeed = 1f;

	// //////////////////Music//////////////////

	Sound CrashSound;
	Music bgMusic;
	Music menuMusic;
	Music tryagainMusic;
	Music levelDoneMusic;
	Sound ringpass, coinSound, specialPower;
	boolean soundBool = true;
	boolean musicBool = true;

	boolean levelDone = false;

	boolean[] sLifeColect = new boolean[8];

	int sLifebool = 0;

	// ////////////////////////////////////

	private void collisionCheck() {
		int collCount = 0;

		// colideStar needs a sprite at every index below ringCount, because its visibility is read
		// for each ring.
		for (int i = 0; i < ringCount; i++) {
			// ///////////////////////////////////////////////////
			if (myFlightState == FlightState.Flying
					&& recBtmSprite[i] != null && recTopSprite[i] != null) {
				if ((flight_Sprite.pixelPerfectCollidesWith(recBtmSprite[i]) || flight_Sprite
						.pixelPerfectCollidesWith(recTopSprite[i]))) {
					myFlightState = FlightState.Colide;

					reduceLife();

					// A star still animating is hidden again, so that ring no longer counts as
					// passed.
					if (colideStar[i].isVisible()
							&& colideStar[i].isAnimationRunning()) {
						colideStar[i].setVisible(false);
					}
				}
				// ***************************
			}
			// ******************************************************
			if (myFlightState == FlightState.Flying
					&& tringSprite[i] != null
					&& bringSprite[i] != null
					&& colideStar[i] != null
					&& (((tringSprite[i].getTextureRegion().getHeight() == ringReg
							.getHeight())
							&& flight_Sprite
									.pixelPerfectCollidesWith(tringSprite[i]) && flight_Sprite
							.pixelPerfectCollidesWith(bringSprite[i])) || (flight_Sprite
							.collidesWith(tringSprite[i]) && flight_Sprite
							.collidesWith(bringSprite[i])))) {
				// The plane must overlap both ring halves. The pixel-perfect test is used only
				// when the texture has ringReg's height, otherwise bounding boxes decide. The
				// visible star marks the ring as passed, so it scores once.
				if (!colideStar[i].isVisible()) {
					ringMusicPlay();
					colideStar[i].setVisible(true);
					colideStar[i].animate(300);

					if (ringscoreText != null) {
						ringscoreText.setPosition(tringSprite[i].getX(),
								tringSprite[i].getY() + tringSprite[i].getHeight()/2);
						ringscoreText.setText("+" + rScore);

						// Score is added only when ringscoreText exists.
						gScore += rScore;
						rScore += 5;

						ringscoreText.setVisible(true);
					}
				}
			}
			// ****************************************************************
			if (ringscoreText != null) {
				// This runs once per ring in the loop, so with 4 rings the popup rises 1.2 and
				// grows 2 per call. It hides once its width passes 100.
				ringscoreText.setPosition(ringscoreText.getX(),
						ringscoreText.getY() - 0.3f);
				ringscoreText.setSize(ringscoreText.getWidth() + 0.5f,
						ringscoreText.getHeight() + 0.5f);
				if (ringscoreText.getWidth() > 100) {
					if (ringscoreText != null && ringscoreText.isVisible()) {
						ringscoreText.setVisible(false);
					}
				}
			}
			// ******************************************************************

			if (colideStar[i].isVisible()) {
				collCount++;
			}
		}

		// With ringCount at 0 this passes on the first call. Leaving Flying also stops the ring,
		// ground and tree checks on later calls.
		if (collCount >= ringCount) {
			levelDone = true;
			bgMusicStop();
			levelMusicPlay();

			myFlightState = FlightState.rotate;

			flight_Sprite.setCurrentTileIndex(0);
		}

		// /////////////////////////////////////////////////////////
		if (sLife_Spr != null) {

			if (sLife_Spr.isVisible()) {
				// Offsets are in background coordinates plus bgX and bgY, so the pickup scrolls
				// with the background. Its cover sits 12 left and 16 above it.
				sLife_Spr.setPosition(bgX + sLife_X, bgY + sLife_Y);
				sLife_Cover.setPosition(bgX + sLife_X - 12, bgY + sLife_Y - 16);
			}

			if (sLife_Spr.isVisible()) {
				if (sLife_Spr.collidesWith(flight_Sprite)) {
					sLifeMusicPlay();

					sLife_Spr.setVisible(false);
					sLife_Cover.setVisible(false);

					// The pickup's flag and the new count are written to preferences at once.
					// sLifebool must be below 8.
					sLifeColect[sLifebool] = true;
					save_Speclife(sLifebool);

					sLife++;
					save_SpeclifeVal(sLife);
					slifeText.setText("" + sLife);
				}
			}
		}
		// *****************************************************************************

		if (myFlightState == FlightState.Flying) {
			// to check collision between player and tree or ground
			if (flight_Sprite.getY() + flight_Sprite.getHeight() >= 450) // ground
			{
				myFlightState = FlightState.Colide;

				reduceLife();
			}
			// Plane vs trees
			// ****************************************************************************************
			for (int i = 0; i < treedObs.length; i++) {
				if (treedObs[i] != null
						&& flight_Sprite.pixelPerfectCollidesWith(treedObs[i])) {
					myFlightState = FlightState.Colide;

					reduceLife();
				}
			}
			// ****************************************************************************************
		}

	}

	// ///////////////////////////////////////////////////////
	public void rotateflight() {

		// Leaving the screen drops both inputs, so the angle stops changing until the borders are
		// handled.
		if (flight_Sprite.getX() > 720 - flight_Sprite.getWidth() / 2
				|| flight_Sprite.getX() < 0.0f
				|| flight_Sprite.getY() < 0.0f
				|| flight_Sprite.getY() > 480 - flight_Sprite.getHeight())
		{
			upPressed = downPressed = false;
		}

		if (upPressed) {
			if (flight_Sprite != null) {
				// Rotate plane in upward direction
				if (angleRotation > -360) {
					// 3 degrees per call. After 120 calls the angle reaches -360 and the next call
					// sets it to 0, the same heading, which keeps it within -360..360.
					angleRotation -= 3;
				} else {
					angleRotation = 0;
				}
			}
		} else if (downPressed) {

			if (flight_Sprite != null) {
				// Rotate plane in downward direction
				if (angleRotation < 360) {
					angleRotation += 3;

				} else {
					angleRotation = 0;
				}
			}
		}

		// Stop Flap animation
		if (!downPressed && !upPressed && !flight_Sprite.isAnimationRunning()) {
			flight_Sprite.setCurrentTileIndex(0);
		}

		// /////////////////////////////////////////////////////////////////////////
		float x_P = flight_Sprite.getX();
		float y_P = flight_Sprite.getY();

		flight_Sprite.setRotationCenter(flight_Sprite.getWidth() / 2,
				flight_Sprite.getHeight() / 2);
		flight_Sprite.setRotation(angleRotation);

		flight_Sprite.setPosition(x_P, y_P);

		// //////////////////////////////////////////////////////////////////////

		cX = 0.0f;
		cY = 0.0f;

		// Angle 0 points right, and a positive angle turns down because screen y grows downward.
		// For -45 degrees, cX is about 0.707 and cY about -0.707.
		double dirRadians = Math.toRadians(angleRotation);

		// Calculate new direction from current rotation
		cX = (float) Math.cos(dirRadians);
		cY = (float) Math.sin(dirRadians);

		// Scroll speed factor. It rises to 1.8 from level 11.
		float bgSpeed = 1.5f;

		if (level >= 11) {
			bgSpeed = 1.8f;
		}

		if (cY < 0.0f) {	// moving up
			// Above y 120, while the background is not at its top edge (bgY 0), the background
			// scrolls and the plane holds its height.
			if (flight_Sprite.getY() < 120
					&& bgY < 0)
			{
				bgY -= (flightSpeed * bgSpeed) * (cY);
				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterY()
						- cY;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterY(val);
			}
			else {
				// At the edge the plane takes the full scrolled speed. Otherwise it moves at
				// flightSpeed while the background still scrolls.
				if(bgY >= 0.0f)
				{
					flight_Sprite.setPosition(flight_Sprite.getX(),
						flight_Sprite.getY() + ((flightSpeed * bgSpeed) * (cY)));
				}
				else
				{
					flight_Sprite.setPosition(flight_Sprite.getX(),
							flight_Sprite.getY() + (flightSpeed) * (cY));	
				}
				bgY -= (flightSpeed * bgSpeed) * (cY);

				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterY() - cY;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterY(val);
			}
		}
		else if (cY > 0.0f) {	// moving down
			// Mirror of the upward case. The lower limit of bgY is 480 minus the background
			// height.
			if (flight_Sprite.getY() > 360
					&& bgY > 480 - gameBg[0].getHeight()) {
				bgY -= (flightSpeed * bgSpeed) * (cY);
				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterY()
						- cY;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterY(val);
			}
			else {
				if(bgY <= 480 - gameBg[0].getHeight())
				{
					flight_Sprite.setPosition(flight_Sprite.getX(),
							flight_Sprite.getY() + ((flightSpeed * bgSpeed) * (cY)));					
				}
				else
				{
					flight_Sprite.setPosition(flight_Sprite.getX(),
							flight_Sprite.getY() + (flightSpeed) * (cY));					
				}

				bgY -= (flightSpeed * bgSpeed) * (cY);

				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterY()
						- cY;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterY(val);
			}
		}
		else {
			// cY is exactly zero here, so these updates move nothing.
			flight_Sprite.setPosition(flight_Sprite.getX(),
					flight_Sprite.getY() + (flightSpeed) * (cY));

			bgY -= (flightSpeed * bgSpeed) * (cY);
			float val = ((PointParticleEmitter) particleSystem
					.getParticleEmitter()).getCenterY() - cY;
			((PointParticleEmitter) particleSystem.getParticleEmitter())
					.setCenterY(val);
		}

		// ************************************************************

		if (cX < 0.0f) {
			// The horizontal scroll zone is x below 180 or above 540, each 180 from a screen edge.
			if (flight_Sprite.getX() < 180 && bgX < 0)
			{
				// Equals bgSpeed * flightSpeed * cX. That is twice the rate of the other branch,
				// and the emitter is not moved here.
				bgX -= 2 * bgSpeed * (flightSpeed * (cX)) / 2;
			} else {
				if(bgX >= 0.0f)
				{
					flight_Sprite.setPosition(flight_Sprite.getX()
						+ ((flightSpeed * bgSpeed) * (cX)), flight_Sprite.getY());
				}
				else
				{
					flight_Sprite.setPosition(flight_Sprite.getX() + (flightSpeed) * (cX), flight_Sprite.getY());				
				}

				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterX()
						- cX;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterX(val);

				bgX -= (flightSpeed) * (cX) * bgSpeed / 2;
			}

		} else if (cX > 0.0f) {
			// The right scroll limit is 720 - 7/4 of the background width. A width of 800 gives
			// -680.
			if (flight_Sprite.getX() > 540
					&& bgX > 720 - 7 * gameBg[0].getWidth() / 4) {
				bgX -= 2 * bgSpeed * (flightSpeed * (cX)) / 2;
			} else {
				if(bgX <= 720 - 7 * gameBg[0].getWidth() / 4)
				{
					flight_Sprite.setPosition(flight_Sprite.getX()
							+ ((flightSpeed * bgSpeed) * (cX)),
							flight_Sprite.getY());
				}
				else
				{
					flight_Sprite.setPosition(flight_Sprite.getX() + (flightSpeed) * (cX),
							flight_Sprite.getY());
				}
				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterX()
						- cX;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterX(val);

				bgX -= (flightSpeed) * (cX) * bgSpeed / 2;
			}
		} else {
			flight_Sprite.setPosition(flight_Sprite.getX() + (flightSpeed)
					* (cX), flight_Sprite.getY());

			bgX -= (flightSpeed) * (cX) * bgSpeed / 2;
			float val = ((PointParticleEmitter) particleSystem
					.getParticleEmitter()).getCenterX() - cX;
			((PointParticleEmitter) particleSystem.getParticleEmitter())
					.setCenterX(val);
		}

		checkBorders();
	}

	private void checkBorders() {
		// - Check if we are beyond the left or right border, rotate plane in
		// direction
		// - Check if we are beyond the top or bottom border, reverse rotation

		if ((flight_Sprite.getX() > 720 || flight_Sprite.getX() < 0.0f)) {
			// Angles of 0 and 360 use the "heading right" branch, which puts the plane at x 720
			// facing left whichever side it left from.
			int temp = angleRotation;
			if (temp != 0 && temp != 360) {
				if (temp != 180 && temp != -180) {
					if (flight_Sprite.getX() > 720) {
						angleRotation = -180;
						flight_Sprite.setRotationCenter(
								flight_Sprite.getWidth() / 2,
								flight_Sprite.getHeight() / 2);
						flight_Sprite.setRotation(angleRotation);
						flight_Sprite.setPosition(720, flight_Sprite.getY());
					} else if (flight_Sprite.getX() < 0.0f) {
						angleRotation = 0;
						flight_Sprite.setRotationCenter(
								flight_Sprite.getWidth() / 2,
								flight_Sprite.getHeight() / 2);
						flight_Sprite.setRotation(angleRotation);
						flight_Sprite.setPosition(0, flight_Sprite.getY());
					}
				} else {
					// Heading left horizontally: face right at the left border
					angleRotation = 0;
					flight_Sprite.setRotationCenter(
							flight_Sprite.getWidth() / 2,
							flight_Sprite.getHeight() / 2);
					flight_Sprite.setRotation(angleRotation);
					flight_Sprite.setPosition(0, flight_Sprite.getY());
				}
			} else // Heading right horizontally: face left at the right border
			{
				angleRotation = -180;
				flight_Sprite.setRotationCenter(
						flight_Sprite.getWidth() / 2,
						flight_Sprite.getHeight() / 2);
				flight_Sprite.setRotation(angleRotation);
				flight_Sprite.setPosition(720, flight_Sprite.getY());
			}
		}

		if (flight_Sprite.getY() < 0.0f || flight_Sprite.getY() > 480) {
			int temp = angleRotation;

			// Negating the angle mirrors the climb or dive, so 30 becomes -30. The y position is
			// not clamped, so this repeats while the plane stays outside.
			angleRotation = -temp;
			flight_Sprite.setRotationCenter(flight_Sprite.getWidth() / 2,
					flight_Sprite.getHeight() / 2);
			flight_Sprite.setRotation(angleRotation);
		}

	}

	// //////////////////////////////////////////////////////////
	public void bgMusicPlay() {

		if (bgMusic != null && soundBool) {
			if (!bgMusic.isPlaying()) {
				bgMusic.resume();
			}
		}
	}

	public void menuMusicPlay() {

		if (menuMusic != null && musicBool) {
			if (!menuMusic.isPlaying()) {
				menuMusic.resume();
			}
		}
	}

	public void crashMusicPlay() {

		if (CrashSound != null && soundBool) {
			CrashSound.play();
		}
	}

	public void tryMusicPlay() {

		if (tryagainMusic != null && soundBool) {
			if (!tryagainMusic.isPlaying()) {
				tryagainMusic.resume();
			}
		}
	}

	public void levelMusicPlay() {

		if (levelDoneMusic != null && soundBool) {
			if (!levelDoneMusic.isPlaying()) {
				levelDoneMusic.resume();
			}
		}
	}

	public void coinMusicPlay() {

		if (coinSound != null && soundBool) {
			coinSound.play();
		}
	}

	public void ringMusicPlay() {

		if (ringpass != null && soundBool) {
			ringpass.play();
		}
	}

	public void sLifeMusicPlay() {

		if (specialPower != null && soundBool) {
			specialPower.play();
		}
	}

	// /////////////////////////////////////////////////////////////////////

	public void sLifeMusicStop() {
		if (specialPower != null && soundBool) {
			specialPower.stop();
		}
	}

	/**
	 * Stop methods pause music, so the matching play method's resume() continues from where it
	 * stopped.
	 */
	public void bgMusicStop() {

		if (bgMusic != null) {
			if (bgMusic.isPlaying()) {
				bgMusic.pause();
			}
		}
	}

	public void menuMusicStop() {

		if (menuMusic != null) {
			if (menuMusic.isPlaying()) {
				menuMusic.pause();
			}
		}
	}

	public void crashMusicStop() {

		if (CrashSound != null) {
			CrashSound.pause();
		}
	}

	public void tryMusicStop() {

		if (tryagainMusic != null && soundBool) {
			if (tryagainMusic.isPlaying()) {
				tryagainMusic.pause();
			}
		}
	}

	public void levelMusicStop() {
		if (levelDoneMusic != null && soundBool) {
			if (levelDoneMusic.isPlaying()) {
				levelDoneMusic.pause();
			}
		}
	}

	public void coinMusicStop() {
		if (coinSound != null && soundBool) {
			coinSound.stop();
		}
	}

	public void ringMusicStop() {
		if (ringpass != null && soundBool) {
			ringpass.stop();
		}
	}

	public void timerStart() {
		// A cancelled Timer cannot be rescheduled, so a new one is made. Cancelling first keeps
		// only one task ticking.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (timer == null) {
			timer = new Timer();
			task = new TestTimerTask();
			timer.schedule(task, 0L, 100L);
		}
	}

	public void timerCancel() {
		try {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void save_Speclife(int level) {
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.remove("SpecialLife" + level);
		prefsEditor.putString("SpecialLife" + level, "" + sLifeColect[level]);

		prefsEditor.commit();

	}

	public void save_SpeclifeVal(int val) {
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.remove("SLifeValue");
		prefsEditor.putString("SLifeValue", "" + val);

		prefsEditor.commit();

	}

	// /////////////////////////////////////////////////////
	public void save_levelScore(int level, int scr) {
		// The level must be below 20 to fit levelScore.
		levelScore[level] = scr;
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.remove("LevelScore" + level);

		prefsEditor.putString("LevelScore" + level, "" + scr);

		prefsEditor.commit();

	}

	public void SaveGame() {
		// Raises bestScore before comparing it with the stored value.
		if (bestScore < gScore) {
			bestScore = gScore;
		}
		int tempLevel_1 = 0;
		int tempScore_1 = 0;

		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		if (myPrefs != null) {
			try {
				String s = myPrefs.getString("Level_Mode1", null);
				String bestScoreStr = myPrefs.getString("BestScore", null);
				if (s != null) {
					tempLevel_1 = Integer.parseInt(s);
				}
				if (bestScoreStr != null) {
					tempScore_1 = Integer.parseInt(bestScoreStr);
				}
			} catch (Exception e) {
			}
		}

		// If the stored values are missing or unparsable, the temporaries stay 0 and the current
		// values are written.
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		// The stored level and best score only ever go up here.
		if (LevelUnlocked > tempLevel_1) {
			prefsEditor.remove("Level_Mode1");

			prefsEditor.putString("Level_Mode1", "" + LevelUnlocked);
		}

		if (tempScore_1 < bestScore) {
			prefsEditor.remove("BestScore");

			prefsEditor.putString("BestScore", "" + bestScore);
		}

		prefsEditor.commit();

		saveLife();

	}

	public void saveLife() {
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.remove("GameLife");
		prefsEditor.putString("GameLife", "" + gameLife);

		prefsEditor.commit();

	}

	private void clearMode() {
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		// Rounds down to the first level of its block: 1, 6, 11 or 16, and 20 or more becomes 20.
		// So 9 gives 6 and 14 gives 11. The result is written back.
		if (LevelUnlocked < 6) {
			LevelUnlocked = 1;
		} else if (LevelUnlocked >= 6 && LevelUnlocked < 11) {
			LevelUnlocked = 6;
		} else if (LevelUnlocked >= 11 && LevelUnlocked < 16) {
			LevelUnlocked = 11;
		} else if (LevelUnlocked >= 16 && LevelUnlocked < 20) {
			LevelUnlocked = 16;
		} else if (LevelUnlocked >= 20) {
			LevelUnlocked = 20;
		}

		prefsEditor.remove("Level_Mode1");

		prefsEditor.putString("Level_Mode1", "" + LevelUnlocked);

		prefsEditor.commit();

	}

	public void ReadGamedata() {

		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		if (myPrefs != null) {
			String levelR1 = myPrefs.getString("Level_Mode1", null);
			String lifeR = myPrefs.getString("GameLife", null);
			String bestScoreStr_R = myPrefs.getString("BestScore", null);
			String gameScoreStr_R = myPrefs.getString("GameScore_M1", null);

			// Any stored value other than "false" counts as collected. A missing key keeps the
			// array's value.
			for (int i = 0; i < sLifeColect.length; i++) {
				String sLifeColectStr = myPrefs.getString("SpecialLife" + i,
						null);
				if (sLifeColectStr != null) {
					if (sLifeColectStr.equals("false")) {
						sLifeColect[i] = false;
					} else {
						sLifeColect[i] = true;
					}
				}
			}

			String sLifeVal = myPrefs.getString("SLifeValue", null);

			if (sLifeVal != null) {
				sLife = Integer.parseInt(sLifeVal);
			}

			if (levelR1 != null) {
				LevelUnlocked = Integer.parseInt(levelR1);
			}

			if (lifeR != null) {
				gameLife = Integer.parseInt(lifeR);
			}
			if (bestScoreStr_R != null) {
				bestScore = Integer.parseInt(bestScoreStr_R);
			}
			if (gameScoreStr_R != null) {
				gScore = Integer.parseInt(gameScoreStr_R);
			}

			// Runs on every read, so a saved LevelUnlocked is always rounded down to its block
			// start after loading.
			clearMode();
			// /////////////////////////////////////////////////////////////

			System.out.println(bestScore + "==============bestscore" + gScore);
		}
	}

	// ////////////////////////////////////////////////
}
