// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

/** Records the textures loaded. */
public class TextureManager {
	private final Set<Texture> mTexturesLoaded = new HashSet<Texture>();

	public boolean loadTexture(final Texture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	public void loadTextures(final Texture... pTextures) {
		for (Texture texture : pTextures) {
			this.loadTexture(texture);
		}
	}
}
