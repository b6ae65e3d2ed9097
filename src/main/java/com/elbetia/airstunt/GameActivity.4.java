package com.elbetia.airstunt;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/*
 * Builds the level selection scene: the scrolling background, the level
 * markers, the flags, the arrows and the menu key, and updates them each frame.
 */
public class GameActivity extends BaseGameActivity implements
		IOnAreaTouchListener, IOnSceneTouchListener {

	private Scene levelScene; // level Scene
	private TextureRegion demoTextureRegion;
	AnimatedSprite levelBg1, levelBg2, levelBg3, levelBg4;
	/**
	 * upPressed follows the left arrow and downPressed the right one. downPressed is checked
	 * first, so it wins if both are held.
	 */
	boolean upPressed, downPressed;
	int mapSetX=0;
	AnimatedSprite[] levelMap = new AnimatedSprite[20];
	AnimatedSprite[] flagSpr = new AnimatedSprite[5];
	AnimatedSprite arrowSpr=null;

	public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();
	public List<TiledTextureRegion> listTR = new ArrayList<TiledTextureRegion>();

	int LevelUnlocked=1;
	
	private void loadLevelScene()
	{
		this.levelScene = new Scene(1);
		this.levelScene.setOnSceneTouchListener(this);
		final Sprite placeSprite = new Sprite(0, 480
				- this.demoTextureRegion.getHeight(), this.demoTextureRegion);
		
		this.levelBg1 = new AnimatedSprite(mapSetX, 0, this.listTR.get(2));
		
		// Each strip starts one pixel inside the previous one's right edge, so the four strips
		// overlap by a pixel.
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
		final  AnimatedSprite leftAroow = new AnimatedSprite(0, 240-arrowreg.getHeight()/2,arrowreg) 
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
		
		final  AnimatedSprite rightArrow = new AnimatedSprite(720-arrowreg.getWidth(), 240-arrowreg.getHeight()/2,arrowreg) 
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
		// The left arrow reuses the right arrow's region, turned to face the other way.
		leftAroow.setRotation(180);
		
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
		final AnimatedSprite menuKey = new AnimatedSprite(720-(menureg.getWidth()/2), 480-menureg.getHeight(),menureg) 
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// Releasing the menu key is handled as the Back key, with no KeyEvent.
					onKeyDown(KeyEvent.KEYCODE_BACK,null);
				}
				pSceneTouchEvent.getAction();
				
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
		this.levelScene.getTopLayer().addEntity(leftAroow);
		this.levelScene.getTopLayer().addEntity(rightArrow);
		
		this.levelScene.getTopLayer().addEntity(levelTextBg);
		this.levelScene.getTopLayer().addEntity(menuKey);
		
		// add touch listeners
		this.levelScene.registerTouchArea(leftAroow);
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
					
					// The map scrolls 20 px per frame, then 1 px per frame near the end, so
					// levelBg4's left edge stops at 0. For example, x=30 becomes 10, then ten 1-px
					// steps bring it to 0.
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
					// The arrow points at the marker that starts the current group: levels 1-5 use
					// marker 0, 6-10 use marker 5, 11-15 use marker 10, 16-19 use marker 15, and
					// 20 or more use marker 19.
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
				
					// The arrow bobs by rising 0.3 px per frame until it is 8 px above its rest
					// point, then snapping back: about 27 frames per cycle. The speed follows the
					// frame rate because pSecondsElapsed is ignored.
					if(arrowSpr.getY()>levelMap[mapvalue].getY()-yGap-8)	
						arrowSpr.setPosition(levelMap[mapvalue].getX()+xgap, arrowSpr.getY()-0.3f);
					else
						arrowSpr.setPosition(levelMap[mapvalue].getX()+xgap, levelMap[mapvalue].getY()-yGap);
				}
				
				// If a scroll overshoots, it is pulled back 1 px per frame so levelBg4 never stays
				// left of 0 and levelBg1 never stays right of 0.
				if(levelBg4!=null && levelBg4.getX()<0)
					mapSetX++;
				if(levelBg1!=null &&  levelBg1.getX()>0)
					mapSetX--;
				// Each arrow is shown only while there is more map off-screen on its side of the
				// 720 px wide view.
				if (levelBg4!=null && levelBg4.getX()+levelBg4.getWidth()>720)
				{
					rightArrow.setVisible(true);
				}else
					rightArrow.setVisible(false);
				if (mapSetX<0)
				{	leftAroow.setVisible(true);
				}else
					leftAroow.setVisible(false);
				
				// The backgrounds and markers are rebuilt from mapSetX every frame, so mapSetX
				// alone holds the scroll state.
				levelBg1.setPosition(mapSetX,  0);
				levelBg2.setPosition(	levelBg1.getX()+levelBg1.getWidth()-1, 0);
				levelBg3.setPosition(	levelBg2.getX()+levelBg2.getWidth()-1, 0);
				levelBg4.setPosition(	levelBg3.getX()+levelBg3.getWidth()-1, 0);				
				levelmap(mapSetX);
			
				
				for(int i=0;i<flagSpr.length;i++)
				{
					if(flagSpr[i]!=null)	
					{
						// Flag i shows once LevelUnlocked reaches i*5+1. For example, 11 shows
						// flags 0-2. All flags show at 20 or more.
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
						// LevelUnlocked counts from 1 and i from 0, so marker i is unlocked when
						// LevelUnlocked > i. Markers 0, 5, 10, 15 and 19 switch tiles; the others
						// swap regions.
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
		levelMap[i]=null;
		levelMap[i]=new AnimatedSprite(0, 0,mapReg.clone());;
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
	
		// Every flag subtracts flagSpr[0]'s height, which holds because all flags are clones of
		// one region. The y values are where the flag bottoms sit.
		flagSpr[0].setPosition(mapSetX+305,  353-flagSpr[0].getHeight());
		flagSpr[1].setPosition(mapSetX+785,  190-flagSpr[0].getHeight());
		flagSpr[2].setPosition(mapSetX+1594, 258-flagSpr[0].getHeight());
		flagSpr[3].setPosition(mapSetX+2428, 395-flagSpr[0].getHeight());
		flagSpr[4].setPosition(mapSetX+2525, 110-flagSpr[0].getHeight());
		
	}

}
