package app.camera.ui

import kotlinx.coroutines.flow.Flow

suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect(action)
