/*
 * Abstract UploadEvent base for recognition outcomes, which EventCollector reports as messages.
 */
package app.upload;

public abstract class RecognitionEvent extends UploadEvent {
}
