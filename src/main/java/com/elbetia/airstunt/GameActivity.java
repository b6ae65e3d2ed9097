package com.elbetia.airstunt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.IParticleEmitter;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.VelocityInitializer;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;

/*
 * Builds the level selection scene: the scrolling background, the level
 * markers, the flags, the arrows and the menu key, and updates them each frame.
 */
/**
 * Builds the pause-screen buttons and their touch handling, hides and re-enables the in-game
 * overlay controls, and restores the pause popup when play resumes.
 */
/**
 * Creates the obstacle sprites, positions the obstacles for each level, clears the screen,
 * and builds the rings and trees for a level.
 */
public class GameActivity extends BaseGameActivity implements
		Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	
	/**
	 * Logical screen size in pixels. The camera is built at this size and FillResolutionPolicy
	 * stretches it to the device, so every border check, centring formula and clamp below measures
	 * against 720 by 480, whatever the real screen is.
	 */
	private static final int C_W=720, C_H=480;
	private ZoomCamera mCamera;
	/**
	 * Built in onLoadResources as a bold italic 21-point yellow font; it draws the menu best
	 * score, the floating ring score, the level-end score breakdown and the best score line, while
	 * hudFont, a 24-point white font, draws the HUD counters. Both stay null until the engine has
	 * loaded resources.
	 */
	private Font mFont;
	/**
	 * Drawn by the logo scene that onLoadScene returns, so it is loaded in onLoadResources, before
	 * the background loader runs and before any listTR entry exists.
	 */
	private TextureRegion logoTextureRegion;
	/**
	 * Region for each smoke particle behind the plane; it reads the same asset file as
	 * demoTextureRegion but sits in its own texture.
	 */
	private TextureRegion smokeReg;
	private TextureRegion demoTextureRegion;
	private Font hudFont;
	// ===========================================================
	// PixelPerfect
	// ===========================================================
	PixelPerfectTiledTextureRegion towerReg, treeReg, treeReg1, treeReg2,
			treeReg3, treeReg4, flightReg = null, towerReg1, ringReg,
			closeRingreg, ringReg1, closeRingreg1, ringReg2, closeRingreg2,
			ringReg3, closeRingreg3, rectReg, flightExReg = null, flightExReg1 = null,
			flightExReg2 = null, par1reg, par2reg, par3reg, par4reg, breg1, breg2,
			breg3, breg4, breg5;
	
	/** Tiled texture regions used by the scene, looked up by index. */
	// list that holds textue regions of teetxures
	public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
	// list that holds textue regions of textures
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();
	/**
	 * Smoke trail behind the plane. runGame moves its point emitter to the plane every frame and
	 * rotateflight nudges it one step against the heading; it is hidden once the plane crashes.
	 */
	ParticleSystem particleSystem;
	// //////////////////Music//////////////////
	Sound ringpass,coinSound,CrashSound,specialPower;
	/**
	 * Music tracks loop or resume from where they were paused, while the Sound effects on the line
	 * above are fired with play. A failed load leaves the field null, and every play and stop
	 * helper below checks for that before use.
	 */
	Music bgMusic,menuMusic,levelDoneMusic,tryagainMusic;
	/**
	 * Reassigned on every save or read to the private AIRSTUNT_Gp preferences; every value in them
	 * is stored as a string and parsed back with Integer.parseInt.
	 */
	SharedPreferences myPrefs;
	/**
	 * Set to the activity in onCreate, loadgame and onLoadScene; the asset readers and the
	 * AsyncTask loader take it as their Context.
	 */
	Context context = null;
	// Scene variables
	/** The gameplay scene holding all entities (background, sprites, HUD). */
	// level Scene
	// menu, level, game, about and help screens
	private Scene logoScene, menuScene, splashScene, helpScene, aboutScene,
			levelScene, gameScene;
	/**
	 * Bobbing marker on the level map over the group that holds the newest unlocked level;
	 * setArrow places it at rest and the map's update handler makes it rise 0.3 px per frame
	 * before snapping back.
	 */
	AnimatedSprite arrowSpr = null;
	// continue button, shown in the menu while a game is suspended
	AnimatedSprite continueSprite, menuButton, newgameSprite, levelBg1, musicButton;
	// contains help text button
	AnimatedSprite levelBg2, helpSprite, levelBg3, levelBg4, musicButtonMenu;
	// comtain level numeric buttons
	AnimatedSprite map_button, levelMap[] = new AnimatedSprite[20], menuKeyGame = null, menuSoundButton;
	/**
	 * gameOverSprite is rebuilt by gameOver with an image chosen by the extra-life count and
	 * swapped into its layer slot, so code must read the field each time instead of holding an old
	 * reference.
	 */
	AnimatedSprite pauseText, gameOverSprite,aboutSprite;
	//---------------------level complete or camepaign complete-----------
	AnimatedSprite no_Spr, yes_Spr, tryAgianSprite = null;
	/**
	 * On-screen steering buttons. ACTION_DOWN forwards to onKeyDown as DPAD_UP or DPAD_DOWN and
	 * ACTION_UP clears both steering flags; runGame sets their pressed tiles from those flags each
	 * frame.
	 */
	private AnimatedSprite gameUpArrow, gameDownArrow;
	/**
	 * levelCom is the level-complete banner for levels 1 to 19 and congrtsbg the screen shown
	 * after level 20; levelDone_m shows one of them once the plane has landed, and the back key is
	 * ignored in the game while congrtsbg is visible.
	 */
	public AnimatedSprite congrtsbg, levelCom = null;
	//========score
	/***********Hud Variables******************/
	//-------------------Score and SaveGame-----------------
	ChangeableText scoreText, ringscoreText, timeText, lifeText, slifeText,
			levelText, dummyText,bestScoreMenu,bestScoreText;
	
	/**
	 * Tiled ring drawn around the extra-life pickup, 12 px left of and 16 px above it; drawGame
	 * picks its tile from the time left, so the ring fills in as the countdown runs out.
	 */
	private AnimatedSprite sLife_Cover;
	/**
	 * changeSpeed toggles between the two speeds on the pause screen; okSprite closes the speed
	 * popup and starts play by setting startVal to 1.
	 */
	private AnimatedSprite changeSpeed, okSprite;
	Sprite demoSprite1;
	// Animated sprites used for the two scrolling background panels.
	// contains 2 background images for moving back animation
	private AnimatedSprite gameBg[] = new AnimatedSprite[2];
	// contains coins
	private AnimatedSprite coins[] = new AnimatedSprite[20];
	/**
	 * The plane. During a crash flightExpo replaces it with new sprites on the explosion regions,
	 * and setTextureRegion swaps each new one into the plane's slot in the game layer; resetSpr
	 * builds a fresh one on every level start or retry.
	 */
	PixelPerfectAnimatedSprite flight_Sprite = null;
	/**
	 * Extra-life pickup. It is null on levels that place none or whose pickup was collected before
	 * the level was built, because creSLife builds it only while the pickup's sLifeColect slot is
	 * false and clearScreen nulls it on every level rebuild.
	 */
	private AnimatedSprite sLife_Spr = null;
	/**
	 * Frame image over the play field; loadScene adds it after the plane and rings so it is drawn
	 * on top of them.
	 */
	private AnimatedSprite frameBg = null;
	/**
	 * Start-of-level popup. It is never re-skinned in place: each change builds a new sprite with
	 * another text image and swaps it into the layer slot six from the end, which loadScene gives
	 * to this sprite.
	 */
	private AnimatedSprite popUpSprite = null;
	/**
	 * Sound-effect toggle on the pause screen; tile 0 means on and tile 1 off, the same tile rule
	 * as musicButton and the two menu toggles.
	 */
	AnimatedSprite SoundButton;
	
	/**
	 * Speed buttons of the popup shown before play. Each uses its own clone of the speed region so
	 * their tiles change apart; tiles 0 and 2 mark the selected normal and faster choices, 1 and 3
	 * the unselected ones.
	 */
	private AnimatedSprite speed1X = null;
	private AnimatedSprite speed2X = null;
	/**
	 * Resume button of the pause screen, also used as the retry button after a crash; gamePause
	 * moves it to (611, 242) for a pause and (478, 264) for a retry.
	 */
	AnimatedSprite pauseButton;
	/**
	 * HUD pause icon at the top left. Unlike the pause-screen buttons it stays registered for
	 * touch for the whole life of the game scene.
	 */
	AnimatedSprite gPauseButton;
	/**
	 * Five flags on the level map, one per group of levels; each holds a clone of the flag region
	 * so every flag animates on its own.
	 */
	AnimatedSprite flagSpr[]=new AnimatedSprite[5];
	//Rings Big sprites declaration
	private PixelPerfectAnimatedSprite[] bringSprite = new PixelPerfectAnimatedSprite[10];
	//Rings Back sprites declaration
	private PixelPerfectAnimatedSprite[] tringSprite = new PixelPerfectAnimatedSprite[10];
	//Rectangle Top sprites declaration
	private PixelPerfectAnimatedSprite[] recTopSprite = new PixelPerfectAnimatedSprite[10];
	//Rectangle Bottom sprites declaration
	private PixelPerfectAnimatedSprite[] recBtmSprite = new PixelPerfectAnimatedSprite[10];
	/**
	 * Up to six drifting obstacles of the current level, offset by Ob_X and Ob_Y. par2reg ones
	 * fall and respawn above the screen; par1reg, par3reg and par4reg ones are pinned to the
	 * scrolling background.
	 */
	private PixelPerfectAnimatedSprite[] movingObs = new PixelPerfectAnimatedSprite[6];
	/**
	 * Three ground obstacles whose x offsets come from TX_P; drawGame stands them on the bottom
	 * edge of the first background panel.
	 */
	private PixelPerfectAnimatedSprite[] treedObs = new PixelPerfectAnimatedSprite[3];
	/**
	 * Obstacles that break and fall, built only on levels 13, 14 and 19; breakParaVal links each
	 * one to the ring whose pass sets it off.
	 */
	private PixelPerfectAnimatedSprite[] breakParaObs = new PixelPerfectAnimatedSprite[5];
	/**
	 * Tower blocks stacked into columns on levels above 10, placed by towerPosition; unused slots
	 * stay null and are skipped.
	 */
	private PixelPerfectAnimatedSprite[] towerObs = new PixelPerfectAnimatedSprite[20];
	
	//colide star sprites declaration
	private AnimatedSprite colideStar[] = new AnimatedSprite[10];
	
	//------------------direction Values--------------------------------
	public float cX, cY;
	/**
	 * Scroll offset of the world. Most world sprites are drawn at bgX plus their x offset and bgY
	 * plus 320 plus their y offset; drawGame clamps bgX so the two panels always cover the screen
	 * and bgY so the first panel's bottom never rises above the screen bottom.
	 */
	float bgX, bgY;
	// --- Level / gameplay state counters ---
	/* Used to decide if game has started or not */
	public int startVal = 0;
	/**
	 * Counts back presses while the menu shows: the first raises a toast and the second finishes
	 * the activity. Most moves to or from other scenes reset it to 0, so only presses made in a
	 * row on the menu count.
	 */
	int backVal;
	/**
	 * Count of unlocked levels: level index i counts as unlocked when LevelUnlocked > i, so 1
	 * unlocks only index 0.
	 */
	// current level number (1-based)
	int level = 1, levelCount = 1, LevelUnlocked = 1  ;
	/**
	 * Plane heading in degrees: 0 points right, 180 and -180 left, and since screen y grows
	 * downward, angles between 0 and -180 point upward. rotateflight turns it 3 degrees per frame
	 * and wraps it to 0 when it would pass 360 or -360.
	 */
	int angleRotation;
	/**
	 * Horizontal scroll of the level map; 0 shows its left edge and negative values scroll toward
	 * later levels. levelmap adds it to every marker and flag x.
	 */
	int mapSetX = 0;
	/**
	 * Static, so the best score is shared by every instance of this activity while the process lives.
	 */
	// best score reached so far
	static int bestScore;
	// Gameplay varibales
	float gameTime = 0;
	/**
	 * rScore is the value of the next ring passed: it starts at 10 and grows by 5 per ring, so
	 * four rings give 10 + 15 + 20 + 25 = 70. It returns to 10 on every level start and retry.
	 */
	int touchX, touchY, rScore = 10;
	/**
	 * Indexed by level number, so save_levelScore needs a level of at most 20.
	 */
	int levelScore[] = new int[21];
	// lives remaining
	// running game score
	//----Variables Declaration------
	//contains score
	// this variable is the number of ring reverse and point to be
	// created
	int gScore, gameLife = 5, ReverseRing;
	// --- Per-sprite position caches (indexed by sprite slot) ---
	float x_P[] = new float[10], y_P[] = new float[10];
	/**
	 * Offsets of the drifting obstacles, replaced by arrays sized to the obstacles built for the
	 * level. Falling par2reg obstacles measure Ob_Y from bgY alone, the others from bgY + 320.
	 */
	float Ob_X[] = new float[3], Ob_Y[] = new float[3];
	/**
	 * Offsets of the breaking obstacles from (bgX, bgY + 320); obsB_Y grows by 2 per frame for
	 * each one that has started breaking.
	 */
	float obsB_X[] = new float[5], obsB_Y[] = new float[5];
	/**
	 * Coin offsets from (bgX, bgY + 320), set per level by coinsPosition; each level builds at
	 * most as many coins as it has entries here.
	 */
	float coins_X[] = new float[20], coins_Y[] = new float[20];
	/**
	 * Tower block offsets from (bgX, bgY + 320), one entry per block built by towerPosition.
	 */
	float tower_X[] = new float[20], tower_Y[] = new float[20];
	// remaining time of the extra-life pickup
	float sLife_Y = 0, sLife_X = 0,sLifeTimer = 0;
	// x offsets of the ground obstacles
	float TX_P[] = new float[3];
	// index of the ring star linked to each breaking obstacle
	int breakParaVal[] = new int[5];// state flag per breaking parachute
	// number of rings in use
	/*
	 * this variable is teh number of rings to be created in each level , and
	 * this to be ploted
	 */
	int sLife = 0, ringCount = 1;
	/**
	 * Plane speed factor and falling-obstacle speed. The speed buttons only ever set the pairs
	 * (1.0, 0.3) or (1.5, 0.5), so falling obstacles drop 0.3 or 0.75 px per frame.
	 */
	float flightSpeed = 1, obsSpeed = .3f;
	/**
	 * Twenty entries, the same length as levelMap.
	 */
	// --- Level value passed to the level painter, indexed by level - 1 ---
	/**
	 * Holds 1 to 20 in order, so levelValue[level-1] equals level.
	 */
	//-------------------------level manage-------------------------------
	int levelValue[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
			17, 18, 19, 20 };
	public static boolean isStart = true;
	// true while the game is paused
	// this boolean come in play when try again pressed by user
	// this boolean is on when level is done with win of game
	boolean bsuspend = false, soundBool = true, musicBool = true,
			tryAgainBool = false, levelDone = false;
	/**
	 * Steering flags in the game scene; in the level scene the same flags scroll the map,
	 * upPressed toward its start and downPressed toward its end. Touch-up events clear both.
	 */
	boolean upPressed, downPressed;
	/**
	 * Bounce direction of each ring; true means it is rising. Only rings built on ringReg2 or
	 * ringReg3 bounce, and levelDesign1 presets some entries after building the rings.
	 */
	boolean ringUp[] = new boolean[10];
	// which extra lives have already been collected
	boolean sLifeColect[] = new boolean[8];
	// index of the extra life used by the current level
	int sLifeIndex = 0;
	
	/**
	 * Shared source for tree, tower and obstacle placement, so layouts vary between starts of the
	 * same level.
	 */
	Random random = new Random();
	// Timer for main game
	Timer timer; 
	/**
	 * The task given to the current Timer; timerStart replaces both each time.
	 */
	GameTimerTask task;

	/**
	 * System vibrator looked up in onCreate; reduceLife buzzes it on every crash.
	 */
	Vibrator vib =null;

	/**
	 * Only fetches the vibrator here; engine, resources and scenes come from the BaseGameActivity
	 * callbacks onLoadEngine, onLoadResources and onLoadScene.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		printMessage("oncreate");
	}
	
	/**
	 * Buzzes for the given milliseconds; reduceLife passes 200 on each crash.
	 */
	public void vibrateDevice(int milliSeconds){
		vib.vibrate(milliSeconds);
	}
	
	/**
	 * gameTime only advances in Flying and landed; see GameTimerTask.
	 */
	/* Current state of the aircraft */
	enum FlightState {
		
		Colide, // State when colliding with an obstacle or the ground
		Flying, // State when flying as expected
		rotate, // State after all rings are passed
		landed // State when on ground
	}
	/**
	 * Set to Flying by resetBool on each start or retry. Crash checks set Colide only when it is
	 * Flying, so a single hit costs one life even when several obstacles touch at once.
	 */
	FlightState myFlightState; 

	/* Advances the game and special-life timers while the game scene is running */
	class GameTimerTask extends TimerTask {
		/**
		 * Runs on the Timer thread every 100 ms from timerStart, so it reads and writes the
		 * activity's fields without a lock while the engine thread uses them too. It does nothing
		 * unless the game scene is current, not suspended and in play, with startVal 1.
		 */
		@Override
		public final void run() {
			if (GameActivity.this.mEngine.getScene() == GameActivity.this.gameScene
					&& !GameActivity.this.bsuspend
					&& GameActivity.this.startVal == 1) {
				if (GameActivity.this.sLife_Spr != null
						&& GameActivity.this.sLife_Spr.isVisible()) {
					// The extra-life countdown loses 0.1 per tick, 1 per second, so its starting
					// value of 32 lasts about 32 seconds; drawGame hides the pickup once it falls
					// below 1.
					GameActivity.this.sLifeTimer -= 0.1f;
				}
				// Landed adds ten times as much per tick as Flying, and Colide and rotate leave
				// gameTime unchanged. For example, 10 ticks landed add 10.0, while 10 ticks flying
				// add 1.0.
				// Landed time runs ten times faster than flying time: 1 per tick against 0.1.
				if (GameActivity.this.myFlightState == FlightState.landed) {
					GameActivity.this.gameTime += 1.0f;
				}
				if (GameActivity.this.myFlightState == FlightState.Flying) {
					GameActivity.this.gameTime += 0.1f;
				}
			}
		}
	}

	/**
	 * Runs on the AsyncTask worker thread from workToDo. The scene builders index listtextTR and
	 * listTR by position, so both lists must be filled first in sorted file order; an exception
	 * while loading leaves a list short and later get calls fail. bsuspend is cleared so the menu
	 * builds with Continue hidden.
	 */
	private void loadAssets() {
		bsuspend = false;
		textload();
		loadgame();
		loadSounds();
		loadPixelImages();

	}

	/**
	 * Each builder only creates its scene and handlers; scenes refer to each other only inside
	 * touch and update callbacks, so nothing crosses between them until onComplete shows the
	 * splash.
	 */
	private void loadingScenes() {
		loadSplashScene();
		loadMenuScene();
		loadhelpScene();
		loadAboutScene();
		loadLevelScene();
		loadGameScene();
	}

	/**
	 * Loads the regions used with pixelPerfectCollidesWith, each in its own 512 by 256 texture.
	 * Tile counts matter: flightReg is 6 by 5, 30 tiles, and onKeyDown and levelDone_m animate
	 * tiles 0 to 11 and 24 to 28 of it.
	 */
	public void loadPixelImages() {
		/* Pixel Perfect Image Loading */
		PixelPerfectTextureRegionFactory.setAssetBasePath("gfx/pixel/");
		Texture pTexture = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture1 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture2 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture3 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture4 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture5 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture6 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture7 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture8 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture9 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture10 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture11 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture12 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture13 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture14 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture15 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture16 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture17 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture18 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture19 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture20 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture21 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture22 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture23 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture24 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture26 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture27 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture28 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture pTexture25 = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		flightReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture, this, "p00.png", 0, 0, 6, 5);
		ringReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture1, this, "p01.png", 0, 0, 1, 1);
		closeRingreg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture2, this, "p02.png", 0, 0, 1, 1);
		ringReg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture3, this, "p03.png", 0, 0, 1, 1);
		closeRingreg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture4, this, "p04.png", 0, 0, 1, 1);
		rectReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture5, this, "p05.png", 0, 0, 1, 1);
		flightExReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture6, this, "p06.png", 0, 0, 2, 1);
		par1reg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture7, this, "p07.png", 0, 0, 1, 1);
		// par2reg and par3reg read the same file but are separate region objects; code tells
		// obstacle kinds apart by comparing getTextureRegion() with these fields, so the two must
		// stay distinct objects.
		par2reg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture8, this, "p09.png", 0, 0, 1, 1);
		par3reg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture9, this, "p09.png", 0, 0, 1, 1);
		// Four tiles; moveObs plays tiles 1 to 3 when the plane hits a par4reg obstacle, and
		// flightExpo then lets it drop while its tile is not 0.
		par4reg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture25, this, "p08.png", 0, 0, 4, 1);
		treeReg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture10, this, "p10.png", 0, 0, 1, 1);
		treeReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture11, this, "p11.png", 0, 0, 1, 1);
		ringReg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture12, this, "p12.png", 0, 0, 1, 1);
		closeRingreg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture13, this, "p13.png", 0, 0, 1, 1);
		ringReg3 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture14, this, "p14.png", 0, 0, 1, 1);
		closeRingreg3 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture15, this, "p15.png", 0, 0, 1, 1);
		// Five regions from the same 12-tile sheet, one per breaking obstacle slot, so each
		// obstacle's tile can change independently; LevelPaint plays tiles 1 to 11 as the break.
		breg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(pTexture16,
				this, "p16.png", 0, 0, 6, 2);
		breg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(pTexture17,
				this, "p16.png", 0, 0, 6, 2);
		breg3 = PixelPerfectTextureRegionFactory.createTiledFromAsset(pTexture18,
				this, "p16.png", 0, 0, 6, 2);
		breg4 = PixelPerfectTextureRegionFactory.createTiledFromAsset(pTexture19,
				this, "p16.png", 0, 0, 6, 2);
		breg5 = PixelPerfectTextureRegionFactory.createTiledFromAsset(pTexture20,
				this, "p16.png", 0, 0, 6, 2);
		// towerReg and towerReg1 also share a file; towerPosition picks one of the two at random
		// per block, and towerReg's size is the unit for every column offset.
		towerReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture21, this, "p17.png", 0, 0, 1, 1);
		treeReg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture22, this, "p18.png", 0, 0, 1, 1);
		treeReg3 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture23, this, "p19.png", 0, 0, 1, 1);
		treeReg4 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture24, this, "p20.png", 0, 0, 1, 1);
		towerReg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture26, this, "p17.png", 0, 0, 1, 1);
		// flightExReg, flightExReg1 and flightExReg2 are the three stages flightExpo swaps the
		// plane through after a crash, with 2, 3 and 4 tiles.
		flightExReg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture27, this, "p22.png", 0, 0, 3, 1);
		flightExReg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture28, this, "p21.png", 0, 0, 4, 1);

		// All 29 textures go to the texture manager in one call; a region can be drawn only once
		// its texture is loaded.
		mEngine.getTextureManager().loadTextures(pTexture, pTexture1,
				pTexture2, pTexture3, pTexture4, pTexture5, pTexture6,
				pTexture7, pTexture8, pTexture9, pTexture10, pTexture11,
				pTexture12, pTexture13, pTexture14, pTexture15, pTexture16,
				pTexture17, pTexture18, pTexture19, pTexture20, pTexture21,
				pTexture22, pTexture23, pTexture24, pTexture25, pTexture26,
				pTexture27, pTexture28);
	}

	/**
	 * Loads all music and sounds from gfx/sound/. An exception on any file skips the remaining
	 * loads in the try, leaving those fields null, which the play and stop helpers check for.
	 */
	public void loadSounds() {

		/* Music */
		MusicFactory.setAssetBasePath("gfx/sound/");
		SoundFactory.setAssetBasePath("gfx/sound/");
		try {
			this.bgMusic = MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "bg.mp3");
			this.menuMusic = MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "menuMusic.mp3");
			// The menu track plays at a fifth of full volume; runGame keeps it going during play
			// as well, under the music toggle.
			this.menuMusic.setVolume(0.2f);
			this.tryagainMusic = MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "tryagain.mp3");
			this.levelDoneMusic =  MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "level.mp3");
			// SOUNDS
			this.CrashSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "crash.mp3");
			this.coinSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "collect.mp3");
			this.ringpass = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "ringpass.mp3");
			ringpass.setVolume(0.8f);
			this.specialPower = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "bonus_pick_up.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only the in-game and menu tracks loop; the crash sound and the level and retry tracks
		// play once per resume.
		if (bgMusic != null) {
			bgMusic.setLooping(true);
		}
		if (menuMusic != null) {
			menuMusic.setLooping(true);
		}
	}


	// Loads every in-game image as a power-of-two texture; some sheets are split into tiles
	private void loadgame()
	{
		// The asset manager is reached through context, so it must point at this activity before
		// the listing starts.
		context = this;
		try
		{
			// One texture per image; texture j matches fileNames[j] because the list starts empty
			// on each call and the folder array holds one folder.
			List<Texture> textureOtherlist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// Decodes only the image header, so outWidth and outHeight are filled without
			// allocating pixels.
			opt.inJustDecodeBounds = true;

			String[] folderNameArray =
			{
			 "gfx/Ingame/"
			 };
			for (int i = 0; i < folderNameArray.length; i++)
			{

				TextureRegionFactory.setAssetBasePath(folderNameArray[i]);
				// Lists gfx/Ingame without its trailing slash; AssetManager.list returns bare file
				// names, which are joined back onto the folder path below.
				String[] fileNames = context.getResources().getAssets()
						.list(folderNameArray[i].substring(0, folderNameArray[i].lastIndexOf("/")));
				// Sorting fixes the order of listTR, so listTR.get(n) is the n-th file by name;
				// adding or renaming a file in the folder shifts every index the scene code uses.
				Arrays.sort(fileNames);
				for (int j = 0; j < fileNames.length; j++)
				{

					String rscPath = folderNameArray[i].concat(fileNames[j]);

					InputStream in = context.getResources().getAssets().open(rscPath);

					BitmapFactory.decodeStream(in, null, opt);
					in.close();

					int width = opt.outWidth;
					int height = opt.outHeight;

					// Texture sides are rounded up to powers of two for AndEngine's textures: an
					// image 720 by 480 gets a 1024 by 512 texture.
					if (!MathUtils.isPowerOfTwo(width))
					{
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					if (!MathUtils.isPowerOfTwo(height))
					{
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}

					textureOtherlist.add(new Texture(width, height,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA));
					// The column and row counts split sheets into animation frames; they must
					// match the artwork, since sprites later pick tiles by index.
					if (fileNames[j].equals("c08.png") || fileNames[j].equals("c09.png")
							|| fileNames[j].equals("c10.png") || fileNames[j].equals("c15.png")
							|| fileNames[j].equals("c26.png") || fileNames[j].equals("c27.png")
							|| fileNames[j].equals("c28.png") || fileNames[j].equals("c29.png")
							|| fileNames[j].equals("c30.png") || fileNames[j].equals("c22.png"))
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 2, 1));
					}
					else if (fileNames[j].equals("c23.png"))
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 3, 1));
					}
					else if (fileNames[j].equals("c14.png") || fileNames[j].equals("c13.png")
							|| fileNames[j].equals("c17.png") || fileNames[j].equals("c18.png"))
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 4, 1));
					}
					else if (fileNames[j].equals("c16.png"))
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 2, 2));
					}
					else if (fileNames[j].equals("c25.png"))
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 3, 1));
					}
					else if (fileNames[j].equals("c24.png"))
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 9, 1));
					}
					else
					{
						listTR.add(TextureRegionFactory.createTiledFromAsset(textureOtherlist.get(j),
								context, fileNames[j], 0, 0, 1, 1));
					}
					// Each texture is loaded as soon as its region exists. An exception for any
					// file ends the whole loop, and the catch below only prints it, so listTR
					// comes back short.
					mEngine.getTextureManager().loadTexture(textureOtherlist.get(j));
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Loads the localized text images the same way as loadgame()
	private void textload()
	{
		try
		{
			// Same steps as loadgame, for the images in gfx/en/, filling listtextTR; the tile
			// counts split those images into frames.
			List<Texture> textureTextlist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;

			String[] folderNameArray =
			{
			 "gfx/en/"
			};

			for (int i = 0; i < folderNameArray.length; i++)
			{

				TextureRegionFactory.setAssetBasePath(folderNameArray[i]);
				String[] fileNames = getResources().getAssets()
						.list(folderNameArray[i].substring(0, folderNameArray[i].lastIndexOf("/")));
				// Sorting fixes listtextTR's order, so each listtextTR.get(n) in the scene code is
				// the n-th file by name.
				Arrays.sort(fileNames);
				for (int j = 0; j < fileNames.length; j++)
				{

					String rscPath = folderNameArray[i].concat(fileNames[j]);

					InputStream in = getResources().getAssets().open(rscPath);

					BitmapFactory.decodeStream(in, null, opt);
					in.close();

					int width = opt.outWidth;
					int height = opt.outHeight;

					if (!MathUtils.isPowerOfTwo(width))
					{
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					if (!MathUtils.isPowerOfTwo(height))
					{
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}

					textureTextlist.add(new Texture(width, height,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA));
					if (fileNames[j].equals("a00.png") || fileNames[j].equals("a01.png")
							|| fileNames[j].equals("a02.png") || fileNames[j].equals("a03.png")
							|| fileNames[j].equals("a04.png") || fileNames[j].equals("a07.png")
							|| fileNames[j].equals("a08.png") || fileNames[j].equals("a17.png")
							|| fileNames[j].equals("a14.png") || fileNames[j].equals("a21.png"))
					{
						listtextTR.add(TextureRegionFactory.createTiledFromAsset(
								textureTextlist.get(j), this, fileNames[j], 0, 0, 2, 1));
					}
					else if (fileNames[j].equals("a20.png"))
					{
						listtextTR.add(TextureRegionFactory.createTiledFromAsset(
								textureTextlist.get(j), this, fileNames[j], 0, 0, 2, 2));
					}
					else
					{
						listtextTR.add(TextureRegionFactory.createTiledFromAsset(
								textureTextlist.get(j), this, fileNames[j], 0, 0, 1, 1));
					}
					mEngine.getTextureManager().loadTexture(textureTextlist.get(j));
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Shows listTR.get(1) full screen and moves to the menu after a fixed number of frames.
	 */
	private void loadSplashScene()
	{
		splashScene = new Scene(1);
		final AnimatedSprite splashSprite = new AnimatedSprite(0, 0, listTR.get(1));
		if (splashSprite != null)
		{
			splashScene.getTopLayer().addEntity(splashSprite);
		}
		
		splashScene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void reset()
			{
				gameTime = 0;

			}

			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				// gameTime here counts frames, adding 0.1 per update, so it passes 20 after 201
				// frames; with the engine capped at 100 updates per second that is at least about
				// 2 seconds. It is reset to 0 afterward because gameplay reuses the same field.
				gameTime = gameTime + 0.1f;

				// after the splash time has run out, switch to the menu
				if (gameTime > 20)
				{
					splashScene.setVisible(false);
					bsuspend = false;
					// Clears any child scene on the menu and hides Continue, since no game is
					// suspended yet.
					menuScene.clearChildScene();
					if (continueSprite != null)
					{
						continueSprite.setVisible(false);
					}
					menuScene.setVisible(true);
					mEngine.setScene(menuScene);

					gameTime = 0;
				}
			}
		});

	}

	private void loadMenuScene()
	{
		// Builds the main menu: background, the four buttons from initMenu, the music and sound
		// toggles and the best score text.
		menuScene = new Scene(1);
		AnimatedSprite menuBgSprite = new AnimatedSprite(0, 0, listTR.get(3));
		// initMenu must run first because the buttons it creates are added and registered below.
		initMenu();
		// Capacity of 100 characters is the most later setText calls can show.
		bestScoreMenu = new ChangeableText(272, 447, mFont,""+bestScore, 100);
		// Music toggle on the menu; tile 0 means on. Turning it off pauses the menu track at once,
		// while turning it on leaves the restart to the update handler's menuMusicPlay.
		musicButtonMenu = new AnimatedSprite(19, 379, listtextTR.get(4))
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (musicButtonMenu.getCurrentTileIndex() == 0)
					{
						musicButtonMenu.setCurrentTileIndex(1);
						musicBool = false;
						menuMusicStop();
					}
					else
					{
						musicButtonMenu.setCurrentTileIndex(0);
						musicBool = true;
					}
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{

				}
				return true;
			}
		};
		// Sound-effect toggle; it shares soundBool with SoundButton on the pause screen.
		menuSoundButton = new AnimatedSprite(96, 413, listTR.get(9))
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (menuSoundButton.getCurrentTileIndex() == 0)
					{
						menuSoundButton.setCurrentTileIndex(1);
						soundBool = false;
					}
					else
					{
						menuSoundButton.setCurrentTileIndex(0);
						soundBool = true;
					}
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{

				}
				return true;
			}
		};
		// Whether Continue shows depends on bsuspend; at build time loadAssets has just set it
		// false, so Continue starts hidden.
		if (bsuspend == true)
		{
			continueSprite.setVisible(true);
		}
		else
		{
			continueSprite.setVisible(false);
		}
		if (menuBgSprite != null)
		{
			menuScene.getTopLayer().addEntity(menuBgSprite);
		}

		// Added after the background so the buttons draw over it; the touch areas registered below
		// are what make them respond.
		menuScene.getTopLayer().addEntity(continueSprite);
		menuScene.getTopLayer().addEntity(newgameSprite);
		menuScene.getTopLayer().addEntity(helpSprite);
		menuScene.getTopLayer().addEntity(aboutSprite);
		menuScene.getTopLayer().addEntity(musicButtonMenu);
		menuScene.getTopLayer().addEntity(menuSoundButton);
		menuScene.getTopLayer().addEntity(bestScoreMenu);
		menuScene.registerTouchArea(continueSprite);
		menuScene.registerTouchArea(newgameSprite);
		menuScene.registerTouchArea(helpSprite);
		menuScene.registerTouchArea(aboutSprite);
		menuScene.registerTouchArea(musicButtonMenu);
		menuScene.registerTouchArea(menuSoundButton);
		menuScene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void reset()
			{

			}

			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				// Refreshes the best score every frame and re-syncs both toggle tiles with
				// musicBool and soundBool, because the pause screen's buttons can change those
				// flags while the menu is not shown.
				bestScoreMenu.setText(""+bestScore);
				{
					if (musicButtonMenu != null)
					{
						if (musicBool == true)
						{
							musicButtonMenu.setCurrentTileIndex(0);

						}
						else
						{
							musicButtonMenu.setCurrentTileIndex(1);

						}
					}
					if (menuSoundButton != null)
					{
						if (soundBool == true)
						{
							menuSoundButton.setCurrentTileIndex(0);

						}
						else
						{
							menuSoundButton.setCurrentTileIndex(1);
						}
					}

				}

				// Resumes the menu track whenever it has stopped, as long as music is on; this is
				// what restarts it after the toggle is turned back on.
				menuMusicPlay();
			}
		});
	}

	private void initMenu()
	{
		// All four buttons share x 528 and stack at y 266, 319, 372 and 425.
		int posX = 528;
		int posY = 266;
		TiledTextureRegion texRegContGame = listtextTR.get(0);
		// Continue button, visible only while a game is suspended. Tile 1 is the pressed look set
		// on ACTION_DOWN; the action runs on ACTION_UP.
		continueSprite = new AnimatedSprite(posX, posY, texRegContGame)
		{

			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (newgameSprite != null && continueSprite != null && aboutSprite != null
						&& helpSprite != null)
				{
					if (continueSprite.isVisible())
					{
						if (pTouchEvent.getAction() == MotionEvent.ACTION_UP)
						{
							continueSprite.setCurrentTileIndex(0);
							
							// A cancelled java.util.Timer cannot be rescheduled, so the ticker
							// restarts as a new Timer; clearing bsuspend lets the game scene's
							// update handler run the game again.
							timerCancel();
							timerStart();
							bsuspend = false;
							backVal = 0;
							menuScene.setVisible(false);
							gameScene.setVisible(true);
							mEngine.setScene(gameScene);
						}
						if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
						{
							continueSprite.setCurrentTileIndex(1);
						}
					}
				}
				return true;
			}
		};

		TiledTextureRegion texRegNewGame = listtextTR.get(1);

		// New Game opens the level map after giving every marker the locked or unlocked image that
		// matches LevelUnlocked.
		newgameSprite = new AnimatedSprite(posX, 319, texRegNewGame)
		{

			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (newgameSprite != null && continueSprite != null && aboutSprite != null
						&& helpSprite != null)
				{
					if (pTouchEvent.getAction() == MotionEvent.ACTION_UP)
					{
						// Group markers 0, 5, 10, 15 and 19 have their own images and change by
						// tile in the map's update handler, so this loop leaves them alone. With
						// LevelUnlocked 7, markers 1 to 4 and 6 get the unlocked image and 7 to 18
						// the locked one.
						TiledTextureRegion lockreg=listTR.get(13);
						TiledTextureRegion unlockreg=listTR.get(12);
						// mark unlocked and locked levels; every fifth level and the last keep their own image
						for (int i = 0; i < levelMap.length; i++)
						{
							if(levelMap[i]!=null)
							{
							if (LevelUnlocked > i)
							{
								if (!(i % 5 == 0 ||i==0||i==19))
								{
									setlevelRegion(unlockreg, i);
								}
							}
							else
							{
								if (!(i % 5 == 0|| i==0 ||i==19))
								{
									setlevelRegion(lockreg, i);
								}
							}
							}
						}
						// Scrolls the map to the group holding the newest unlocked level and
						// places the arrow there.
						setArrow();
						newgameSprite.setCurrentTileIndex(0);
						menuScene.setVisible(false);
						levelScene.setVisible(true);
						// The menu track keeps playing on the level map.
						menuMusicPlay();
						backVal = 0;
						mEngine.setScene(levelScene);
					}
					if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					{
						newgameSprite.setCurrentTileIndex(1);
					}
				}
				return true;
			}
		};
		TiledTextureRegion texRegHelp = listtextTR.get(2);
		// Help button: opens the help scene on release.
		helpSprite = new AnimatedSprite(posX, 372, texRegHelp)
		{

			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (newgameSprite != null && continueSprite != null && aboutSprite != null
						&& helpSprite != null)
				{
					if (pTouchEvent.getAction() == MotionEvent.ACTION_UP)
					{
						helpSprite.setCurrentTileIndex(0);
						helpScene.setVisible(true);
					
						mEngine.setScene(helpScene);
					}
					if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					{
						backVal = 0;
						helpSprite.setCurrentTileIndex(1);
					}
				}
				return true;
			}
		};

		TiledTextureRegion texRegAbout = listtextTR.get(3);
		// About button, same pattern as Help.
		aboutSprite = new AnimatedSprite(posX, 425, texRegAbout)
		{

			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (newgameSprite != null && continueSprite != null && aboutSprite != null
						&& helpSprite != null)
				{
					if (pTouchEvent.getAction() == MotionEvent.ACTION_UP)
					{
						backVal = 0;
						aboutSprite.setCurrentTileIndex(0);
						aboutScene.setVisible(true);
						mEngine.setScene(aboutScene);
						
					}
					if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					{
						aboutSprite.setCurrentTileIndex(1);
					}
				}
				return true;
			}
		};
	}

	/**
	 * Builds the help screen: background, help text image and a menu key that acts as the back
	 * key.
	 */
	private void loadhelpScene()
	{
		helpScene = new Scene(1);
		
		AnimatedSprite helpbgSprite = new AnimatedSprite(0, 0, listTR.get(11));
		AnimatedSprite helptextSprite = new AnimatedSprite(0, 0, listtextTR.get(5));
		
		TiledTextureRegion menureg=listtextTR.get(8);
		// x is C_W minus half the region width and y puts the key's bottom on the screen bottom;
		// every menu key uses this same anchor.
		AnimatedSprite menuKey = new AnimatedSprite(
				C_W - menureg.getWidth() / 2,
				C_H - menureg.getHeight(), menureg)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// onKeyDown never reads its KeyEvent argument, so passing null is how
					// on-screen keys reuse the back-key handling.
					onKeyDown(KeyEvent.KEYCODE_BACK, null);
				}

				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}

				return true;
			}
		};
		if (helpbgSprite != null)
		{
			helpScene.getTopLayer().addEntity(helpbgSprite);
		}
		if (helptextSprite != null)
		{
			helpScene.getTopLayer().addEntity(helptextSprite);
		}
		if (menuKey != null)
		{
			helpScene.getTopLayer().addEntity(menuKey);
		}
		// Only the menu key is touchable on this screen.
		helpScene.registerTouchArea(menuKey);
		helpScene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void reset()
			{

			}

			@Override
			public void onUpdate(float pSecondsElapsed)
			{

			}
		});
	}

	/**
	 * Builds the about screen the same way as help, with its own background and text image.
	 */
	private void loadAboutScene()
	{
		
		aboutScene = new Scene(1);
		AnimatedSprite aboutbgSprite = new AnimatedSprite(0, 0, listTR.get(4));
		AnimatedSprite aboutTextSprite1 = new AnimatedSprite(0, 0, listtextTR.get(6));
		TiledTextureRegion menureg=listtextTR.get(8);
		AnimatedSprite menuKey = new AnimatedSprite(
				C_W - menureg.getWidth() / 2,
				C_H - menureg.getHeight(), menureg)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					onKeyDown(KeyEvent.KEYCODE_BACK, null);
				}

				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}

				return true;
			}
		};
		if (aboutbgSprite != null)
		{
			aboutScene.getTopLayer().addEntity(aboutbgSprite);
		}
		if (aboutTextSprite1 != null)
		{
			aboutScene.getTopLayer().addEntity(aboutTextSprite1);
		}
		if (menuKey != null)
		{
			aboutScene.getTopLayer().addEntity(menuKey);
		}
		aboutScene.registerTouchArea(menuKey);
		aboutScene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void reset()
			{

			}

			@Override
			public void onUpdate(float pSecondsElapsed)
			{

			}
		});
	}

	/**
	 * Builds the game scene once. loadImages creates every gameplay and HUD sprite, init sets up
	 * the current level, and loadScene adds them all in the fixed order the layer offsets depend
	 * on.
	 */
	private void loadGameScene() {   // This is used to load gameScene

		this.gameScene = new Scene(1);

		// Taps and drags outside buttons go to onSceneTouchEvent; binding keeps later moves and
		// ups with the area that received the down.
		this.gameScene.setOnSceneTouchListener(this);
		this.gameScene.setTouchAreaBindingEnabled(true);

		this.loadImages();
		this.init();
		this.loadScene();
		// Brings the pause screen's toggles in line with the flags, which the menu may already
		// have changed.
		if (soundBool)
			SoundButton.setCurrentTileIndex(0);
		else
			SoundButton.setCurrentTileIndex(1);
		if (musicBool)
			musicButton.setCurrentTileIndex(0);
		else
			musicButton.setCurrentTileIndex(1);

		// These three stay registered for good; pause and game-over buttons are registered and
		// unregistered as they show and hide.
		this.gameScene.registerTouchArea(this.gPauseButton);
		this.gameScene.registerTouchArea(gameDownArrow);
		this.gameScene.registerTouchArea(gameUpArrow);
		this.gameScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// startVal drives the scene: 1 is play, 0 the first-play popup and 2 the speed
				// popup. While suspended, only the popup is hidden and the in-game track paused.
				if (!bsuspend) {
					if (startVal == 1) {
						if (bestScore < gScore) {
							bestScore = gScore;
						}
						runGame();
						drawGame();
					} else if (startVal == 0 || startVal == 2) {

						// MAIN = 0
						if (popUpSprite != null && !popUpSprite.isVisible()) {
							if (startVal == 0) {

								popUpSprite = new AnimatedSprite(0, 0,
										listtextTR.get(15));

								gameScene.getTopLayer().replaceEntity(
										gameScene.getTopLayer()
												.getEntityCount() - 6,
										popUpSprite);

							}

							else if (startVal == 2) { // PAUSE = 2
								if (popUpSprite != null) {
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
					if (popUpSprite != null)
						popUpSprite.setVisible(false);

					bgMusicStop(); // bg music pause...
				}
			}
		});
	}
	private void LevelPaint(int levelValue) {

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
					if (breakParaObs[i].getY() + breakParaObs[i].getHeight() >= C_H) {
						breakParaObs[i].setVisible(false);
					}
					if (myFlightState == FlightState.Flying
							&& flight_Sprite != null
							&& flight_Sprite
									.pixelPerfectCollidesWith(breakParaObs[i])) {
						myFlightState = FlightState.Colide;
						reduceLife();
						breakParaObs[i].animate(new long[] { 100,100,100,100,100,100,100,100,100, 100,100 },1,11,0);
					}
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
				if ((bgX + (gameBg[i].getWidth() * 2f) - bggap) < C_W) {
					bgX = (C_W - (gameBg[i].getWidth() * 2f) + bggap);
				} else if (bgX > 0)
					bgX = 0;

				if (bgY + gameBg[i].getHeight() < C_H) {      
					bgY = (C_H - gameBg[i].getHeight());
				} else if (bgY > 0)
					bgY = 0;
				if (gameBg[i] != null) {
					gameBg[0].setPosition(bgX, bgY);
					gameBg[1].setPosition(bgX + gameBg[0].getWidth() - bggap,
							bgY);
				}
			}
		}
		for (int i = 0; i < treedObs.length; i++) {   //paint ground obstacles on screen
			if (treedObs[i] != null) {
				treedObs[i].setPosition(bgX + TX_P[i],
						bgY + gameBg[0].getHeight() - treedObs[i].getHeight());
			}
		}
		int yGap = 320;
		for (int i = 0; i < ringCount; i++) { // move ring2 & ring3 rings up and down, then position all rings
			if (!tryAgainBool
					&& !levelDone
					&& (bringSprite[i].getTextureRegion() == ringReg2 || bringSprite[i]
							.getTextureRegion() == ringReg3)) {

				if (y_P[i] < 480 && !ringUp[i]) {

					y_P[i]++;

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

		LevelPaint(levelValue[level-1]);
	}

	private void setObsPo(float YVal) {
		for (int i = 0; i < movingObs.length; i++) {
			if (movingObs[i]!= null && movingObs[i].getTextureRegion() == par2reg) {
				if (movingObs[i].getY() < gameBg[0].getY()+ gameBg[0].getHeight()) {   // still above the bottom of the background
					Ob_Y[i] += YVal;
					movingObs[i].setPosition(bgX + Ob_X[i], bgY + Ob_Y[i]);
				} else {
					// respawn above the screen at a random position
					int High = 240;
					int Low = (int)movingObs[i].getHeight();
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
		gameLife--;        //reduce life when crash the obstacles

	}
	
	private void loadLevelScene()
	{
		this.levelScene = new Scene(1);
		this.levelScene.setOnSceneTouchListener(this);
		
		this.levelBg1 = new AnimatedSprite(mapSetX, 0, this.listTR.get(2));
		
		this.levelBg2 = new AnimatedSprite(this.levelBg1.getX()+this.levelBg1.getWidth()-1, 0, this.listTR.get(4));
		
		this.levelBg3 = new AnimatedSprite(this.levelBg2.getX()+this.levelBg2.getWidth()-1, 0, this.listTR.get(5));
		
		this.levelBg4 = new AnimatedSprite(this.levelBg3.getX()+this.levelBg3.getWidth()-1, 0, this.listTR.get(6));
		
		this.levelBg1.setPosition(	mapSetX, 0);
		
		this.levelBg2.setPosition(	this.levelBg1.getX()+this.levelBg1.getWidth()-1, 0);
		
		this.levelBg3.setPosition(	this.levelBg2.getX()+this.levelBg2.getWidth()-1, 0);
		
		this.levelBg4.setPosition(	this.levelBg3.getX()+this.levelBg3.getWidth()-1, 0);
		
		arrowSpr=new  AnimatedSprite(0,  0, this.listTR.get(30));
		
		TiledTextureRegion flagReg=this.listTR.get(24);
		
		for(int i=0;i<flagSpr.length;i++)
			this.flagSpr[i]=new  AnimatedSprite(0,  0,flagReg.clone());
		
		final AnimatedSprite levelTextBg = new AnimatedSprite(0, 0,
				this.listtextTR.get(12));
		
		TiledTextureRegion arrowreg=this.listTR.get(20);
		final  AnimatedSprite leftArrow = new AnimatedSprite(0, 240-arrowreg.getHeight()/2,arrowreg) 
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					upPressed = false;
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					upPressed = true;
				}
				return true;
			}
		};
		
		final  AnimatedSprite rightArrow = new AnimatedSprite(C_W-arrowreg.getWidth(), 240-arrowreg.getHeight()/2,arrowreg) 
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					downPressed = false;
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					downPressed = true;
				}
				return true;
			}
		};
		leftArrow.setRotation(180);
		
		TiledTextureRegion lockreg=this.listTR.get(13);
		TiledTextureRegion unlockreg=this.listTR.get(12);
		
		for(int i=0;i<levelMap.length;i++)
		{
			if(i==0)
				levelMap[i]=new AnimatedSprite(0, 0,this.listTR.get(25));	
			else if(i==5)
				levelMap[i]=new AnimatedSprite(0, 0,this.listTR.get(26));
			else if(i==10)
				levelMap[i]=new AnimatedSprite(0, 0,this.listTR.get(27));
			else if(i==15)
				levelMap[i]=new AnimatedSprite(0, 0,this.listTR.get(28));
			else if(i==19)
				levelMap[i]=new AnimatedSprite(0, 0,this.listTR.get(29));
			else
				levelMap[i]=new AnimatedSprite(0, 0,lockreg.clone());
		}
		TiledTextureRegion menureg=this.listtextTR.get(8);
		final AnimatedSprite menuKey = new AnimatedSprite(C_W-(menureg.getWidth()/2), C_H-menureg.getHeight(),menureg) 
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					onKeyDown(KeyEvent.KEYCODE_BACK,null);
				}
				
				return true;
			}
		};
		
		// set Position for map
		levelmap(mapSetX);
		
		// add Background to Layer
		this.levelScene.getTopLayer().addEntity(levelBg1);
		this.levelScene.getTopLayer().addEntity(levelBg2);
		this.levelScene.getTopLayer().addEntity(levelBg3);
		this.levelScene.getTopLayer().addEntity(levelBg4);

		// add map 
		
		for(int i=0;i<levelMap.length;i++)
			this.levelScene.getTopLayer().addEntity(levelMap[i]);
		// add flag
		
		for(int i=0;i<flagSpr.length;i++)
			this.levelScene.getTopLayer().addEntity(flagSpr[i]);

		// add AnimationArrow to Layer
		this.levelScene.getTopLayer().addEntity(arrowSpr);
		// add arrows to Layer
		this.levelScene.getTopLayer().addEntity(leftArrow);
		this.levelScene.getTopLayer().addEntity(rightArrow);
		
		this.levelScene.getTopLayer().addEntity(levelTextBg);
		this.levelScene.getTopLayer().addEntity(menuKey);
		
		// add touch listeners
		this.levelScene.registerTouchArea(leftArrow);
		this.levelScene.registerTouchArea(rightArrow);
		this.levelScene.registerTouchArea(menuKey);
		
		if(arrowSpr!=null)
		{
			arrowSpr.setPosition(levelMap[0].getX(),levelMap[0].getY()-arrowSpr.getHeight());
		}
		this.levelScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				
				if (downPressed) {
					
					if (levelBg4!=null && levelBg4.getX()-20>=0)
						mapSetX=mapSetX-20;
					else if (levelBg4!=null && levelBg4.getX()>0)
						mapSetX--;
						
				} else if (upPressed) {
					
					if(levelBg1!=null )
					{
						if(levelBg1.getX()+20<=0)
							mapSetX=mapSetX+20;
						else if(levelBg1.getX()<0)	
							mapSetX++;
					}
				}
				
				if(arrowSpr!=null)
				{
					int mapvalue=0,xgap=52,yGap=(int)arrowSpr.getHeight();	
					if( LevelUnlocked<6)
					{
						mapvalue=0;xgap=52;
					}
					else if( LevelUnlocked<11)
					{
						mapvalue=5;xgap=107;yGap=-41;
					}else if( LevelUnlocked<16)
					{
						mapvalue=10;xgap=166;
					}else if( LevelUnlocked<20)
					{
						mapvalue=15;xgap=92;
					}else if( LevelUnlocked>=20)
					{
						mapvalue=19;xgap=155;yGap=0;
					}
				
					if(arrowSpr.getY()>levelMap[mapvalue].getY()-yGap-8)	
						arrowSpr.setPosition(levelMap[mapvalue].getX()+xgap, arrowSpr.getY()-0.3f);
					else
						arrowSpr.setPosition(levelMap[mapvalue].getX()+xgap, levelMap[mapvalue].getY()-yGap);
				}
				
				if(levelBg4!=null && levelBg4.getX()<0)
					mapSetX++;
				if(levelBg1!=null &&  levelBg1.getX()>0)
					mapSetX--;
				if (levelBg4!=null && levelBg4.getX()+levelBg4.getWidth()>C_W)
				{
					rightArrow.setVisible(true);
				}else
					rightArrow.setVisible(false);
				if (mapSetX<0)
				{	leftArrow.setVisible(true);
				}else
					leftArrow.setVisible(false);
				
				levelBg1.setPosition(mapSetX,  0);
				levelBg2.setPosition(	levelBg1.getX()+levelBg1.getWidth()-1, 0);
				levelBg3.setPosition(	levelBg2.getX()+levelBg2.getWidth()-1, 0);
				levelBg4.setPosition(	levelBg3.getX()+levelBg3.getWidth()-1, 0);				
				levelmap(mapSetX);
			
				
				for(int i=0;i<flagSpr.length;i++)
				{
					if(flagSpr[i]!=null)	
					{
						if( LevelUnlocked<i*5+1 && LevelUnlocked<20)
							flagSpr[i].setVisible(false);
						else
						{
							flagSpr[i].setVisible(true);
							if(!flagSpr[i].isAnimationRunning())
							{
								flagSpr[i].animate(500);
							}
						}
					}
				}
				for(int i=0;i<levelMap.length;i++)
				{
					if(levelMap[i]!=null)
					{
						if( LevelUnlocked>i)
						{
							if(i%5==0 || i==0 || i==19)
								levelMap[i].setCurrentTileIndex(0);
							else if(levelMap[i].getTextureRegion()==listTR.get(13))
									setlevelRegion(unlockreg,i);
						}else
						{
							if(i%5==0 || i==0 || i==19)
								levelMap[i].setCurrentTileIndex(1);
							else if(levelMap[i].getTextureRegion()==listTR.get(12))	
								setlevelRegion(lockreg,i);

						}
						if(levelMap[i].isVisible())
						{
							if(!levelMap[i].isAnimationRunning() && (i%5!=0 && i!=0 && i!=19))
							{
								levelMap[i].animate(500);
							}
						}
					}
				}
			}

		});

	}
	
	public void setlevelRegion(TiledTextureRegion mapReg,int i )
	{
	if(levelMap[i].getTextureRegion()!=mapReg)
	{
		levelMap[i]=new AnimatedSprite(0, 0,mapReg.clone());
		// index of levelMap[i] in the top layer, counted back from the last entity
		levelScene.getTopLayer().replaceEntity(levelScene.getTopLayer().getEntityCount()-(flagSpr.length+5+(levelMap.length-i)),levelMap[i]);
		levelmap(mapSetX);
	}		
		
		
	}
	public void levelmap(int mapSetX)
	{
		
		
		levelMap[0].setPosition(mapSetX+118,  253);
		levelMap[1].setPosition(mapSetX+360,  260);
		levelMap[2].setPosition(mapSetX+275,  128);
		levelMap[3].setPosition(mapSetX+445,  38);
		levelMap[4].setPosition(mapSetX+663,  63);
		levelMap[5].setPosition(mapSetX+751,  58);
		levelMap[6].setPosition(mapSetX+845,  265);
		levelMap[7].setPosition(mapSetX+1038,  358);
		levelMap[8].setPosition(mapSetX+1305,  353);
		levelMap[9].setPosition(mapSetX+1508, 298);
		levelMap[10].setPosition(mapSetX+1508, 143);	
		levelMap[11].setPosition(mapSetX+1735, 73);
		levelMap[12].setPosition(mapSetX+1948, 30);
		levelMap[13].setPosition(mapSetX+2155, 110);
		levelMap[14].setPosition(mapSetX+2090, 243);	
		levelMap[15].setPosition(mapSetX+2223, 255);
		levelMap[16].setPosition(mapSetX+2578, 355);
		levelMap[17].setPosition(mapSetX+2678, 283);	
		levelMap[18].setPosition(mapSetX+2680, 148);
		levelMap[19].setPosition(mapSetX+2494, 15);	
	
		flagSpr[0].setPosition(mapSetX+305,  353-flagSpr[0].getHeight());
		flagSpr[1].setPosition(mapSetX+785,  190-flagSpr[0].getHeight());
		flagSpr[2].setPosition(mapSetX+1594, 258-flagSpr[0].getHeight());
		flagSpr[3].setPosition(mapSetX+2428, 395-flagSpr[0].getHeight());
		flagSpr[4].setPosition(mapSetX+2525, 110-flagSpr[0].getHeight());
		
	}

    
    /************** For loading Image Texture ********************/
    


    public void loadImages(){
      
      bgX=0;
      bgY=0;
      demoSprite1 = new Sprite(0, C_H - demoTextureRegion.getHeight(), demoTextureRegion);

      
      TiledTextureRegion popUpreg =listtextTR.get(15);
      popUpSprite = new AnimatedSprite(360 - popUpreg.getWidth() / 2, 240 - popUpreg.getHeight() / 2, popUpreg);
      
      
      
      TiledTextureRegion speedReg =listtextTR.get(20);
      speed1X = new AnimatedSprite(248, 224, speedReg.clone()) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        flightSpeed = 1.0f;
        obsSpeed = 0.3f;
        speed1X.setCurrentTileIndex(0);
        if(speed2X!=null){
          speed2X.setCurrentTileIndex(3);
        }
      }
      return true;
      }
      };
      speed1X.setCurrentTileIndex(1);
      
      speed2X = new AnimatedSprite(248+112+2, 224, speedReg.clone()) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        flightSpeed = 1.5f;
        obsSpeed = 0.5f;
        speed2X.setCurrentTileIndex(2);
        if(speed1X!=null){
          speed1X.setCurrentTileIndex(1);
        }
      }
      return true;
      }
      };
      speed2X.setCurrentTileIndex(3);
      

      changeSpeed = new AnimatedSprite(0 + 232, 0 + 204, speedReg.clone()) {
        
        @Override
        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

          if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            if(flightSpeed == 1.0f){
              flightSpeed = 1.5f;
              obsSpeed = 0.5f;
              changeSpeed.setCurrentTileIndex(2);
            }else{
              flightSpeed = 1.0f;
              obsSpeed = 0.3f;
              changeSpeed.setCurrentTileIndex(0);
            }

          }
                
                return true;
            }
        };
      speed2X.setCurrentTileIndex(3);
      
      okSprite = new AnimatedSprite(439 +40, 299, listtextTR.get(21)) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        if(startVal == 2){
        if(popUpSprite!=null){
          popUpSprite.setVisible(false);
        }
        if(speed1X!=null){
          speed1X.setVisible(false);
          gameScene.unregisterTouchArea(speed1X);
        }
        if(speed2X!=null){
          speed2X.setVisible(false);
          gameScene.unregisterTouchArea(speed2X);
        }

        if(okSprite!=null){
          okSprite.setVisible(false);
          gameScene.unregisterTouchArea(okSprite);
        }
        startVal = 1;
        }
      }
      
      return true;
      }
      };
      
      IParticleEmitter emitter = new PointParticleEmitter(0, 0);
       
       particleSystem = new ParticleSystem(emitter, 20, 5, 200, smokeReg);
       particleSystem.addParticleInitializer(new VelocityInitializer(-10, 20, -10, 20));
       particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2.5f, 3.5f));
       particleSystem.addParticleModifier(new ExpireModifier(1));
       
    frameBg = new AnimatedSprite(0, 0, listTR.get(10));
    
    TiledTextureRegion bgReg1 =listTR.get(11);
    gameBg[0] = new AnimatedSprite(0, 0, bgReg1.clone());
