// Stand-in for Google ML Kit's language identification: optimaize's language-detector (Maven Central)
// does the work; "und" when it cannot tell.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LanguageIdentification {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static LanguageDetector detector;

    private LanguageIdentification() {}

    private static synchronized LanguageDetector detector() throws java.io.IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }

    public static LanguageIdentifier getClient() {
        return text -> Tasks.call(EXECUTOR, () -> {
            LdLocale locale = detector().detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text)).orNull();
            return locale == null ? LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG : locale.getLanguage();
        });
    }
}
