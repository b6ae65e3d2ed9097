package com.elbetia.airstunt;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;

/**
 * Hosts every screen as its own Scene and swaps them with mEngine.setScene; assets must be loaded
 * before any load*Scene method runs, since those read listTR and listtextTR by index.
 */
public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener,
		Scene.IOnSceneTouchListener
{
	private Scene gameScene;
	private Scene menuScene;
	private Scene splashScene;
	private Font mFont;
	// Scene variables
	private Scene helpScene;
	private Scene aboutScene,levelScene;
	private TextureRegion demoTextureRegion;
	AnimatedSprite[] levelMap=new AnimatedSprite[20];
	AnimatedSprite continueSprite, newgameSprite, helpSprite, aboutSprite,
			musicButtonMenu, menuSoundButton;
	public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();

	Context context = null;
	/**
	 * Static, so the value outlives this activity instance; the menu copies it into bestScoreMenu
	 * on every frame.
	 */
	static int bestScore;
	ChangeableText bestScoreMenu;
	int backVal;
	/**
	 * Count of unlocked levels: level index i counts as unlocked when LevelUnlocked > i, so 1
	 * unlocks only index 0.
	 */
	int LevelUnlocked = 1;
	float gameTime = 0.0F;
	boolean bsuspend = false;
	boolean soundBool = true;
	boolean musicBool = true;

	// Loads every in-game image as a power-of-two texture; some sheets are split into tiles
	private void loadgame()
	{
		context = this;
		try
		{
			List<Texture> textureOtherlist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// Reads only the image size and decodes no pixels, which is all the texture sizing
			// needs.
			opt.inJustDecodeBounds = true;

			String[] folderNameArray =
			{
			 new String("gfx/Ingame/")
			 };
			for (int i = 0; i < folderNameArray.length; i++)
			{

				// Must run before createTiledFromAsset, which takes the bare file name relative to
				// this base path; textload changes the same path.
				TextureRegionFactory.setAssetBasePath(folderNameArray[i]);
				// AssetManager.list takes the folder without its trailing slash, so "gfx/Ingame/"
				// becomes "gfx/Ingame".
				String[] fileNames = context.getResources().getAssets()
						.list(folderNameArray[i].substring(0, folderNameArray[i].lastIndexOf("/")));
				// Sorting fixes the order, which is what makes the listTR indices stable.
				Arrays.sort(fileNames);
				for (int j = 0; j < fileNames.length; j++)
				{

					String rscPath = folderNameArray[i].concat(fileNames[j]);

					InputStream in = context.getResources().getAssets().open(rscPath);

					BitmapFactory.decodeStream(in, null, opt);

					int width = opt.outWidth;
					int height = opt.outHeight;

					// Textures are rounded up to powers of two, e.g. an 800x480 image gets a
					// 1024x512 texture; the region still covers only the image's own size.
					boolean flag = MathUtils.isPowerOfTwo(width);
					if (flag == false)
					{
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					flag = MathUtils.isPowerOfTwo(height);
					if (flag == false)
					{
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}

					// One texture is added per file, so textureOtherlist.get(j) is always the
					// texture for fileNames[j].
					textureOtherlist.add(new Texture(width, height,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA));
					// The last two arguments are columns and rows, so these sheets split into two
					// side-by-side tiles, and c24 below into nine.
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
					// An exception on any file abandons the rest of the folder, leaving listTR
					// short and later index lookups past its end.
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
			List<Texture> textureTextlist = new ArrayList<Texture>();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;

			String[] folderNameArray =
			{
			 new String("gfx/en/")
			};

			for (int i = 0; i < folderNameArray.length; i++)
			{

				TextureRegionFactory.setAssetBasePath(folderNameArray[i]);
				String[] fileNames = getResources().getAssets()
						.list(folderNameArray[i].substring(0, folderNameArray[i].lastIndexOf("/")));
				Arrays.sort(fileNames);
				for (int j = 0; j < fileNames.length; j++)
				{

					String rscPath = folderNameArray[i].concat(fileNames[j]);

					InputStream in = getResources().getAssets().open(rscPath);

					BitmapFactory.decodeStream(in, null, opt);

					int width = opt.outWidth;
					int height = opt.outHeight;

					boolean flag = MathUtils.isPowerOfTwo(width);
					if (flag == false)
					{
						width = MathUtils.nextPowerOfTwo(opt.outWidth);
					}
					flag = MathUtils.isPowerOfTwo(height);
					if (flag == false)
					{
						height = MathUtils.nextPowerOfTwo(opt.outHeight);
					}

					textureTextlist.add(new Texture(width, height,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA));
					// The 2x1 sheets give the two-state buttons: tile 0 is normal and tile 1 is
					// pressed or off.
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
		}
	}

	private void loadSplashScene()
	{
		// menuScene must already exist when this handler first fires, since it switches to it.
		splashScene = new Scene(1);
		final AnimatedSprite splashSprite = new AnimatedSprite(0, 0, listTR.get(1));
		new Sprite(0, 480 - demoTextureRegion.getHeight(), demoTextureRegion);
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
				// Advances a fixed 0.1 per frame and ignores pSecondsElapsed, so the splash lasts
				// about 200 frames whatever the frame rate.
				gameTime = gameTime + 0.1f;

				// after the splash time has run out, switch to the menu
				if (gameTime > 20)
				{
					splashScene.setVisible(false);
					bsuspend = false;
					menuScene.clearChildScene();
					if (continueSprite != null)
					{
						continueSprite.setVisible(false);
					}
					menuScene.setVisible(true);
					mEngine.setScene(menuScene);

					// Reset so the check does not fire again on the next frame if the handler
					// keeps running.
					gameTime = 0;
				}
			}
		});

	}

	private void loadMenuScene()
	{
		menuScene = new Scene(1);
		AnimatedSprite menuBgSprite = new AnimatedSprite(0, 0, listTR.get(3));
		new Sprite(0, 480 - demoTextureRegion.getHeight(), demoTextureRegion);
		// Has to come before the continueSprite.setVisible calls below, since initMenu creates
		// continueSprite.
		initMenu();
		bestScoreMenu = new ChangeableText(272, 447, mFont,""+bestScore, 100);
		musicButtonMenu = new AnimatedSprite(19, 379, listtextTR.get(4))
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					// Tile 0 means music on and tile 1 off; the touch flips both the tile and
					// musicBool.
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
				// Returning true consumes the touch so nothing beneath also reacts.
				return true;
			}
		};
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

		// Entities are drawn in the order added, so the background goes in first and stays behind
		// the buttons.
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
				// Re-syncs both toggle tiles from musicBool and soundBool every frame, so the
				// flags, not the tiles, decide what shows.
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

				menuMusicPlay();
			}
		});
	}

	private void initMenu()
	{
		int posX = 528;
		int posY = 266;
		TiledTextureRegion texRegContGame = listtextTR.get(0);
		continueSprite = new AnimatedSprite(posX, posY, texRegContGame)
		{

			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				// Ignores touches until all four menu buttons exist.
				if (newgameSprite != null && continueSprite != null && aboutSprite != null
						&& helpSprite != null)
				{
					// While hidden, the continue button still receives touches but does nothing.
					if (continueSprite.isVisible())
					{
						// Press shows tile 1 and release restores tile 0 and acts, so a press
						// alone never changes the screen.
						if (pTouchEvent.getAction() == MotionEvent.ACTION_UP)
						{
							continueSprite.setCurrentTileIndex(0);
							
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
						TiledTextureRegion lockreg=listTR.get(13);
						TiledTextureRegion unlockreg=listTR.get(12);
						// mark unlocked and locked levels; every fifth level and the last keep their own image
						for (int i = 0; i < levelMap.length; i++)
						{
							if(levelMap[i]!=null)
							{
							if (LevelUnlocked > i)
							{
								// i % 5 == 0 already covers i == 0; indices 0, 5, 10, 15 and 19
								// keep their own image and are never marked locked or unlocked.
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
						setArrow();
						newgameSprite.setCurrentTileIndex(0);
						menuScene.setVisible(false);
						levelScene.setVisible(true);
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

	private void loadhelpScene()
	{
		helpScene = new Scene(1);
		
		AnimatedSprite helpbgSprite = new AnimatedSprite(0, 0, listTR.get(11));
		AnimatedSprite helptextSprite = new AnimatedSprite(0, 0, listtextTR.get(5));
		new Sprite(0, 480 - demoTextureRegion.getHeight(), demoTextureRegion);
		
		TiledTextureRegion menureg=listtextTR.get(8);
		// Centred horizontally on x = 720 and bottom-aligned to a 480-high screen, e.g. a 160x60
		// region sits at (640, 420).
		AnimatedSprite menuKey = new AnimatedSprite(
				720 - menureg.getWidth() / 2,
				480 - menureg.getHeight(), menureg)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY)
			{
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Reuses the hardware back-key handling; the KeyEvent passed is null, so that
					// handler must not read it.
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

	private void loadAboutScene()
	{
		
		aboutScene = new Scene(1);
		AnimatedSprite aboutbgSprite = new AnimatedSprite(0, 0, listTR.get(4));
		AnimatedSprite aboutTextSprite1 = new AnimatedSprite(0, 0, listtextTR.get(6));
		new Sprite(0, 480 - demoTextureRegion.getHeight(), demoTextureRegion);
		TiledTextureRegion menureg=listtextTR.get(8);
		AnimatedSprite menuKey = new AnimatedSprite(
				720 - menureg.getWidth() / 2,
				480 - menureg.getHeight(), menureg)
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
	
}
