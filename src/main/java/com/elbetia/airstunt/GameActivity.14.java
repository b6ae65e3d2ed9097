package com.elbetia.airstunt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import java.util.TimerTask;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	private ZoomCamera mCamera;
	SharedPreferences myPrefs;
	Context context=null;
	private Scene splashScene;
	private Scene gameScene;

	private Font mFont;
	private Font hudFont;

	private Scene logoScene;
	private TextureRegion logoTextureRegion;
	private TextureRegion demoTextureRegion;

private TextureRegion smokeReg;
	private AnimatedSprite sLife_Spr=null; 

	/* Current state of the aircraft */
	enum FlightState {
		Colide, Flying, rotate, landed;
	}
	FlightState myFlightState;
	
	/* Used to decide if game has started or not */
	public int startVal=0;

	float   gameTime=0;
	int[]	levelScore=new int[20];
	float	sLifeTimer=0;
	
	boolean bsuspend=false;
	boolean tryAgainBool=false;
	
	/**
	 * Keys run LevelScore0 to LevelScore19, one per slot of levelScore. A missing key leaves that
	 * slot as it was. Stored text that is not a whole number makes parseInt throw.
	 */
	public void readScore()
	{		
		myPrefs = getSharedPreferences("AIRSTUNT_Gp", MODE_WORLD_READABLE);
		for(int i=0;i<levelScore.length;i++)
		{
		String aLevel="LevelScore"+i;
		String readedData= myPrefs.getString(aLevel, null);
		  if(readedData !=null)
		  levelScore[i]=Integer.parseInt(readedData);	
		}
	}


	/**
	 * Each run advances the clocks only while the game scene is shown, play has started (startVal
	 * 1) and the game is not suspended. A landed tick adds 1 to gameTime and a flying tick adds
	 * 0.1, so ten flying ticks equal one landed tick.
	 */
	class TestTimerTask extends TimerTask{

		@Override
		public final void run() {			
					if(mEngine.getScene()==gameScene && bsuspend==false && startVal==1)
					{
						if(sLife_Spr!=null && sLife_Spr.isVisible())
						sLifeTimer-=0.1f;
						if(myFlightState==FlightState.landed)
						 gameTime=gameTime+1;
						if(myFlightState==FlightState.Flying)
						 gameTime=gameTime+0.1f;	
					}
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
		// bsuspend guards against a second save and pause when focus loss already suspended the
		// game.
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
		// The camera is 720 by 480, and sprite placement below relies on that 480 height.
		this.mCamera = new SmoothCamera(0, 0, 720, 480, 10, 10, 1.0f);
        EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), this.mCamera);
        engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
        // Updates are capped at 100 per second.
        Engine myEngine = new LimitedFPSEngine(engineOptions.setNeedsSound(true).setNeedsMusic(true).setNeedsSound(true),100);
        return myEngine;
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
		 
	     // The atlases must be loaded before the fonts that draw into them.
	     mEngine.getTextureManager().loadTextures( logoTextureAtlas,logoTextureAtlas1,demoTextureAtlas,smokeTextureAtlas);  
	     mEngine.getTextureManager().loadTextures( mFontTexture,hFontTexture);
	     
	    mEngine.getFontManager().loadFonts(mFont,hudFont);
	}
	
	
	@Override
	public Scene onLoadScene() {		
		mEngine.registerUpdateHandler(new FPSLogger());       
        logoScene = new Scene(1);
        // y = 480 minus the region height puts the bottom edge on the screen bottom, e.g. a
        // 100-high region sits at y 380.
        Sprite loadSprite = new Sprite( 0,480-logoTextureRegion.getHeight(),logoTextureRegion);
        Sprite demoSprite = new Sprite( 0,480-logoTextureRegion.getHeight(),demoTextureRegion);
        logoScene.getTopLayer().addEntity(loadSprite);

	    final IAsyncCallback callback = new IAsyncCallback() {
                       // Runs on the AsyncTask worker thread. The data and scores must be read
                       // before the assets and scenes are built.
                       public void workToDo() {
                    	   ReadGamedata();
                    	   readScore(); 
                    	   // Load assets
                           loadAssets();
                           loadingScenes();
                       }
                       // Runs on the UI thread only after every workToDo has finished. It resets
                       // the clock before the timer starts, then switches to the splash scene.
                       public void onComplete()
                       {                    	      
							gameTime=0;
							timerStart();
							logoScene.setVisible(true);
							mEngine.setScene(splashScene);
                       }
				   };

				   context=GameActivity.this;
				   // Posted to the UI thread because an AsyncTask has to be executed from the main
				   // thread.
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
                 // Kept so onPostExecute can reach the same callbacks. With no callbacks nothing
                 // runs.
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
		
		 
		// Returning false leaves the touch unconsumed.
		return false;
	}
}
