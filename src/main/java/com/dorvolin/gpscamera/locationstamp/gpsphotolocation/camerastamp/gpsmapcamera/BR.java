/*
 * Holds a single int constant, _all, whose value is zero.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

public class BR {
  public static final int _all = 0;

}
