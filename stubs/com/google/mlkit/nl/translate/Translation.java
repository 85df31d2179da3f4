// Stand-in for Google ML Kit: on-device translation, which Debian's Apertium does here.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.RemoteModelManager;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Translation {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private Translation() {}

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public com.google.android.gms.tasks.Task<String> translate(String text) {
                return Tasks.call(EXECUTOR, () -> {
                    // as in ML Kit, both languages' models must be on the device
                    RemoteModelManager models = RemoteModelManager.getInstance();
                    for (String language : new String[] {options.source, options.target}) {
                        if (!Tasks.await(models.isModelDownloaded(new TranslateRemoteModel.Builder(language).build()))) {
                            throw new MlKitException("The model of " + language + " is not downloaded", MlKitException.NOT_FOUND);
                        }
                    }
                    return Apertium.translate(options.source, options.target, text);
                });
            }

            @Override
            public void close() {}
        };
    }
}
