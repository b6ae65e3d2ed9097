// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.engine.camera;

/** The velocities and zoom change only matter when drawing, so they are kept as given. */
public class SmoothCamera extends ZoomCamera {
	private final float mMaxVelocityX, mMaxVelocityY, mMaxZoomFactorChange;

	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMaxVelocityY = pMaxVelocityY;
		this.mMaxZoomFactorChange = pMaxZoomFactorChange;
	}
}
