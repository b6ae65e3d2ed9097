// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.util;

public final class MathUtils {
	private MathUtils() {
	}

	public static boolean isPowerOfTwo(final int n) {
		return n > 0 && (n & (n - 1)) == 0;
	}

	public static int nextPowerOfTwo(final int n) {
		int result = 1;
		while (result < n) {
			result <<= 1;
		}
		return result;
	}
}
