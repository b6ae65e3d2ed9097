// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Opens the asset, so a missing one throws IOException, and makes its track. */
public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
