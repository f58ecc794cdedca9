// Stand-in for ML Kit vision-common InputImage (not served): the picture handed to a detector, with its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public final class InputImage {
    private final Image mediaImage;
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, Bitmap bitmap, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, null, rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(null, bitmap, rotationDegrees);
    }

    public Image getMediaImage() { return mediaImage; }
    public Bitmap getBitmapInternal() { return bitmap; }
    public int getRotationDegrees() { return rotationDegrees; }
    public int getWidth() { return mediaImage != null ? mediaImage.getWidth() : bitmap.getWidth(); }
    public int getHeight() { return mediaImage != null ? mediaImage.getHeight() : bitmap.getHeight(); }
}
