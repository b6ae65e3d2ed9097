package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game activity receives both area touches and scene touches.
 */
public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener,Scene.IOnSceneTouchListener   
{
  //================================= VARIABLES ===============================================================//
	
	// ===========================================================
	// Member variables
	// ===========================================================
	
	enum FlightState {Colide, Flying,rotate,landed};
	
	PixelPerfectTiledTextureRegion ringReg,ringReg1;
	PixelPerfectTiledTextureRegion towerReg;
	PixelPerfectTiledTextureRegion treeReg3;
	
	 FlightState myFlightState;
	  public float cX,cY;
	  float bgX,bgY;
	  boolean downPressed;
	  boolean upPressed;
	  int angleRotation;
	  
	  private AnimatedSprite[] gameBg			= new AnimatedSprite[2];
	 
	  private PixelPerfectAnimatedSprite[] bringSprite				= new PixelPerfectAnimatedSprite[10]; //Rings Big sprites declaration
	  private PixelPerfectAnimatedSprite[] tringSprite				= new PixelPerfectAnimatedSprite[10]; //Rings Back sprites declaration
	  private PixelPerfectAnimatedSprite[] recTopSprite				= new PixelPerfectAnimatedSprite[10]; //Rectangle Top sprites declaration
	  private PixelPerfectAnimatedSprite[] recBtmSprite				= new PixelPerfectAnimatedSprite[10]; //Rectangle Bottom sprites declaration
	  private AnimatedSprite[] colideStar		= new AnimatedSprite[10]; //colide star sprites declaration
	  
	  
	  /**
	   * Levels run from 1 to 20. A value outside that range makes levelValue[level-1] throw.
	   */
	  int level =1	;
	  
	  float x_P[] =new float [10];
	  float y_P[] =new float [10];
	  float sLifeTimer =0;
	  float TX_P[] =new float[3];
	  
	  
	  int ringCount =1;
	  
	/**
	 * Holds 1 to 20 in order, so levelValue[level-1] equals level.
	 */
	int[] levelValue={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
	/**
	 * Chooses the three tree x positions for levels 11 to 15 by replacing TX_P with a new array.
	 */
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
	 	   
	 	   // The third tree starts exactly one tree width after the second one, so the two touch
	 	   // edge to edge.
	 	   float temp_x13[]={360,720,720+treeReg3.getWidth()};
	 	   TX_P=temp_x13;
	    	break;
	    case 14:
	 	   
	 	   float temp_x14[]={360,720,720+treeReg3.getWidth()};
	 	   TX_P=temp_x14;
	    	break;
	    case 15:
	 	   
	 	   // Entries 0 and 2 keep whatever TX_P held before this call. Level 15's layout therefore
	 	   // depends on the previous treePos call.
	 	   float temp_x15[]={TX_P[0],700,TX_P[2]};
	 	   TX_P=temp_x15;
	    	break;

	    // Other levels keep the current TX_P unchanged.
	    default:
	    	break;
	    }   
   }
	
	
	
	/**
	 * Places rings and their rectangle and star sprites for levels 1 to 10. It reads the ring
	 * region sizes, so those textures must already be loaded.
	 */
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
			// The order of / and * matters with integer division. A width of 51 gives 51/2*5 =
			// 125, but 51*5/2 gives 127.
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
			
		// Any other level leaves x_P and y_P as they were, so the loop below reuses the last
		// level's positions.
		default:
			break;
		}

		// ringCount must not exceed 10, the size of the sprite arrays, nor the length of either
		// position array for the current level. Each index i reads both x_P[i] and y_P[i].
		for (int i = 0; i < ringCount; i++) {
			// All three sprites share the same top-left corner, so the ring, its back part and its
			// collide star overlap exactly.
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

	
	
	/**
	 * Same as ringpositions, but for levels 11 to 20.
	 */
	private void ringpositions_2(int levelValue) 
	{
		switch (levelValue) {
		
		case 11:
			float temp_x11[]={360-ringReg.getWidth(),480+ringReg.getWidth(),720+ringReg.getWidth(),480+ringReg.getWidth()*3};
			// A negative y puts this ring partly above y = 0.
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
			
			// This offset is built from the ring, second ring and tower widths, so those regions
			// must be loaded before this runs.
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
		
		// Levels not listed keep the previous x_P and y_P.
		default:
			break;
		}

		// Same rules as in ringpositions: ringCount must fit both the sprite arrays and the
		// current level's position arrays.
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
	
	
	/**
	 * Resets position, scroll, timer and rotation for the current level. gameBg[0] must exist
	 * before this is called.
	 */
	private void resetInt()
	{
		cX=0;
	 	   cY=0;
	 	   bgX=0;
	 	   sLifeTimer =32;
	 	   // This puts the bottom of the background at y = 480. For example, a height of 512 gives
	 	   // bgY = -32.
	 	   bgY=480-gameBg[0].getHeight();
	 	   angleRotation=0;
	 	  
	 	   
	 	   // Levels 1 to 10 use obsPosition and levels 11 to 20 use obsPosition_1.
	 	   if(level<=10)
	 	   {
	 	   obsPosition(levelValue[level-1]);
	 	   }
	 	   else {
	 		   obsPosition_1(levelValue[level-1]);
		}
	 	
	}
	/**
	 * Returns the input flags and flight state to the start of a level. It clears every ringUp
	 * entry, not only the first ringCount.
	 */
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
	
	/**
	 * Has one flag per ring slot, matching the size of the sprite arrays.
	 */
	boolean ringUp[]= new boolean[10];
	
}
