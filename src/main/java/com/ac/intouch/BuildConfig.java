package com.ac.intouch;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
