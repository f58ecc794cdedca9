// Stand-in for ML Kit text-recognition Text (not served): the text found in a picture, as blocks of lines.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Text {
    private final List<TextBlock> blocks;

    public Text(List<TextBlock> blocks) {
        this.blocks = Collections.unmodifiableList(new ArrayList<>(blocks));
    }

    public String getText() {
        StringBuilder all = new StringBuilder();
        for (TextBlock b : blocks) all.append(all.length() == 0 ? "" : "\n").append(b.getText());
        return all.toString();
    }

    public List<TextBlock> getTextBlocks() { return blocks; }

    public static final class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) { this.lines = Collections.unmodifiableList(new ArrayList<>(lines)); }

        public String getText() {
            StringBuilder all = new StringBuilder();
            for (Line l : lines) all.append(all.length() == 0 ? "" : "\n").append(l.getText());
            return all.toString();
        }

        public List<Line> getLines() { return lines; }
    }

    public static final class Line {
        private final String text;

        public Line(String text) { this.text = text; }

        public String getText() { return text; }
    }
}
