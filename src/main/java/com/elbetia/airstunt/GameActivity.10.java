package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Creates the obstacle sprites, positions the obstacles for each level, clears the screen,
 * and builds the rings and trees for a level.
 */
public class GameActivity extends BaseGameActivity implements
					Scene.IOnAreaTouchListener,Scene.IOnSceneTouchListener {
	int ReverseRing;
	float bgX;
	PixelPerfectTiledTextureRegion closeRingreg;
	PixelPerfectTiledTextureRegion closeRingreg1;
	PixelPerfectTiledTextureRegion closeRingreg2;
	PixelPerfectTiledTextureRegion closeRingreg3;
	PixelPerfectTiledTextureRegion rectReg;
	PixelPerfectTiledTextureRegion ringReg;
	PixelPerfectTiledTextureRegion ringReg1;
	PixelPerfectTiledTextureRegion ringReg2;
	PixelPerfectTiledTextureRegion ringReg3;
	private AnimatedSprite sLife_Cover;
	PixelPerfectTiledTextureRegion towerReg;
	PixelPerfectTiledTextureRegion treeReg4;
	PixelPerfectTiledTextureRegion treeReg3;
	PixelPerfectTiledTextureRegion treeReg2;
	PixelPerfectTiledTextureRegion treeReg1;
	PixelPerfectTiledTextureRegion treeReg;
	PixelPerfectTiledTextureRegion par4reg;
	PixelPerfectTiledTextureRegion par3reg;
	PixelPerfectTiledTextureRegion par2reg;
	PixelPerfectTiledTextureRegion par1reg;
	public List<TiledTextureRegion> listTR =new ArrayList<TiledTextureRegion>();
	private AnimatedSprite sLife_Spr = null;
	private PixelPerfectAnimatedSprite bringSprite[] =new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite tringSprite[] =new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite recTopSprite[] =new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite recBtmSprite[] =new PixelPerfectAnimatedSprite[10];
	private PixelPerfectAnimatedSprite movingObs[] =new PixelPerfectAnimatedSprite[6];
	private PixelPerfectAnimatedSprite treedObs[] =new PixelPerfectAnimatedSprite[3];
	private PixelPerfectAnimatedSprite breakParaObs[] =new PixelPerfectAnimatedSprite[5];
	private PixelPerfectAnimatedSprite towerObs[] =new PixelPerfectAnimatedSprite[20];
	private AnimatedSprite colideStar[] =new AnimatedSprite[10];
	int level = 1;
	/**
	 * obsPosition and obsPosition_1 replace this array whole, so its length follows the current
	 * level's obstacle count rather than this initial 3.
	 */
	float Ob_X[] = new float[3];
	float Ob_Y[] = new float[3];
	float TX_P[] = new float[3];
	int ringCount = 1;
	int levelValue[] = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
	Random random = new Random();

	private void creObs(int l_val) {
		switch (l_val) {
		case 4:
		// Levels 4 and 5 share the par3reg sprite, and obsPosition gives them different spots.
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
			l_val = 4;
			break;
		}
		obsPosition(l_val);
		// Ob_X and Ob_Y must hold an entry for every slot the switch above filled. The tables are
		// replaced for each level, and their length varies.
		for(int i=0;i<movingObs.length;i++)
		{
			if(movingObs[i] != null)
			{
				movingObs[i].setPosition(Ob_X[i],Ob_Y[i]);
			}
		}
	}
	private void creObs_1(int l_val) {
		// Every slot is emptied first because the positioning loop below reads Ob_X[i] for each
		// non-null slot. A sprite left over from a level with more obstacles would index past the
		// new level's shorter table. Levels outside 11 to 20 leave all six slots empty.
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
				// Every new obstacle starts on its first tile.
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
		// One loop clears five arrays using tringSprite's length, so bringSprite, colideStar,
		// recTopSprite and recBtmSprite must be at least as long. Only the references are dropped
		// here.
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
		float[] x_P ;
		float[] y_P ;
		switch (value) {
		case 4: x_P = new float[]{bgX+480};
				y_P = new float[]{60};
				Ob_X = x_P; Ob_Y = y_P; break;
		case 5: x_P = new float[]{bgX+540};
				y_P = new float[]{96};
				Ob_X = x_P; Ob_Y = y_P; break;
		case 6: x_P = new float[]{bgX+360};
				y_P = new float[]{0};
				Ob_X = x_P; Ob_Y = y_P; break;
		// getWidth returns an int, so /2*2 rounds an odd width down to an even one; for example,
		// 45 becomes 44.
		case 7: x_P = new float[]{bgX+540+ringReg.getWidth()/2*2};
				y_P = new float[]{111.62791f};
				Ob_X = x_P; Ob_Y = y_P; break;
		case 8: x_P = new float[]{(float) (bgX+400.0), bgX+360+ringReg1.getWidth()*2};
				y_P = new float[]{171.42857f, 60};
				Ob_X = x_P; Ob_Y = y_P; break;
		case 9: x_P = new float[]{bgX+360, bgX+720};
				y_P = new float[]{0, 0};
				Ob_X = x_P; Ob_Y = y_P; break;
		case 10: x_P = new float[]{(float) (bgX+400.0), (float) (bgX+847.0588235294118), (float) (bgX+600.0)};
				 y_P = new float[]{-50, -100, 0};
				Ob_X = x_P; Ob_Y = y_P; break;
		default: x_P = new float[]{bgX+180, bgX+540, bgX+360};
				 y_P = new float[]{0, 120, 120};
				Ob_X = x_P; Ob_Y = y_P; break;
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
		// Unlike cases 11 to 14, these positions are offset by bgX.
		case 15: Ob_X = new float[]{bgX+360+ringReg.getWidth()*5};
				Ob_Y = new float[]{ 96 };break;
		case 16: Ob_X = new float[]{bgX+360+ringReg.getWidth()*9};
				Ob_Y = new float[]{ 96 };break;
		// The /2.5 turns this into double arithmetic before the cast. A par1reg width of 100 takes
		// off 40.
		case 17: float xval = (float) (180+ringReg.getWidth()*2+ringReg1.getWidth()+towerReg.getWidth()-par1reg.getWidth()/2.5);
				float x1val = (float) (180+ringReg.getWidth()*6+ringReg1.getWidth()+towerReg.getWidth()-par1reg.getWidth()/2.5);
				Ob_X = new float[]{xval,x1val,144 };
				Ob_Y = new float[]{-190,106.666664f,90.56604f};break;
		case 18: xval = (float) (360+towerReg.getWidth()-par1reg.getWidth()/2.5);
				x1val = (float) (360+ringReg.getWidth()*15+towerReg.getWidth()-par1reg.getWidth()/2.5);
			  // With a tower height of 50 and a par1reg height of 60, this is 480 - 350 - 60 = 70.
			  // The first two obstacles share this height.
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
		// ringCount must not exceed 10, the length of the ring and star arrays. clearScreen runs
		// first, so no entry from a previous layout survives.
		for(int i=0;i<ringCount;i++)
		{
			// Rings from index ReverseRing onward use the ringReg1 pair, and the ones before it
			// use the ringReg pair.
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
			// Each star gets its own copy of the region, so changing one star's tile does not
			// change the others.
			colideStar[i] = new AnimatedSprite(360,240, starReg.clone());
			colideStar[i].setVisible(false);
			recTopSprite[i] = new PixelPerfectAnimatedSprite(360,240, rectReg);
			recBtmSprite[i] = new PixelPerfectAnimatedSprite(360,240, rectReg);
		}
		// level is 1-based and must be 1 to 20. levelValue maps it to the same number.
		ringpositions(levelValue[level-1]);
		for (int i = 0; i < treedObs.length; i++) {
			int r_Num = Math.abs(random.nextInt(10));
			PixelPerfectTiledTextureRegion obsReg;
			// nextInt(10) gives 0..9. The five even values pick treeReg1, so each tree has an even
			// chance of either region.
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
	  	// The three ranges are 180..539, 540..1079 and 1080..1439. They never overlap, so the
	  	// trees always come out left to right. nextInt never returns a negative value here, so
	  	// Math.abs does not change it.
	  	float temp_x[] = new float[]{
	  			Math.abs(random.nextInt((360-0)) +Low),
	  			Math.abs(random.nextInt((540-0)) +Low1),
	  			Math.abs(random.nextInt((360-0)) +Low2)
	  	};
	  	TX_P = temp_x;
	}
	private void creRing_2(int move_Ring1,int move_Ring2) {
		clearScreen();
		TiledTextureRegion starReg = listTR.get(16);
		for(int i=0;i<ringCount;i++)
		{
			// Level 18 ignores ReverseRing and both move indexes, and assigns regions by index
			// alone.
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
				// The ReverseRing test comes first, so on level 20 any of indexes 1 to 3 at or
				// past ReverseRing gets ringReg1.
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
			// These fixed slots override the random pick: the middle tree on levels 11 and 12 and
			// the last tree on level 14 use treeReg4.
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
	  	// High must stay above zero, because Random.nextInt throws on a bound of zero or less.
	  	// That means treeReg4 must be narrower than 360. With a width of 60, the first tree gets
	  	// 0..299, so its right edge ends by 360. The other two trees get 540..1079 and 1260..1619.
	  	float temp_x[] = new float[]{
	  			Math.abs(random.nextInt((High-Low)) +Low),
	  			Math.abs(random.nextInt((540-0)) +Low1),
	  			Math.abs(random.nextInt((360-0)) +Low2)
	  	};
		TX_P = temp_x;
		treePos(level);
	}
}
