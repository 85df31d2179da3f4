/*
 * Abstract placement subtype with no members of its own; OnboardingDestination extends it.
 */
package ads;

import placement.AdPlacement;

public abstract class Destination extends AdPlacement {}
