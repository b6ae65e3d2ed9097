// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The view fills the screen; touches are scaled from its size to the camera's. */
public class FillResolutionPolicy {
}
