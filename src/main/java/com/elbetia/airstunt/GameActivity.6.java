package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.ArrayList;
import java.util.List;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Builds the pause-screen buttons and their touch handling, hides and re-enables the in-game
 * overlay controls, and restores the pause popup when play resumes.
 */
public class GameActivity extends BaseGameActivity implements
		Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	AnimatedSprite[] levelMap = new AnimatedSprite[20];
	public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();
	private Scene gameScene, menuScene, levelScene;
	PixelPerfectAnimatedSprite flight_Sprite = null;
	AnimatedSprite pauseText;
	AnimatedSprite gameOverSprite;
	AnimatedSprite continueSprite;
	public int startVal = 0;

	private AnimatedSprite popUpSprite = null;

	public void loadPauseImages() {

		TiledTextureRegion pausereg = listtextTR.get(9);// game pause
		// Centred on the point (360, 240). A 200×100 region gives (260, 190).
		pauseText = new AnimatedSprite(360 - pausereg.getWidth() / 2, 240
				- pausereg.getHeight() / 2, listtextTR.get(9));

		pauseButton = new AnimatedSprite(478, 264, listTR.get(8)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Play resumes only on release; press just shows tile 1.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					pauseButton.setCurrentTileIndex(0);

					bsuspend = false;

					if (tryAgainBool) {
						rScore = 10;
						// Only a negative gameLife ends the run and returns to the menu. Zero
						// still restarts the level.
						if (gameLife < 0) {
							checkLife();
							saveLife();
							clearMode();
							if (continueSprite != null)
								continueSprite.setVisible(false);
							gameScene.setVisible(false);
							menuScene.setVisible(true);
							menuScene.clearChildScene();

							mEngine.setScene(menuScene);

						} else {
							init();
						}

						// Reapplied after init() so the flight sprite's region matches the
						// restarted state.
						setTextureRegion(flight_Sprite);
					}

					timerStart();
					removePauseScreen();

				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					pauseButton.setCurrentTileIndex(1);
				return true;
			}

		};

		yes_Spr = new AnimatedSprite(260, 243, listtextTR.get(17)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touches are ignored while the sprite is hidden, even if its area is still
				// registered.
				if (yes_Spr.isVisible()) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

						bsuspend = false;

						// A special life is spent only after a failed run with sLife above zero.
						// For example, gameLife -1 and sLife 2 become 0 and 1, and the level
						// restarts. Otherwise the press just resumes play.
						if (tryAgainBool && sLife > 0) {
							rScore = 10;
							gameLife++;
							sLife--;

							save_SpeclifeVal(sLife);

							init();

							setTextureRegion(flight_Sprite);
						}

						timerStart();
						removePauseScreen();
					}
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						yes_Spr.setCurrentTileIndex(1);
				}
				return true;
			}

		};

		no_Spr = new AnimatedSprite(260, 243, listtextTR.get(14)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (no_Spr.isVisible()) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

						no_Spr.setCurrentTileIndex(0);

						// Progress is saved and the timer stopped before the level map is
						// refreshed and shown.
						clearMode();

						SaveGame();

						removePauseScreen();
						timerCancel();

						if (tryAgainBool) {
							checkLife();
							saveLife();
						}

						TiledTextureRegion lockreg = listTR.get(13);
						TiledTextureRegion unlockreg = listTR.get(12);

						// Null slots are skipped, so a map with fewer than 20 buttons is fine.
						for (int i = 0; i < levelMap.length; i++) {
							if (levelMap[i] != null) {
								if (LevelUnlocked > i) {
									// Indices divisible by 5 (0 included) and 19 keep their
									// region. Only the others switch between unlocked (12) and
									// locked (13). With LevelUnlocked 3, indices 1 and 2 get the
									// unlocked region and 3 gets the locked one.
									if (i % 5 == 0 || i == 0 || i == 19) {
									} else
										setlevelRegion(unlockreg, i);
								} else {
									if (i % 5 == 0 || i == 0 || i == 19) {
									} else
										setlevelRegion(lockreg, i);
								}
							}
						}
						setArrow();

						gameScene.setVisible(false);
						levelScene.setVisible(true);
						menuMusicPlay();

						mEngine.setScene(levelScene);
					}
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						no_Spr.setCurrentTileIndex(1);
				}
				return true;
			}

		};

		map_button = new AnimatedSprite(260, 243, listTR.get(21)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (map_button.isVisible()) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

						map_button.setCurrentTileIndex(0);

						clearMode();

						SaveGame();

						removePauseScreen();

						timerCancel();

						if (tryAgainBool) {
							checkLife();
							saveLife();
						}

						TiledTextureRegion lockreg = listTR.get(13);
						TiledTextureRegion unlockreg = listTR.get(12);

						for (int i = 0; i < levelMap.length; i++) {
							if (levelMap[i] != null) {
								if (LevelUnlocked > i) {
									if (i % 5 == 0 || i == 0 || i == 19) {
									} else
										setlevelRegion(unlockreg, i);
								} else {
									if (i % 5 == 0 || i == 0 || i == 19) {
									} else
										setlevelRegion(lockreg, i);
								}
							}
						}
						setArrow();

						gameScene.setVisible(false);
						levelScene.setVisible(true);
						menuMusicPlay();

						mEngine.setScene(levelScene);
					}
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						map_button.setCurrentTileIndex(1);
				}
				return true;
			}

		};

		menuButton = new AnimatedSprite(389, 311, listTR.get(7)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					menuButton.setCurrentTileIndex(0);

					SaveGame();

					removePauseScreen();

					// This runs after removePauseScreen(), which re-registers the speed and OK
					// controls when startVal is 2. They must be hidden and unregistered
					// afterwards, or they stay touchable once the menu is shown.
					if (startVal == 2) {
						if (popUpSprite != null) {
							popUpSprite.setVisible(false);
						}

						if (speed1X != null) {
							speed1X.setVisible(false);
							gameScene.unregisterTouchArea(speed1X);
						}

						if (speed2X != null) {
							speed2X.setVisible(false);
							gameScene.unregisterTouchArea(speed2X);
						}

						if (okSprite != null) {
							okSprite.setVisible(false);
							gameScene.unregisterTouchArea(okSprite);
						}

					}

					timerCancel();

					if (tryAgainBool) {
						bsuspend = false;
						checkLife();
						saveLife();
					}

					if (continueSprite != null) {
						// On the try-again path bsuspend has just been cleared, so the continue
						// sprite stays hidden after a lost run.
						if (bsuspend)
							continueSprite.setVisible(true);
						else
							continueSprite.setVisible(false);
					}

					gameScene.setVisible(false);
					menuScene.setVisible(true);
					menuScene.clearChildScene();

					mEngine.setScene(menuScene);

				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					menuButton.setCurrentTileIndex(1);
				return true;
			}

		};

		SoundButton = new AnimatedSprite(311, 328, listTR.get(9)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Toggles on ACTION_DOWN, so each press flips the state once. Tile 1 means sound
				// off.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					if (SoundButton.getCurrentTileIndex() == 0) {
						SoundButton.setCurrentTileIndex(1);
						soundBool = false;
					} else {
						SoundButton.setCurrentTileIndex(0);
						soundBool = true;
					}
				}

				pSceneTouchEvent.getAction();
				return true;
			}

		};

		musicButton = new AnimatedSprite(365, 232, listtextTR.get(7)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					// Same toggle as SoundButton: tile 1 means music off.
					if (musicButton.getCurrentTileIndex() == 0) {
						musicButton.setCurrentTileIndex(1);
						musicBool = false;
					} else {
						musicButton.setCurrentTileIndex(0);
						musicBool = true;
					}
				}

				pSceneTouchEvent.getAction();
				return true;
			}

		};

		TiledTextureRegion menureg = listtextTR.get(8);

		// Centred on x = 720 with its bottom edge at y = 480. A 100×60 region gives (670, 420).
		menuKeyGame = new AnimatedSprite(720 - menureg.getWidth() / 2, 480
				- menureg.getHeight(), menureg) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					menuKeyGame.setCurrentTileIndex(0);

					SaveGame();

					removePauseScreen();

					timerCancel();

					if (continueSprite != null)
						continueSprite.setVisible(false);

					gameScene.setVisible(false);
					menuScene.setVisible(true);
					menuScene.clearChildScene();

					mEngine.setScene(menuScene);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					menuKeyGame.setCurrentTileIndex(1);
				return true;
			}

		};

		if (pauseText != null)
			pauseText.setVisible(false);
		if (pauseButton != null)
			pauseButton.setVisible(false);
		if (menuButton != null)
			menuButton.setVisible(false);
		if (menuKeyGame != null)
			menuKeyGame.setVisible(false);

		if (SoundButton != null) {
			SoundButton.setVisible(false);
		}

		if (musicButton != null)
			musicButton.setVisible(false);

	}
	private AnimatedSprite speed1X = null;
	private AnimatedSprite speed2X = null;
	private AnimatedSprite[] colideStar = new AnimatedSprite[10];

	/**
	 * Hides the pause, game-over and speed controls and unregisters the touchable ones. pauseText
	 * and bestScoreText are only hidden.
	 */
	private void resetOtherSpr() {
		if (gameOverSprite != null)
			gameOverSprite.setVisible(false);

		if (tryAgianSprite != null)
			tryAgianSprite.setVisible(false);

		if (pauseText != null) {
			pauseText.setVisible(false);

		}
		if (pauseButton != null) {
			pauseButton.setVisible(false);
			gameScene.unregisterTouchArea(pauseButton);
		}
		if (menuButton != null) {
			menuButton.setVisible(false);
			gameScene.unregisterTouchArea(menuButton);
		}

		if (menuKeyGame != null) {
			menuKeyGame.setVisible(false);
			gameScene.unregisterTouchArea(menuKeyGame);
		}

		if (SoundButton != null) {
			SoundButton.setVisible(false);
			gameScene.unregisterTouchArea(SoundButton);
		}

		if (musicButton != null) {
			musicButton.setVisible(false);
			gameScene.unregisterTouchArea(musicButton);
		}

		if (changeSpeed != null) {
			changeSpeed.setVisible(false);
			gameScene.unregisterTouchArea(changeSpeed);
		}

		if (bestScoreText != null) {
			bestScoreText.setVisible(false);
		}

		if (yes_Spr != null) {
			// Reset to the unpressed tile so the next showing does not appear held down.
			yes_Spr.setCurrentTileIndex(0);
			yes_Spr.setVisible(false);
			gameScene.unregisterTouchArea(yes_Spr);
		}

		if (no_Spr != null) {
			no_Spr.setCurrentTileIndex(0);
			no_Spr.setVisible(false);
			gameScene.unregisterTouchArea(no_Spr);
		}

		if (map_button != null) {
			map_button.setCurrentTileIndex(0);
			map_button.setVisible(false);
			gameScene.unregisterTouchArea(map_button);
		}

		for (int i = 0; i < colideStar.length; i++) {
			if (colideStar[i] != null && colideStar[i].isVisible()) {
				// Only idle stars are started, so a running animation is not restarted.
				if (!colideStar[i].isAnimationRunning()) {
					colideStar[i].animate(300);
				}
			}
		}
	}

	/**
	 * Clears the pause overlay. Then, for startVal 2, it restores the popup and the speed and OK
	 * controls. For startVal 0 it restores only the popup, with a different region.
	 */
	public void removePauseScreen() {
		resetOtherSpr();

		if (startVal == 2) {

			if (popUpSprite != null) {
				popUpSprite = null;
				popUpSprite = new AnimatedSprite(0, 0, listtextTR.get(19));
				// The pause popup is taken to sit six entities below the top of the top layer, so
				// adding entities to that layer after it shifts this offset. It is rebuilt only
				// when one already exists; a null popUpSprite stays null.
				gameScene.getTopLayer().replaceEntity(
						gameScene.getTopLayer().getEntityCount() - 6, popUpSprite);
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

			System.out.println("====reg area remove pause");
		}

		else if (startVal == 0) {

			if (popUpSprite != null) {
				popUpSprite = null;
				popUpSprite = new AnimatedSprite(0, 0, listtextTR.get(15));
				gameScene.getTopLayer().replaceEntity(
						gameScene.getTopLayer().getEntityCount() - 6, popUpSprite);
				popUpSprite.setVisible(true);

			}
		}

	}
	int LevelUnlocked = 1;
	int rScore = 10;
	int gameLife = 5;
	int sLife = 0;
	boolean bsuspend = false;
	boolean soundBool = true;
	boolean musicBool = true;
	boolean tryAgainBool = false;
	ChangeableText bestScoreText;
	AnimatedSprite pauseButton;
	AnimatedSprite SoundButton;
	AnimatedSprite musicButton;
	AnimatedSprite menuButton;
	AnimatedSprite tryAgianSprite = null;
	private AnimatedSprite changeSpeed;
	private AnimatedSprite okSprite;
	AnimatedSprite menuKeyGame = null;
	AnimatedSprite yes_Spr;
	AnimatedSprite no_Spr;
	AnimatedSprite map_button;

}
