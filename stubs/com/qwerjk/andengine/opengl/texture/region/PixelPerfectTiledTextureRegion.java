// Stand-in for the PixelPerfect extension of AndEngine; nothing is drawn.
package com.qwerjk.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A tiled region that also knows which pixels of its image are opaque. */
public class PixelPerfectTiledTextureRegion extends TiledTextureRegion {
	private final boolean[] mOpaque;

	public PixelPerfectTiledTextureRegion(final Texture pTexture, final int pX, final int pY, final int pWidth,
			final int pHeight, final int pTileColumns, final int pTileRows, final boolean[] pOpaque) {
		super(pTexture, pX, pY, pWidth, pHeight, pTileColumns, pTileRows);
		this.mOpaque = pOpaque;
	}

	public boolean isOpaque(final int pImageX, final int pImageY) {
		return pImageX >= 0 && pImageY >= 0 && pImageX < this.mWidth && pImageY < this.mHeight
				&& this.mOpaque[pImageY * this.mWidth + pImageX];
	}
}
