package com.briletia.jigsaw.puzzles;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briletia.jigsaw.puzzles";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.7";
  public static final int VERSION_CODE = 223;
}
