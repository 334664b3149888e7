// Stand-in for the CameraView library's Mode control values.
package com.otaliastudios.cameraview.controls;

public enum Mode implements Control {
    PICTURE, VIDEO
}
