// Part of the ML Kit stand-in: the on-device translation is done by Debian's Apertium
// (apt-get install apertium apertium-eng-spa ...), one of its installed modes per language pair.
package com.google.mlkit.nl.translate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Apertium {
    private static final File MODES = new File("/usr/share/apertium/modes");

    private Apertium() {}

    // ML Kit names languages by ISO 639-1 code; Apertium's modes use it or ISO 639-2 ("en-es", "eng-spa").
    private static List<String> names(String language) {
        List<String> names = new ArrayList<>();
        names.add(language);
        try {
            names.add(new Locale(language).getISO3Language());
        } catch (RuntimeException ignored) {
            // no three-letter code
        }
        return names;
    }

    private static String mode(String from, String to) {
        for (String source : names(from)) {
            for (String target : names(to)) {
                if (new File(MODES, source + "-" + target + ".mode").exists()) return source + "-" + target;
            }
        }
        return null;
    }

    // English is the pivot of every pair, as in ML Kit.
    public static boolean hasDataFor(String language) {
        return language.equals(TranslateLanguage.ENGLISH)
                || mode(language, TranslateLanguage.ENGLISH) != null && mode(TranslateLanguage.ENGLISH, language) != null;
    }

    public static String translate(String from, String to, String text) throws IOException, InterruptedException {
        if (from.equals(to)) return text;
        String mode = mode(from, to);
        if (mode == null) {
            if (from.equals(TranslateLanguage.ENGLISH) || to.equals(TranslateLanguage.ENGLISH)) {
                throw new IOException("No Apertium data for " + from + "-" + to);
            }
            return translate(TranslateLanguage.ENGLISH, to, translate(from, TranslateLanguage.ENGLISH, text));
        }
        Process process = new ProcessBuilder("apertium", "-u", mode).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream result = process.getInputStream()) {
            result.transferTo(out);
        }
        if (process.waitFor() != 0) throw new IOException("apertium " + mode + ": " + out.toString(StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8).trim();
    }
}
