// Stand-in for Google ML Kit text recognition: the Latin script, read with Tesseract's English data
// (tesseract-ocr-eng).
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {}

    @Override
    public String getLanguageData() {
        return "eng";
    }
}
