// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity.particle.modifier;

/** A particle's lifetime in seconds, kept as given. */
public class ExpireModifier implements IParticleModifier {
	private final float mLifeTime;

	public ExpireModifier(final float pLifeTime) {
		this.mLifeTime = pLifeTime;
	}
}
