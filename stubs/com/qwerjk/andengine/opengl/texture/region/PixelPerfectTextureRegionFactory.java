// Stand-in for the PixelPerfect extension of AndEngine; nothing is drawn.
package com.qwerjk.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

/** Reads the asset image whole and keeps its alpha as the collision mask; a missing one has size 0. */
public class PixelPerfectTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static PixelPerfectTiledTextureRegion createTiledFromAsset(final Texture pTexture, final Context pContext,
			final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns,
			final int pTileRows) {
		Bitmap bitmap = null;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			System.out.println("Failed loading asset: " + sAssetBasePath + pAssetPath + ": " + e);
		}
		final int width = bitmap == null ? 0 : bitmap.getWidth(), height = bitmap == null ? 0 : bitmap.getHeight();
		final int[] pixels = new int[width * height];
		if (bitmap != null) {
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		}
		final boolean[] opaque = new boolean[pixels.length];
		for (int i = 0; i < pixels.length; i++) {
			opaque[i] = Color.alpha(pixels[i]) != 0;
		}
		return new PixelPerfectTiledTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, width, height,
				pTileColumns, pTileRows, opaque);
	}
}
