// Stand-in for ML Kit text-recognition TextRecognizerOptionsInterface (not served): which script to read.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
