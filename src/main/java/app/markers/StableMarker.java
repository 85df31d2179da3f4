/*
 * Empty annotation, retained at the default CLASS level.
 */
package app.markers;

public @interface StableMarker {}
