/*
 * Event carrying a non-null text string. Equality and hash follow the text alone, so events with
 * the same characters compare equal.
 */
package app.languages;

import app.camera.ui.Checks;
import util.Strings;

public final class QueryInput extends UserEvent {
	public final String text;

	public QueryInput(String text) {
		super();
		Checks.checkNotNullParameter(text, "text");
		this.text = text;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof QueryInput)) {
			return false;
		} else {
			QueryInput event = (QueryInput)other;
			if (!Checks.areEqual(this.text, event.text)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		return this.text.hashCode();
	}

	@Override
	public String toString() {
		// Passes the prefix, the text and a closing ')' to Strings.appendAndClose to build the
		// result.
		return Strings.appendAndClose(new StringBuilder("QueryInput(text="), this.text, ')');
	}
}
