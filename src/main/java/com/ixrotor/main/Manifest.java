/*
 * Holds the app's custom permission name as a constant string.
 */
package com.ixrotor.main;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ihome.ihomeapp.permission.C2D_MESSAGE";
  }
}
