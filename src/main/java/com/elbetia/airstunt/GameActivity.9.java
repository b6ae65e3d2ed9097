package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Holds the per-level layout for levels 11 to 20. Each sprite array is paired by index with an X/Y
 * array, and slot i of the sprites goes with entry i of its coordinate arrays.
 */
public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener,
Scene.IOnSceneTouchListener{

	PixelPerfectTiledTextureRegion  towerReg1,towerReg;
	
	PixelPerfectTiledTextureRegion breg1,breg2,breg3,breg4,breg5;

	private PixelPerfectAnimatedSprite[] breakParaObs = new PixelPerfectAnimatedSprite[5];

	/**
	 * Twenty slots is the ceiling on towers per level. Level 20 uses the most, with 18.
	 */
	private PixelPerfectAnimatedSprite[] towerObs = new PixelPerfectAnimatedSprite[20];

	/**
	 * Replaced as a whole by break_ObsPos, so its length follows the level, not this initial 5.
	 */
	float obsB_X[] = new float[5];
	float obsB_Y[] = new float[5];

	/**
	 * Starts as 20 zeros. coinsPosition swaps in an array sized for the level, so always read the
	 * length from the array.
	 */
	float coins_X[] = new float[20];
	float coins_Y[] = new float[20];

	float tower_X[] = new float[20];
	float tower_Y[] = new float[20];

	PixelPerfectTiledTextureRegion ringReg,ringReg1;

	Random random = new Random();
	/**
	 * Replaces coins_X and coins_Y together, and the two always get equal lengths. Levels 15, 16
	 * and 18, and any level outside 11 to 20, leave the previous level's coins in place.
	 */
	private void coinsPosition(int level)
	{
		float[] coinsX;
		float[] coinsY;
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
		// The coins sit left of two tower widths before x = 240 and rise 50 per step. With a tower
		// width of 40 they land at x = 10, 60, 110, 160 and y = 320, 270, 220, 170.
		case 12:
			// x 
			coinsX = new float[]{
					240-(towerReg.getWidth()*2)-150,240-(towerReg.getWidth()*2)-100,240-(towerReg.getWidth()*2)-50,240-(towerReg.getWidth()*2)
			};
			coins_X = coinsX;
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
		// There are 19 coins, climbing to y = -30 and back down in 50-pixel steps. Both arrays
		// must keep 19 entries to stay paired.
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
			// Places the row three quarters of a ring height above y = 320. A ring height of 80
			// gives 260, and the last two coins step up 50 and 100 from there.
			float tempYY  = 320-(ringReg.getHeight()*3/4);
			// x 
			coinsX = new float[]{
					360+ringReg.getWidth()/2,360+ringReg.getWidth()*2,360+ringReg.getWidth()*5,360+ringReg.getWidth()*5+50,360+ringReg.getWidth()*4+100
			};
			coinsY = new float[]{
					tempYY,tempYY,tempYY,tempYY-50,tempYY-100
			};
			coins_X = coinsX;
			coins_Y = coinsY;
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
	/**
	 * Builds the breakable obstacles for a level. Only levels 13 (one), 14 (two) and 19 (five) get
	 * any, and every other level leaves all five slots null.
	 */
	private void creObs_2(int level)
	{
		// Empties every slot first, so obstacles from an earlier level never survive into one that
		// builds fewer.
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



		// Runs after the sprites exist, so obsB_X and obsB_Y end up indexed the same way as the
		// non-null slots.
		break_ObsPos(level);

		// Null slots are skipped, because levels without obstacles leave the whole array empty.
		for(int i=0;i<breakParaObs.length;i++)
		{
			if(breakParaObs[i]!=null)
			{
				breakParaObs[i].setVisible(true);
			}
		}


	}
	/**
	 * Fills obsB_X and obsB_Y, one entry per obstacle that creObs_2 builds for the same level.
	 * There is no default branch, so other levels keep the previous arrays.
	 */
	private void break_ObsPos(int level)
	{
		float[] x,y;
		switch (level) {

		case 13:
			// 360 * 2.5 gives x = 900.
			x = new float[]{

					360*2.5f

			};

			y = new float[]{

					0
			};
			obsB_X = x;
			obsB_Y = y;
			break;
		case 14:
			// 360 * 1.6 gives x = 576.
			x = new float[]{

					360*1.6f,864

			};

			y = new float[]{

					-20,-100
			};
			obsB_X = x;
			obsB_Y = y;
			break;
		case 19:
			x = new float[]{

					360,360+ringReg.getWidth()*2,360+ringReg.getWidth()*4,360+ringReg.getWidth()*7,360+ringReg.getWidth()*16

			};

			y = new float[]{

					96,96,96,-100,-300
			};

			obsB_X = x;
			obsB_Y = y;
			break;
		}
	}

	/**
	 * Builds the tower blocks for a level and their positions. Each slot randomly picks towerReg
	 * or towerReg1, since nextInt(2) yields only 0 or 1. The count built in each case must equal
	 * the length of tower_X and tower_Y.
	 */
	private void towerPosition(int level)
	{
		// Clears all 20 slots so a level with fewer towers, or none as in level 14, shows nothing
		// left over.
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

				// Created at (0, 0). The real spot is tower_X[i], tower_Y[i].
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
		// Builds no towers, and tower_X and tower_Y keep the previous level's values.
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
			// There are 14 blocks in three columns of 4, 6 and 4. In the middle column, the third
			// block jumps from height multiple 2 to 5, which leaves a gap in the stack.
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
			// There are 12 blocks in two columns of 6. Multiple 4 is skipped in each, so each
			// stack has a gap between its third and fourth block.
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
			// There are 7 blocks in a single column at eight ring widths. Multiple 5 is skipped,
			// which leaves a gap above the fourth block.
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
			// There are 18 blocks in three columns of 6 at 7, 12 and 17 ring widths. Each column
			// skips one height multiple, and the Y array must keep 18 entries to match.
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



}
