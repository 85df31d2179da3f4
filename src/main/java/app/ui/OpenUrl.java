/*
 * A view event asking to open a url in a chooser through EventHandlerLambda. The constructor
 * stores url without a check; hashCode dereferences it, and the handler passes it to
 * Checks.checkNotNullParameter before parsing.
 */
package app.ui;

import app.camera.ui.Checks;

public final class OpenUrl extends ViewEvent {
    public final String url;

    public OpenUrl(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof OpenUrl)) {
                return false;
            }
            if(!Checks.areEqual(this.url, ((OpenUrl)obj).url)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return util.Strings.appendAndClose(new StringBuilder("OpenUrl(url="), this.url, ')');
    }
}
