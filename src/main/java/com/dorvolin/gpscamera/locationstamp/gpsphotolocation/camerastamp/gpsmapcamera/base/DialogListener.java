/*
 * Two-button callback contract that BaseDialog and BaseDialog2 hold in dialogListener.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

public interface DialogListener {
    void okOnClick();
    void cancelOnClick();
}
