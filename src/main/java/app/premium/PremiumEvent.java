/*
 * Empty base type for the events PremiumEventHandler dispatches on; navigation, URL,
 * purchase-request and purchase-result events extend it.
 */
package app.premium;

public abstract class PremiumEvent {
}
