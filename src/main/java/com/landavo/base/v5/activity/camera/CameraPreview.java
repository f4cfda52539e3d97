/*
 * Runs a full-screen capture with the legacy android.hardware.Camera API and saves one photo to
 * CameraConstants.PHOTO_PATH. onCreate opens a camera and registers surfaceCallback; once the
 * surface exists it becomes the preview display, and surfaceChanged picks a preview size and
 * starts the preview, setting previewing. The shutter button and keys call takePicture, which
 * fires only while previewing; pictureCallback then overwrites the file, releases the camera, sets
 * RESULT_OK and finishes. onPause releases the camera and clears both camera and previewing.
 */
package com.landavo.base.v5.activity.camera;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.cabs.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import base.BaseCabsActivity;

import constants.CameraConstants;

public class CameraPreview extends BaseCabsActivity {
    private String photoPath;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    /**
     * True only between startPreview and a capture or pause; it gates takePicture and tells
     * releaseCamera whether stopPreview is needed.
     */
    private boolean previewing = false;

    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera cam) {
            (new File(CameraPreview.this.photoPath)).delete();

            try {
                FileOutputStream out = new FileOutputStream(CameraPreview.this.photoPath, false);
                out.write(data);
                out.flush();
                out.close();
            } catch (IOException iOException) {}

            // The camera is released here because the activity finishes right after and will not
            // capture again.
            cam.release();
            // -1 is RESULT_OK.
            CameraPreview.this.setResult(-1);
            CameraPreview.this.finish();
        }
    };

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Camera.Parameters parameters = CameraPreview.this.camera.getParameters();
            // If no supported size fits the surface, parameters are left unchanged and the preview
            // never starts, so previewing stays false and the shutter does nothing.
            Camera.Size size = CameraPreview.this.chooseOptimalPreviewSize(width, height, parameters);

            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                parameters.setPictureFormat(256);
                parameters.set("orientation", "portrait");
                CameraPreview.this.camera.setParameters(parameters);
                CameraPreview.this.camera.startPreview();
                CameraPreview.this.previewing = true;
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                CameraPreview.this.camera.setPreviewDisplay(CameraPreview.this.surfaceHolder);
                // Rotates the preview 90 degrees so it appears upright in portrait.
                CameraPreview.this.camera.setDisplayOrientation(90);
            } catch (Throwable e) {
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(CameraPreview.this, e.getMessage(), 1).show();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {}
    };

    // Largest supported preview size that fits within the surface
    private Camera.Size chooseOptimalPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size optimalSize = null;

        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        // For example, with a 1080x1920 surface and supported sizes 1920x1080, 1280x720 and
        // 640x480, 1920 is wider than 1080 and is skipped, while 1280x720 (921600 pixels) beats
        // 640x480 (307200) and is returned.
        for (Camera.Size size : sizes) {
            if (size.width <= width && size.height <= height && (
                optimalSize == null || size.width * size.height > optimalSize.width * optimalSize.height)) {
                optimalSize = size;
            }
        }

        return optimalSize;
    }

    // Opens the first camera facing the requested side, else the default camera
    private Camera openCamera(boolean back) {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // 0 matches CameraInfo.CAMERA_FACING_BACK and 1 matches CAMERA_FACING_FRONT.
            int facing = back ? 0 : 1;

            int numberOfCameras = Camera.getNumberOfCameras();

            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == facing) {
                    this.cameraInfo = cameraInfo;
                    return Camera.open(i);
                }
            }
            // Reached only when no camera faces the requested side; the fallback opens the default
            // camera, and cameraInfo is left unset.
            return Camera.open();
        } catch (Exception e) {
            // Any failure, such as the camera being in use, gives null, which onCreate reports to
            // the user.
            return null;
        }
    }

    private void releaseCamera() {
        if (this.camera == null) {
            return;
        }
        // stopPreview is called only if a preview was actually started.
        if (this.previewing) {
            this.camera.stopPreview();
        }
        this.camera.release();
    }

    private void takePicture() {
        if (this.previewing) {
            this.camera.takePicture(null, null, this.pictureCallback);
            // Cleared right after the request, so a second press before the callback arrives is
            // ignored.
            this.previewing = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.camera_preview);
        getIntent().getAction();
        this.photoPath = CameraConstants.PHOTO_PATH;

        // false requests the front-facing camera.
        this.camera = openCamera(false);

        if (this.camera == null) {
            // The close action is set up inside the message dialog, and returning here skips the
            // surface setup, which would otherwise touch the null camera.
            dialogs.showMessage("Camera is not available", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CameraPreview.this.finish();
                }
            });

            return;
        }

        SurfaceView preview = (SurfaceView)findViewById(R.id.preview);

        ImageButton shootButton = (ImageButton)findViewById(R.id.shootButton);

        // ImageButton.setAlpha(int) uses a 0 to 255 scale, so 100 leaves the button partly
        // transparent.
        shootButton.setAlpha(100);
        shootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraPreview.this.takePicture();
            }
        });

        this.surfaceHolder = preview.getHolder();
        // The callback is registered only after the camera has been opened, because its methods
        // dereference camera.
        this.surfaceHolder.addCallback(this.surfaceCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Camera and search keys act as the shutter
        if (keyCode == 27 || keyCode == 84) {
            takePicture();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        releaseCamera();
        // Nulling the camera lets releaseCamera's null check skip a second release on a later
        // pause.
        this.camera = null;
        this.previewing = false;

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
