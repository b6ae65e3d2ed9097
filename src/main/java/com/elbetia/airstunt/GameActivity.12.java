package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Main game screen. It drives one flight per level through Flying, crash (Colide) or
 * rotate/landed, and handles the retry and level-complete screens.
 */
public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
    
	boolean downPressed;
	boolean upPressed;
	private Scene menuScene;
    FlightState myFlightState;
    
 	private Scene gameScene;
 	static int bestScore;
    int angleRotation,backVal;
 	//---------------------level complete or camepaign complete-----------
    AnimatedSprite no_Spr,yes_Spr;
    public AnimatedSprite levelCom = null;
    public AnimatedSprite congrtsbg  ;
   
   //--------------------------------------------------------------------
 	PixelPerfectTiledTextureRegion par4reg;
 	//---------------------------------------------------------------------
 	private AnimatedSprite gameUpArrow;
 	private AnimatedSprite gameDownArrow;
 	private AnimatedSprite okSprite;
 	AnimatedSprite continueSprite;
 	 int gScore;
     int ReverseRing;
     
     //------------------direction Values--------------------------------
     public float cX;
     public float cY;
     float bgX,bgY;

     //-------------------Score and SaveGame-----------------
     
     ChangeableText dummyText;
  	 ChangeableText scoreText;
  	 ChangeableText timeText;
  	 ChangeableText bestScoreText;
  	 ChangeableText ringscoreText;
  	 ChangeableText slifeText;
  	 PixelPerfectTiledTextureRegion flightReg=null,flightExReg=null,flightExReg1=null,flightExReg2=null;
  	 AnimatedSprite map_button;
  	 AnimatedSprite gPauseButton;
     private AnimatedSprite[] gameBg = new AnimatedSprite[2];
     private AnimatedSprite[] coins = new AnimatedSprite[20];
     PixelPerfectAnimatedSprite flight_Sprite = null;
     ParticleSystem particleSystem;
     //----------------------------------------------------------------------------------------
     
	 
	    private AnimatedSprite popUpSprite = null;
	    private AnimatedSprite  speed1X = null, speed2X = null;
	 
	    private PixelPerfectAnimatedSprite[] bringSprite = new PixelPerfectAnimatedSprite[10];
	    private PixelPerfectAnimatedSprite[] tringSprite = new PixelPerfectAnimatedSprite[10];
	    private PixelPerfectAnimatedSprite[] recTopSprite =  new PixelPerfectAnimatedSprite[10];
	    private PixelPerfectAnimatedSprite[] recBtmSprite =  new PixelPerfectAnimatedSprite[10];
	    private PixelPerfectAnimatedSprite[] movingObs = new PixelPerfectAnimatedSprite[6];
	    private PixelPerfectAnimatedSprite[] breakParaObs = new PixelPerfectAnimatedSprite[5];
	    private AnimatedSprite[] colideStar = new AnimatedSprite[10];
	    
	    public int startVal = 0;
	    int level = 1,LevelUnlocked=1;
	    // Gameplay varibales 
		float gameTime = 0;
		float[] x_P = new float[10];
		float[] y_P = new float[10];
		float[] Ob_X = new float[3];
		float[] Ob_Y = new float[3];
		
		float[]obsB_X=new float[5];
		float[]obsB_Y=new float[5];
		
		
		 int sLife = 0;
	
		 int ringCount = 1;
	     float flightSpeed = 1;
	     
	     //-------------------------level manage-------------------------------
	
	     int levelValue[] = {	1,  2,  3,  4,  5,  6,  7,  8,  9, 10,
				    			   11, 12, 13, 14, 15, 16, 17, 18, 19, 20    };
	    
	     boolean tryAgainBool=false;
	     Music tryagainMusic;
	     Music levelDoneMusic;
	     boolean levelDone=false;

    /**
     * Only Flying runs steering and collision. In runGame any other state runs the crash sequence
     * unless the level is done.
     */
    enum FlightState {
        Colide,
        Flying,
        rotate,
        landed
    }
    
    /**
     * Puts every sprite back to its start-of-level state. flightReg must be loaded, and level must
     * be 1..20, because levelValue[level-1] is read below.
     */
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
    		// The second tile starts 2 px before the first tile's right edge, so the two tiles
    		// overlap. It reads gameBg[0], so tile 0 must exist whenever tile 1 does.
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
    	if(flight_Sprite != null) {
    		flight_Sprite = null;
    	}
    	
    	// Only the y centring survives, since the next line moves the sprite to x=0. For a region
    	// 60 px high, y = 240 - 30 = 210.
    	flight_Sprite = new PixelPerfectAnimatedSprite((int) (360 - this.flightReg.getWidth() / 2), (int) (240 - this.flightReg.getHeight() / 2),
				flightReg);
    	flight_Sprite.setPosition(0, (int) (240 - this.flightReg.getHeight() / 2));
    	flight_Sprite.setRotation(0);
		flight_Sprite.setVisible(true);
		
    	// Ring and obstacle offsets are stored relative to a point 320 px below the background
    	// origin.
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
		

		// ringCount must not exceed 10, the size of the ring arrays.
		for(int i =0; i<this.ringCount; i++) {
			if(bringSprite[i]!=null){
				bringSprite[i].setPosition(bgX + x_P[i], bgY+ yGap+y_P[i]);
			}
			if(  tringSprite[i]!=null) {
				tringSprite[i].setPosition(bgX + x_P[i],  bgY + yGap+y_P[i]);
			}
			
    		// The star is placed from bringSprite[i], so that ring must exist whenever its star
    		// does.
    		if(colideStar[i]!= null){
    			colideStar[i].setPosition(bringSprite[i].getX() - colideStar[i].getWidth() / 10, bringSprite[i].getY() - 3*colideStar[i].getHeight() / 4);
    		}
			
			// Rings from index ReverseRing on get their end pieces on the left and right edges.
			// Earlier rings get them on the top and bottom.
			if(i>=ReverseRing){
				if(recTopSprite[i]!=null){
				  recTopSprite[i].setPosition(tringSprite[i].getX()- recTopSprite[i].getWidth() / 2,tringSprite[i].getY()+tringSprite[i].getHeight()/2- recTopSprite[i].getHeight() /2);
				}
				if(recBtmSprite[i]!=null){
					// The offset uses recTopSprite's size, so recTopSprite[i] must exist whenever
					// recBtmSprite[i] does.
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
	    
		
		// Nothing happens each frame until startVal is 1.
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
				
				// When the plane faces left, the emitter shifts toward the tail. With cX = -1 and
				// width 100, the centre moves 50 px right.
				if(cX<0){
					((PointParticleEmitter) particleSystem.getParticleEmitter()).setCenterX(flight_Sprite.getX()-cX*flight_Sprite.getWidth()/2);
					
				}
				else
				   ((PointParticleEmitter) particleSystem.getParticleEmitter()).setCenterX(flight_Sprite.getX());
				
			   ((PointParticleEmitter) particleSystem.getParticleEmitter()).setCenterY(flight_Sprite.getY()+flight_Sprite.getHeight()/4);
			} else {
				// This branch is also reached when particleSystem is null, so it must exist by the
				// time startVal is 1.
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
        		// The best score follows the live score during play, not only at level end.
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
	/**
	 * Crash sequence, run once per frame. Each stage swaps in a new sprite: flightReg, then
	 * flightExReg, then flightExReg1 once the earlier animation has stopped, then flightExReg2 on
	 * reaching the ground. Each swap moves x by 10.
	 */
	private void flightExpo() {

		if(flight_Sprite.getTextureRegion() == flightReg)
		{
			float xPo = flight_Sprite.getX();
			float yPo = flight_Sprite.getY();
			flight_Sprite = null;
			flight_Sprite = new PixelPerfectAnimatedSprite(xPo+10, yPo, flightExReg);
			flight_Sprite.setRotation(0);
			int tempV =200;  
			// The animation must end so that isAnimationRunning turns false. That is what opens
			// the next stage.
			flight_Sprite.animate(new long[] { tempV,tempV }, 0, 1,
					0);
			
			setTextureRegion(flight_Sprite);
		}
		else if (flight_Sprite.getTextureRegion() == flightExReg && flight_Sprite.isAnimationRunning() == false)
		{
			float xPo = flight_Sprite.getX();
			float yPo = flight_Sprite.getY();
			flight_Sprite = null;
			flight_Sprite = new PixelPerfectAnimatedSprite(xPo+10, yPo, flightExReg1);
			flight_Sprite.setRotation(0);
			int tempV =300;  
			flight_Sprite.animate(new long[] { tempV,tempV,tempV }, 0, 2,
					0);
			
			setTextureRegion(flight_Sprite);
		}
	
			if(flight_Sprite.getY() < (480 - flight_Sprite.getHeight()) ){
				
				// The background rises 3 px per frame. The plane itself only falls once the
				// background's bottom edge is at or above the 480 px screen bottom.
				bgY-=3;
				if(bgY+gameBg[0].getHeight() <= 480.0f){
					flight_Sprite.setPosition(flight_Sprite.getX(),flight_Sprite.getY() + 3);
					  
				}
				
				 if(flight_Sprite.getY() >= (480 - flight_Sprite.getHeight()) && flight_Sprite.getTextureRegion() != flightExReg2){
					
					
					// flightExReg2 plays tiles 0..3, so width/4/2 is half of one frame. For a 400
					// px region the shift is 50 px left.
					float xPo = flight_Sprite.getX()- flightExReg2.getWidth()/4/2;
					float yPo = flight_Sprite.getY()+flight_Sprite.getHeight();
					flight_Sprite = null;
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
			
			// Clamps the sprite so its bottom rests at y = 480.
			if(flight_Sprite.getY() + flight_Sprite.getHeight() >= 480.0f){
				
				if(flight_Sprite.getY() >  (480 - flight_Sprite.getHeight())){
					flight_Sprite.setPosition(flight_Sprite.getX(), (480 - flight_Sprite.getHeight()));
				}
				
				
				if(flight_Sprite.getTextureRegion() == flightExReg2 && flight_Sprite.isAnimationRunning() == false){
					
					flight_Sprite.setVisible(false);
					
				}
				
				// Without retry music the retry screen starts at once. With it, the screen waits
				// for the last crash animation to finish.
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
							// A par4reg obstacle that has left tile 0 falls 3 px per frame until
							// its bottom meets the background's bottom.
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
	  /**
	   * The flight sprite must sit exactly ringCount + 30 entities from the end of the top layer.
	   * Adding or removing entities after it breaks this index. For 50 entities and 5 rings, index
	   * 15 is replaced.
	   */
	  public void setTextureRegion(PixelPerfectAnimatedSprite animatedSprite)
	    {
		  gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - (this.ringCount + 30), animatedSprite);
	    }
		/**
		 * Level-complete sequence. It first levels the plane, flies it off the right edge, then
		 * shows the result and moves on.
		 */
		private void levelDone_m(){
			if(myFlightState == FlightState.rotate) {
				
    			// The angle eases toward 0 by 2 degrees per frame, taking the shorter way round.
    			// Overshoot is snapped to 0, so 359 -> 361 becomes 0.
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
				
					// While levelling, the background scrolls 1.5 times the plane's horizontal
					// step.
					bgX = bgX - 3*(this.flightSpeed * cX)/2;
					bgY = bgY - (this.flightSpeed * cY);
					
    			}else 
    			  	if(angleRotation == 360 || angleRotation == 0 || angleRotation==-360){
						if(flight_Sprite.isAnimationRunning() == false){
							// This alternates between the fast frames 6..11 and the slow frames
							// 0..5 each time an animation ends.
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
    					
    					
    					// Once level, the background scrolls at 4x speed. The plane moves 2x once
    					// gameBg[1]'s right edge is within 720 px. The state becomes landed when
    					// the plane's x reaches 720.
    					bgX-=4*this.flightSpeed * cX;
    					bgY-=this.flightSpeed * cY;
    					
	    			if(gameBg[1].getX()+ gameBg[1].getWidth() <= 720) {
		    			flight_Sprite.setPosition(flight_Sprite.getX() + (this.flightSpeed * cX)*2, flight_Sprite.getY() + (this.flightSpeed * cY) );
	    			     if( flight_Sprite.getX() >= 720){
	    				     myFlightState=FlightState.landed;
	    			     }
	    		    }	
    			}
    		}
			if(myFlightState == FlightState.landed) {
				// The visibility checks make this block run only once per level end.
				if(levelDone==true && levelCom.isVisible() == false && congrtsbg.isVisible()==false){
					bgMusicStop();
					if(level<20){
					levelCom.setVisible(true);
					}else{
					congrtsbg.setVisible(true);	
					}
					float timebonus=0,temp;
					// The bonus applies only under 30 s and equals 1000/gameTime. At 20 s the
					// bonus is 50.
					if(gameTime < 30) {				
						temp=1000/gameTime;
						timebonus = (int)temp;
						
					}
				    gScore =(int) (gScore+timebonus);
				    // Three lines: the score before the bonus, the bonus, and the total.
				    dummyText.setText((int)(gScore-timebonus)+"\n\n"+(int)timebonus+"\n\n"+gScore);
				    dummyText.setPosition(355, 174);
				    dummyText.setVisible(true);
				    
				    // gameTime is reused here to count the delay before leaving the result screen.
				    gameTime = 0;
					
				}
				
				// Levels below 20 advance after 20 s, once the level-done music has stopped. The
				// score is saved and the next level is unlocked and loaded.
				if(levelDone==true && level< 20 && levelDoneMusic!=null && levelDoneMusic.isPlaying()==false && gameTime > 20) {
					sceneRemove();
					save_levelScore(level, gScore);
		    		level += 1;
		    		SaveGame();
					gameTime = 0;
					tryAgainBool=false;
		    		if(LevelUnlocked < level) {
		    			LevelUnlocked = level;
		    		}
		    		
		    		init();
					loadScene();
			    	
				}else{
						// After level 20, the game returns to the menu after 35 s and
						// LevelUnlocked becomes 21.
						if(levelDone==true && level == 20 && gameTime > 35) {
							sceneRemove();
							timerCancel();
							
							gameTime = 0;
							
							save_levelScore(level-1, gScore);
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
		
		

	
}
