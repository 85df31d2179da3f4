/*
 * A data-free RequestReview event in the UiEvent family, shared as INSTANCE; equality is by type
 * only, and the hash is one fixed constant.
 */
package app.screen;

public final class RequestReview extends UiEvent {
    public static final RequestReview INSTANCE = new RequestReview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestReview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1730002767;
    }

    @Override
    public final String toString() {
        return "RequestReview";
    }
}
