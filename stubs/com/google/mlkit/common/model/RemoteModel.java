// Stand-in for Google ML Kit: a model that is downloaded to the device.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    public abstract String getModelName();
}
