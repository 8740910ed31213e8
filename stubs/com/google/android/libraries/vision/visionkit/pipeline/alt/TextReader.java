// Stand-in for the native OCR engine: reads a frame's text from its luminance.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q;

import java.util.ArrayList;
import java.util.List;

import results.Box;
import results.Language;
import results.PipelineResult;
import results.TextResult;

/**
 * The frame is turned upright by its rotation code (1: as is, 4, 3, 2: a quarter, half, three quarters turn
 * clockwise). Each upright row is a line whose pixels' luminance values are character codes: a dark pixel (32 or less)
 * ends a word, a row with none is blank, and two blank rows end a block. Items follow the page (type 0): blocks (4),
 * lines (3), words (1) and, unless in low latency, symbols (6), each after its parent; a block of one line is left out
 * and its line hangs from the page. Boxes are placed in the frame as given, turned with the text. The confidence is
 * the share of letters and digits among the characters, others counting half. A frame shorter than its size gives
 * no result.
 */
final class TextReader {
    interface Luminance {
        int at(int x, int y);
    }

    private static final class Line {
        final int y;
        final char[] row;
        final List<int[]> words = new ArrayList<>();

        Line(int y, char[] row) {
            this.y = y;
            this.row = row;
        }

        String word(int[] word) {
            return new String(row, word[0], word[1] - word[0]);
        }

        String text() {
            List<String> texts = new ArrayList<>();
            for (int[] word : words) {
                texts.add(word(word));
            }
            return String.join(" ", texts);
        }
    }

    private final int width;
    private final int height;
    private final int quarters;
    private final Luminance luminance;
    private final List<q> items = new ArrayList<>();
    private Language language;

    TextReader(int width, int height, int rotation, Luminance luminance) {
        this.width = width;
        this.height = height;
        this.quarters = rotation == 4 ? 1 : rotation == 3 ? 2 : rotation == 2 ? 3 : 0;
        this.luminance = luminance;
    }

    j7_2 read(String languageTag, boolean lowLatency) {
        language = new Language(languageTag);
        List<List<Line>> blocks;
        try {
            blocks = blocks();
        } catch (IndexOutOfBoundsException e) {
            return h7_2.k;
        }
        List<String> texts = new ArrayList<>();
        for (List<Line> lines : blocks) {
            texts.add(text(lines));
        }
        boolean upright = quarters % 2 == 0;
        add(0, -1, String.join("\n", texts), 0, 0, upright ? width : height, upright ? height : width);
        for (List<Line> lines : blocks) {
            int parent = 0;
            if (lines.size() > 1) {
                parent = items.size();
                int left = Integer.MAX_VALUE, right = 0;
                for (Line line : lines) {
                    left = Math.min(left, line.words.get(0)[0]);
                    right = Math.max(right, line.words.get(line.words.size() - 1)[1]);
                }
                add(4, 0, text(lines), left, lines.get(0).y, right, lines.get(lines.size() - 1).y + 1);
            }
            for (Line line : lines) {
                int lineIndex = items.size();
                add(3, parent, line.text(), line.words.get(0)[0], line.y, line.words.get(line.words.size() - 1)[1],
                        line.y + 1);
                for (int[] word : line.words) {
                    int wordIndex = items.size();
                    add(1, lineIndex, line.word(word), word[0], line.y, word[1], line.y + 1);
                    for (int x = word[0]; x < word[1] && !lowLatency; x++) {
                        add(6, wordIndex, String.valueOf(line.row[x]), x, line.y, x + 1, line.y + 1);
                    }
                }
            }
        }
        return new k7_2(new PipelineResult(new TextResult(items)));
    }

    private List<List<Line>> blocks() {
        boolean upright = quarters % 2 == 0;
        int rows = upright ? height : width;
        int columns = upright ? width : height;
        List<List<Line>> blocks = new ArrayList<>();
        List<Line> block = new ArrayList<>();
        int blankRows = 0;
        for (int y = 0; y < rows; y++) {
            Line line = new Line(y, new char[columns]);
            for (int x = 0; x < columns; x++) {
                int code = pixel(x, y);
                if (code > ' ') {
                    line.row[x] = (char) code;
                    int[] last = line.words.isEmpty() ? null : line.words.get(line.words.size() - 1);
                    if (last != null && last[1] == x) {
                        last[1] = x + 1;
                    } else {
                        line.words.add(new int[] {x, x + 1});
                    }
                }
            }
            if (!line.words.isEmpty()) {
                blankRows = 0;
                block.add(line);
            } else if (++blankRows >= 2 && !block.isEmpty()) {
                blocks.add(block);
                block = new ArrayList<>();
            }
        }
        if (!block.isEmpty()) {
            blocks.add(block);
        }
        return blocks;
    }

    private int pixel(int x, int y) {
        switch (quarters) {
            case 1:
                return luminance.at(y, height - 1 - x);
            case 2:
                return luminance.at(width - 1 - x, height - 1 - y);
            case 3:
                return luminance.at(width - 1 - y, x);
            default:
                return luminance.at(x, y);
        }
    }

    private static String text(List<Line> lines) {
        List<String> texts = new ArrayList<>();
        for (Line line : lines) {
            texts.add(line.text());
        }
        return String.join("\n", texts);
    }

    /** Adds an item whose upright box is (left, top)-(right, bottom), placed in the frame as given. */
    private void add(int type, int parent, String text, int left, int top, int right, int bottom) {
        int x = quarters == 0 ? left : quarters == 1 ? top : quarters == 2 ? width - left : width - top;
        int y = quarters == 0 ? top : quarters == 1 ? height - left : quarters == 2 ? height - top : left;
        float letters = 0;
        int characters = 0;
        for (char c : text.toCharArray()) {
            if (c > ' ') {
                characters++;
                letters += Character.isLetterOrDigit(c) ? 1 : 0.5f;
            }
        }
        Box box = new Box(x, y, right - left, bottom - top, -90 * quarters);
        items.add(new q(type, parent, text, characters == 0 ? 0 : letters / characters, box, language));
    }
}