gameBg[1] = new AnimatedSprite(0, 0, bgReg1.clone());
congrtsbg = new AnimatedSprite(0, 0, listtextTR.get(11));
congrtsbg.setVisible(false);
    TiledTextureRegion leveldonereg =listtextTR.get(13);
    levelCom = new AnimatedSprite( C_W/2 - leveldonereg.getWidth()/2, C_H/2 - leveldonereg.getHeight()/2, leveldonereg);
    

int textLength = 100;

    levelText=new ChangeableText(156,10,hudFont,"",textLength);
    lifeText=new ChangeableText(296,10,hudFont,"",textLength);
    slifeText=new ChangeableText(405,10,hudFont,":"+sLife,textLength);
    dummyText=new ChangeableText(360,0,mFont,""+sLifeTimer,textLength);
    scoreText=new ChangeableText(530,10,hudFont,""+gScore,textLength);
    timeText=new ChangeableText(672,28,hudFont,""+gameTime,textLength);
      bestScoreText=new ChangeableText(360,360,mFont,"BestScore:"+bestScore,textLength);
      bestScoreText.setVisible(false);
      ringscoreText=new ChangeableText(360,240,mFont,"0",textLength);
      ringscoreText.setVisible(false);
    TiledTextureRegion tryReg =listtextTR.get(10);
      tryAgianSprite = new AnimatedSprite(C_W/2 - tryReg.getWidth()/2, C_H/2 - tryReg.getHeight()/2, tryReg);
      tryAgianSprite.setVisible(false);

      gameOverSprite = new AnimatedSprite( C_W/2 - (360/2), C_H/2 -(240/2), listtextTR.get(16));
      gameOverSprite.setVisible(false);

    flight_Sprite = new PixelPerfectAnimatedSprite(C_W/2 - flightReg.getWidth()/2, C_H/2 - flightReg.getHeight()/2, flightReg);


      TiledTextureRegion arrowReg =listTR.get(15);
      gameUpArrow = new AnimatedSprite(0, C_H - arrowReg.getHeight()/2, arrowReg) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
        downPressed = false;
      upPressed = false;
        gameUpArrow.setCurrentTileIndex(2);
      }
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        gameUpArrow.setCurrentTileIndex(3);
        onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
      }
      
      
      return true;
      }
      };
      gameUpArrow.setCurrentTileIndex(2);
      
      gameDownArrow = new AnimatedSprite(C_W - arrowReg.getWidth()/2, C_H - arrowReg.getHeight()/2, arrowReg.clone()) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
        downPressed = false;
      upPressed = false;
        gameDownArrow.setCurrentTileIndex(0);
      }
      else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        gameDownArrow.setCurrentTileIndex(1);
      }
      
      
      return true;
      }
      };
      
      gameDownArrow.setCurrentTileIndex(0);

      
    gPauseButton = new AnimatedSprite(6,4, listTR.get(14)) {
        @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){

          if (bsuspend == false && tryAgainBool == false) {
            bsuspend = true;
            SaveGame();
            gamePause();
            gPauseButton.setCurrentTileIndex(1);
          }
        }

                return true;
            }
        };
            
            loadPauseImages();
    
    }
    
    private void setArrow(){
      int mapvalue=0;
      if(levelBg1!=null){
        if(LevelUnlocked < 6){
          mapvalue = 0;
        } else if(LevelUnlocked >= 6 && LevelUnlocked < 11){
          mapvalue = 1;
        }else if(LevelUnlocked >= 11 && LevelUnlocked < 16){
          mapvalue = 2;
        }else if(LevelUnlocked >= 16 && LevelUnlocked < 20){
          mapvalue = 3;
        }else if(LevelUnlocked >= 20){
          mapvalue = 3;
        }
      
        mapSetX = (int) -(mapvalue * levelBg1.getWidth());
      }
    if(arrowSpr!=null){
      int mapvalue1=0;
      int xgap = 52;
      int yGap = (int) arrowSpr.getHeight();
      if(LevelUnlocked < 6){
        mapvalue1 = 0;
        xgap = 52;
      } else if(LevelUnlocked < 11){
        mapvalue1 = 5;
        xgap = 107;
        yGap = -41;
      }else if(LevelUnlocked < 16){
        mapvalue1 = 10;
        xgap = 166;
      }else if(LevelUnlocked < 20){
        mapvalue1 = 15;
        xgap = 92;
      }else if(LevelUnlocked >= 20){
        mapvalue1 = 19;
        xgap = 155;
        yGap = 0;
      }
      arrowSpr.setPosition(levelMap[mapvalue1].getX()+xgap,levelMap[mapvalue1].getY()-yGap);
      upPressed = false;
      downPressed = false;
    }
    
    }

	public void loadPauseImages() {

		TiledTextureRegion pausereg = listtextTR.get(9);// game pause
		pauseText = new AnimatedSprite(360 - pausereg.getWidth() / 2, 240
				- pausereg.getHeight() / 2, listtextTR.get(9));

		pauseButton = new AnimatedSprite(478, 264, listTR.get(8)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					pauseButton.setCurrentTileIndex(0);

					bsuspend = false;

					if (tryAgainBool) {
						rScore = 10;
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

						setTextureRegion(flight_Sprite);
					}

					// The menu shown after a lost run keeps the timer stopped.
					if (mEngine.getScene() == gameScene)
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
				if (yes_Spr.isVisible()) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

						bsuspend = false;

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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					if (SoundButton.getCurrentTileIndex() == 0) {
						SoundButton.setCurrentTileIndex(1);
						soundBool = false;
					} else {
						SoundButton.setCurrentTileIndex(0);
						soundBool = true;
					}
				}

				return true;
			}

		};

		musicButton = new AnimatedSprite(365, 232, listtextTR.get(7)) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					if (musicButton.getCurrentTileIndex() == 0) {
						musicButton.setCurrentTileIndex(1);
						musicBool = false;
					} else {
						musicButton.setCurrentTileIndex(0);
						musicBool = true;
					}
				}

				return true;
			}

		};

		TiledTextureRegion menureg = listtextTR.get(8);

		menuKeyGame = new AnimatedSprite(C_W - menureg.getWidth() / 2, C_H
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
				if (!colideStar[i].isAnimationRunning()) {
					colideStar[i].animate(300);
				}
			}
		}
	}

	public void removePauseScreen() {
		resetOtherSpr();

		if (startVal == 2) {

			if (popUpSprite != null) {
				popUpSprite = new AnimatedSprite(0, 0, listtextTR.get(19));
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
				popUpSprite = new AnimatedSprite(0, 0, listtextTR.get(15));
				gameScene.getTopLayer().replaceEntity(
						gameScene.getTopLayer().getEntityCount() - 6, popUpSprite);
				popUpSprite.setVisible(true);

			}
		}

	}

    private void loadScene() {
        gameScene.getTopLayer().addEntity(gameBg[0]);
        gameScene.getTopLayer().addEntity(gameBg[1]);

        for (int i = 0; i < treedObs.length; i++) {
            if (treedObs[i] != null)
                gameScene.getTopLayer().addEntity(treedObs[i]);
        }
        gameScene.getTopLayer().addEntity(ringscoreText);

        if (sLife_Spr != null) {
            gameScene.getTopLayer().addEntity(sLife_Spr);
        }

        if (sLife_Cover != null) {
            gameScene.getTopLayer().addEntity(sLife_Cover);
        }
        for (int i = 0; i < movingObs.length; i++) {
            if (movingObs[i] != null)
                gameScene.getTopLayer().addEntity(movingObs[i]);
        }

        for (int i = 0; i < towerObs.length; i++) {
            if (towerObs[i] != null)
                gameScene.getTopLayer().addEntity(towerObs[i]);
        }
        for (int i = 0; i < breakParaObs.length; i++) {
            if (breakParaObs[i] != null)
                gameScene.getTopLayer().addEntity(breakParaObs[i]);
        }
        for (int i = 0; i < coins.length; i++) {
            if (coins[i] != null)
                gameScene.getTopLayer().addEntity(coins[i]);
        }
        for (int i = 0; i < ringCount; i++) {

            if (recTopSprite[i] != null)
                gameScene.getTopLayer().addEntity(recTopSprite[i]);
            if (recBtmSprite[i] != null)
                gameScene.getTopLayer().addEntity(recBtmSprite[i]);
            if (bringSprite[i] != null)
                gameScene.getTopLayer().addEntity(bringSprite[i]);
            if (colideStar[i] != null)
                gameScene.getTopLayer().addEntity(colideStar[i]);

        }
        gameScene.getTopLayer().addEntity(particleSystem);
        gameScene.getTopLayer().addEntity(flight_Sprite);
        gameScene.getTopLayer().addEntity(gameDownArrow);
        gameScene.getTopLayer().addEntity(gameUpArrow);

        for (int i = 0; i < ringCount; i++) {
            if (tringSprite[i] != null)
                gameScene.getTopLayer().addEntity(tringSprite[i]);
        }

        gameScene.getTopLayer().addEntity(frameBg);
        gameScene.getTopLayer().addEntity(gPauseButton);
        gameScene.getTopLayer().addEntity(levelText);
        gameScene.getTopLayer().addEntity(lifeText);
        gameScene.getTopLayer().addEntity(slifeText);
        gameScene.getTopLayer().addEntity(scoreText);
        gameScene.getTopLayer().addEntity(timeText);
        gameScene.getTopLayer().addEntity(pauseText);
        gameScene.getTopLayer().addEntity(tryAgianSprite);
        gameScene.getTopLayer().addEntity(gameOverSprite);
        gameScene.getTopLayer().addEntity(levelCom);
        gameScene.getTopLayer().addEntity(pauseButton);
        gameScene.getTopLayer().addEntity(menuButton);
        gameScene.getTopLayer().addEntity(menuKeyGame);
        gameScene.getTopLayer().addEntity(yes_Spr);
        gameScene.getTopLayer().addEntity(no_Spr);
        gameScene.getTopLayer().addEntity(map_button);
        gameScene.getTopLayer().addEntity(dummyText);
        gameScene.getTopLayer().addEntity(SoundButton);
        gameScene.getTopLayer().addEntity(musicButton);
        gameScene.getTopLayer().addEntity(bestScoreText);

        gameScene.getTopLayer().addEntity(popUpSprite);
        gameScene.getTopLayer().addEntity(speed1X);
        gameScene.getTopLayer().addEntity(speed2X);
        gameScene.getTopLayer().addEntity(okSprite);
        gameScene.getTopLayer().addEntity(changeSpeed);

        gameScene.getTopLayer().addEntity(congrtsbg);
    }

    public void sceneRemove() {

        if (gameBg[0] != null)
            gameScene.getTopLayer().removeEntity(gameBg[0]);
        if (gameBg[1] != null)
            gameScene.getTopLayer().removeEntity(gameBg[1]);

        for (int i = 0; i < treedObs.length; i++) {
            if (treedObs[i] != null)
                gameScene.getTopLayer().removeEntity(treedObs[i]);
        }
        if (ringscoreText != null)
            gameScene.getTopLayer().removeEntity(ringscoreText);

        if (sLife_Spr != null) {
            gameScene.getTopLayer().removeEntity(sLife_Spr);
        }

        if (sLife_Cover != null) {
            gameScene.getTopLayer().removeEntity(sLife_Cover);
        }
        for (int i = 0; i < movingObs.length; i++) {
            if (movingObs[i] != null)
                gameScene.getTopLayer().removeEntity(movingObs[i]);
        }

        for (int i = 0; i < towerObs.length; i++) {
            if (towerObs[i] != null)
                gameScene.getTopLayer().removeEntity(towerObs[i]);
        }
        for (int i = 0; i < breakParaObs.length; i++) {
            if (breakParaObs[i] != null)
                gameScene.getTopLayer().removeEntity(breakParaObs[i]);
        }
        for (int i = 0; i < coins.length; i++) {
            if (coins[i] != null)
                gameScene.getTopLayer().removeEntity(coins[i]);
        }
        for (int i = 0; i < ringCount; i++) {

            if (recTopSprite[i] != null)
                gameScene.getTopLayer().removeEntity(recTopSprite[i]);
            if (recBtmSprite[i] != null)
                gameScene.getTopLayer().removeEntity(recBtmSprite[i]);
            if (bringSprite[i] != null)
                gameScene.getTopLayer().removeEntity(bringSprite[i]);
            if (colideStar[i] != null)
                gameScene.getTopLayer().removeEntity(colideStar[i]);
        }
        if (particleSystem != null)
            gameScene.getTopLayer().removeEntity(particleSystem);

        if (flight_Sprite != null)
            gameScene.getTopLayer().removeEntity(flight_Sprite);

        if (gameDownArrow != null)
            gameScene.getTopLayer().removeEntity(gameDownArrow);
        if (gameUpArrow != null)
            gameScene.getTopLayer().removeEntity(gameUpArrow);

        for (int i = 0; i < ringCount; i++) {
            if (tringSprite[i] != null)
                gameScene.getTopLayer().removeEntity(tringSprite[i]);
        }

        if (frameBg != null)
            gameScene.getTopLayer().removeEntity(frameBg);
        if (gPauseButton != null)
            gameScene.getTopLayer().removeEntity(gPauseButton);
        if (levelText != null)
            gameScene.getTopLayer().removeEntity(levelText);
        if (lifeText != null)
            gameScene.getTopLayer().removeEntity(lifeText);
        if (slifeText != null)
            gameScene.getTopLayer().removeEntity(slifeText);
        if (scoreText != null)
            gameScene.getTopLayer().removeEntity(scoreText);
        if (timeText != null)
            gameScene.getTopLayer().removeEntity(timeText);
        if (pauseText != null)
            gameScene.getTopLayer().removeEntity(pauseText);
        if (tryAgianSprite != null)
            gameScene.getTopLayer().removeEntity(tryAgianSprite);
        if (gameOverSprite != null)
            gameScene.getTopLayer().removeEntity(gameOverSprite);
        if (levelCom != null)
            gameScene.getTopLayer().removeEntity(levelCom);
        if (pauseButton != null)
            gameScene.getTopLayer().removeEntity(pauseButton);
        if (menuButton != null)
            gameScene.getTopLayer().removeEntity(menuButton);
        if (menuKeyGame != null)
            gameScene.getTopLayer().removeEntity(menuKeyGame);
        if (yes_Spr != null)
            gameScene.getTopLayer().removeEntity(yes_Spr);
        if (no_Spr != null)
            gameScene.getTopLayer().removeEntity(no_Spr);
        if (map_button != null)
            gameScene.getTopLayer().removeEntity(map_button);
        if (dummyText != null)
            gameScene.getTopLayer().removeEntity(dummyText);
        if (SoundButton != null)
            gameScene.getTopLayer().removeEntity(SoundButton);
        if (musicButton != null)
            gameScene.getTopLayer().removeEntity(musicButton);
        if (bestScoreText != null)
            gameScene.getTopLayer().removeEntity(bestScoreText);

        if (popUpSprite != null)
            gameScene.getTopLayer().removeEntity(popUpSprite);
        if (speed1X != null)
            gameScene.getTopLayer().removeEntity(speed1X);
        if (speed2X != null)
            gameScene.getTopLayer().removeEntity(speed2X);
        if (okSprite != null)
            gameScene.getTopLayer().removeEntity(okSprite);
        if (congrtsbg != null)
            gameScene.getTopLayer().removeEntity(congrtsbg);
        if (changeSpeed != null)
            gameScene.getTopLayer().removeEntity(changeSpeed);

    }

    public void gamePause() {

        bgMusicStop();
        menuMusicStop();
        levelMusicStop();
        timerCancel();
        for (int i = 0; i < colideStar.length; i++) {
            if (colideStar[i] != null && colideStar[i].isAnimationRunning())
                colideStar[i].stopAnimation();
        }
        for (int i = 0; i < coins.length; i++) {
            if (coins[i] != null && coins[i].isAnimationRunning())
                coins[i].stopAnimation();
        }

        if (popUpSprite != null)
            popUpSprite.setVisible(false);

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
        System.out.println("==============run unreg onpause");

        if (levelCom != null)
            levelCom.setVisible(false);

        if (congrtsbg != null)
            congrtsbg.setVisible(false);

        if (dummyText != null)
            dummyText.setVisible(false);

        if (!tryAgainBool)
            if (tryAgianSprite != null)
                tryAgianSprite.setVisible(false);

        if (gPauseButton != null) {
            gPauseButton.setCurrentTileIndex(0);
        }

        if (gameLife >= 0) {
            if (!tryAgainBool)
                if (gameOverSprite != null)
                    gameOverSprite.setVisible(false);

            if (pauseText != null && bsuspend == true && !tryAgainBool)
                pauseText.setVisible(true);

            if (pauseButton != null) {
                if (!tryAgainBool)
                    pauseButton.setPosition(611, 242);
                else
                    pauseButton.setPosition(478, 264);

                pauseButton.setVisible(true);
                gameScene.registerTouchArea(pauseButton);

            }
            if (menuButton != null) {
                if (!tryAgainBool)
                    menuButton.setPosition(520, 251);
                else
                    menuButton.setPosition(389, 311);
                menuButton.setVisible(true);
                gameScene.registerTouchArea(menuButton);

            }

            if (SoundButton != null) {
                if (!tryAgainBool) {
                    SoundButton.setPosition(441, 238);
                    SoundButton.setVisible(true);
                    gameScene.registerTouchArea(SoundButton);
                } else
                    SoundButton.setVisible(false);
            }
            if (musicButton != null) {
                if (tryAgainBool)
                    musicButton.setVisible(false);
                else {
                    if (musicBool) {
                        musicButton.setCurrentTileIndex(0);
                    } else {
                        musicButton.setCurrentTileIndex(1);
                    }
                    musicButton.setVisible(true);
                    gameScene.registerTouchArea(musicButton);
                }
            }
            if (changeSpeed != null && bsuspend == true && !tryAgainBool) {
                if (flightSpeed == 1.5f)
                    changeSpeed.setCurrentTileIndex(2);
                else
                    changeSpeed.setCurrentTileIndex(0);
                changeSpeed.setVisible(true);
                gameScene.registerTouchArea(changeSpeed);
            }

            if (tryAgainBool && bestScoreText != null) {
                if (bestScore < gScore)
                    bestScore = gScore;
                bestScoreText.setPosition(184, 266);
                bestScoreText.setText("" + bestScore);
                scoreText.setText("" + gScore);
                bestScoreText.setVisible(true);
            }

        } else {
            gameOver();
            gameOverSprite.setVisible(true);
        }
    }

    public void gameOver() {
        bgMusicStop();
        timerCancel();
        if (levelCom != null)
            levelCom.setVisible(false);

        if (congrtsbg != null)
            congrtsbg.setVisible(false);

        if (tryAgianSprite != null) {
            tryAgianSprite.setVisible(false);
        }
        if (gameOverSprite != null) {

            TiledTextureRegion gameOverreg;
            if (sLife > 0) {
                gameOverreg = listtextTR.get(18);
            } else {
                gameOverreg = listtextTR.get(16);
            }

            // The layer slot is found by counting back from the end. loadScene adds exactly 17
            // entities after gameOverSprite, from levelCom through congrtsbg, so gameOverSprite
            // sits at getEntityCount() - 18. Adding, removing or reordering any entity after
            // gameOverSprite in loadScene breaks this offset and replaces the wrong sprite.
            // The new sprite is centred on the point (360, 240). For a region 400 wide and 100
            // high it lands at (160, 190).
            gameOverSprite = new AnimatedSprite(360 - gameOverreg.getWidth() / 2, 240 - gameOverreg.getHeight() / 2,
                    gameOverreg);

            // swap the new sprite into the slot the old game-over sprite held in the layer
            gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - 18, gameOverSprite);
            gameOverSprite.setVisible(true);

        }
        if (yes_Spr != null) {
            if (sLife > 0) {
                yes_Spr.setPosition(478, 264);
                yes_Spr.setCurrentTileIndex(0);
                yes_Spr.setVisible(true);
                gameScene.registerTouchArea(yes_Spr);
                if (dummyText != null) {
                    dummyText.setPosition(347, 258);
                    dummyText.setText("x" + sLife);
                    dummyText.setVisible(true);
                }
            }
        }
        if (no_Spr != null) {
            if (sLife > 0) {
                no_Spr.setPosition(389, 311);
                no_Spr.setVisible(true);
                gameScene.registerTouchArea(no_Spr);

            } else {
                map_button.setPosition(389, 311);
                map_button.setVisible(true);
                gameScene.registerTouchArea(map_button);
            }

        }
        if (menuKeyGame != null && sLife <= 0) {
            menuKeyGame.setPosition(238, 298);
            menuKeyGame.setVisible(true);
            gameScene.registerTouchArea(menuKeyGame);
        }

    }

    public void tryagain_m() {
        if (tryAgianSprite != null) {
            if (!tryAgianSprite.isVisible() && !gameOverSprite.isVisible()) {
                if (gameLife >= 0) {
                    tryAgianSprite.setVisible(true);
                    saveLife();
                    gamePause();
                } else {
                    gameOver();
                    gameOverSprite.setVisible(true);
                }
            }
        }
    }

    private void checkLife() {
        if (gameLife < 0) {
            gameLife = 5;
            rScore = 10;
        }
    }

	private void init() {
		// initialises the variables and background textures of the level
		startVal = 0;

		if (level != 1)
			gScore = levelScore[level - 1];
		else
			gScore = 0;

		if (!tryAgainBool) {
			TiledTextureRegion bg1 = listTR.get(11);
			TiledTextureRegion bg2 = listTR.get(19);

			if (level <= 10) {
				if (gameBg[0].getTextureRegion() != bg1) {
					gameBg[0] = new AnimatedSprite(0, 0, bg1.clone());
					gameBg[1] = new AnimatedSprite(0, 0, bg1.clone());
				}

			} else {
				if (gameBg[0].getTextureRegion() != bg2) {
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

		if (!tryAgainBool) {
			/*
			 * 
			 * Handles the creation of different level and level properties
			 */
				if (level <= 10) {
					levelDesign(levelValue[level - 1]);

				}

				else {
					levelDesign1(levelValue[level - 1]);

				}

		}

		lifeText.setText("x" + gameLife);
		levelText.setText("" + level);
		slifeText.setText("" + sLife);

		if (ringscoreText != null)
			ringscoreText.setVisible(false);

		if (flight_Sprite != null)

			flight_Sprite.setPosition(0,
					y_P[0] + ringReg.getHeight() / 2 - flight_Sprite.getHeight()
							/ 2);

		if (sLifeColect[sLifeIndex] == false) {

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

			sLifeIndex = 0;

			creSLife(720, 600, sLifeColect[sLifeIndex]);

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

			sLifeIndex = 1;
			creSLife(480, 580, sLifeColect[sLifeIndex]);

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

			sLifeIndex = 2;
			creSLife(960, 600, sLifeColect[sLifeIndex]);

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
	
	private void creSLife(float x, float y, boolean collected) {

		// the extra life only appears while it has not been collected
		if (collected == false) {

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

			breakParaVal = new int[] { 10 };

			creRing_2(1, 5);

			creObs_1(levelValue);
			creObs_2(levelValue);
			
			cre_Coins(levelValue, 2);

			sLifeIndex = 3;
			creSLife(480, 320, sLifeColect[sLifeIndex]);

			ringUp[1] = true;

			break;

		case 12:

			ringCount = 5;
			ReverseRing = 4;

			breakParaVal = new int[] { 10 };

			creRing_2(5, 5);

			creObs_1(levelValue);
			creObs_2(levelValue);

			sLifeIndex = 4;
			cre_Coins(levelValue, 4);

			ringUp[5] = true;

			break;

		case 13:

			ringCount = 4;
			ReverseRing = 3;

			creRing_2(0, 5);

			breakParaVal = new int[] { 1 };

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

			sLifeIndex = 4;
			creSLife(720, 600, sLifeColect[sLifeIndex]);

			break;

		case 15:

			ringCount = 6;
			ReverseRing = 4;

			creRing_2(9, 2);

			breakParaVal = new int[] { 10 };

			creObs_1(levelValue);
			creObs_2(levelValue);
			cre_Coins(levelValue, 0);

            ringUp[2] = false;

			break;

		case 16:

			ringCount = 6;
			ReverseRing = 5;

			creRing_2(0, 9);

			breakParaVal = new int[] { 10 };

			creObs_1(levelValue);
			creObs_2(levelValue);
			cre_Coins(levelValue, 0);

			ringUp[2] = true;

			sLifeIndex = 5;
			creSLife(480, 700, sLifeColect[sLifeIndex]);

			break;

		case 17:

			ringCount = 4;
			ReverseRing = 3;

			creRing_2(5, 5);

			breakParaVal = new int[] { 10 };

			creObs_1(levelValue);
			creObs_2(levelValue);

			 cre_Coins(levelValue, 19);
			
			ringUp[2] = true;

			sLifeIndex = 6;
			creSLife(480, 700, sLifeColect[sLifeIndex]);
			break;

		case 18:

			ringCount = 7;
			ReverseRing = 8;

			creRing_2(2, 8);

			breakParaVal = new int[] { 10 };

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

			breakParaVal = new int[] { 0, 1, 2, 3, 6 };

			creObs_1(levelValue);
			creObs_2(levelValue);

			 cre_Coins(levelValue, 5);
			
			ringUp[2] = true;

			sLifeIndex = 7;
			creSLife(900, 600, sLifeColect[sLifeIndex]);

			break;

		case 20:

			ringCount = 8;
			ReverseRing = 7;

			creRing_2(8, 1);

			breakParaVal = new int[] { 10 };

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

		towerPosition(levelValue);

	}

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

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (mEngine.getScene() == levelScene) {
			switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				touchX = (int) pSceneTouchEvent.getX();
				touchY = (int) pSceneTouchEvent.getY();
				if (touchX >= 50 && touchX <= 670) {

					if (levelMap[0] != null && touchX >= levelMap[0].getX() && touchX <= (levelMap[0].getX() + levelMap[0].getWidth())
							&& touchY >= (levelMap[0].getY() + 50) && touchY <= (levelMap[0].getY() + levelMap[0].getHeight())) {

						levelCount = 1;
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

					if (startVal == 1 && myFlightState == FlightState.Flying) {
						if (touchX < 360) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
						} else {
							onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
						}
					} else if (startVal == 0) {
						if (popUpSprite != null) {
							popUpSprite = new AnimatedSprite(0, 0, listtextTR
									.get(19));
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
				if (backVal == 1) {

					Toast.makeText(getApplicationContext(), "Press back again to exit game ", Toast.LENGTH_SHORT).show();

				}
				if (backVal == 2) {
					menuMusicStop();
					finish();
				}
			} else if (mEngine.getScene() == gameScene) {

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
	private void coinsPosition(int level)
	{
		switch (level) {
		case 11:
			// x 
			coins_X = new float[]{
					180,180+75
			};
			// y
			coins_Y = new float[]{
					220,270
			};
			break;
		case 12:
			// x 
			coins_X = new float[]{
					240-(towerReg.getWidth()*2)-150,240-(towerReg.getWidth()*2)-100,240-(towerReg.getWidth()*2)-50,240-(towerReg.getWidth()*2)
			};
			// y
			coins_Y = new float[]{
					320,270,220,170
			};
			break;
		case 13:
			// x 
			coins_X = new float[]{
					180,180+50,180+100
			};
			// y
			coins_Y = new float[]{
					320,270,220
			};
			break;
		case 14:
			// x 
			coins_X = new float[]{
					1080,1080+50,1080+100
			};
			// y
			coins_Y = new float[]{
					120,70,20
			};
			break;
		case 15:
			break;
		case 16:
			break;
		case 17:
			// x 
			coins_X = new float[]{
					72,122,172,147,197,222,247,272,297,322,347,372,397,422,447,472,497,522,522
			};
			// y
			coins_Y = new float[]{
					270,220,170,120,70,20,-30,20,70,120,170,220,270,220,170,120,70,20,-30
			};
			break;

		case 18:
			break;
		case 19:
			float tempYY  = 320-(ringReg.getHeight()*3/4);
			// x 
			coins_X = new float[]{
					360+ringReg.getWidth()/2,360+ringReg.getWidth()*2,360+ringReg.getWidth()*5,360+ringReg.getWidth()*5+50,360+ringReg.getWidth()*5+100
			};
			coins_Y = new float[]{
					tempYY,tempYY,tempYY,tempYY-50,tempYY-100
			};
			break;
		case 20:
			// x 
			coins_X = new float[]{
					410,410+50,410+100,410+150,410+200
			};
			// y
			coins_Y = new float[]{
					220,170,120,70,20
			};
			break;


		default:
			break;
		}
	}
	private void creObs_2(int level)
	{
		for(int i=0;i<breakParaObs.length;i++)
		{
			if(breakParaObs!=null)
			{
				breakParaObs[i]=null;
			}
		}

		switch (level) {
		case 11:

			break;
		case 12:

			break;
		case 13:

			breakParaObs[0] = new PixelPerfectAnimatedSprite(240, 0, breg1);
			breakParaObs[0].setCurrentTileIndex(0);

			break;
		case 14:

			breakParaObs[0] = new PixelPerfectAnimatedSprite(240, 0, breg1);
			breakParaObs[1] = new PixelPerfectAnimatedSprite(360, -240, breg2);

			breakParaObs[0].setCurrentTileIndex(0);
			breakParaObs[1].setCurrentTileIndex(0);

			break;
		case 15:

			break;
		case 16:

			break;
		case 17:


			break;

		case 18:

			break;
		case 19:

			breakParaObs[0] = new PixelPerfectAnimatedSprite(240, 0, breg1);
			breakParaObs[1] = new PixelPerfectAnimatedSprite(360, -240, breg2);
			breakParaObs[2] = new PixelPerfectAnimatedSprite(240, 0, breg3);
			breakParaObs[3] = new PixelPerfectAnimatedSprite(360, -240, breg4);
			breakParaObs[4] = new PixelPerfectAnimatedSprite(240, 0, breg5);

			breakParaObs[0].setCurrentTileIndex(0);
			breakParaObs[1].setCurrentTileIndex(0);
			breakParaObs[2].setCurrentTileIndex(0);
			breakParaObs[3].setCurrentTileIndex(0);
			breakParaObs[4].setCurrentTileIndex(0);


			break;
		case 20:

			break;


		default:
			break;
		}



		break_ObsPos(level);

		for(int i=0;i<breakParaObs.length;i++)
		{
			if(breakParaObs[i]!=null)
			{
				breakParaObs[i].setVisible(true);
			}
		}


	}
	private void break_ObsPos(int level)
	{
		switch (level) {

		case 13:
			obsB_X = new float[]{

					360*2.5f

			};

			obsB_Y = new float[]{

					0
			};
			break;
		case 14:
			obsB_X = new float[]{

					360*1.6f,864

			};

			obsB_Y = new float[]{

					-20,-100
			};
			break;
		case 19:
			obsB_X = new float[]{

					360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*4,360+ringReg.getWidth()*7,360+ringReg.getWidth()*16

			};

			obsB_Y = new float[]{

					96,96,96,-100,-300
			};

			break;
		}
	}

	private void towerPosition(int level)
	{
		for(int i=0;i<towerObs.length;i++)
		{
			if(towerObs!=null)
			{
				towerObs[i]=null;
			}
		}
		switch (level) {
		case 11:
			for(int i=0;i<5;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					480-towerReg.getWidth(),480-towerReg.getWidth(),480-towerReg.getWidth(),480-towerReg.getWidth(),480-towerReg.getWidth()
			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,480-(towerReg.getHeight()*4)+0,480-(towerReg.getHeight()*5)+0
			};
			break;
		case 12:
			for(int i=0;i<10;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);
			}	
			// x 
			tower_X = new float[]{
					240-towerReg.getWidth(),240-towerReg.getWidth(),240-towerReg.getWidth(),
					720/1.1f,720/1.1f,720/1.1f,
					1080-towerReg.getWidth(),1080-towerReg.getWidth(),1080-towerReg.getWidth(),1080-towerReg.getWidth()
			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,480-(towerReg.getHeight()*4)+0
			};
			break;
		case 13:
			for(int i=0;i<8;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					240-towerReg.getWidth(),240-towerReg.getWidth(),240-towerReg.getWidth(),
					240-towerReg.getWidth(),
					720-towerReg.getWidth(),720-towerReg.getWidth(),720-towerReg.getWidth(),
					720-towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0

			};
			break;
		case 14:

			break;
		case 15:
			for(int i=0;i<8;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					ringReg.getWidth()*4+360+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*4+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*4+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*4+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*10+360+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*10+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*10+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*10+360+ringReg1.getWidth()+towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0

			};
			break;
		case 16:
			for(int i=0;i<8;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					ringReg.getWidth()*4+360+towerReg.getWidth(),ringReg.getWidth()*4+360+towerReg.getWidth(),
					ringReg.getWidth()*4+360+towerReg.getWidth(),
					ringReg.getWidth()*4+360+towerReg.getWidth(),
					ringReg.getWidth()*9+360+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*9+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*9+360+ringReg1.getWidth()+towerReg.getWidth(),
					ringReg.getWidth()*9+360+ringReg1.getWidth()+towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0

			};
			break;
		case 17:
			for(int i=0;i<14;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					180+towerReg.getWidth(),180+towerReg.getWidth(),180+towerReg.getWidth(),
					180+towerReg.getWidth(),

					180+ringReg.getWidth()*2+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*2+180+ringReg1.getWidth()+towerReg.getWidth()
					,ringReg.getWidth()*2+180+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*2+180+ringReg1.getWidth()+towerReg.getWidth()
					,ringReg.getWidth()*2+180+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*2+180+ringReg1.getWidth()+towerReg.getWidth(),

					ringReg.getWidth()*6+180+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*6+180+ringReg1.getWidth()+towerReg.getWidth()
					,ringReg.getWidth()*6+180+ringReg1.getWidth()+towerReg.getWidth(),ringReg.getWidth()*6+180+ringReg1.getWidth()+towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*5),480-(towerReg.getHeight()*6)+0,
					480-(towerReg.getHeight()*7)+0,
					480-(towerReg.getHeight()*8)+0,
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0

			};
			break;

		case 18:
			for(int i=0;i<12;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					360+towerReg.getWidth(),360+towerReg.getWidth(),360+towerReg.getWidth(),360+towerReg.getWidth(),
					360+towerReg.getWidth(),360+towerReg.getWidth(),

					360+ringReg.getWidth()*15+towerReg.getWidth(),360+ringReg.getWidth()*15+towerReg.getWidth(),
					360+ringReg.getWidth()*15+towerReg.getWidth(),360+ringReg.getWidth()*15+towerReg.getWidth(),
					360+ringReg.getWidth()*15+towerReg.getWidth(),360+ringReg.getWidth()*15+towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*5),
					480-(towerReg.getHeight()*6)+0,480-(towerReg.getHeight()*7)+0,

					480-(towerReg.getHeight()),
					480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*5),
					480-(towerReg.getHeight()*6)+0,
					480-(towerReg.getHeight()*7)+0
			};
			break;
		case 19:
			for(int i=0;i<7;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					360+ringReg.getWidth()*8+towerReg.getWidth(),ringReg.getWidth()*8+360+towerReg.getWidth(),
					360+ringReg.getWidth()*8+towerReg.getWidth(),
					360+ringReg.getWidth()*8+towerReg.getWidth()
					,ringReg.getWidth()*8+360+towerReg.getWidth(),ringReg.getWidth()*8+360+towerReg.getWidth()
					,ringReg.getWidth()*8+360+towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*4)+0,
					480-(towerReg.getHeight()*6),480-(towerReg.getHeight()*7)+0,480-(towerReg.getHeight()*8)+0
			};
			break;
		case 20:
			for(int i=0;i<18;i++)
			{

				int rNum = Math.abs(random.nextInt(2));
				PixelPerfectTiledTextureRegion randomReg;
				if(rNum == 0)
				{
					randomReg=towerReg;
				}
				else
				{
					randomReg=towerReg1;
				}

				towerObs[i] = new PixelPerfectAnimatedSprite(0, 0, randomReg);

			}	
			// x 
			tower_X = new float[]{
					ringReg.getWidth()*7+360+towerReg.getWidth(),ringReg.getWidth()*7+360+towerReg.getWidth(),
					ringReg.getWidth()*7+360+towerReg.getWidth(),
					ringReg.getWidth()*7+360+towerReg.getWidth(),ringReg.getWidth()*7+360+towerReg.getWidth(),
					ringReg.getWidth()*7+360+towerReg.getWidth(),
					ringReg.getWidth()*12+360+towerReg.getWidth(),ringReg.getWidth()*12+360+towerReg.getWidth()
					,ringReg.getWidth()*12+360+towerReg.getWidth(),ringReg.getWidth()*12+360+towerReg.getWidth()
					,ringReg.getWidth()*12+360+towerReg.getWidth(),ringReg.getWidth()*12+360+towerReg.getWidth(),
					ringReg.getWidth()*17+360+towerReg.getWidth(),ringReg.getWidth()*17+360+towerReg.getWidth()
					,ringReg.getWidth()*17+360+towerReg.getWidth(),ringReg.getWidth()*17+360+towerReg.getWidth()
					,ringReg.getWidth()*17+360+towerReg.getWidth(),ringReg.getWidth()*17+360+towerReg.getWidth()

			};
			// y
			tower_Y = new float[]{
					480-towerReg.getHeight(),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*3)+0,
					480-(towerReg.getHeight()*5),480-(towerReg.getHeight()*6)+0,480-(towerReg.getHeight()*7)+0,

					480-(towerReg.getHeight()),480-(towerReg.getHeight()*2)+0,480-(towerReg.getHeight()*4),
					480-(towerReg.getHeight()*5)+0,480-(towerReg.getHeight()*6)+0,480-(towerReg.getHeight()*7)+0,

					480-(towerReg.getHeight()),480-(towerReg.getHeight()*2)+0,
					480-(towerReg.getHeight()*3)+0,480-(towerReg.getHeight()*4)+0,
					480-(towerReg.getHeight()*6),480-(towerReg.getHeight()*7)+0,


			};
			break;


		default:
			break;
		}
	}

	private void creObs(int l_val) {
		switch (l_val) {
		case 4:
		case 5: movingObs[0] = new PixelPerfectAnimatedSprite(240,0, par3reg);break;
		case 6: movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par2reg);break;
		case 7: movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par3reg);break;
		case 8:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par3reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par3reg);
			break;
		case 9:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par3reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par2reg);
			break;
		case 10:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par3reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par3reg);
			movingObs[2] = new PixelPerfectAnimatedSprite(720,-120,par2reg);
			break;
		default:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par1reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par2reg);
			movingObs[2] = new PixelPerfectAnimatedSprite(720,-120,par3reg);
			break;
		}
		obsPosition(l_val);
		for(int i=0;i<movingObs.length;i++)
		{
			if(movingObs[i] != null)
			{
				movingObs[i].setPosition(Ob_X[i],Ob_Y[i]);
			}
		}
	}
	private void creObs_1(int l_val) {
		for(int i=0;i<movingObs.length;i++)
		{
			if(movingObs[i] != null)
			{
				movingObs[i] = null;
			}
		}
		switch (l_val) {
		case 11:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par4reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par2reg);
			break;
		case 12:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par4reg);
			break;
		case 13:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par2reg);
			break;
		case 14:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par4reg);
			break;
		case 15:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par2reg);
			break;
		case 16:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par2reg);
			break;
		case 17:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par1reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par1reg);
			movingObs[2] = new PixelPerfectAnimatedSprite(720,-120,par2reg);
			break;
		case 18:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par1reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(240,0,par1reg);
			movingObs[2] = new PixelPerfectAnimatedSprite(240,0,par3reg);
			movingObs[3] = new PixelPerfectAnimatedSprite(240,0,par4reg);
			movingObs[4] = new PixelPerfectAnimatedSprite(360,-240,par2reg);
			movingObs[5] = new PixelPerfectAnimatedSprite(720,-120,par2reg);
			break;
		case 19:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par1reg);
			break;
		case 20:
			movingObs[0] = new PixelPerfectAnimatedSprite(240,0,par1reg);
			movingObs[1] = new PixelPerfectAnimatedSprite(360,-240,par1reg);
			movingObs[2] = new PixelPerfectAnimatedSprite(720,-120,par1reg);
			break;
		}
		for(int i=0;i<movingObs.length;i++)
		{
			if(movingObs[i] != null)
			{
				movingObs[i].setCurrentTileIndex(0);
			}
		}
		obsPosition_1(l_val);
		for(int i=0;i<movingObs.length;i++)
		{
			if(movingObs[i] != null)
			{
				movingObs[i].setPosition(Ob_X[i],Ob_Y[i]);
			}
		}
	}
	private void clearScreen() {
		for(int i=0;i<tringSprite.length;i++)
		{
			if(bringSprite[i] != null)
			{
				bringSprite[i] = null;
			}
			if(tringSprite[i] != null)
			{
				tringSprite[i] = null;
			}
			if(colideStar[i] != null)
			{
				colideStar[i] = null;
			}
			if(recTopSprite[i] != null)
			{
				recTopSprite[i] = null;
			}
			if(recBtmSprite[i] != null)
			{
				recBtmSprite[i] = null;
			}
		}
		for(int i=0;i<movingObs.length;i++)
		{
			if(movingObs[i] != null)
			{
				movingObs[i] = null;
			}
		}
		for(int i=0;i<towerObs.length;i++)
		{
			if(towerObs[i] != null)
			{
				towerObs[i] = null;
			}
		}
		for(int i=0;i<breakParaObs.length;i++)
		{
			if(breakParaObs != null)
			{
				breakParaObs[i] = null;
			}
		}
		if(sLife_Spr != null)
		{
			sLife_Spr = null;
		}
		if(sLife_Cover != null)
		{
			sLife_Cover = null;
		}
	}
	private void obsPosition(int value) {
		switch (value) {
		case 4: Ob_X = new float[]{bgX+480};
				Ob_Y = new float[]{60}; break;
		case 5: Ob_X = new float[]{bgX+540};
				Ob_Y = new float[]{96}; break;
		case 6: Ob_X = new float[]{bgX+360};
				Ob_Y = new float[]{0}; break;
		case 7: Ob_X = new float[]{bgX+540+ringReg.getWidth()/2*2};
				Ob_Y = new float[]{111.62791f}; break;
		case 8: Ob_X = new float[]{bgX+400, bgX+360+ringReg1.getWidth()*2};
				Ob_Y = new float[]{171.42857f, 60}; break;
		case 9: Ob_X = new float[]{bgX+360, bgX+720};
				Ob_Y = new float[]{0, 0}; break;
		case 10: Ob_X = new float[]{bgX+400, (float) (bgX+847.0588235294118), bgX+600};
				 Ob_Y = new float[]{-50, -100, 0}; break;
		default: Ob_X = new float[]{bgX+180, bgX+540, bgX+360};
				 Ob_Y = new float[]{0, 120, 120}; break;
		}
	}
	private void obsPosition_1(int value) {
		switch (value) {
		case 11: Ob_X = new float[] {514.2857f,654.5455f};
				Ob_Y = new float[] {-100,0};break;
		case 12: Ob_X = new float[]{654.5455f};
				Ob_Y = new float[]{ 160 };break;
		case 13: Ob_X = new float[]{654.5455f};
				Ob_Y = new float[]{ 160 };break;
		case 14: Ob_X = new float[]{400};
				Ob_Y = new float[]{ 0 };break;
		case 15: Ob_X = new float[]{bgX+360+ringReg.getWidth()*5};
				Ob_Y = new float[]{ 96 };break;
		case 16: Ob_X = new float[]{bgX+360+ringReg.getWidth()*9};
				Ob_Y = new float[]{ 96 };break;
		case 17: float xval = (float) (180+ringReg.getWidth()*2+ringReg1.getWidth()+towerReg.getWidth()-par1reg.getWidth()/2.5);
				float x1val = (float) (180+ringReg.getWidth()*6+ringReg1.getWidth()+towerReg.getWidth()-par1reg.getWidth()/2.5);
				Ob_X = new float[]{xval,x1val,144 };
				Ob_Y = new float[]{-190,106.666664f,90.56604f};break;
		case 18: xval = (float) (360+towerReg.getWidth()-par1reg.getWidth()/2.5);
				x1val = (float) (360+ringReg.getWidth()*15+towerReg.getWidth()-par1reg.getWidth()/2.5);
			  int hght = 480-towerReg.getHeight()*7-par1reg.getHeight();
				Ob_X = new float[]{xval,x1val,
						360+ringReg.getWidth()*5,360+ringReg.getWidth()*12,
						360+ringReg.getWidth()*7,360+ringReg.getWidth()*11};
				Ob_Y = new float[]{hght,hght,48,48,240,0};break;
		case 19: xval = (float) (360+ringReg.getWidth()*8+towerReg.getWidth()-par1reg.getWidth()/2.5);
				Ob_X = new float[]{bgX+xval};
				Ob_Y = new float[]{480-towerReg.getHeight()*8-par1reg.getHeight()};break;
		case 20: xval = (float) (360+ringReg.getWidth()*7+towerReg.getWidth()-par1reg.getWidth()/2.5);
				x1val = (float) (360+ringReg.getWidth()*12+towerReg.getWidth()-par1reg.getWidth()/2.5);
				float x2val = (float) (360+ringReg.getWidth()*17+towerReg.getWidth()-par1reg.getWidth()/2.5);
				Ob_X = new float[]{xval,x1val,x2val};
				Ob_Y = new float[]{480-towerReg.getHeight()*7-par1reg.getHeight(),
						480-towerReg.getHeight()*7-par1reg.getHeight(),
						480-towerReg.getHeight()*7-par1reg.getHeight()};break;
		}
	}
	private void creRing() {
		clearScreen();
		TiledTextureRegion starReg = listTR.get(16);
		for(int i=0;i<ringCount;i++)
		{
			if(i >= ReverseRing)
			{
				bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg1);
				tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg1);
			}
			else
			{
				bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg);
				tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg);
			}
			colideStar[i] = new AnimatedSprite(360,240, starReg.clone());
			colideStar[i].setVisible(false);
			recTopSprite[i] = new PixelPerfectAnimatedSprite(360,240, rectReg);
			recBtmSprite[i] = new PixelPerfectAnimatedSprite(360,240, rectReg);
		}
		ringpositions(levelValue[level-1]);
		for (int i = 0; i < treedObs.length; i++) {
			int r_Num = Math.abs(random.nextInt(10));
			PixelPerfectTiledTextureRegion obsReg;
			if(r_Num % 2 == 0)
			{
				obsReg = treeReg1;
			}
			else
			{
				obsReg = treeReg;
			}
			treedObs[i] = new PixelPerfectAnimatedSprite(360,240,obsReg);
		}
		int Low   = 180;
	  	int Low1  = 540;
	  	int Low2  = 1080;
	  	TX_P = new float[]{
	  			Math.abs(random.nextInt((360-0)) +Low),
	  			Math.abs(random.nextInt((540-0)) +Low1),
	  			Math.abs(random.nextInt((360-0)) +Low2)
	  	};
	}
	private void creRing_2(int move_Ring1,int move_Ring2) {
		clearScreen();
		TiledTextureRegion starReg = listTR.get(16);
		for(int i=0;i<ringCount;i++)
		{
			if(level == 18)
			{
				if( i == 1 || i == 3 || i == 5)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg2);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg2);
				}
				else if( i == 2 || i == 4)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg3);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg3);
				}
				else
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg);
				}
			}
			else if(level == 20)
			{
				if(i >= ReverseRing)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg1);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg1);
				}
				else if( i == 1 || i == 3)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg2);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg2);
				}
				else if( i == 2)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg3);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg3);
				}
				else
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg);
				}
			}
			else
			{
				if(i >= ReverseRing)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg1);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg1);
				}
				else if( i == move_Ring1)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg2);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg2);
				}
				else if(i == move_Ring2)
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg3);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg3);
				}
				else
				{
					bringSprite[i] = new PixelPerfectAnimatedSprite(360,240,ringReg);
					tringSprite[i] = new PixelPerfectAnimatedSprite(360,240, closeRingreg);
				}
			}
			colideStar[i] = new AnimatedSprite(360,240, starReg.clone());
			colideStar[i].setVisible(false);
			recTopSprite[i] = new PixelPerfectAnimatedSprite(360,240, rectReg);
			recBtmSprite[i] = new PixelPerfectAnimatedSprite(360,240, rectReg);
		}
		ringpositions_2(levelValue[level-1]);
		for (int i = 0; i < treedObs.length; i++) {
			int r_Num = Math.abs(random.nextInt(10));
			PixelPerfectTiledTextureRegion obsReg;
			if(r_Num % 2 == 0)
			{
				obsReg = treeReg3;
			}
			else
			{
				obsReg = treeReg2;
			}
			if(i==1 && (level == 11 || level == 12))
			{
				obsReg = treeReg4;
			}
			else if(i==2 && level == 14)
			{
				obsReg = treeReg4;
			}
			treedObs[i] = new PixelPerfectAnimatedSprite(360,240,obsReg);
		}
		int High  = 360-treeReg4.getWidth();
		int Low   = 0;
	  	int Low1  = 540;
	  	int Low2  = 1260;
	  	TX_P = new float[]{
	  			Math.abs(random.nextInt((High-Low)) +Low),
	  			Math.abs(random.nextInt((540-0)) +Low1),
	  			Math.abs(random.nextInt((360-0)) +Low2)
	  	};
		treePos(level);
	}
	public void treePos(int levelValue)
   {
	   
	   switch (levelValue) 
	    {
	    case 11:
	 	   
	 	   float temp_x11[]={180,720,1260};
	 	   TX_P=temp_x11;
	    	break;
	    case 12:
	 	   
	 	   float temp_x12[]={240,720,1260};
	 	   TX_P=temp_x12;
	    	break;
	    case 13:
	 	   
	 	   float temp_x13[]={360,720,720+treeReg3.getWidth()};
	 	   TX_P=temp_x13;
	    	break;
	    case 14:
	 	   
	 	   float temp_x14[]={360,720,720+treeReg3.getWidth()};
	 	   TX_P=temp_x14;
	    	break;
	    case 15:
	 	   
	 	   float temp_x15[]={TX_P[0],700,TX_P[2]};
	 	   TX_P=temp_x15;
	    	break;

	    default:
	    	break;
	    }   
   }
	
	
	
	private void ringpositions(int levelValue) 
	{
		switch (levelValue) 
		{
		case 1:
			
			float temp_x1[]={360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*5,360+ringReg.getWidth()*7};
			float temp_y1[]={240-ringReg.getHeight(),240-ringReg.getHeight(),160-ringReg.getHeight(),160-ringReg.getHeight()};
			x_P=temp_x1;
			y_P=temp_y1;
			break;
		case 2:
			float temp_x2[]={540,540+ringReg.getWidth()*4/2,540+ringReg.getWidth()*8/2,540+ringReg.getWidth()*12/2,540+ringReg.getWidth()*16/2};
			float temp_y2[]={240-ringReg.getHeight()*6/4,240-ringReg.getHeight()*5/4,240-ringReg.getHeight(),240-ringReg.getHeight()*6/5,240-ringReg.getHeight()*7/4};
			x_P=temp_x2;
			y_P=temp_y2;
			break;
		case 3:
			float temp_x3[]={360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*4,360+ringReg.getWidth()*6,360+ringReg.getWidth()*8};
			float temp_y3[]={160-ringReg.getHeight()/2,160,160-ringReg.getHeight()/2,160,160-ringReg.getHeight()/2};
			x_P=temp_x3;
			y_P=temp_y3;
			break;
		case 4:
			float temp_x4[]={360,360+ringReg1.getWidth()*3,360+ringReg1.getWidth()*4,360+ringReg1.getWidth()};
			float temp_y4[]={80-ringReg.getHeight()/2,60-ringReg.getHeight()/2,120-ringReg.getHeight()/2,240};
			x_P=temp_x4;
			y_P=temp_y4;
			break;
		case 5:
			
			float temp_x5[]={360+ringReg1.getWidth()*3/4,360+ringReg1.getWidth()*8/2,360+ringReg1.getWidth()*19/4,360-ringReg1.getWidth()/2,360+ringReg1.getWidth()*3/2};
			float temp_y5[]={96-ringReg.getHeight()/2,96+ringReg.getHeight()/2,96+ringReg.getHeight(),96+ringReg.getWidth()/2,96+ringReg.getHeight()*3/2};
			x_P=temp_x5;
			y_P=temp_y5;
			break;
		case 6:
			float temp_x6[]={360+ringReg1.getWidth()*8/2,360+ringReg1.getWidth(),360+ringReg1.getWidth()*3/2,360+ringReg1.getWidth()*6/2,360+ringReg1.getWidth()*9/2};
			float temp_y6[]={96-ringReg.getHeight()/2,96+ringReg.getHeight()/2,96+ringReg.getHeight()*5/4,96+ringReg.getHeight()*5/4,96+ringReg.getHeight()*5/4};
			x_P=temp_x6;
			y_P=temp_y6;
			break;
		case 7:
			float temp_x7[]={540-ringReg.getWidth()/2,540+ringReg.getWidth()/2*2,540+ringReg.getWidth()/2*5,540+ringReg.getWidth()/2*2,360-ringReg1.getWidth()/2,720};
			float temp_y7[]={68-ringReg.getHeight()/2,32-ringReg.getHeight()/2,16-ringReg.getHeight()/2,160+ringReg.getHeight()/3,160-ringReg1.getHeight()/2,160-ringReg1.getHeight()/2};
			x_P=temp_x7;
			y_P=temp_y7;
			break;
		case 8:
			float temp_x8[]={360+ringReg1.getWidth()*7/2,360-ringReg1.getWidth()/2,360+ringReg1.getWidth(),360+ringReg1.getWidth()*5/2,360+ringReg1.getWidth(),360+ringReg1.getWidth()*5/2,360};
			float temp_y8[]={240,240,48+ringReg1.getHeight()/4,48-ringReg1.getHeight()/4,160+ringReg1.getHeight()/4,160-ringReg1.getHeight()/4};
			x_P=temp_x8; 
			y_P=temp_y8;
			break;
			
		case 9:
			float temp_x9[]={360-ringReg.getWidth()/2,540+ringReg1.getWidth()*13/4,540+ringReg1.getWidth()*13/4,540-ringReg1.getWidth()*5/4,540+ringReg1.getWidth()*3/4,540-ringReg1.getWidth()/4,540+ringReg1.getWidth()/2,540-ringReg1.getWidth()*3/4,540+ringReg1.getWidth()*5/4};
			float temp_y9[]={68+ringReg1.getHeight()*3/2,320-ringReg.getHeight()*11/4,320-ringReg.getHeight(),320-ringReg.getHeight()*7/2,320-ringReg.getHeight()*6/2,320-ringReg.getHeight()*5/2,320-ringReg.getHeight()*3/2,320-ringReg.getHeight(),320-ringReg.getHeight()/2};
			x_P=temp_x9; 
			y_P=temp_y9; 
			break;
		case 10:
			float temp_x10[]={360-ringReg.getWidth()*3/2,360,360+ringReg.getWidth()*3/2,360+ringReg.getWidth()*3/2,360+ringReg.getWidth()*7/2,540+ringReg1.getWidth()*5/2,540+ringReg1.getWidth()*7/2,540,540+ringReg1.getWidth()*3/2};
			float temp_y10[]={240-ringReg.getHeight(),240-ringReg.getHeight()/2,240,240-ringReg.getHeight()*4/2,240-ringReg.getHeight()*2/2,240-ringReg.getHeight()*12/4,240-ringReg.getHeight()*10/4,240-ringReg.getHeight()*10/4,240-ringReg.getHeight()*9/4};
			
			x_P=temp_x10; 
			y_P=temp_y10; 
			break;
			
		default:
			break;
		}

		for (int i = 0; i < ringCount; i++) {
			bringSprite[i].setPosition(x_P[i], y_P[i]); // Setting Big ring
																// position
			tringSprite[i].setPosition(x_P[i], y_P[i]);// Setting Big ring
																// position
			colideStar[i].setPosition(x_P[i], y_P[i]);// Setting colide star
																// position
			
			if (i == 2) 
			{
				recTopSprite[i].setPosition(tringSprite[i].getX()
						- recTopSprite[i].getWidth() / 2,
						(tringSprite[i].getY()
								+ tringSprite[i].getHeight() / 2 - recTopSprite[i].getHeight() / 2));// Setting rectangle position
				recBtmSprite[i].setPosition(tringSprite[i].getX()
						+ tringSprite[i].getWidth() - recTopSprite[i].getWidth() / 2,
						(tringSprite[i].getY()
								+ tringSprite[i].getHeight() / 2 - recTopSprite[i].getHeight() / 2));// Setting rectangle position
			} else {
				recTopSprite[i].setPosition(tringSprite[i].getX()
						+ tringSprite[i].getWidth() / 2 - recTopSprite[i].getWidth() / 2,
						tringSprite[i].getY());// Setting rectangle position

				recBtmSprite[i].setPosition(tringSprite[i].getX()
						+ tringSprite[i].getWidth() / 2 - recBtmSprite[i].getWidth() / 2,
						(tringSprite[i].getY()
								+ tringSprite[i].getHeight() - recBtmSprite[i].getHeight()));// Setting rectangle position
			}
		}
	}

	
	
	private void ringpositions_2(int levelValue) 
	{
		switch (levelValue) {
		
		case 11:
			float temp_x11[]={360-ringReg.getWidth(),480+ringReg.getWidth(),720+ringReg.getWidth(),480+ringReg.getWidth()*3};
			float temp_y11[]={240-ringReg.getHeight(),480-ringReg.getHeight()*2,-ringReg.getHeight()/2,120-ringReg.getHeight()};
			x_P=temp_x11; 
			y_P=temp_y11; 
			break;
			
		case 12:
			float temp_x12[]={360,720-180,720,1080,900};
			float temp_y12[]={120-ringReg.getHeight()/2,160-ringReg.getHeight()/2,120-ringReg.getHeight()/2,120-ringReg.getHeight(),240-ringReg.getHeight()};
			x_P=temp_x12; 
			y_P=temp_y12; 
			break;
		
		case 13:
			float temp_x13[]={360,900,1080,540};
			float temp_y13[]={480-ringReg.getHeight()*2,240-ringReg.getHeight()/2,160-ringReg.getHeight()/2,240-ringReg.getHeight()};
			x_P=temp_x13; 
			y_P=temp_y13; 
			break;
		
		case 14:
			float temp_x14[]={360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*8,360+ringReg.getWidth()*10,360+ringReg.getWidth()*15
					,360+ringReg.getWidth()*4,360+ringReg.getWidth()*12,360+ringReg.getWidth()*14};
			float temp_y14[]={240-ringReg.getHeight()/2,240-ringReg.getHeight(),160-ringReg.getHeight()/2,0,-ringReg.getHeight(),
					240-ringReg1.getHeight(),160-ringReg1.getHeight()/2,160-ringReg1.getHeight()*2};
			x_P=temp_x14; 
			y_P=temp_y14; 
			
			break;
		
		case 15:
			float temp_x15[]={360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*15,360+ringReg.getWidth()*17
					,360+ringReg.getWidth()*4,360+ringReg.getWidth()*10};
			float temp_y15[]={240-ringReg.getHeight()*3/2,240-ringReg.getHeight(),60-ringReg.getHeight(),60-ringReg.getHeight()
					,ringReg.getHeight()/2+240,ringReg.getHeight()/2+240};
			x_P=temp_x15; 
			y_P=temp_y15; 
			break;
		case 16:
			float temp_x16[]={360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*7,360+ringReg.getWidth()*13
					,360+ringReg.getWidth()*16,360+ringReg.getWidth()*9};
			float temp_y16[]={120-ringReg.getHeight(),240,240,120-ringReg.getHeight()*3/2
					,240-ringReg.getHeight()/2,240-ringReg.getHeight()};
			x_P=temp_x16; 
			y_P=temp_y16; 
			break;
		case 17:
			
			int x1val = 180+ringReg.getWidth()*2+ringReg1.getWidth()+towerReg.getWidth()*2;
			float temp_x17[]={x1val,x1val+ringReg.getWidth()*7,x1val+ringReg.getWidth()*15,x1val+ringReg.getWidth()*9};
			float temp_y17[]={320-ringReg.getHeight(),240-ringReg.getHeight(),120-ringReg.getHeight(),120-ringReg.getHeight()};
			x_P=temp_x17; 
			y_P=temp_y17; 
			break;
		case 18:
			float temp_x18[]={360-ringReg.getWidth()*2,360+ringReg.getWidth()*4,360+ringReg.getWidth()*6,360+ringReg.getWidth()*8
					,360+ringReg.getWidth()*10,360+ringReg.getWidth()*12,360+ringReg.getWidth()*20};
			float temp_y18[]={160-ringReg.getHeight(),480-ringReg.getHeight()*2,96,480-ringReg.getHeight()*2/2
					,120-ringReg.getHeight(),480-ringReg.getHeight()*3/2,160-ringReg.getHeight()};
			x_P=temp_x18; 
			y_P=temp_y18; 
			break;
		case 19:
			float temp_x19[]={360-ringReg.getWidth(),360+ringReg.getWidth(),360+ringReg.getWidth()*4,360+ringReg.getWidth()*6,
					360+ringReg.getWidth()*12,360+ringReg.getWidth()*19,360+ringReg.getWidth()*15};
			float temp_y19[]={320-ringReg.getHeight(),320-ringReg.getHeight(),320-ringReg.getHeight(),320-ringReg.getHeight()*3,
					320-ringReg.getHeight()*2,320-ringReg.getHeight()*5,320-ringReg.getHeight()*4};
			x_P=temp_x19; 
			y_P=temp_y19; 
			break;
		case 20:
			float temp_x20[]={360-ringReg.getWidth(),360+ringReg.getWidth(),360+ringReg.getWidth()*4,360+ringReg.getWidth()*6
					,360+ringReg.getWidth()*9,360+ringReg.getWidth()*15,360+ringReg.getWidth()*20,360+ringReg.getWidth()*15};
			float temp_y20[]={120-ringReg.getHeight(),320,120,240,
					240-ringReg.getHeight(),240,96-ringReg.getHeight(),240-ringReg.getHeight()*2/2};
			x_P=temp_x20; 
			y_P=temp_y20;
			break;
		
		default:
			break;
		}

		for (int i = 0; i < ringCount; i++) {
			bringSprite[i].setPosition(x_P[i], y_P[i]); // Setting Big ring
																// position
			tringSprite[i].setPosition(x_P[i], y_P[i]);// Setting Big ring
																// position
			colideStar[i].setPosition(x_P[i], y_P[i]);// Setting colide star
																// position
			
			if (i == 2) {
				recTopSprite[i].setPosition(tringSprite[i].getX()
						- recTopSprite[i].getWidth() / 2,
						(tringSprite[i].getY()
								+ tringSprite[i].getHeight() / 2 - recTopSprite[i].getHeight() / 2));// Setting rectangle position
				recBtmSprite[i].setPosition(tringSprite[i].getX()
						+ tringSprite[i].getWidth() - recTopSprite[i].getWidth() / 2,
						(tringSprite[i].getY()
								+ tringSprite[i].getHeight() / 2 - recTopSprite[i].getHeight() / 2));// Setting rectangle position
			} else {
				recTopSprite[i].setPosition(tringSprite[i].getX()
						+ tringSprite[i].getWidth() / 2 - recTopSprite[i].getWidth() / 2,
						tringSprite[i].getY());// Setting rectangle position

				recBtmSprite[i].setPosition(tringSprite[i].getX()
						+ tringSprite[i].getWidth() / 2 - recBtmSprite[i].getWidth() / 2,
						(tringSprite[i].getY()
								+ tringSprite[i].getHeight() - recBtmSprite[i].getHeight()));// Setting rectangle position
			}
		}
	}
	
	
	private void resetInt()
	{
		cX=0;
	 	   cY=0;
	 	   bgX=0;
	 	   sLifeTimer =32;
	 	   bgY=C_H-gameBg[0].getHeight();
	 	   angleRotation=0;
	 	  
	 	   
	 	   if(level<=10)
	 	   {
	 	   obsPosition(levelValue[level-1]);
	 	   }
	 	   else {
	 		   obsPosition_1(levelValue[level-1]);
		}
	 	
	}
	public void resetBool()
	{
			 downPressed =false;
			 upPressed=false;
			 myFlightState=FlightState.Flying;
			 for (int i = 0; i < ringUp.length; i++) 
			 {
				ringUp[i] =false;
			 } 	   
	}
    
    public void resetSpr() {
    	downPressed=false;
    	upPressed = false;
    	if(popUpSprite != null) {
    		popUpSprite.setVisible(false);
    	}
    	if(speed1X != null) {
    		speed1X.setVisible(false);
    	}
    	if(speed2X != null) {
    		speed2X.setVisible(false);
    	}
    	if(okSprite!=null){
    		okSprite.setVisible(false);
    	}
    	if(bestScoreText!=null){
    		bestScoreText.setVisible(false);
    	}
    	
    	if(dummyText!=null){
    		dummyText.setVisible(false);
    	}
    	if(yes_Spr!=null){
    		yes_Spr.setVisible(false);
    	}
    	if(no_Spr!=null){
    		no_Spr.setVisible(false);
    	}
    	if(map_button!=null){
    		map_button.setVisible(false);
    	}
    	
    	
    	
    	//--------------------------background tile-----------------------------------
    	if(gameBg[0]!=null){
    		gameBg[0].setPosition(bgX, bgY);
    	}
    	if(gameBg[1]!=null){
    		gameBg[1].setPosition( bgX+gameBg[0].getWidth()-2, bgY);
    	}
    	
    	
    	  //--------------------------level completed image---------------------------------
    	
    	if(levelCom != null) {
    		levelCom.setVisible(false);
    	}
    	if(congrtsbg != null) {
    		congrtsbg.setVisible(false);
    	}
    	
    	//---------------------------flight sprite--------------------------------------------
    	// Only the y centring survives, since the next line moves the sprite to x=0. For a region
    	// 60 px high, y = 240 - 30 = 210.
    	flight_Sprite = new PixelPerfectAnimatedSprite(360 - this.flightReg.getWidth() / 2, 240 - this.flightReg.getHeight() / 2,
				flightReg);
    	flight_Sprite.setPosition(0, 240 - this.flightReg.getHeight() / 2);
    	flight_Sprite.setRotation(0);
		flight_Sprite.setVisible(true);
		
    	int yGap = 320;
		
        //------------------------colidestars---------------------------------------------
		for (int i = 0; i < colideStar.length; i++) {
			if (colideStar[i] != null) {
				
				if (colideStar[i].isAnimationRunning() == true) {
					colideStar[i].stopAnimation();
				}
				
				colideStar[i].setVisible(false);
			}
		}
		//---------------------------particle--------------------------------------
		
		if(this.particleSystem != null) {
			particleSystem.setVisible(true);
		}
		

		for(int i =0; i<this.ringCount; i++) {
			if(bringSprite[i]!=null){
				bringSprite[i].setPosition(bgX + x_P[i], bgY+ yGap+y_P[i]);
			}
			if(  tringSprite[i]!=null) {
				tringSprite[i].setPosition(bgX + x_P[i],  bgY + yGap+y_P[i]);
			}
			
    		if(colideStar[i]!= null){
    			colideStar[i].setPosition(bringSprite[i].getX() - colideStar[i].getWidth() / 10, bringSprite[i].getY() - 3*colideStar[i].getHeight() / 4);
    		}
			
			if(i>=ReverseRing){
				if(recTopSprite[i]!=null){
				  recTopSprite[i].setPosition(tringSprite[i].getX()- recTopSprite[i].getWidth() / 2,tringSprite[i].getY()+tringSprite[i].getHeight()/2- recTopSprite[i].getHeight() /2);
				}
				if(recBtmSprite[i]!=null){
					recBtmSprite[i].setPosition(tringSprite[i].getX()+ tringSprite[i].getWidth()- recTopSprite[i].getWidth() / 2, tringSprite[i].getY()+ tringSprite[i].getHeight()/2-recTopSprite[i].getHeight() /2);
				}
			} 
			else{
				if(recTopSprite[i]!=null){
				  recTopSprite[i].setPosition(tringSprite[i].getX()+tringSprite[i].getWidth()/2- recTopSprite[i].getWidth() / 2,tringSprite[i].getY());
				}
				if(recBtmSprite[i]!=null){
					recBtmSprite[i].setPosition(tringSprite[i].getX()+ tringSprite[i].getWidth()/ 2- recBtmSprite[i].getWidth() / 2, tringSprite[i].getY() + tringSprite[i].getHeight()- recBtmSprite[i].getHeight());
				}
			}
		}
		for(int i =0; i<this.coins.length; i++) {
		  if(coins[i]!=null){
			 coins[i].setVisible(true);
		  }
		}
		//------------------------moving obstacle-------------------------------------
		for(int i =0; i<this.movingObs.length; i++) {
			if(movingObs[i]!=null){
				
				
				
				movingObs[i].setCurrentTileIndex(0);
				movingObs[i].setVisible(true);
			}
			
		}
		
		//------------------------Moving Breakable Parabula Obs-------------------------------------
		
		break_ObsPos(levelValue[level-1]); //--------------set ObsPos-------------------
		
		for(int i =0; i<this.breakParaObs.length; i++) {
		      if(breakParaObs[i]!=null){
			    
		    	breakParaObs[i].setCurrentTileIndex(0);
		    	breakParaObs[i].setPosition(bgX + obsB_X[i], bgY + yGap + obsB_Y[i]);
		    	breakParaObs[i].setVisible(true);
		     }
		}
		
		
		//-------------------------------------------------------------------------------
		if(popUpSprite != null) {
			popUpSprite.setVisible(false);
		}
		
		if(timeText != null) {
			timeText.setText(""+(int)gameTime);
		}
        resetOtherSpr();
	}

	
	public void runGame() {
	    
		
		if(startVal == 1 ) {
			
			//-----------------------playSound--------------------------------------------
			if(tryAgainBool!=true){    	
				  menuMusicPlay();
			}
			//----------------------arrow animation---------------------------------------
			
			if(gameUpArrow!=null){
				if(upPressed)
				    gameUpArrow.setCurrentTileIndex(3);
				  else
					gameUpArrow.setCurrentTileIndex(2);
			}
			if(gameDownArrow!=null){
				if(downPressed)
				    gameDownArrow.setCurrentTileIndex(1);
				  else
					gameDownArrow.setCurrentTileIndex(0);
			}
			
			//----------------------------Particle---------------------------------------
			if(particleSystem != null && tryAgainBool!=true && myFlightState!= FlightState.Colide) {
				
				if(cX<0){
					((PointParticleEmitter) particleSystem.getParticleEmitter()).setCenterX(flight_Sprite.getX()-cX*flight_Sprite.getWidth()/2);
					
				}
				else
				   ((PointParticleEmitter) particleSystem.getParticleEmitter()).setCenterX(flight_Sprite.getX());
				
			   ((PointParticleEmitter) particleSystem.getParticleEmitter()).setCenterY(flight_Sprite.getY()+flight_Sprite.getHeight()/4);
			} else {
				particleSystem.setVisible(false);
			}
			//------------------------------------------------------------------------------
			if(popUpSprite != null && popUpSprite.isVisible() == true) {
				popUpSprite.setVisible(false);
			}
    		if(tryAgainBool!=true && levelDone!=true){ 
    			
    			if(gPauseButton!=null){
        		    gPauseButton.setCurrentTileIndex(0);
    			}
    			
        		scoreText.setText(""+gScore);
        		timeText.setText(""+(int)gameTime);
        		if(bestScore<gScore){
        		   bestScore = gScore;
        		}
        		slifeText.setText(""+sLife);
        	
         		if(myFlightState == FlightState.Flying) {
        			
        			bgMusicPlay();
        			
        			if(flight_Sprite != null) {
        				rotateflight();
    					collisionCheck();
        			}
        			
        		}else{
        			
        				flightExpo();
        			}
        			
        			
        		if(myFlightState != FlightState.Flying) {
        			if(ringscoreText != null  && ringscoreText.isVisible() == true) {
        				ringscoreText.setVisible(false);
        			}
        			
        		}
        		
    		}
    		else{
    			if(tryAgainBool==true){
        		  tryagain_m(); 
        		}
    			if(levelDone==true){
    			   levelDone_m();
    			}
    		}
    			
		}
	}
	private void flightExpo() {

		if(flight_Sprite.getTextureRegion() == flightReg)
		{
			float xPo = flight_Sprite.getX();
			float yPo = flight_Sprite.getY();
			flight_Sprite = new PixelPerfectAnimatedSprite(xPo+10, yPo, flightExReg);
			flight_Sprite.setRotation(0);
			int tempV =200;  
			flight_Sprite.animate(new long[] { tempV,tempV }, 0, 1,
					0);
			
			setTextureRegion(flight_Sprite);
		}
		else if (flight_Sprite.getTextureRegion() == flightExReg && flight_Sprite.isAnimationRunning() == false)
		{
			float xPo = flight_Sprite.getX();
			float yPo = flight_Sprite.getY();
			flight_Sprite = new PixelPerfectAnimatedSprite(xPo+10, yPo, flightExReg1);
			flight_Sprite.setRotation(0);
			int tempV =300;  
			flight_Sprite.animate(new long[] { tempV,tempV,tempV }, 0, 2,
					0);
			
			setTextureRegion(flight_Sprite);
		}
	
			if(flight_Sprite.getY() < (C_H - flight_Sprite.getHeight()) ){
				
				bgY-=3;
				if(bgY+gameBg[0].getHeight() <= C_H){
					flight_Sprite.setPosition(flight_Sprite.getX(),flight_Sprite.getY() + 3);
					  
				}
				
				 if(flight_Sprite.getY() >= (C_H - flight_Sprite.getHeight()) && flight_Sprite.getTextureRegion() != flightExReg2){
					
					
					float xPo = flight_Sprite.getX()- flightExReg2.getWidth()/4/2;
					float yPo = flight_Sprite.getY()+flight_Sprite.getHeight();
					flight_Sprite = new PixelPerfectAnimatedSprite(xPo+10, yPo, flightExReg2);
					flight_Sprite.setRotation(0);
					int tempV =300;  
					flight_Sprite.animate(new long[] { tempV,tempV,tempV,tempV }, 0, 3,
							0);
					
					setTextureRegion(flight_Sprite);
					bgMusicStop();	
					tryMusicPlay();	
					
				}
			}
			
			if(flight_Sprite.getY() + flight_Sprite.getHeight() >= C_H){
				
				if(flight_Sprite.getY() >  (C_H - flight_Sprite.getHeight())){
					flight_Sprite.setPosition(flight_Sprite.getX(), (C_H - flight_Sprite.getHeight()));
				}
				
				
				if(flight_Sprite.getTextureRegion() == flightExReg2 && flight_Sprite.isAnimationRunning() == false){
					
					flight_Sprite.setVisible(false);
					
				}
				
				if(tryagainMusic!=null){
					if(!flight_Sprite.isAnimationRunning()){
					  flight_Sprite.setVisible(false);	
					  tryAgainBool=true;
					}
				}else{
					tryAgainBool=true;
				}
				
				
			}
			if(tryAgainBool != true && levelDone!=true){
				for(int i =0; i<movingObs.length; i++) {
					if(movingObs[i]!=null){
						if(flight_Sprite!=null){
							if(movingObs[i].getTextureRegion() == par4reg && movingObs[i].getCurrentTileIndex()!=0 ){
						       if(movingObs[i].getY()+movingObs[i].getHeight() < gameBg[0].getY() + gameBg[0].getHeight()) {
							     Ob_Y[i] += 3;
							     movingObs[i].setPosition(bgX + Ob_X[i], bgY+ Ob_Y[i]);
						       }
							}
						}
					}
					
				}
			}
		}
	  public void setTextureRegion(PixelPerfectAnimatedSprite animatedSprite)
	    {
		  gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - (this.ringCount + 30), animatedSprite);
	    }
		private void levelDone_m(){
			if(myFlightState == FlightState.rotate) {
				
    			if((angleRotation < 360 && angleRotation > 0) || (angleRotation > -360 && angleRotation < 0)){
    				
    				
    				float xPo = flight_Sprite.getX();
    				float yPo = flight_Sprite.getY();
    				
    				
    				
    				if(angleRotation < 180 && angleRotation>0){
        				angleRotation-=2;
        				if(angleRotation<=0){
        					angleRotation=0;
        				}
        			}else
        				if(angleRotation < 360 && angleRotation>=180){
        					angleRotation+=2;
        					if(angleRotation>=360){
        						angleRotation=0;
        					}
        				}else
                         if(angleRotation > -180 && angleRotation<0){
                        	 angleRotation+=2;
        					if(angleRotation>=0){
        						angleRotation=0;
        					}
        				
        				}
        				else
                          if(angleRotation > -360 && angleRotation<0){
                        	  angleRotation-=2;
        				  if(angleRotation<=-360){
        					angleRotation=0;
        				  }
        			    }
    				
    				flight_Sprite.setRotationCenter(flight_Sprite.getWidth()/ 2, flight_Sprite.getHeight() / 2);

					flight_Sprite.setRotation(angleRotation);
					
					double dirRadians = Math.toRadians(angleRotation);
					cX = (float) Math.cos(dirRadians);
					cY = (float) Math.sin(dirRadians);
					 
					flight_Sprite.setPosition(flight_Sprite.getX() + (this.flightSpeed * cX), flight_Sprite.getY() + (this.flightSpeed * cY) );
				
					bgX = bgX - 3*(this.flightSpeed * cX)/2;
					bgY = bgY - (this.flightSpeed * cY);
					
    			}else 
    			  	if(angleRotation == 360 || angleRotation == 0 || angleRotation==-360){
						if(flight_Sprite.isAnimationRunning() == false){
							if(flight_Sprite.getCurrentTileIndex() != 11){
								flight_Sprite.animate(new long[] { 100,100,100,100,100,100 }, 6, 11, 0);
							}
							else{ 
								flight_Sprite.animate(new long[] { 250,250,250,250,250,250 }, 0, 5, 0);
							}
						}
    					cX = 0;
    					cY = 0;
    					double dirRadians = Math.toRadians(angleRotation);
    					cX = (float) Math.cos(dirRadians);
    					cY = (float) Math.sin(dirRadians);
    					
    					
    					bgX-=4*this.flightSpeed * cX;
    					bgY-=this.flightSpeed * cY;
    					
	    			if(gameBg[1].getX()+ gameBg[1].getWidth() <= C_W) {
		    			flight_Sprite.setPosition(flight_Sprite.getX() + (this.flightSpeed * cX)*2, flight_Sprite.getY() + (this.flightSpeed * cY) );
	    			     if( flight_Sprite.getX() >= C_W){
	    				     myFlightState=FlightState.landed;
	    			     }
	    		    }	
    			}
    		}
			if(myFlightState == FlightState.landed) {
				if(levelDone==true && levelCom.isVisible() == false && congrtsbg.isVisible()==false){
					bgMusicStop();
					if(level<20){
					levelCom.setVisible(true);
					}else{
					congrtsbg.setVisible(true);	
					}
					float timebonus=0;
					if(gameTime < 30) {				
						timebonus = (int) (1000/gameTime);
						
					}
				    gScore =(int) (gScore+timebonus);
				    dummyText.setText((int)(gScore-timebonus)+"\n\n"+(int)timebonus+"\n\n"+gScore);
				    dummyText.setPosition(355, 174);
				    dummyText.setVisible(true);
				    
				    gameTime = 0;
					
				}
				
				if(levelDone==true && level< 20 && levelDoneMusic!=null && levelDoneMusic.isPlaying()==false && gameTime > 20) {
					sceneRemove();
					save_levelScore(level, gScore);
		    		level += 1;
					gameTime = 0;
					tryAgainBool=false;
		    		if(LevelUnlocked < level) {
		    			LevelUnlocked = level;
		    		}
		    		SaveGame();
		    		
		    		init();
					loadScene();
			    	
				}else{
						if(levelDone==true && level == 20 && gameTime > 35) {
							sceneRemove();
							timerCancel();
							
							gameTime = 0;
							
							save_levelScore(level, gScore);
				    		if(LevelUnlocked < level+1) {
				    			LevelUnlocked = level+1;
				    		}
				    		SaveGame();
				    		backVal = 0;
							menuScene.reset();
							if(continueSprite!=null){
								continueSprite.setVisible(false);
							}
							
							mEngine.setScene(menuScene);

						}
				    		
				}
			
				
			}
			
		}

	// ////////////////////////////////////

	private void collisionCheck() {
		int collCount = 0;

		for (int i = 0; i < ringCount; i++) {
			// ///////////////////////////////////////////////////
			if (myFlightState == FlightState.Flying
					&& recBtmSprite[i] != null && recTopSprite[i] != null) {
				if ((flight_Sprite.pixelPerfectCollidesWith(recBtmSprite[i]) || flight_Sprite
						.pixelPerfectCollidesWith(recTopSprite[i]))) {
					myFlightState = FlightState.Colide;

					reduceLife();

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
				if (!colideStar[i].isVisible()) {
					ringMusicPlay();
					colideStar[i].setVisible(true);
					colideStar[i].animate(300);

					if (ringscoreText != null) {
						ringscoreText.setPosition(tringSprite[i].getX(),
								tringSprite[i].getY() + tringSprite[i].getHeight()/2);
						ringscoreText.setText("+" + rScore);

						gScore += rScore;
						rScore += 5;

						ringscoreText.setVisible(true);
					}
				}
			}
			// ****************************************************************
			if (ringscoreText != null) {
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
				sLife_Spr.setPosition(bgX + sLife_X, bgY + sLife_Y);
				sLife_Cover.setPosition(bgX + sLife_X - 12, bgY + sLife_Y - 16);
			}

			if (sLife_Spr.isVisible()) {
				if (sLife_Spr.collidesWith(flight_Sprite)) {
					sLifeMusicPlay();

					sLife_Spr.setVisible(false);
					sLife_Cover.setVisible(false);

					// The pickup's flag and the new count are written to preferences at once.
					// sLifeIndex must be below 8.
					sLifeColect[sLifeIndex] = true;
					save_Speclife(sLifeIndex);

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

		if (flight_Sprite.getX() > C_W - flight_Sprite.getWidth() / 2
				|| flight_Sprite.getX() < 0.0f
				|| flight_Sprite.getY() < 0.0f
				|| flight_Sprite.getY() > C_H - flight_Sprite.getHeight())
		{
			upPressed = downPressed = false;
		}

		if (upPressed) {
			if (flight_Sprite != null) {
				// Rotate plane in upward direction
				if (angleRotation > -360) {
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
		float xPo = flight_Sprite.getX();
		float yPo = flight_Sprite.getY();

		flight_Sprite.setRotationCenter(flight_Sprite.getWidth() / 2,
				flight_Sprite.getHeight() / 2);
		flight_Sprite.setRotation(angleRotation);

		flight_Sprite.setPosition(xPo, yPo);

		// //////////////////////////////////////////////////////////////////////

		cX = 0.0f;
		cY = 0.0f;

		double dirRadians = Math.toRadians(angleRotation);

		// Calculate new direction from current rotation
		cX = (float) Math.cos(dirRadians);
		cY = (float) Math.sin(dirRadians);

		float bgSpeed = 1.5f;

		if (level >= 11) {
			bgSpeed = 1.8f;
		}

		if (cY < 0.0f) {	// moving up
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
			if (flight_Sprite.getY() > 360
					&& bgY > C_H - gameBg[0].getHeight()) {
				bgY -= (flightSpeed * bgSpeed) * (cY);
				float val = ((PointParticleEmitter) particleSystem
						.getParticleEmitter()).getCenterY()
						- cY;
				((PointParticleEmitter) particleSystem.getParticleEmitter())
						.setCenterY(val);
			}
			else {
				if(bgY <= C_H - gameBg[0].getHeight())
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
			if (flight_Sprite.getX() < 180 && bgX < 0)
			{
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
			if (flight_Sprite.getX() > 540
					&& bgX > C_W - 7 * gameBg[0].getWidth() / 4) {
				bgX -= 2 * bgSpeed * (flightSpeed * (cX)) / 2;
			} else {
				if(bgX <= C_W - 7 * gameBg[0].getWidth() / 4)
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

		if ((flight_Sprite.getX() > C_W || flight_Sprite.getX() < 0.0f)) {
			if (angleRotation != 0 && angleRotation != 360) {
				if (angleRotation != 180 && angleRotation != -180) {
					if (flight_Sprite.getX() > C_W) {
						angleRotation = -180;
						flight_Sprite.setRotationCenter(
								flight_Sprite.getWidth() / 2,
								flight_Sprite.getHeight() / 2);
						flight_Sprite.setRotation(angleRotation);
						flight_Sprite.setPosition(C_W, flight_Sprite.getY());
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
				flight_Sprite.setPosition(C_W, flight_Sprite.getY());
			}
		}

		if (flight_Sprite.getY() < 0.0f || flight_Sprite.getY() > C_H) {
			angleRotation = -angleRotation;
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
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (timer == null) {
			timer = new Timer();
			task = new GameTimerTask();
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
		// The level must be at most 20 to fit levelScore.
		levelScore[level] = scr;
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.remove("LevelScore" + level);

		prefsEditor.putString("LevelScore" + level, "" + scr);

		prefsEditor.commit();

	}

	public void SaveGame() {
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

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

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

			clearMode();
			// /////////////////////////////////////////////////////////////

			System.out.println(bestScore + "==============bestscore" + gScore);
		}
	}
	
	/**
	 * Keys run LevelScore0 to LevelScore20, one per slot of levelScore. A missing key leaves that
	 * slot as it was. Stored text that is not a whole number makes parseInt throw.
	 */
	public void readScore()
	{		
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_PRIVATE);
		for(int i=0;i<levelScore.length;i++)
		{
		String aLevel="LevelScore"+i;
		String readedData= myPrefs.getString(aLevel, null);
		  if(readedData !=null)
		  levelScore[i]=Integer.parseInt(readedData);	
		}
	}
	

	@Override
	public synchronized void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);	
		if(mEngine.getScene()==gameScene )
		{		
			bsuspend=true;
			SaveGame();	
			gamePause();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration pNewConfig) {
		
		super.onConfigurationChanged(pNewConfig);
		if(mEngine.getScene()==gameScene && tryAgainBool==false)
		{		
		if(bsuspend==false)
			{		
			bsuspend=true;
			SaveGame();	
			gamePause();
			}
		}
       
	}
	private void printMessage(String message){
		System.out.println(message);
	}
	@Override
	public Engine onLoadEngine() {
		this.mCamera = new SmoothCamera(0, 0, C_W, C_H, 10, 10, 1.0f);
        EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), this.mCamera);
        engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
        return new LimitedFPSEngine(engineOptions.setNeedsSound(true).setNeedsMusic(true),100);
	}
	@Override
	public void onLoadResources() {
		 Texture logoTextureAtlas = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	     Texture logoTextureAtlas1 = new Texture(1024, 1024, TextureOptions.DEFAULT);
	     Texture demoTextureAtlas = new Texture(1024, 1024, TextureOptions.DEFAULT);
	     Texture smokeTextureAtlas = new Texture(1024, 1024, TextureOptions.DEFAULT);
	 	
	     logoTextureRegion = TextureRegionFactory.createFromAsset(logoTextureAtlas, this, "gfx/Ingame/c01.png", 0, 0);
	     demoTextureRegion = TextureRegionFactory.createFromAsset(demoTextureAtlas, this, "gfx/Ingame/c23.png", 0, 0);
	     smokeReg= TextureRegionFactory.createFromAsset(smokeTextureAtlas, this, "gfx/Ingame/c23.png", 0, 0);
	     
	     Texture mFontTexture = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	     Texture hFontTexture = new Texture(1024, 1024, TextureOptions.DEFAULT);
	 
	     mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC), 21, true, 0xFFFFFF00);
	     hudFont= new Font(hFontTexture, Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC), 24, true, 0xFFFFFFFF);	
		 
	     mEngine.getTextureManager().loadTextures( logoTextureAtlas,logoTextureAtlas1,demoTextureAtlas,smokeTextureAtlas);  
	     mEngine.getTextureManager().loadTextures( mFontTexture,hFontTexture);
	     
	    mEngine.getFontManager().loadFonts(mFont,hudFont);
	}
	
	
	@Override
	public Scene onLoadScene() {		
		mEngine.registerUpdateHandler(new FPSLogger());       
        logoScene = new Scene(1);
        Sprite loadSprite = new Sprite( 0,C_H-logoTextureRegion.getHeight(),logoTextureRegion);
        logoScene.getTopLayer().addEntity(loadSprite);

	    final IAsyncCallback callback = new IAsyncCallback() {
                       public void workToDo() {
                    	   ReadGamedata();
                    	   readScore(); 
                    	   // Load assets
                           loadAssets();
                           loadingScenes();
                       }
                       public void onComplete()
                       {                    	      
							gameTime=0;
							timerStart();
							logoScene.setVisible(true);
							mEngine.setScene(splashScene);
                       }
				   };

				   context=GameActivity.this;
				   runOnUiThread(new Runnable()
				   {
				      public void run()
				      {
				         new AsyncTaskLoader(context).execute(callback);
				      }
				   });
        return logoScene;	
	}
	
	
	
	
	public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {
         public AsyncTaskLoader(Context context) {
        	 
         }
         
         // can use UI thread here
         protected void onPreExecute() {
                 super.onPreExecute();
         }
         IAsyncCallback[] _params;
         // automatically done on worker thread (separate from UI thread)
         protected Boolean doInBackground(final IAsyncCallback... params) {
                 int count = params.length;
                 _params=params;
                 for (int i = 0; i < count; i++) {
                         params[i].workToDo();
                 }
                 return true;
         }
         
         // can use UI thread here
         protected void onPostExecute(final Boolean result) {
        	 int count = _params.length;
             for (int i = 0; i < count; i++) {
                     _params[i].onComplete();
                     
             }

         }
        
         // can use UI thread here
         protected void onProgressUpdate(final Integer... values) {
                 super.onProgressUpdate(values);
         }
         
         @Override

         protected void onCancelled() {

                 super.onCancelled();

         }

 }
	@Override
	public void onLoadComplete() {
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		 
		return false;
	}
}
