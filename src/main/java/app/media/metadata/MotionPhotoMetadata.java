/*
 * Value object for the byte positions and sizes of the still image and the video inside a motion
 * photo, plus the image's presentation timestamp in microseconds. It implements K_2 without
 * payload: c and a return null, and b leaves the builder untouched. equals requires the exact same
 * class and all five fields equal, and hashCode mixes the same five fields, so equal objects hash
 * equally.
 */
package app.media.metadata;

import app.ui.support.UiUtils;
import app.matrix.I_2;
import app.matrix.K_2;
import app.matrix.p_2;

public final class MotionPhotoMetadata implements K_2 {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final byte[] c() {
        return null;
    }

    @Override
    public final p_2 a() {
        return null;
    }

    @Override
    public final void b(I_2 builder) {
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MotionPhotoMetadata.class != o.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) o;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order from a seed of 527 (17 times 31): h =
        // hashLong(photoStartPosition) + 527, then h = h * 31 + the next field's hashLong for each
        // later field, ending with videoSize.
        return UiUtils.hashLong(this.videoSize) + ((UiUtils.hashLong(this.videoStartPosition) + ((UiUtils.hashLong(this.photoPresentationTimestampUs) + ((UiUtils.hashLong(this.photoSize) + ((UiUtils.hashLong(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }
}
