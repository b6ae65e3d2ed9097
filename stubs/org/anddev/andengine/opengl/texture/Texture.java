// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.opengl.texture;

/** The size and options of a texture; no GL texture is made. */
public class Texture {
	private final int mWidth, mHeight;
	private final TextureOptions mTextureOptions;

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureOptions = pTextureOptions;
	}
}
