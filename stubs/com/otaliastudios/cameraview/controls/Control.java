// Stand-in for the CameraView library's Control: marker for camera control values.
package com.otaliastudios.cameraview.controls;

public interface Control {
}
