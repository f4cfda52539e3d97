/*
 * Every use of PHOTO_PATH names the same file in the JVM temporary directory, computed once when
 * the class loads.
 */
package constants;

import java.io.File;

/** Where the camera screen (CameraPreview) writes the photo it takes: the app's temporary folder. */
public final class CameraConstants {
    private CameraConstants() {
    }

    public static final String PHOTO_PATH = new File(System.getProperty("java.io.tmpdir"), "profile_photo.jpg").getPath();
}
