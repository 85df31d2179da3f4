/*
 * Base for purchase outcomes handled by PremiumEventHandler; PurchaseError and UndefinedResult
 * extend it.
 */
package app.premium;

public abstract class PurchaseResult extends PremiumEvent {
}
