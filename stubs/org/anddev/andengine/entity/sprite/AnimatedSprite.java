// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * One tile of its region big. The current tile lives in the region, as in AndEngine, so sprites
 * that share a region show the same tile. An animation steps through tiles first..last with one
 * duration per tile, looping or playing loops + 1 times and stopping on the last tile.
 */
public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTextureRegion;
	private long[] mDurations;
	private int mFirstTileIndex, mLoopCount;
	private boolean mAnimationRunning;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		this.mTextureRegion = pTiledTextureRegion;
	}

	public TiledTextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.mTextureRegion.getCurrentTileIndex();
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mTextureRegion.setCurrentTileIndex(pTileIndex);
	}

	public void animate(final long pFrameDurationEach) {
		final long[] durations = new long[this.mTextureRegion.getTileCount()];
		java.util.Arrays.fill(durations, pFrameDurationEach);
		this.animate(durations, 0, durations.length - 1, true);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? -1 : 0);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final int pLoopCount) {
		this.mDurations = java.util.Arrays.copyOf(pFrameDurations, pLastTileIndex - pFirstTileIndex + 1);
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoopCount = pLoopCount;
		this.mAnimationSeconds = 0;
		this.mAnimationRunning = true;
		this.setCurrentTileIndex(pFirstTileIndex);
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationSeconds += pSecondsElapsed;
		long cycle = 0;
		for (long duration : this.mDurations) {
			cycle += duration;
		}
		long millis = (long) (this.mAnimationSeconds * 1000);
		if (this.mLoopCount >= 0 && millis >= cycle * (this.mLoopCount + 1)) {
			this.setCurrentTileIndex(this.mFirstTileIndex + this.mDurations.length - 1);
			this.mAnimationRunning = false;
			return;
		}
		millis %= Math.max(1, cycle);
		int frame = 0;
		while (millis >= this.mDurations[frame]) {
			millis -= this.mDurations[frame];
			frame++;
		}
		this.setCurrentTileIndex(this.mFirstTileIndex + frame);
	}
}
