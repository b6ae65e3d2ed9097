// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.engine.camera;

/** The camera's size is what touches are scaled to. */
public class ZoomCamera {
	private final float mX, mY, mWidth, mHeight;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
