// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.audio.sound;

/** A sound effect with no audio device: play, stop and pause make no sound. */
public class Sound {
	private float mVolume = 1;

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public void play() {
	}

	public void stop() {
	}

	public void pause() {
	}
}
