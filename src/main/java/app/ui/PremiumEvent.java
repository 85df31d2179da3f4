/*
 * An abstract ViewEvent subtype with no members. PremiumFeature is the subclass used here.
 */
package app.ui;

public abstract class PremiumEvent extends ViewEvent {
}
