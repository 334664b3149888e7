// Stand-in for the CameraView library's CameraView: no camera device here, so it keeps the
// settings, "takes" plain frames and writes video files with only an MP4 header.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private Grid grid = Grid.OFF;
    private Facing facing = Facing.BACK;
    private Mode mode = Mode.PICTURE;
    private LifecycleOwner lifecycleOwner;
    private boolean takingVideo;
    private File videoFile;

    public CameraView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public Grid getGrid() {
        return grid;
    }

    public Facing toggleFacing() {
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return facing;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public boolean isTakingVideo() {
        return takingVideo;
    }

    // Compresses a plain grey frame the size of the view to JPEG and posts it to the listeners.
    public void takePicture() {
        int width = getWidth() > 0 ? getWidth() : 1;
        int height = getHeight() > 0 ? getHeight() : 1;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        frame.recycle();
        byte[] data = out.toByteArray();
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(new PictureResult(data));
            }
        });
    }

    // Starts a recording into the file at once; the file is written when stopVideo is called.
    public void takeVideoSnapshot(File file) {
        if (takingVideo) {
            return;
        }
        videoFile = file;
        takingVideo = true;
        for (CameraListener listener : new ArrayList<>(listeners)) {
            listener.onVideoRecordingStart();
        }
    }

    // Ends the recording: writes the MP4 header and posts the end and the result to the listeners.
    public void stopVideo() {
        if (!takingVideo) {
            return;
        }
        File file = videoFile;
        takingVideo = false;
        videoFile = null;
        boolean written = writeEmptyMp4(file);
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onVideoRecordingEnd();
                if (written) {
                    listener.onVideoTaken(new VideoResult(file));
                }
            }
        });
    }

    // Writes an ISO-BMFF 'ftyp' box (brand isom) and nothing else, since there are no frames.
    private static boolean writeEmptyMp4(File file) {
        ByteBuffer box = ByteBuffer.allocate(28);
        box.putInt(28);
        box.put("ftyp".getBytes(StandardCharsets.US_ASCII));
        box.put("isom".getBytes(StandardCharsets.US_ASCII));
        box.putInt(0x200);
        box.put("isom".getBytes(StandardCharsets.US_ASCII));
        box.put("iso2".getBytes(StandardCharsets.US_ASCII));
        box.put("mp41".getBytes(StandardCharsets.US_ASCII));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(box.array());
            return true;
        } catch (IOException e) {
            Log.e(TAG, "cannot write video file " + file, e);
            return false;
        }
    }
}
