// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Opens the asset, so a missing one throws IOException, and makes its sound. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
