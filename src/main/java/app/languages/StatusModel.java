/*
 * Parent of DeletingModel, DownloadingModel and UndefinedModel, each mapped to a failure message.
 */
package app.languages;

public abstract class StatusModel extends Model {}
