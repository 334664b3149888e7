/*
 * Declares a public class whose body is empty, so it holds no state or behavior of its own.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

public class DataBindingTriggerClass {
}
