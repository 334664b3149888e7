// Stand-in for the CameraView library's Facing control values.
package com.otaliastudios.cameraview.controls;

public enum Facing implements Control {
    BACK, FRONT
}
