// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity.particle.modifier;

public interface IParticleInitializer {
}
