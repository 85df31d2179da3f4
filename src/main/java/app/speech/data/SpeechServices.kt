package app.speech.data

import android.content.Context
import app.consent.ConsentSource
import app.settings.SpeechSettings
import app.speech.RecognitionStore
import app.speech.SpeechRepository
import app.speech.StateStore

// The speech module's services, built as its definitions ask; nothing in the tree calls a member of them.
class SpeechRecognitionStore(val context: Context) : RecognitionStore

class SpeechStateStore(val context: Context) : StateStore

class SpeechService(
    val recognitionStore: RecognitionStore,
    val stateStore: StateStore,
    val consentSource: ConsentSource,
    val settings: SpeechSettings,
) : SpeechRepository
