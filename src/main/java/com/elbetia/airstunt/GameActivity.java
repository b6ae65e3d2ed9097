package com.elbetia.airstunt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements
		Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	
	private static final int C_W=720, C_H=480;
	private ZoomCamera mCamera;
	private Font mFont;
	private TextureRegion logoTextureRegion;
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
	
	public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();
	ParticleSystem particleSystem;
	Sound ringpass,coinSound,CrashSound,specialPower;
	Music bgMusic,menuMusic,levelDoneMusic,tryagainMusic;
	SharedPreferences myPrefs;
	Context context = null;
	private Scene logoScene, menuScene, splashScene, helpScene, aboutScene,
			levelScene, gameScene;
	AnimatedSprite arrowSpr = null;
	AnimatedSprite continueSprite, menuButton, newgameSprite, levelBg1, musicButton;
	AnimatedSprite levelBg2, helpSprite, levelBg3, levelBg4, musicButtonMenu;
	AnimatedSprite map_button, levelMap[] = new AnimatedSprite[20], menuKeyGame = null, menuSoundButton;
	AnimatedSprite pauseText, gameOverSprite,aboutSprite;
	AnimatedSprite no_Spr, yes_Spr, tryAgianSprite = null;
	private AnimatedSprite gameUpArrow, gameDownArrow;
	public AnimatedSprite congrtsbg, levelCom = null;
	ChangeableText scoreText, ringscoreText, timeText, lifeText, slifeText,
			levelText, dummyText,bestScoreMenu,bestScoreText;
	
	private AnimatedSprite sLife_Cover;
	private AnimatedSprite changeSpeed, okSprite;
	Sprite demoSprite1;
	private AnimatedSprite gameBg[] = new AnimatedSprite[2];
	private AnimatedSprite coins[] = new AnimatedSprite[20];
	PixelPerfectAnimatedSprite flight_Sprite = null;
	private AnimatedSprite sLife_Spr = null;
	private AnimatedSprite frameBg = null;
	private AnimatedSprite popUpSprite = null;
	AnimatedSprite SoundButton;
	
	private AnimatedSprite speed1X = null;
	private AnimatedSprite speed2X = null;
	AnimatedSprite pauseButton;
	AnimatedSprite gPauseButton;
	AnimatedSprite flagSpr[]=new AnimatedSprite[5];
	private PixelPerfectAnimatedSprite[] bringSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] tringSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] recTopSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] recBtmSprite = new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite[] movingObs = new PixelPerfectAnimatedSprite[6];
	private PixelPerfectAnimatedSprite[] treedObs = new PixelPerfectAnimatedSprite[3];
	private PixelPerfectAnimatedSprite[] breakParaObs = new PixelPerfectAnimatedSprite[5];
	private PixelPerfectAnimatedSprite[] towerObs = new PixelPerfectAnimatedSprite[20];
	
	private AnimatedSprite colideStar[] = new AnimatedSprite[10];
	
	public float cX, cY;
	float bgX, bgY;
	public int startVal = 0;
	int backVal;
	int level = 1, levelCount = 1, LevelUnlocked = 1  ;
	int angleRotation;
	int mapSetX = 0;
	/**
	 * Static, so the value is kept across activity instances within the same process, unlike the
	 * instance fields.
	 */
	static int bestScore;
	float gameTime = 0;
	int touchX, touchY, rScore = 10;
	int levelScore[] = new int[20];
	int gScore, gameLife = 5, ReverseRing;
	float x_P[] = new float[10], y_P[] = new float[10];
	float Ob_X[] = new float[3], Ob_Y[] = new float[3];
	float obsB_X[] = new float[5], obsB_Y[] = new float[5];
	float coins_X[] = new float[20], coins_Y[] = new float[20];
	float tower_X[] = new float[20], tower_Y[] = new float[20];
	float sLife_Y = 0, sLife_X = 0,sLifeTimer = 0;
	float TX_P[] = new float[3];
	int breakParaVal[] = new int[5];// state flag per breaking parachute
	int sLife = 0, ringCount = 1;
	float flightSpeed = 1, obsSpeed = .3f;
	/**
	 * Twenty entries, the same length as levelMap and levelScore.
	 */
	int levelValue[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
			17, 18, 19, 20 };
	public static boolean isStart = true;
	boolean bsuspend = false, soundBool = true, musicBool = true,
			tryAgainBool = false, levelDone = false;
	boolean upPressed, downPressed;
	boolean ringUp[] = new boolean[10];
	boolean sLifeColect[] = new boolean[8];
	int sLifebool = 0;
	
	Random random = new Random();
	Timer timer; 
	TestTimerTask task;

	Vibrator vib =null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		// vib is set only here, and vibrateDevice dereferences it, so vibrateDevice must not run
		// before onCreate.
		vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		printMessage("oncreate");
	}
	
	/**
	 * Duration is in milliseconds. Without the VIBRATE permission the platform throws a
	 * SecurityException.
	 */
	public void vibrateDevice(int milliSeconds){
		vib.vibrate(milliSeconds);
	}
	
	/**
	 * gameTime only advances in Flying and landed; see TestTimerTask.
	 */
	enum FlightState {
		
		Colide, 
		Flying,
		rotate,
		landed
	}
	FlightState myFlightState; 

	/* Advances the game and special-life timers while the game scene is running */
	class TestTimerTask extends TimerTask {
		@Override
		public final void run() {
			// Runs on the Timer's background thread. Nothing counts unless the game scene is
			// showing, play is not suspended and startVal is 1, so menus and pauses freeze both
			// timers.
			if (GameActivity.this.mEngine.getScene() == GameActivity.this.gameScene
					&& !GameActivity.this.bsuspend
					&& GameActivity.this.startVal == 1) {
				// The special-life countdown drops by 0.1 per tick only while its sprite exists
				// and is shown. A null sprite, before the game scene is built, skips it.
				if (GameActivity.this.sLife_Spr != null
						&& GameActivity.this.sLife_Spr.isVisible()) {
					GameActivity.this.sLifeTimer -= 0.1f;
				}
				// Landed adds ten times as much per tick as Flying, and Colide and rotate leave
				// gameTime unchanged. For example, 10 ticks landed add 10.0, while 10 ticks flying
				// add 1.0.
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
	 * Clears bsuspend first so the timer task can count once the game scene starts.
	 */
	private void loadAssets() {
		bsuspend = false;
		textload();
		loadgame();
		loadSounds();
		loadPixelImages();

	}

	private void loadingScenes() {
		loadSplashScene();
		loadMenuScene();
		loadhelpScene();
		loadAboutScene();
		loadLevelScene();
		loadGameScene();
	}

	public void loadPixelImages() {
		/* Pixel Perfect Image Loading */
		PixelPerfectTextureRegionFactory.setAssetBasePath("gfx/pixel/");
		// The pixel base path set above applies to every createTiledFromAsset call here. Each
		// region gets its own 512x256 texture with the image placed at 0,0, so no image may exceed
		// 512x256. Filtering is bilinear with premultiplied alpha.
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
		// Tile counts are columns then rows. Here 6 by 5 gives 30 frames, each a sixth of the
		// image width and a fifth of its height.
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
		par2reg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture8, this, "p09.png", 0, 0, 1, 1);
		par3reg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture9, this, "p09.png", 0, 0, 1, 1);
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
		// breg1 to breg5 load the same image, 6 by 2 = 12 frames each. Each has its own texture,
		// so sprites built from them do not share a region.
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
		towerReg = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture21, this, "p17.png", 0, 0, 1, 1);
		treeReg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture22, this, "p18.png", 0, 0, 1, 1);
		treeReg3 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture23, this, "p19.png", 0, 0, 1, 1);
		treeReg4 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture24, this, "p20.png", 0, 0, 1, 1);
		// Same image as towerReg, but in a separate texture.
		towerReg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture26, this, "p17.png", 0, 0, 1, 1);
		flightExReg1 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture27, this, "p22.png", 0, 0, 3, 1);
		flightExReg2 = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				pTexture28, this, "p21.png", 0, 0, 4, 1);

		// Regions cannot be drawn until their texture is loaded here. Any texture added above must
		// also be listed, including pTexture25, which is declared out of order.
		mEngine.getTextureManager().loadTextures(pTexture, pTexture1,
				pTexture2, pTexture3, pTexture4, pTexture5, pTexture6,
				pTexture7, pTexture8, pTexture9, pTexture10, pTexture11,
				pTexture12, pTexture13, pTexture14, pTexture15, pTexture16,
				pTexture17, pTexture18, pTexture19, pTexture20, pTexture21,
				pTexture22, pTexture23, pTexture24, pTexture25, pTexture26,
				pTexture27, pTexture28);
	}

	public void loadSounds() {

		/* Music */
		MusicFactory.setAssetBasePath("gfx/sound/");
		// Both base paths must be set before any create call, since the asset names below are
		// relative to gfx/sound/.
		SoundFactory.setAssetBasePath("gfx/sound/");
		// One try covers every load, so the first failure stops there. That asset and every later
		// field in the block are left unassigned by this call, and the method carries on with them
		// as they were.
		try {
			this.bgMusic = MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "bg.mp3");
			this.menuMusic = MusicFactory.createMusicFromAsset(
					this.mEngine.getMusicManager(), this, "menuMusic.mp3");
			// Menu music plays at 0.2 of full volume and ringpass at 0.8; the other clips keep
			// their default.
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
			// Only a stack trace is printed; no fallback asset is loaded.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only the two looping tracks are null-checked before use here.
		if (bgMusic != null) {
			bgMusic.setLooping(true);
		}
		if (menuMusic != null) {
			menuMusic.setLooping(true);
		}
	}
}
