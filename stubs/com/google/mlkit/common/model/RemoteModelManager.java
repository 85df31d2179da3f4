// Stand-in for Google ML Kit's model manager. It keeps which translation models are on the device, in a
// file of the app's storage, as ML Kit keeps its downloads; a model downloads (in DOWNLOAD_MILLIS) only
// where Debian's Apertium has translation data for its language, and deleting a model stops its download.
package com.google.mlkit.common.model;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.Apertium;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    static final long DOWNLOAD_MILLIS = 1000;
    private final Map<String, TaskCompletionSource<Void>> downloads = new HashMap<>();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.call(EXECUTOR, () -> read().contains(model.getModelName()));
    }

    public synchronized Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        String name = model.getModelName();
        TaskCompletionSource<Void> download = downloads.get(name);
        if (download != null) return download.getTask();
        TaskCompletionSource<Void> started = new TaskCompletionSource<>();
        downloads.put(name, started);
        EXECUTOR.schedule(() -> finish(name, started), DOWNLOAD_MILLIS, TimeUnit.MILLISECONDS);
        return started.getTask();
    }

    private void finish(String name, TaskCompletionSource<Void> download) {
        synchronized (this) {
            if (downloads.get(name) != download) return;
            downloads.remove(name);
        }
        try {
            if (!Apertium.hasDataFor(name)) throw new MlKitException("No model for " + name, MlKitException.NOT_FOUND);
            Set<String> models = read();
            models.add(name);
            write(models);
            download.setResult(null);
        } catch (Exception e) {
            download.setException(e);
        }
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        String name = model.getModelName();
        TaskCompletionSource<Void> download;
        synchronized (this) {
            download = downloads.remove(name);
        }
        if (download != null) download.setException(new MlKitException("Download of " + name + " stopped", MlKitException.UNAVAILABLE));
        return Tasks.call(EXECUTOR, () -> {
            Set<String> models = read();
            models.remove(name);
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
