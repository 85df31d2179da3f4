// Stand-in for Google ML Kit text recognition: the text recognised in a picture. Only the whole text is kept;
// the blocks of lines stay empty.
package com.google.mlkit.vision.text;

import java.util.List;

public class Text {
    private final String text;
    private final List<Object> textBlocks;

    public Text(String text, List<Object> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<Object> getTextBlocks() {
        return textBlocks;
    }
}
