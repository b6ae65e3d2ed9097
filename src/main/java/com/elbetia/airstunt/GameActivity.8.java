package com.elbetia.airstunt;
import android.view.KeyEvent;
import android.widget.Toast;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.ArrayList;
import java.util.List;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {


    //----Variables Declaration------


	int gScore; //contains score

	enum FlightState {
		Colide, Flying, rotate, landed
	}

	FlightState myFlightState;

	int backVal;

	// best score reached so far
	static int bestScore;

	// menu, level, game, about and help screens
	private Scene menuScene, levelScene, gameScene,

	aboutScene, helpScene;
	// contains coins
	private AnimatedSprite[] coins = new AnimatedSprite[20];

	// comtain level numeric buttons
	AnimatedSprite[] levelMap = new AnimatedSprite[20];

	// list that holds textue regions of teetxures
	public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
	// list that holds textue regions of textures
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();



	// contains 2 background images for moving back animation
	private AnimatedSprite[] gameBg = new AnimatedSprite[2];

	ChangeableText levelText, lifeText, slifeText, ringscoreText;




	// continue button, shown in the menu while a game is suspended
	AnimatedSprite continueSprite;
	// contains help text button
	AnimatedSprite helpSprite;
	private AnimatedSprite okSprite;




	public AnimatedSprite congrtsbg;

	private AnimatedSprite sLife_Cover, speed1X, speed2X;
	private AnimatedSprite sLife_Spr = null;
	private AnimatedSprite popUpSprite = null;

	PixelPerfectAnimatedSprite flight_Sprite = null;

	int touchX, touchY;

	public int startVal = 0;
	int level = 1;
	int levelCount = 1;
	int LevelUnlocked = 1;
	float gameTime = 0;
	int[] levelScore = new int[20];
	int gameLife = 5;
	float[] y_P = new float[10];
	float sLife_Y = 0;
	float sLife_X = 0;
	float sLifeTimer = 0;
	int[] breakParaVal = new int[5];
	int sLife = 0;


	int[] levelValue = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
			17, 18, 19, 20 };

	// true while the game is paused
	boolean bsuspend = false;
	// this boolean come in play when try again pressed by user
	boolean tryAgainBool = false;
	// this boolean is on when level is done with win of game
	boolean levelDone = false;
	boolean downPressed, upPressed;

	boolean[] ringUp = new boolean[10];
	// which extra lives have already been collected
	boolean[] sLifeColect = new boolean[8];
	// index of the extra life used by the current level
	int sLifebool = 0;

	PixelPerfectTiledTextureRegion ringReg;
	/*
	 * this variable is teh number of rings to be created in each level , and
	 * this to be ploted
	 */
	int ringCount = 1;
	// this variable is the number of ring reverse and point to be
	// created
	int ReverseRing;

	private void init() {
		// initialises the variables and background textures of the level
		startVal = 0;

		// Levels after the first start from the score stored at index level - 1; for example level
		// 3 reads levelScore[2].
		if (level != 1)
			gScore = levelScore[level - 1];
		else
			gScore = 0;

		// A retry keeps the current backgrounds. Levels 1 to 10 use region 11 and levels 11 to 20
		// use region 19, and both sprites are rebuilt when the first one's region is not the
		// wanted one.
		if (!tryAgainBool) {
			TiledTextureRegion bg1 = listTR.get(11);
			TiledTextureRegion bg2 = listTR.get(19);

			if (level <= 10) {
				if (gameBg[0].getTextureRegion() != bg1) {
					if (gameBg[0] != null)
						gameBg[0] = null;
					if (gameBg[1] != null)
						gameBg[1] = null;
					gameBg[0] = new AnimatedSprite(0, 0, bg1.clone());
					gameBg[1] = new AnimatedSprite(0, 0, bg1.clone());
				}

			} else {
				if (gameBg[0].getTextureRegion() != bg2) {
					if (gameBg[0] != null)
						gameBg[0] = null;
					if (gameBg[1] != null)
						gameBg[1] = null;
					gameBg[0] = new AnimatedSprite(0, 0, bg2.clone());
					gameBg[1] = new AnimatedSprite(0, 0, bg2.clone());
				}
			}
		}

		// This reset all variable , including Booleans , Sprites,
		// ad integers
		resetBool();
		resetInt();
		resetSpr();

		// On a retry the ring, obstacle and coin layout is kept; only the reset calls above run.
		if (!tryAgainBool) {
			/*
			 * 
			 * Handles the creation of different level and level properties
			 */
				if (level <= 10) {
					// levelValue holds 1 to 20 in order, so the lookup gives level itself; level
					// must stay within 1 to 20.
					levelDesign(levelValue[level - 1]);

				}

				else {
					levelDesign1(levelValue[level - 1]);

				}

		}

		lifeText.setText("x" + ((int) gameLife));
		levelText.setText("" + level);
		slifeText.setText("" + sLife);

		if (ringscoreText != null)
			ringscoreText.setVisible(false);

		// The plane starts at x 0, vertically centred on the first ring. With ring y 200, ring
		// height 100 and plane height 40, y is 200 + 50 - 20 = 230.
		if (flight_Sprite != null)

			flight_Sprite.setPosition(0,
					y_P[0] + ringReg.getHeight() / 2 - flight_Sprite.getHeight()
							/ 2);

		// An extra life not yet collected for this level is shown again and its timer restarts at
		// 32.
		if (sLifeColect[sLifebool] == false) {

			if (sLife_Spr != null)
				sLife_Spr.setVisible(true);

			if (sLife_Cover != null)
				sLife_Cover.setVisible(true);

			sLifeTimer = 32;

		}

		tryAgainBool = false;
		levelDone = false;
		gameTime = 0;

		if (LevelUnlocked == 1 && bestScore <= 70)
			startVal = 0;
		else
			startVal = 1;

	}

	private void levelDesign(int levelValue) {
		// ringCount starts at 0, so a level value without a case builds no rings. Passing 0 coins
		// clears every coin slot.
		ringCount = 0;
		cre_Coins(levelValue, 0);
		switch (levelValue) {
		case 1:

			ringCount = 4;
			ReverseRing = 5;

			creRing();

			break;

		case 2:
		case 3:

			ringCount = 5;
			ReverseRing = 6;

			creRing();

			break;

		case 4:

			ringCount = 4;
			ReverseRing = 3;

			creRing();
			creObs(levelValue);

			// life popUp

			sLifebool = 0;

			// Each level with an extra life uses its own slot in sLifeColect, which has 8 entries
			// (0 to 7).
			creSLife(720, 600, sLifeColect[sLifebool]);

			break;

		case 5:

			ringCount = 5;
			ReverseRing = 3;

			creRing();
			creObs(levelValue);

			break;

		case 6:

			ringCount = 5;
			ReverseRing = 1;

			creRing();
			creObs(levelValue);

			break;

		case 7:

			ringCount = 6;
			ReverseRing = 4;

			creRing();

			// life popUp

			sLifebool = 1;
			creSLife(480, 580, sLifeColect[sLifebool]);

			creObs(levelValue);

			break;

		case 8:

			ringCount = 6;
			ReverseRing = 1;

			creRing();
			creObs(levelValue);

			break;

		case 9:

			ringCount = 9;
			ReverseRing = 3;

			creRing();

			creObs(levelValue);

			// life popUp

			sLifebool = 2;
			creSLife(960, 600, sLifeColect[sLifebool]);

			break;

		case 10:

			ringCount = 9;
			ReverseRing = 7;

			creRing();

			creObs(levelValue);

			break;
		default:
			break;

		}

	}
	
	/**
	 * The life sprite and its cover share one position; nothing is created once that life has been
	 * collected.
	 */
	private void creSLife(float x, float y, boolean bool) {

		// the extra life only appears while it has not been collected
		if (bool == false) {

			sLife_Y = y;
			sLife_X = x;

			sLife_Spr = new AnimatedSprite(sLife_X, sLife_Y, listTR.get(18));
			sLife_Spr.setVisible(true);

			sLife_Cover = new AnimatedSprite(sLife_X, sLife_Y,
					listTR.get(23));
			sLife_Cover.setVisible(true);
			sLifeTimer = 32;

		}

	}

	private void levelDesign1(int levelValue) {
		ringCount = 0;

		switch (levelValue) {

		case 11:

			ringCount = 4;
			ReverseRing = 3;

			int[] paraValues = { 10 };
			breakParaVal = paraValues;

			creRing_2(1, 5);

			creObs_1(levelValue);
			creObs_2(levelValue);
			
			cre_Coins(levelValue, 2);

			sLifebool = 3;
			creSLife(480, 320, sLifeColect[sLifebool]);

			ringUp[1] = true;

			break;

		case 12:

			ringCount = 5;
			ReverseRing = 4;

			int[] paraValues1 = { 10 };
			breakParaVal = paraValues1;

			creRing_2(5, 5);

			creObs_1(levelValue);
			creObs_2(levelValue);

			sLifebool = 4;
			cre_Coins(levelValue, 4);

			ringUp[5] = true;

			break;

		case 13:

			ringCount = 4;
			ReverseRing = 3;

			creRing_2(0, 5);

			int[] paraValues2 = { 1 };
			breakParaVal = paraValues2;

			creObs_1(levelValue);
			creObs_2(levelValue);
			cre_Coins(levelValue, 0);

			ringUp[0] = true;

			break;

		case 14:

			ringCount = 8;
			ReverseRing = 5;

			creRing_2(9, 3);

			breakParaVal = new int[] { 1, 3 };

			creObs_1(levelValue);
			creObs_2(levelValue);
cre_Coins(levelValue, 3);

			ringUp[3] = false;

			sLifebool = 4;
			creSLife(720, 600, sLifeColect[sLifebool]);

			break;

		case 15:

			ringCount = 6;
			ReverseRing = 4;

			creRing_2(9, 2);

			int[] paraValues3 = { 10 };
			breakParaVal = paraValues3;

			creObs_1(levelValue);
			creObs_2(levelValue);
			cre_Coins(levelValue, 0);

            ringUp[2] = false;

			break;

		case 16:

			ringCount = 6;
			ReverseRing = 5;

			creRing_2(0, 9);

			int[] paraValues4 = { 10 };
			breakParaVal = paraValues4;

			creObs_1(levelValue);
			creObs_2(levelValue);
			cre_Coins(levelValue, 0);

			ringUp[2] = true;

			sLifebool = 5;
			creSLife(480, 700, sLifeColect[sLifebool]);

			break;

		case 17:

			ringCount = 4;
			ReverseRing = 3;

			creRing_2(5, 5);

			int[] paraValues5 = { 10 };
			breakParaVal = paraValues5;

			creObs_1(levelValue);
			creObs_2(levelValue);

			 cre_Coins(levelValue, 19);
			
			ringUp[2] = true;

			sLifebool = 6;
			creSLife(480, 700, sLifeColect[sLifebool]);
			break;

		case 18:

			ringCount = 7;
			ReverseRing = 8;

			creRing_2(2, 8);

			int[] paraValues6 = { 10 };
			breakParaVal = paraValues6;

			creObs_1(levelValue);
			creObs_2(levelValue);

			cre_Coins(levelValue, 0);

			ringUp[1] = true;
			ringUp[2] = false;
			ringUp[3] = true;
			ringUp[4] = false;
			ringUp[5] = true;

			break;

		case 19:

			ringCount = 7;
			ReverseRing = 6;

			creRing_2(8, 8);

			// Index 0 is left at 0.
			int[] paraValues10 = new int[5];
			paraValues10[1] = 1;
			paraValues10[2] = 2;
			paraValues10[3] = 3;
			paraValues10[4] = 6;
			
			breakParaVal = paraValues10;

			creObs_1(levelValue);
			creObs_2(levelValue);

			 cre_Coins(levelValue, 5);
			
			ringUp[2] = true;

			sLifebool = 7;
			creSLife(900, 600, sLifeColect[sLifebool]);

			break;

		case 20:

			ringCount = 8;
			ReverseRing = 7;

			creRing_2(8, 1);

			int[] paraValues11 = { 10 };
			breakParaVal = paraValues11;

			creObs_1(levelValue);
			creObs_2(levelValue);

			 cre_Coins(levelValue, 4);

			ringUp[1] = true;
			ringUp[2] = false;
			ringUp[3] = true;

			break;

		default:
			break;

		}

		// Only levels 11 to 20 position towers, after their rings, obstacles and coins exist.
		towerPosition(levelValue);

	}

	/**
	 * All 20 slots are cleared first, so coinsCount must not exceed 20; slots from coinsCount
	 * upward stay null.
	 */
	private void cre_Coins(int levelValue,int coinsCount) {

		for (int i = 0; i < coins.length; i++) {
			if (coins[i] != null)
				coins[i] = null;
		}
		
		TiledTextureRegion coinsTR = listTR.get(17);

		for (int i = 0; i < coinsCount; i++) {

			coins[i] = new AnimatedSprite(0, 0, coinsTR.clone());
			coins[i].setVisible(true);

		}

		
		
		coinsPosition(levelValue);
	}

	int rScore = 10;

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (mEngine.getScene() == levelScene) {
			switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				touchX = (int) pSceneTouchEvent.getX();
				touchY = (int) pSceneTouchEvent.getY();
				// Level buttons only react for x from 50 to 670. Each hit box is offset from its
				// sprite by fixed pixel margins, not its full bounds.
				if (touchX >= 50 && touchX <= 670) {

					if (levelMap[0] != null && touchX >= levelMap[0].getX() && touchX <= (levelMap[0].getX() + levelMap[0].getWidth())
							&& touchY >= (levelMap[0].getY() + 50) && touchY <= (levelMap[0].getY() + levelMap[0].getHeight())) {

						levelCount = 1;
						// This reuses the key path with a null event, so onKeyDown must not read
						// the event for DPAD_CENTER.
						onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
					} else if (levelMap[5] != null && touchX >= (levelMap[5].getX() + 55) && touchX <= (levelMap[5].getX() + 300)
							&& touchY >= (levelMap[5].getY() + 80) && touchY <= (levelMap[5].getY() + 160)) {

						levelCount = 6;
						onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);

					} else if (levelMap[10] != null && touchX >= (levelMap[10].getX() + 85) && touchX <= (levelMap[10].getX() + 337)
							&& touchY >= (levelMap[10].getY() + 70) && touchY <= (levelMap[10].getY() + 134)) {

						levelCount = 11;
						onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);

					} else if (levelMap[15] != null && touchX >= (levelMap[15].getX() + 30) && touchX <= (levelMap[15].getX() + 238)
							&& touchY >= (levelMap[15].getY() + 70) && touchY <= (levelMap[15].getY() + 163)) {

						levelCount = 16;
						onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
					} else if (levelMap[19] != null && touchX >= (levelMap[19].getX() + 65) && touchX <= (levelMap[19].getX() + 274)
							&& touchY >= (levelMap[19].getY() + 54) && touchY <= (levelMap[19].getY() + 117)) {

						levelCount = 20;
						onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);

					}

				}

				break;
			case TouchEvent.ACTION_UP:

				upPressed = false;
				downPressed = false;
				break;
			case TouchEvent.ACTION_MOVE:
				// Moving left of the last down point sets downPressed; any other move sets
				// upPressed.
				if (touchX > pSceneTouchEvent.getX()) {
					downPressed = true;
				} else {
					upPressed = true;
				}
				break;
			}

		}

		else if (mEngine.getScene() == gameScene) {

			switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				touchX = (int) pSceneTouchEvent.getX();
				touchY = (int) pSceneTouchEvent.getY();

				if (!(bsuspend)) {

					// Steering works only while flying: a touch on the left side (x below 360)
					// climbs, anything else dives.
					if (startVal == 1 && myFlightState == FlightState.Flying) {
						if (touchX < 360) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
						} else {
							onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
						}
					} else if (startVal == 0) {
						if (popUpSprite != null) {
							popUpSprite = null;

							popUpSprite = new AnimatedSprite(0, 0, listtextTR
									.get(19));
							// The popup takes the entity slot sixth from the end of the top layer,
							// so entities added after it must keep that count.
							gameScene.getTopLayer().replaceEntity(
									gameScene.getTopLayer().getEntityCount()
											- 6, popUpSprite);
							popUpSprite.setVisible(true);
						}

						if (speed1X != null) {
							speed1X.setVisible(true);
							gameScene.registerTouchArea(speed1X);
						}
						if (speed2X != null) {
							speed2X.setVisible(true);
							gameScene.registerTouchArea(speed2X);
						}
						if (okSprite != null) {
							okSprite.setVisible(true);
							gameScene.registerTouchArea(okSprite);
						}
						System.out.println("====reg area onkeydown");

						startVal = 2;

					}

				}

				break;
			case TouchEvent.ACTION_UP:
				upPressed = false;
				downPressed = false;
				break;

			}

		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {

		super.onRestart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (mEngine.getScene() == this.helpScene) {

				helpSprite.setCurrentTileIndex(0);

				menuScene.clearChildScene();
				if (continueSprite != null) {

					// The continue button is shown only while a game is suspended.
					if (bsuspend == true)
						continueSprite.setVisible(true);
					else
						continueSprite.setVisible(false);

				}

				backVal = 0;
				menuScene.setVisible(true);

				mEngine.setScene(menuScene);
			} else if (mEngine.getScene() == this.aboutScene) {
				menuScene.reset();
				if (continueSprite != null) {

					if (bsuspend == true)
						continueSprite.setVisible(true);
					else
						continueSprite.setVisible(false);

				}

				backVal = 0;

				menuScene.setVisible(true);
				menuScene.clearChildScene();

				mEngine.setScene(menuScene);
			} else if (mEngine.getScene() == this.levelScene) {
				menuScene.reset();
				// Leaving the level screen drops any suspended game, so continue is hidden.
				bsuspend = false;
				if (continueSprite != null) {
					if (bsuspend == true)
						continueSprite.setVisible(true);
					else
						continueSprite.setVisible(false);

				}

				backVal = 0;

				levelScene.setVisible(false);
				menuScene.setVisible(true);
				menuScene.clearChildScene();

				mEngine.setScene(menuScene);
			} else if (mEngine.getScene() == this.menuScene) {
				// Wait if back key is clicked twice before exiting the game

				backVal++;
				// The first Back on the menu shows a hint and the second exits. Returning to the
				// menu from another screen resets the count to 0.
				if (backVal == 1) {

					Toast.makeText(getApplicationContext(), "Press back again to exit game ", Toast.LENGTH_SHORT).show();

				}
				if (backVal == 2) {
					menuMusicStop();
					finish();
				}
			} else if (mEngine.getScene() == gameScene) {

				// Back during play only pauses when the game is not already suspended, the retry
				// state is off and the congratulations screen is hidden. A second Back therefore
				// does not pause again.
				if (!(bsuspend) && !(tryAgainBool) && !(congrtsbg.isVisible())) {

					bsuspend = true;
					gamePause();
				}

			}
		}
		// only the first level of each group of five and the last level can be started here
		if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER && mEngine.getScene() == this.levelScene
				&& (levelCount <= LevelUnlocked)) && (((levelCount - 1) % 5 == 0) || (levelCount == 1)||(levelCount == 20))

		) {
			level = levelCount;
			gameLife = 5;
			gameTime = 0;
			rScore = 10;
			bsuspend = false;
			sceneRemove();
			timerCancel();
			timerStart();
			tryAgainBool = false;

			init();

			// This runs after init and overrides the startVal it set. Only a first-time player
			// (one level unlocked, best score at most 70) gets 0, which makes the first game touch
			// show the intro popup; everyone else gets 2.
			if (LevelUnlocked == 1 && bestScore <= 70)
				startVal = 0;
			else
				startVal = 2;

			loadScene();
			levelScene.setVisible(false);
			gameScene.setVisible(true);
			mEngine.setScene(gameScene);
		}

		if ((mEngine.getScene() == gameScene)) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
				// A new climb or dive is accepted only when neither direction is held; ACTION_UP
				// clears both. Each plays five 50 ms frames once (about 250 ms): frames 24 to 28
				// to climb, 0 to 4 to dive.
				if ((!(downPressed)) && (!(upPressed))) {
					upPressed = true;
					downPressed = false;
					if (flight_Sprite.isAnimationRunning())
						flight_Sprite.stopAnimation();

					if (!(flight_Sprite.isAnimationRunning()))
						flight_Sprite.animate(new long[] { 50L, 50L, 50L, 50L, 50L }, 24, 28, false);
				}
			}
			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
				if ((!(downPressed)) && (!(upPressed))) {
					downPressed = true;
					upPressed = false;
					if (flight_Sprite.isAnimationRunning())
						flight_Sprite.stopAnimation();

					if (!(flight_Sprite.isAnimationRunning()))
						flight_Sprite.animate(new long[] { 50L, 50L, 50L, 50L, 50L }, 0, 4, false);
				}
			}
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStop()
	 */
	@Override
	public void onStop() {

		super.onStop();
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();

		// stop the music and, while a game is running, save it and pause it

		menuMusicStop();

		// bsuspend is set before SaveGame and gamePause, so the game is saved and paused only once
		// while it stays suspended.
		if ((mEngine.getScene() == gameScene) && !(bsuspend) && !(tryAgainBool)) {

			bsuspend = true;

			SaveGame();
			gamePause();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {


		super.onDestroy();
	}

}
