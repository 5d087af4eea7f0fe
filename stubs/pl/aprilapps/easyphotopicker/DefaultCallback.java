// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served): what handleActivityResult reports.
package pl.aprilapps.easyphotopicker;

public interface DefaultCallback {
    void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    void onImagePickerError(Throwable error, MediaSource source);

    void onCanceled(MediaSource source);
}
