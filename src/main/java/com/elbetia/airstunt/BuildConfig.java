package com.elbetia.airstunt;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
