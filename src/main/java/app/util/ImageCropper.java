/*
 * Launches a system crop activity on an image file and keeps its output in the app's external
 * files. cropImage turns the path into a FileProvider URI and grants the first activity that
 * handles the crop action read and write access to the input and output URIs. It then starts that
 * activity explicitly for a result under CROP_IMAGE. getCropFile supplies the output location
 * under a crop folder.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import app.booking.ActivityRequestCode;

public class ImageCropper {
    public static File getCropFile(Activity activity, String str) {
        // Makes the crop folder on first use; the returned file itself is not created here.
        File file = new File(activity.getExternalFilesDir(""), "crop");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file.getPath() + File.separator + str);
    }

    public static void cropImage(Activity activity, String str) {
        int i = 0;
        File file = new File(str);
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            // Flags 3 combine the read and write URI grants.
            activity.grantUriPermission("com.android.camera", uri, 3);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent, 0);
            if (queryIntentActivities != null) {
                if (!queryIntentActivities.isEmpty()) {
                    activity.grantUriPermission(queryIntentActivities.get(0).activityInfo.packageName, uri, 3);
                }
                i = queryIntentActivities.size();
            }
            // i stays 0 when the query returns null or an empty list, so the user is told and
            // nothing is launched.
            if (i == 0) {
                Toast.makeText(activity, "Whoops - your device doesn't support the crop action!", 0).show();
                return;
            }
            intent.addFlags(1);
            intent.addFlags(2);
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("outputX", 480);
            intent.putExtra("outputY", 480);
            intent.putExtra("circleCrop", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            File cropFile = getCropFile(activity, "croppedImage.jpg");
            Uri outputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", cropFile);
            intent.putExtra("return-data", false);
            intent.putExtra("output", outputUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // The copy is pinned to the first resolved activity, so the grants above match the app
            // that receives it.
            Intent intent2 = new Intent(intent);
            ResolveInfo resolveInfo = queryIntentActivities.get(0);
            intent2.addFlags(1);
            intent2.addFlags(2);
            activity.grantUriPermission(resolveInfo.activityInfo.packageName, outputUri, 3);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            intent2.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            // The result returns with ActivityRequestCode.CROP_IMAGE.value.
            activity.startActivityForResult(intent2, ActivityRequestCode.CROP_IMAGE.value);
        } catch (Exception unused) {
            // Any exception, such as FileProvider rejecting a path outside its configured roots,
            // ends here with a toast and no launch.
            Toast.makeText(activity, "Whoops - unable to find out file!", 0).show();
        }
    }
}
