/*
 * Exposes Android speech recognition as a flow of events. Collecting it replaces the shared
 * recognizer, starts free-form recognition in the given language and maps listener callbacks to
 * events. Callbacks send with trySend, and the flow runs on the main dispatcher.
 */
package app.speech

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class SpeechRecognizerWrapper(
    val context: Context
) : SpeechListener {

    var recognizer: SpeechRecognizer? = null

    override fun startListening(locale: String): Flow<SpeechEvent> = callbackFlow {
            // Destroys any previous recognizer first, so at most one instance is held at a time.
            recognizer?.destroy()
            recognizer = SpeechRecognizer.createSpeechRecognizer(context)

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale)

            recognizer?.apply {
                this.setRecognitionListener(
                    object : RecognitionListener {
                        override fun onReadyForSpeech(params: Bundle?) { trySend(ReadyEvent) }
                        override fun onBeginningOfSpeech() { trySend(StartEvent) }
                        override fun onRmsChanged(rmsdB: Float) { trySend(PulseEvent(rmsdB)) }
                        override fun onBufferReceived(buffer: ByteArray?) {}
                        override fun onEndOfSpeech() { trySend(StopEvent) }
                        override fun onError(error: Int) {
                            // ERROR_NO_MATCH ends quietly as FinishEvent, while other codes become
                            // ErrorEvent; either way the flow then closes.
                            trySend(if (error == SpeechRecognizer.ERROR_NO_MATCH) FinishEvent else ErrorEvent(error))
                            close()
                        }
                        override fun onResults(results: Bundle?) {
                            // Only the first candidate is used; a null bundle, a missing list or
                            // an empty string gives FinishEvent.
                            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                            trySend(if (text.isNullOrEmpty()) FinishEvent else ResultEvent(text))
                            close()
                        }

                        override fun onPartialResults(partialResults: Bundle?) {

                        }

                        override fun onEvent(eventType: Int, params: Bundle?) {

                        }
                    }
                )
                this.startListening(intent)
            }
            // When the flow is cancelled or closed, stopListening destroys the recognizer and
            // clears the field.
            awaitClose { stopListening() }
    }.flowOn(Dispatchers.Main)

    /**
     * Also callable directly; when no recognizer is held it does nothing.
     */
    override fun stopListening() {
        recognizer?.destroy()
        recognizer = null
    }
}
