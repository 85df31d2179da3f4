// Stand-in for Google ML Kit text recognition: which script a recognizer reads.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    // Tesseract's name for the script's language data.
    String getLanguageData();
}
