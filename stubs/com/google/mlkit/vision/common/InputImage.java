// Stand-in for Google ML Kit vision: the picture given to a detector, here the file or content uri it is read from.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;

public final class InputImage {
    private final Context context;
    private final Uri uri;

    private InputImage(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        return new InputImage(context, uri);
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }
}
