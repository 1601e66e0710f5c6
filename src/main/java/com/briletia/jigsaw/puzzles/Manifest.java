/*
 * Holds the package's custom messaging permission name as a constant.
 */
package com.briletia.jigsaw.puzzles;

public final class Manifest {
   public static final class permission {
      public static final String C2D_MESSAGE="com.briletia.jigsaw.puzzles.permission.C2D_MESSAGE";
   }
}
