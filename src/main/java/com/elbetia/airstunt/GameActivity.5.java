package com.elbetia.airstunt;

import android.view.KeyEvent;
import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.ArrayList;
import java.util.List;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.IParticleEmitter;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.VelocityInitializer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity  implements Scene.IOnAreaTouchListener,
  Scene.IOnSceneTouchListener {
 int gScore=0;
 /**
  * Static, so the best score is shared by every instance of this activity while the process lives.
  */
 static int bestScore=0;
 boolean downPressed = false;
 boolean upPressed = false;

 float bgX = 0f;
 float bgY = 0f;
 Sprite demoSprite1;
 private AnimatedSprite okSprite;
 private TextureRegion demoTextureRegion;
 
 int mapSetX = 0;
 AnimatedSprite	[] levelMap = new AnimatedSprite[20];

 AnimatedSprite arrowSpr = null;
 AnimatedSprite tryAgianSprite = null;
 public AnimatedSprite levelCom = null;
 AnimatedSprite levelBg1;


/***********Hud Variables******************/

ChangeableText levelText;
ChangeableText scoreText;
ChangeableText timeText;
public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();

PixelPerfectTiledTextureRegion flightReg= null;
AnimatedSprite gPauseButton;

private Scene gameScene;
private AnimatedSprite gameUpArrow;
private AnimatedSprite gameDownArrow;

private AnimatedSprite[] gameBg = new AnimatedSprite[2];
PixelPerfectAnimatedSprite flight_Sprite = null;

AnimatedSprite gameOverSprite;

private AnimatedSprite changeSpeed;

public AnimatedSprite congrtsbg;

ChangeableText lifeText;
ChangeableText slifeText;
ChangeableText dummyText;
ChangeableText bestScoreText;
ChangeableText ringscoreText;
/******************************************/
private TextureRegion smokeReg;
private AnimatedSprite frameBg = null;
ParticleSystem particleSystem;

private AnimatedSprite popUpSprite = null;

private AnimatedSprite speed1X = null;
private AnimatedSprite speed2X = null;

public int startVal=0;

int LevelUnlocked=1;

float gameTime = 0;
float sLifeTimer = 0f;
int sLife = 0;
float flightSpeed = 1.0f;
float obsSpeed = 0.3f;

boolean bsuspend = false;
boolean tryAgainBool = false;
    
    private Font mFont;
    private Font hudFont;

    
    /************** For loading Image Texture ********************/
    


    public void loadImages(){
      
      // All regions, fonts and both lists must be loaded first. listtextTR needs indices up to 21
      // and listTR up to 15, or this throws.
      bgX=0;
      bgY=0;
      demoSprite1 = new Sprite(0, 480 - demoTextureRegion.getHeight(), demoTextureRegion);

      
      TiledTextureRegion popUpreg =listtextTR.get(15);
      popUpSprite = new AnimatedSprite(360 - popUpreg.getWidth() / 2, 240 - popUpreg.getHeight() / 2, popUpreg);
      
      
      
      // Each speed sprite gets its own clone because in AndEngine the current tile index lives in
      // the region. A shared region would make one button's tile change show on all of them.
      TiledTextureRegion speedReg =listtextTR.get(20);
      speed1X = new AnimatedSprite(248, 224, speedReg.clone()) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
        float pTouchAreaLocalX, float pTouchAreaLocalY) {
      final int action = pSceneTouchEvent.getAction();
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        // flightSpeed and obsSpeed are always set as a pair: 1.0/0.3 for normal speed, 1.5/0.5 for
        // fast.
        flightSpeed = 1.0f;
        obsSpeed = 0.3f;
        speed1X.setCurrentTileIndex(0);
        // speed2X is assigned after speed1X, so the field may still be null here.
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
      
      final int action = pSceneTouchEvent.getAction();
      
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

          final int action = pSceneTouchEvent.getAction();

          if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            // Exact float comparison works here because flightSpeed is only ever assigned the
            // literals 1.0f and 1.5f.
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
      
      final int action = pSceneTouchEvent.getAction();
      
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        // The press only counts while startVal is 2, and it moves startVal to 1, so it acts at
        // most once.
        if(startVal == 2){
        if(popUpSprite!=null){
          popUpSprite.setVisible(false);
        }
        if(speed1X!=null){
          speed1X.setVisible(false);
          // Hidden sprites keep receiving touches until they are unregistered.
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
       
       // At most 200 smoke particles exist at once, and ExpireModifier removes each one after 1
       // second.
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
    levelCom = null;
    levelCom = new AnimatedSprite( 720/2 - leveldonereg.getWidth()/2, 480/2 - leveldonereg.getHeight()/2, leveldonereg);
    

// Each HUD text can never hold more than 100 characters.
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
      tryAgianSprite = new AnimatedSprite(720/2 - tryReg.getWidth()/2, 480/2 - tryReg.getHeight()/2, tryReg);
      tryAgianSprite.setVisible(false);

      // Centring assumes the game-over region is 360 by 240.
      gameOverSprite = new AnimatedSprite( 720/2 - (360/2), 480/2 -(240/2), listtextTR.get(16));
      gameOverSprite.setVisible(false);

    flight_Sprite = new PixelPerfectAnimatedSprite(720/2 - flightReg.getWidth()/2, 480/2 - flightReg.getHeight()/2, flightReg);


      TiledTextureRegion arrowReg =listTR.get(15);
      gameUpArrow = new AnimatedSprite(0, 480 - arrowReg.getHeight()/2, arrowReg) {
      
      @Override
      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
      
      // Releasing either arrow clears both direction flags.
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
        downPressed = false;
      upPressed = false;
        gameUpArrow.setCurrentTileIndex(2);
      }
      if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        gameUpArrow.setCurrentTileIndex(3);
        // onKeyDown is called with a null KeyEvent, so it must not read the event.
        onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
      }
      
      
      return true;
      }
      };
      gameUpArrow.setCurrentTileIndex(2);
      
      // The clone lets the down arrow show tiles 0/1 while the up arrow shows tiles 2/3 from the
      // same image.
      gameDownArrow = new AnimatedSprite(720 - arrowReg.getWidth()/2, 480 - arrowReg.getHeight()/2, arrowReg.clone()) {
      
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

          // Pausing is ignored while already suspended or while the try-again screen is up.
          // bsuspend is set first so repeated touches do not save and pause twice.
          if (bsuspend == false && tryAgainBool == false) {
            bsuspend = true;
            // The game is saved before the pause screen is shown.
            SaveGame();
            gamePause();
            gPauseButton.setCurrentTileIndex(1);
          }
        }

          final int action = pSceneTouchEvent.getAction();
                
                return true;
            }
        };
            
            loadPauseImages();
    
    }
    
    /**
     * LevelUnlocked picks the map page in groups of five: below 6 is page 0, 6 to 10 is page 1, 11
     * to 15 is page 2, and 16 or more is page 3. For example, level 8 with a 720-wide page gives
     * mapSetX = -720.
     */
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
    // The arrow is anchored to the first tile of the unlocked group (index 0, 5, 10, 15 or 19).
    // Those levelMap slots must be filled before this runs. Index 19 is the last slot in the
    // 20-element array.
    if(arrowSpr!=null){
      int mapvalue1=0;
      int xgap = 52;
      // By default the arrow sits its own height above the tile. A yGap of -41 puts it 41 pixels
      // below the tile's top, and 0 aligns it with the top.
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
      // Held-arrow flags are cleared so a press from before the map change does not carry over.
      upPressed = false;
      downPressed = false;
    }
    
    }
    
}
