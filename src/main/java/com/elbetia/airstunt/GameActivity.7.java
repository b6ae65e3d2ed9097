package com.elbetia.airstunt;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.ArrayList;
import java.util.List;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
    private AnimatedSprite okSprite;
    private AnimatedSprite speed1X = null, speed2X = null, popUpSprite = null;
    private AnimatedSprite gameUpArrow, gameDownArrow, changeSpeed;
    private AnimatedSprite[] gameBg = new AnimatedSprite[2];

    public AnimatedSprite congrtsbg;

    private Scene gameScene;
    AnimatedSprite menuKeyGame = null;
    AnimatedSprite tryAgianSprite = null;
    public AnimatedSprite levelCom = null;
    public List<TiledTextureRegion> listtextTR = new ArrayList<TiledTextureRegion>();

    private PixelPerfectAnimatedSprite[] towerObs = new PixelPerfectAnimatedSprite[20];
    private AnimatedSprite[] coins = new AnimatedSprite[20];
    PixelPerfectAnimatedSprite flight_Sprite = null;
    private AnimatedSprite sLife_Spr = null;
    private AnimatedSprite sLife_Cover;
    private AnimatedSprite frameBg = null;

    private PixelPerfectAnimatedSprite bringSprite[] = new PixelPerfectAnimatedSprite[10];
    private PixelPerfectAnimatedSprite tringSprite[] = new PixelPerfectAnimatedSprite[10];
    private PixelPerfectAnimatedSprite recTopSprite[] = new PixelPerfectAnimatedSprite[10];
    private PixelPerfectAnimatedSprite recBtmSprite[] = new PixelPerfectAnimatedSprite[10];

    private PixelPerfectAnimatedSprite[] movingObs = new PixelPerfectAnimatedSprite[6];
    private PixelPerfectAnimatedSprite[] treedObs = new PixelPerfectAnimatedSprite[3];
    private PixelPerfectAnimatedSprite[] breakParaObs = new PixelPerfectAnimatedSprite[5];

    private AnimatedSprite[] colideStar = new AnimatedSprite[10];

    ChangeableText scoreText, timeText, lifeText, slifeText, ringscoreText, levelText;
    int gScore, rScore = 10, gameLife = 5, sLife = 0, ringCount = 1;
    float flightSpeed = 1;
    ChangeableText dummyText;
    AnimatedSprite gPauseButton, no_Spr;
    AnimatedSprite yes_Spr;
    AnimatedSprite pauseButton, menuButton, gameOverSprite, pauseText, SoundButton, musicButton, map_button;
    ParticleSystem particleSystem;

    boolean bsuspend = false;
    boolean musicBool = true;
    static int bestScore;
    boolean tryAgainBool = false;
    ChangeableText bestScoreText;

    /**
     * Entities are drawn in the order they are added, so later additions appear on top.
     * Backgrounds come first, then obstacles, the plane, the HUD and the overlays, with congrtsbg
     * last. gameOver relies on the exact tail of this list to locate gameOverSprite.
     */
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
        // Only the first ringCount ring slots are added. ringCount must stay within 1..10, the
        // length of the ring arrays, or indexing throws.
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

        // tringSprite is added after the plane while the other ring parts go before it, so this
        // piece draws over the plane.
        for (int i = 0; i < ringCount; i++) {
            if (tringSprite[i] != null)
                gameScene.getTopLayer().addEntity(tringSprite[i]);
        }

        // Every entity from here on is added without a null check, so all of them must already
        // exist when loadScene runs.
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

    /**
     * Every entity is null-checked, so this can run on a scene that was only partly built.
     */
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
        // The same ringCount bound as in loadScene applies here. If ringCount changed in between,
        // ring sprites beyond the smaller count remain in the layer.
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

    /**
     * This shows one of two overlays. When tryAgainBool is false it is the pause menu; when true
     * it is the try-again screen, with different button positions and no sound, music or speed
     * buttons. A negative gameLife goes straight to the game-over screen instead.
     */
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

        // The speed pop-up buttons are unregistered as well as hidden, so taps on their invisible
        // areas are not handled while paused.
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

        // On the try-again screen the try-again sprite stays visible; only the plain pause hides
        // it.
        if (!tryAgainBool)
            if (tryAgianSprite != null)
                tryAgianSprite.setVisible(false);

        if (gPauseButton != null) {
            gPauseButton.setCurrentTileIndex(0);
        }

        // Zero lives still counts as playable. Only a negative count ends the game.
        if (gameLife >= 0) {
            if (!tryAgainBool)
                if (gameOverSprite != null)
                    gameOverSprite.setVisible(false);

            // The pause caption and the speed toggle appear only when bsuspend is set.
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
                    // Tile 0 marks music on and tile 1 marks it off.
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
                // Exact float comparison holds because 1.5f is exactly representable, as long as
                // flightSpeed is assigned that literal. Any other speed shows tile 0.
                if (flightSpeed == 1.5f)
                    changeSpeed.setCurrentTileIndex(2);
                else
                    changeSpeed.setCurrentTileIndex(0);
                changeSpeed.setVisible(true);
                gameScene.registerTouchArea(changeSpeed);
            }

            // bestScore is static, so it keeps the highest gScore across activity instances for
            // the life of the process.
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

    /**
     * With sLife remaining, this offers yes and no buttons with an "x" count. Without sLife it
     * offers the map and menu buttons instead.
     */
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

            // This lookup's result is not used; only gameOverreg decides the texture.
            TiledTextureRegion region = listtextTR.get(16);
            TiledTextureRegion gameOverreg;
            // The texture depends on whether any sLife remain: index 18 when sLife is above zero,
            // otherwise index 16.
            if (sLife > 0) {
                gameOverreg = listtextTR.get(18);
            } else {
                gameOverreg = listtextTR.get(16);
            }

            // The layer slot is found by counting back from the end. loadScene adds exactly 17
            // entities after gameOverSprite, from levelCom through congrtsbg, so gameOverSprite
            // sits at getEntityCount() - 18. Adding, removing or reordering any entity after
            // gameOverSprite in loadScene breaks this offset and replaces the wrong sprite.
            gameOverSprite = null;
            // The new sprite is centred on the point (360, 240). For a region 400 wide and 100
            // high it lands at (160, 190).
            gameOverSprite = new AnimatedSprite(360 - gameOverreg.getWidth() / 2, 240 - gameOverreg.getHeight() / 2,
                    gameOverreg);

            // swap the new sprite into the slot the old game-over sprite held in the layer
            gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - 18, gameOverSprite);
            gameOverSprite.setVisible(true);

        }
        // The yes button and the count text share their positions with the try-again layout in
        // gamePause.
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
        // menuKeyGame is offered only when no sLife remain.
        if (menuKeyGame != null && sLife <= 0) {
            menuKeyGame.setPosition(238, 298);
            menuKeyGame.setVisible(true);
            gameScene.registerTouchArea(menuKeyGame);
        }

    }

    /**
     * This acts only while neither the try-again nor the game-over overlay is showing, so repeated
     * calls during an overlay do nothing.
     */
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

    /**
     * A negative life count restores gameLife and rScore to the same values the fields start with:
     * 5 and 10.
     */
    private void checkLife() {
        if (gameLife < 0) {
            gameLife = 5;
            rScore = 10;
        }
    }

}
