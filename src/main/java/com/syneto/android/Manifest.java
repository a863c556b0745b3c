/*
 * Exposes the app's C2D_MESSAGE permission name as a constant string.
 */
package com.syneto.android;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.ihome.ihomeapp.permission.C2D_MESSAGE";
  }
}
