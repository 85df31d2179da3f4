package app.audio

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Reads texts aloud; [utterance] is the id of the text being read, null when silent.
class Speaker(context: Context) {
    private val speaking = MutableStateFlow<String?>(null)
    val utterance: StateFlow<String?> = speaking

    private var ready = false
    private var pending: (() -> Unit)? = null

    private val engine = TextToSpeech(context) { status ->
        ready = status == TextToSpeech.SUCCESS
        if (ready) pending?.invoke()
        pending = null
    }

    init {
        engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                speaking.value = utteranceId
            }

            override fun onDone(utteranceId: String) {
                speaking.compareAndSet(utteranceId, null)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                speaking.compareAndSet(utteranceId, null)
            }
        })
    }

    fun speak(text: String, languageCode: String, utteranceId: String) {
        val speak = {
            engine.language = Locale(languageCode)
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            speaking.value = utteranceId
        }
        if (ready) speak() else pending = speak
    }

    fun cancel() {
        engine.stop()
        speaking.value = null
    }
}
