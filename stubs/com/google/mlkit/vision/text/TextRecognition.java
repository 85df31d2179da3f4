// Stand-in for Google ML Kit text recognition (its native recognizer cannot run here): the text is read by
// Debian's Tesseract (apt-get install tesseract-ocr tesseract-ocr-eng), its command line run on the picture.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TextRecognition {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.call(EXECUTOR, () -> new Text(recognize(image, options.getLanguageData()), Collections.emptyList()));
            }

            @Override
            public void close() {}
        };
    }

    private static String recognize(InputImage image, String languageData) throws IOException, InterruptedException {
        // Tesseract reads a file: a content uri is copied into one first.
        File file = "file".equals(image.getUri().getScheme()) ? new File(image.getUri().getPath()) : null;
        if (file == null) {
            file = File.createTempFile("recognize", ".img");
            file.deleteOnExit();
            try (InputStream in = image.getContext().getContentResolver().openInputStream(image.getUri());
                 OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
        }
        Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", languageData).redirectErrorStream(false).start();
        process.getOutputStream().close();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream out = process.getInputStream()) {
            out.transferTo(text);
        }
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        try (InputStream err = process.getErrorStream()) {
            err.transferTo(errors);
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed: " + errors.toString(StandardCharsets.UTF_8).trim());
        }
        return text.toString(StandardCharsets.UTF_8).trim();
    }
}
