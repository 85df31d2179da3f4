// Stand-in for Google ML Kit: an on-device translator of one language pair.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import java.io.Closeable;

public interface Translator extends Closeable {
    Task<String> translate(String text);

    @Override
    void close();
}
