// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity;

/** Position, rotation and visibility of anything placed in a layer; onUpdate runs every frame. */
public class Entity {
	protected float mX, mY;
	private boolean mVisible = true;
	private float mRotation, mRotationCenterX, mRotationCenterY;

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void onUpdate(final float pSecondsElapsed) {
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}
}
