package app.upload

import app.base.EventChannel
import kotlinx.coroutines.flow.Flow

// The file screen's state under the name its view model uses.
typealias UploadState = CropperState

// The view model base's calls under the names the file screen's code uses.
fun <E> EventChannel<*, E, *>.setEvent(event: E) = onEvent(event)

fun <F> EventChannel<*, *, F>.setEffect(effect: F) = sendEffect(effect)

val <F> EventChannel<*, *, F>.effect: Flow<F> get() = effects
