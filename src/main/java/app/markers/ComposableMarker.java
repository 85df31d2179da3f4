/*
 * Annotation with no members, kept at the default CLASS retention.
 */
package app.markers;

public @interface ComposableMarker {}
