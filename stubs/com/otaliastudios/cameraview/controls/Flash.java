// Stand-in for the CameraView library's Flash control values.
package com.otaliastudios.cameraview.controls;

public enum Flash implements Control {
    OFF, ON, AUTO, TORCH
}
