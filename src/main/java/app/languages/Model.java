/*
 * Base type of the values ModelHandlerContinuation reacts to, including NavigateModel.
 */
package app.languages;

public abstract class Model {}
