// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.audio.sound;

/** There is no audio device here, so nothing is mixed. */
public class SoundManager {
}
