// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity.particle.modifier;

/** Fades particles between two alphas over a time span, kept as given. */
public class AlphaModifier implements IParticleModifier {
	private final float mFromAlpha, mToAlpha, mFromTime, mToTime;

	public AlphaModifier(final float pFromAlpha, final float pToAlpha, final float pFromTime, final float pToTime) {
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
	}
}
