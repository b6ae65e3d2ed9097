// Stand-in for the PixelPerfect extension of AndEngine; nothing is drawn.
package com.qwerjk.andengine.entity.sprite;

import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/** Two of these collide where their rectangles overlap on a pixel opaque in both current tiles. */
public class PixelPerfectAnimatedSprite extends AnimatedSprite {
	private final PixelPerfectTiledTextureRegion mPixelRegion;

	public PixelPerfectAnimatedSprite(final float pX, final float pY, final PixelPerfectTiledTextureRegion pRegion) {
		super(pX, pY, pRegion);
		this.mPixelRegion = pRegion;
	}

	public boolean pixelPerfectCollidesWith(final PixelPerfectAnimatedSprite pOther) {
		if (!this.collidesWith(pOther)) {
			return false;
		}
		final int left = (int) Math.floor(Math.max(this.getX(), pOther.getX()));
		final int right = (int) Math.ceil(Math.min(this.getX() + this.getWidth(), pOther.getX() + pOther.getWidth()));
		final int top = (int) Math.floor(Math.max(this.getY(), pOther.getY()));
		final int bottom = (int) Math.ceil(Math.min(this.getY() + this.getHeight(), pOther.getY() + pOther.getHeight()));
		for (int y = top; y < bottom; y++) {
			for (int x = left; x < right; x++) {
				if (this.isOpaqueAt(x, y) && pOther.isOpaqueAt(x, y)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isOpaqueAt(final int pSceneX, final int pSceneY) {
		final int localX = (int) Math.floor(pSceneX - this.getX());
		final int localY = (int) Math.floor(pSceneY - this.getY());
		if (localX < 0 || localY < 0 || localX >= this.getWidth() || localY >= this.getHeight()) {
			return false;
		}
		final int tile = this.getCurrentTileIndex();
		final int columns = this.mPixelRegion.getTileColumns();
		return this.mPixelRegion.isOpaque((int) ((tile % columns) * this.getWidth()) + localX,
				(int) ((tile / columns) * this.getHeight()) + localY);
	}
}
