package app.remote

import app.history.Translation
import app.network.Endpoint
import app.translation.TranslationFunctions

// Translates a recognised text with the chosen languages and keeps it in the history.
suspend fun Endpoint.send(text: String): Translation = TranslationFunctions.translate(this, text)
