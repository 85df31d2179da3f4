// Stand-in for Google ML Kit's model manager. It keeps which translation models are on the device, in a
// file of the app's storage, as ML Kit keeps its downloads; a model downloads only where Debian's
// Apertium has translation data for its language.
package com.google.mlkit.common.model;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.Apertium;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.call(EXECUTOR, () -> read().contains(model.getModelName()));
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.call(EXECUTOR, () -> {
            if (!Apertium.hasDataFor(model.getModelName())) {
                throw new MlKitException("No model for " + model.getModelName(), MlKitException.NOT_FOUND);
            }
            Set<String> models = read();
            models.add(model.getModelName());
            write(models);
            return null;
        });
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        return Tasks.call(EXECUTOR, () -> {
            Set<String> models = read();
            models.remove(model.getModelName());
            write(models);
            return null;
        });
    }

    private static File file() throws Exception {
        Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        return new File(app.getFilesDir(), "mlkit_models");
    }

    private static synchronized Set<String> read() throws Exception {
        File file = file();
        Set<String> models = new LinkedHashSet<>();
        // English ships with the translator
        models.add("en");
        if (file.exists()) models.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
        return models;
    }

    private static synchronized void write(Set<String> models) throws Exception {
        Files.write(file().toPath(), models, StandardCharsets.UTF_8);
    }
}
