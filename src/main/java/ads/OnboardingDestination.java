/*
 * Singleton Destination that AdLoadListener passes to the manager when an ad load fails.
 */
package ads;

public final class OnboardingDestination extends Destination {
    public static final OnboardingDestination INSTANCE = new OnboardingDestination();

    /**
     * Every OnboardingDestination compares equal to the singleton and shares one constant hash.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof OnboardingDestination;
    }

    @Override
    public final int hashCode() {
        return 1762230176;
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }
}
