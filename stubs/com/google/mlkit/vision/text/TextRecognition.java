// Stand-in for ML Kit text-recognition TextRecognition (not served; there is no on-device model here): its
// recognizer reads the lines printed on a camera frame of the CameraX stand-in (StandInLens.Frame), one block a
// paragraph (lines parted by an empty line), blank lines dropped; a picture that carries no printed text reads as
// no text. The answer comes back on the main thread, as ML Kit's tasks do.
package com.google.mlkit.vision.text;

import androidx.camera.lifecycle.StandInLens;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class TextRecognition {
    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override public Task<Text> process(com.google.mlkit.vision.common.InputImage image) {
                TaskCompletionSource<Text> answer = new TaskCompletionSource<>();
                if (closed) {
                    answer.setException(new IllegalStateException("This detector is already closed!"));
                    return answer.getTask();
                }
                List<String> printed = image.getMediaImage() instanceof StandInLens.Frame
                        ? ((StandInLens.Frame) image.getMediaImage()).printedLines : new ArrayList<>();
                List<Text.TextBlock> blocks = new ArrayList<>();
                List<Text.Line> lines = new ArrayList<>();
                for (String printedLine : printed) {
                    for (String line : printedLine.split("\n", -1)) {
                        if (!line.trim().isEmpty()) { lines.add(new Text.Line(line.trim())); continue; }
                        if (!lines.isEmpty()) { blocks.add(new Text.TextBlock(lines)); lines = new ArrayList<>(); }
                    }
                }
                if (!lines.isEmpty()) blocks.add(new Text.TextBlock(lines));
                Text text = new Text(blocks);
                new Handler(Looper.getMainLooper()).post(() -> answer.setResult(text));
                return answer.getTask();
            }

            @Override public void close() {
                closed = true;
            }
        };
    }
}
