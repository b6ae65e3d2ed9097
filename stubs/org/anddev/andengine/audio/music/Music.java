// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.audio.music;

/**
 * A track with no audio device: a looping track plays from resume until pause, one that does not
 * loop has played through at once.
 */
public class Music {
	private boolean mLooping, mPlaying;
	private float mVolume = 1;

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public void resume() {
		this.mPlaying = this.mLooping;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
