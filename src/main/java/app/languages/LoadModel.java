/*
 * Event carrying one non-null DownloadRequest. equals and hashCode follow that request alone, so
 * events for equal requests compare equal.
 */
package app.languages;

import app.camera.ui.Checks;
import app.model.DownloadRequest;

public final class LoadModel extends UserEvent {
	public final DownloadRequest model;

	public LoadModel(DownloadRequest model) {
		super();
		Checks.checkNotNullParameter(model, "model");
		this.model = model;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LoadModel)) {
			return false;
		} else {
			LoadModel event = (LoadModel)other;
			if (!Checks.areEqual(this.model, event.model)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Dereferences model without a null test, so it depends on the constructor's non-null
		// model.
		return this.model.hashCode();
	}

	@Override
	public String toString() {
		return "LoadModel(model=" + this.model + ")";
	}
}
