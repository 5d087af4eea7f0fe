// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served): sends the system's gallery (ACTION_GET_CONTENT) and
// camera (ACTION_IMAGE_CAPTURE) intents and hands each picked image back as a file in cacheDir/<folder name>
// (a content Uri's stream is copied; the camera's result is the small bitmap it returns in the "data" extra).
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    private static final int REQ_GALLERY = 0x3a61, REQ_CAMERA = 0x3a62, REQ_CHOOSER = 0x3a63;
    private final String chooserTitle, folderName;
    private final boolean allowMultiple;

    private EasyImage(Builder b) {
        chooserTitle = b.chooserTitle;
        folderName = b.folderName;
        allowMultiple = b.allowMultiple;
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQ_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        // No EXTRA_OUTPUT file is passed here, unlike EasyImage, which has the camera write a
        // full-size photo into a file it provides. So a camera result reaches handleActivityResult
        // only as the bitmap in the "data" extra.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
    }

    public void openChooser(Activity activity) {
        Intent chooser = Intent.createChooser(galleryIntent(), chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, REQ_CHOOSER);
    }

    private Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA && requestCode != REQ_CHOOSER) {
            return;
        }
        MediaSource source = requestCode == REQ_GALLERY ? MediaSource.GALLERY
                : requestCode == REQ_CAMERA ? MediaSource.CAMERA_IMAGE : MediaSource.CHOOSER;
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onCanceled(source);
            return;
        }
        try {
            File dir = new File(activity.getCacheDir(), folderName);
            dir.mkdirs();
            List<MediaFile> files = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    files.add(copy(activity, clip.getItemAt(i).getUri(), dir));
                }
            } else if (data.getData() != null) {
                files.add(copy(activity, data.getData(), dir));
            }
            Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            if (files.isEmpty() && bitmap != null) {
                File file = File.createTempFile("EasyImage_", ".jpg", dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                files.add(new MediaFile(file));
                source = MediaSource.CAMERA_IMAGE;
            } else if (source == MediaSource.CHOOSER) {
                source = MediaSource.GALLERY;
            }
            if (files.isEmpty()) {
                throw new IOException("No image in the result");
            }
            callback.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (Exception e) {
            callback.onImagePickerError(e, source);
        }
    }

    private static MediaFile copy(Context context, Uri uri, File dir) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = File.createTempFile("EasyImage_", "." + (ext == null ? "jpg" : ext), dir);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return new MediaFile(file);
    }

    public static class Builder {
        private String chooserTitle = "", folderName = "EasyImage";
        private boolean allowMultiple;

        public Builder(Context context) {
        }

        public Builder setChooserTitle(String title) { chooserTitle = title; return this; }
        /**
         * The flag is ignored in this stub, while EasyImage copies the picked or taken pictures
         * into a public gallery folder when it is set.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) { return this; }
        /**
         * The type is ignored in this stub, so openChooser always adds the camera next to the
         * gallery. EasyImage uses the type to decide which sources its chooser offers.
         */
        public Builder setChooserType(ChooserType type) { return this; }
        public Builder setFolderName(String name) { folderName = name; return this; }
        public Builder allowMultiple(boolean allow) { allowMultiple = allow; return this; }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
