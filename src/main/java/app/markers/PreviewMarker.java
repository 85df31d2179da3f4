/*
 * Member-less annotation with no @Retention, so CLASS retention applies.
 */
package app.markers;

public @interface PreviewMarker {}
