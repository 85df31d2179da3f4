/*
 * History action carrying the search text; equality and hash follow the query string, and toString
 * builds "Search(query=...)" through Strings.appendAndClose.
 */
package app.history2;

import util.Strings;
import app.camera.ui.Checks;

public final class Search extends HistoryAction {
    public final String query;

    public Search(String query) {
        super();
        // A null query is rejected here, so hashCode can call query.hashCode directly.
        Checks.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Search)) {
            return false;
        } else {
            Search that = (Search)o;
            return Checks.areEqual(query, that.query);
        }
    }

    public int hashCode() {
        return query.hashCode();
    }

    public String toString() {
        return Strings.appendAndClose(new StringBuilder("Search(query="), query, ')');
    }
    
}
