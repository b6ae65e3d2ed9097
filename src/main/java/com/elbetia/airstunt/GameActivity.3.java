package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements
		Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {

	/** The gameplay scene holding all entities (background, sprites, HUD). */
	private Scene gameScene;
	/** Tiled texture regions used by the scene, looked up by index. */
	public List<TiledTextureRegion>	listtextTR	= new ArrayList<>();
	// Animated sprites used for the two scrolling background panels.
	private AnimatedSprite	[]	gameBg		= new AnimatedSprite [ 2 ];
	private AnimatedSprite	[]	coins			= new AnimatedSprite [ 20 ];
	PixelPerfectAnimatedSprite		flight_Sprite		= null;
	private AnimatedSprite			sLife_Spr			= null;
	private AnimatedSprite			sLife_Cover;
	private AnimatedSprite			popUpSprite			= null;
	private AnimatedSprite			speed1X				= null;
	private AnimatedSprite			speed2X				= null;
	private PixelPerfectAnimatedSprite [ ]	bringSprite		= new PixelPerfectAnimatedSprite [ 10 ];
	private PixelPerfectAnimatedSprite	[ ]	tringSprite		= new PixelPerfectAnimatedSprite [ 10 ];
	private PixelPerfectAnimatedSprite [ ] recTopSprite = new PixelPerfectAnimatedSprite [ 10 ];
	private PixelPerfectAnimatedSprite [ ] recBtmSprite = new PixelPerfectAnimatedSprite [ 10 ];
	private PixelPerfectAnimatedSprite	[ ]	movingObs		= new PixelPerfectAnimatedSprite [ 6 ];
	private PixelPerfectAnimatedSprite	[ ]	treedObs		= new PixelPerfectAnimatedSprite [ 3 ];
	private PixelPerfectAnimatedSprite [ ]	breakParaObs		= new PixelPerfectAnimatedSprite [ 5 ];
	private PixelPerfectAnimatedSprite	[ ]	towerObs			= new PixelPerfectAnimatedSprite [ 20 ];
	private AnimatedSprite			[ ]	colideStar		= new AnimatedSprite [ 10 ];
	AnimatedSprite gPauseButton;
	private AnimatedSprite gameDownArrow;
	private AnimatedSprite gameUpArrow;
	// --- Level / gameplay state counters ---
	public int	startVal		= 0;
	int			level			= 1;  // current level number (1-based)
	int			gameLife		= 5;  // lives remaining
	int			gScore;               // running game score
	int			angleRotation;
	// --- Per-sprite position caches (indexed by sprite slot) ---
	float[]		x_P				= new float [ 10 ];
	float[]		y_P				= new float [ 10 ];
	float		[ ]	Ob_X			= new float [ 3 ];
	float[]		Ob_Y			= new float [ 3 ];
	float		[ ]	obsB_X			= new float [ 5 ];
	float[]		obsB_Y		= new float [ 5 ];
	float[]		coins_X			= new float [ 20 ];
	float		[ ]	coins_Y			= new float [ 20 ];
	float[]		tower_X			= new float [ 20 ];
	float[]		tower_Y			= new float [ 20 ];
	float		sLife_Y			= 0.0f;
	float		sLife_X			= 0.0f;
	float		sLifeTimer		= 0.0f;  // remaining time of the extra-life pickup
	// x offsets of the ground obstacles
	float		[ ]	TX_P		= new float [ 3 ];
	int[]		breakParaVal		= new int [ 5 ];	// index of the ring star linked to each breaking obstacle
	int			ringCount		= 1;  // number of rings in use
	float		flightSpeed		= 1f;
	float		obsSpeed 		= .3f;
	float bgX,bgY;
	// --- Level value passed to the level painter, indexed by level - 1 ---
	int[]		levelValue		= new int[] { 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20 };
	boolean bsuspend	=false;
	boolean musicBool	=true;
	boolean soundBool	=true;
	boolean tryAgainBool	=false;
	boolean levelDone	=false;
	boolean[]		ringUp			= new boolean[10];
	Random			random		= new Random();
	PixelPerfectTiledTextureRegion ringReg2,ringReg3;
	PixelPerfectTiledTextureRegion par1reg,par2reg,par3reg,par4reg;
	AnimatedSprite SoundButton,musicButton;

	private AnimatedSprite okSprite;

	//========score
	ChangeableText ringscoreText;
	static int bestScore;
	int ReverseRing;

	enum FlightState {
		Colide, Flying, rotate, landed
	};

	FlightState myFlightState;

	private void loadGameScene() {   // This is used to load gameScene

		this.gameScene = new Scene(1);

		this.gameScene.setOnSceneTouchListener(this);
		this.gameScene.setTouchAreaBindingEnabled(true);

		this.loadImages();
		// Images must be loaded and the scene built before the buttons below are touched.
		this.init();
		this.loadScene();
		// Tile 0 shows sound on, tile 1 off; the music button uses the same scheme.
		if (soundBool)
			SoundButton.setCurrentTileIndex(0);
		else
			SoundButton.setCurrentTileIndex(1);
		if (musicBool)
			musicButton.setCurrentTileIndex(0);
		else
			musicButton.setCurrentTileIndex(1);

		this.gameScene.registerTouchArea(this.gPauseButton);
		this.gameScene.registerTouchArea(gameDownArrow);
		this.gameScene.registerTouchArea(gameUpArrow);
		this.gameScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (!bsuspend) {
					if (startVal == 1) {
						// bestScore is static and shared by all instances; it is updated before
						// the frame's scoring, so it lags one frame.
						if (bestScore < gScore) {
							bestScore = gScore;
						}
						runGame();
						drawGame();
					} else if (startVal == 0 || startVal == 2) {

						// MAIN = 0
						if (popUpSprite != null && !popUpSprite.isVisible()) {
							// The popup is rebuilt only while hidden, so this runs once per entry
							// into the main or pause state.
							if (startVal == 0) {

								popUpSprite = null;

								popUpSprite = new AnimatedSprite(0, 0,
										listtextTR.get(15));

								// The popup must stay sixth from the end of the top layer; adding
								// or removing entities after it makes this replace a different
								// sprite.
								gameScene.getTopLayer().replaceEntity(
										gameScene.getTopLayer()
												.getEntityCount() - 6,
										popUpSprite);

							}

							else if (startVal == 2) { // PAUSE = 2
								if (popUpSprite != null) {
								popUpSprite = null;
								popUpSprite = new AnimatedSprite(0, 0,
										listtextTR.get(19));
								gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount()-6, popUpSprite); 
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
								System.out.println("====reg area run");
							}
							popUpSprite.setVisible(true);
						}

						if (startVal == 2) {
							// Tile 0 marks 1x as the selected speed; speed2X shows tile 2 when
							// 1.5x is selected.
							if (speed1X != null)
								if (flightSpeed == 1.0f)
									speed1X.setCurrentTileIndex(0);
								else
									speed1X.setCurrentTileIndex(1);
							if (speed2X != null)
								if (flightSpeed == 1.5f)
									speed2X.setCurrentTileIndex(2);
								else
									speed2X.setCurrentTileIndex(3);
						}
					}
				} else {
					// While suspended the popup stays hidden and background music is stopped on
					// every frame.
					if (popUpSprite != null)
						popUpSprite.setVisible(false);
					if (popUpSprite != null)
						popUpSprite.setVisible(false);

					bgMusicStop(); // bg music pause...
				}
			}
		});
	}
	private void LevelPaint(int levelValue) {

		// levelValue equals level here, so obstacles move from level 4 up; levels above 10 move
		// them in the branch below.
		if (levelValue >= 4 && myFlightState != FlightState.landed && !tryAgainBool
				&& level <= 10) {  // moving obstacles from level value 4 up to level 10
			moveObs();
		}
		int yGap = 320;
		if (level > 10) {// for level >10...
			if (myFlightState != FlightState.landed && !tryAgainBool) {
				moveObs();
			}
			for (int i = 0; i < breakParaObs.length; i++) {   // paint breaking obstacles on screen
				if (breakParaObs[i] != null && breakParaObs[i].isVisible()) {
					if (breakParaObs[i].getCurrentTileIndex()!=0) // tile 0 means still intact, otherwise it falls
						obsB_Y[i] += 2;
					breakParaObs[i].setPosition(bgX + obsB_X[i], bgY+yGap+ obsB_Y[i]);
					if (breakParaObs[i].getY() + breakParaObs[i].getHeight() >= 480) {
						breakParaObs[i].setVisible(false);
					}
					if (myFlightState == FlightState.Flying
							&& flight_Sprite != null
							&& flight_Sprite
									.pixelPerfectCollidesWith(breakParaObs[i])) {
						// Collisions are only checked while Flying, so switching to Colide first
						// makes each crash cost exactly one life.
						myFlightState = FlightState.Colide;
						reduceLife();
						// Plays frames 1 to 11, one 100 ms duration per frame.
						breakParaObs[i].animate(new long[] { 100,100,100,100,100,100,100,100,100, 100,100 },1,11,0);
					}
					// breakParaVal[i] must lie in 0..9 to index colideStar. Once the linked star
					// is hit (tile above 0), the intact obstacle starts its break animation.
					if(colideStar[breakParaVal[i]] != null){
					if (colideStar[breakParaVal[i]].isVisible()&&colideStar[breakParaVal[i]].getCurrentTileIndex()>0 && breakParaObs[i].getCurrentTileIndex()==0) {
						breakParaObs[i].animate(new long[] {100,100,100,100,100,100,100,100,100,100,100},1,11, 0);
					}
					}
				}
			}
			for (int i = 0; i < coins.length; i++) {		//============== for paint coins on screen
				if (coins[i] != null && coins[i].isVisible()) {
					coins[i].setPosition(bgX + coins_X[i], bgY + yGap
							+ coins_Y[i]);
					if (tryAgainBool || levelDone) {
						if (coins[i].isAnimationRunning())
							coins[i].stopAnimation();
					} else {
						if (!coins[i].isAnimationRunning())
							coins[i].animate(400);
					}
					// Coins are collected only while Flying. Hiding the coin keeps it from scoring
					// twice.
					if (flight_Sprite != null && flight_Sprite.collidesWith(coins[i])&& myFlightState == FlightState.Flying) {
						if (coins[i].isAnimationRunning())	
							coins[i].stopAnimation();
						coinMusicPlay();
						gScore = gScore + 50;
						ringscoreText.setText("+50");
						ringscoreText.setPosition(coins[i].getX(), coins[i].getY());    // show "+50" text when get the coins....
						ringscoreText.setVisible(true);
						coins[i].setVisible(false);
					}
				}
			}		//==============*paint coins
			// tower sprite.. here
			for (int i = 0; i < towerObs.length; i++) {
				if (towerObs[i] != null && flight_Sprite!=null) {	
					towerObs[i].setPosition(bgX + tower_X[i], bgY + yGap
							+ tower_Y[i]);					
					if (myFlightState == FlightState.Flying&& flight_Sprite.pixelPerfectCollidesWith(towerObs[i])) {
						myFlightState = FlightState.Colide;
						reduceLife();
					}
				}
			}

		}
	}

	private void drawGame() {
		int bggap = 2;
		for (int i = 0; i < gameBg.length; i++) { //paint bg panels on screen
			if (gameBg[i] != null) {				
				// Clamps bgX so the two panels, overlapping by bggap, always cover the 720 px
				// width: with 800 px panels bgX stays between 720 - 1600 + 2 = -878 and 0.
				if ((bgX + (gameBg[i].getWidth() * 2f) - bggap) < 720f) {
					bgX = (720 - (gameBg[i].getWidth() * 2f) + bggap);
				} else if (bgX > 0)
					bgX = 0;

				// Clamps bgY so the background always covers the 480 px height; a 600 px panel
				// keeps bgY between -120 and 0.
				if (bgY + gameBg[i].getHeight() < 480) {      
					bgY = (480 - gameBg[i].getHeight());
				} else if (bgY > 0)
					bgY = 0;
				// Both panels are positioned together, so gameBg[0] and gameBg[1] must both exist.
				if (gameBg[i] != null) {
					gameBg[0].setPosition(bgX, bgY);
					gameBg[1].setPosition(bgX + gameBg[0].getWidth() - bggap,
							bgY);
				}
			}
		}
		if (!tryAgainBool) {
			if (angleRotation > -90 && angleRotation < 90) {
			} else if ((angleRotation < -90 && angleRotation > -270)
					|| (angleRotation > 90 && angleRotation < 270)) {
			}
			if (angleRotation == 90) {
			}

		}
		for (int i = 0; i < treedObs.length; i++) {   //paint ground obstacles on screen
			if (treedObs[i] != null) {
				treedObs[i].setPosition(bgX + TX_P[i],
						bgY + gameBg[0].getHeight() - treedObs[i].getHeight());
			}
		}
		int yGap = 320;
		// bringSprite[0..ringCount-1] must be non-null, since its texture and position are read
		// without a check.
		for (int i = 0; i < ringCount; i++) { // move ring2 & ring3 rings up and down, then position all rings
			if (!tryAgainBool
					&& !levelDone
					&& (bringSprite[i].getTextureRegion() == ringReg2 || bringSprite[i]
							.getTextureRegion() == ringReg3)) {

				if (y_P[i] < 480 && !ringUp[i]) {

					y_P[i]++;

					// A moving ring descends until 480 minus twice the ring2 height (400 for a 40
					// px ring), then rises back to 96 and repeats.
					if (y_P[i] >= 480 - (ringReg2.getHeight() * 2)) {
						ringUp[i] = true;
					}
				} else {
					y_P[i]--;
					ringUp[i] = true;
					if (y_P[i] <= 96) {
						ringUp[i] = false;
					}
				}
			}
			if (bringSprite[i] != null) {
				bringSprite[i].setPosition(bgX + x_P[i], bgY + yGap + y_P[i]);
			}
			if (tringSprite[i] != null) {
				tringSprite[i].setPosition(bgX + x_P[i], bgY + yGap + y_P[i]);
			}
			if (colideStar[i] != null) {
				colideStar[i].setPosition(bringSprite[i].getX()
						- (colideStar[i].getWidth() / 10), bringSprite[i].getY()
						- (colideStar[i].getHeight() * 3 / 4));
			}
			// Rings from index ReverseRing on get their pieces at the left and right ends, centred
			// vertically. Lower indices get them centred horizontally at the top and bottom, inset
			// 3 px.
			if (i >= ReverseRing) {

				if (recTopSprite[i] != null) {

					recTopSprite[i].setPosition(tringSprite[i].getX(),tringSprite[i].getY()+ (tringSprite[i].getHeight() / 2) - (recTopSprite[i].getHeight() / 2)); 
				}

				if (recBtmSprite[i] != null)
					recBtmSprite[i].setPosition(tringSprite[i].getX() + tringSprite[i].getWidth() - recTopSprite[i].getWidth(),tringSprite[i].getY()+ (tringSprite[i].getHeight() / 2)- (recTopSprite[i].getHeight() / 2)); 

			} else {

				if (recTopSprite[i] != null)
					recTopSprite[i].setPosition(tringSprite[i].getX()
							+ (tringSprite[i].getWidth() / 2)
							- (recTopSprite[i].getWidth() / 2), tringSprite[i].getY() + 3);

				if (recBtmSprite[i] != null)
					recBtmSprite[i].setPosition(tringSprite[i].getX()
							+ (tringSprite[i].getWidth() / 2)
							- (recBtmSprite[i].getWidth() / 2), tringSprite[i].getY()
							+ tringSprite[i].getHeight() - 3 - recBtmSprite[i].getHeight());

			}

		}

		if (sLife_Spr != null && sLife_Spr.isVisible()) {
			sLife_Spr.setPosition(bgX + sLife_X, bgY + sLife_Y);
			sLife_Cover.setPosition(bgX + sLife_X - 12, bgY + sLife_Y - 16);// cover around the extra life
			sLife_Cover
					.setCurrentTileIndex(8 - (int) (sLifeTimer / 4.0f));// tile follows the remaining time
			if (sLifeTimer < 1.0f) {
				sLife_Spr.setVisible(false);
				sLife_Cover.setVisible(false);
			}

		}

		// level must stay within 1..20, the length of levelValue.
		LevelPaint(levelValue[level-1]);
	}

	private void setObsPo(Float YVal) {
		for (int i = 0; i < movingObs.length; i++) {
			if (movingObs[i]!= null && movingObs[i].getTextureRegion() == par2reg) {
				if (movingObs[i].getY() < gameBg[0].getY()+ gameBg[0].getHeight()) {   // still above the bottom of the background
					Ob_Y[i] += YVal;
					movingObs[i].setPosition(bgX + Ob_X[i], bgY + Ob_Y[i]);
				} else {
					// respawn above the screen at a random position
					int High = 240;
					int Low = (int)movingObs[i].getHeight();
					// nextInt needs a positive bound, so the obstacle must be shorter than 240 px
					// and narrower than 480 px. The result is y in [height, 240) and x in [240,
					// 720 - width), placed above the top since Ob_Y is negated.
					int y_p = Math.abs(random .nextInt(High - Low) + Low);
					int Low1 = 240;
					int High1 = (int) (720 - movingObs[i].getWidth());
					int x_p = Math.abs(random.nextInt(High1 - Low1) + Low1);
					Ob_Y[i] = -y_p;
					Ob_X[i] = x_p;
					movingObs[i].setPosition(bgX + Ob_X[i], bgY + Ob_Y[i]);
				}
			}
		}
	}

	private void moveObs() {
		if (!tryAgainBool && !levelDone)
			setObsPo(flightSpeed * obsSpeed);
		int yGap = 320;
		for (int i = 0; i < movingObs.length; i++) {
			if (movingObs[i] != null && flight_Sprite!=null) { 
				// Every obstacle follows the horizontal scroll. par2reg keeps the y set by
				// setObsPo, measured from bgY without yGap, while the other kinds are placed 320
				// px lower.
				movingObs[i].setPosition(bgX+ Ob_X[i],movingObs[i].getY() );
				if (movingObs[i].getTextureRegion() == par3reg
						|| movingObs[i].getTextureRegion() == par1reg
						||	movingObs[i].getTextureRegion() == par4reg) {
					movingObs[i].setPosition(bgX + Ob_X[i], bgY + yGap+ Ob_Y[i]);
				}
				// for collide check
				if (myFlightState == FlightState.Flying&& flight_Sprite.pixelPerfectCollidesWith(movingObs[i])) {
					myFlightState = FlightState.Colide;

					if (movingObs[i].getTextureRegion() == par4reg){ 
						movingObs[i].animate(new long[] { 800, 800, 800 }, 1, 3,0);
					}
					reduceLife();
				}
			}
		}
	}

	private void reduceLife() {
		vibrateDevice(200);

		bgMusicStop(); // bg music pause...
		crashMusicPlay();
		// No lower bound is applied here, so gameLife can go below zero.
		gameLife--;        //reduce life when crash the obstacles

	}

}
