package app.speech

import android.content.Context
import app.consent.ConsentSource
import app.settings.SpeechSettings
import app.speech.data.SpeechRecognitionStore
import app.speech.data.SpeechService
import app.speech.data.SpeechStateStore

// Singleton definitions of the speech module, one per variant.
internal class DefinitionFactory(val variant: Int) : (l8.a_2, i8.a_2) -> Any {
    override fun invoke(scope: l8.a_2, parameters: i8.a_2): Any {
        return when (variant) {
            0 -> SpeechRecognitionStore(scope.a(null, Context::class, null) as Context)
            1 -> SpeechStateStore(scope.a(null, Context::class, null) as Context)
            2 -> SpeechService(
                scope.a(null, RecognitionStore::class, null) as RecognitionStore,
                scope.a(null, HistoryFunctions::class, null) as HistoryFunctions,
                scope.a(null, ConsentSource::class, null) as ConsentSource,
                scope.a(null, SpeechSettings::class, null) as SpeechSettings,
            )
            else -> SpeechRecognizerWrapper(scope.a(null, Context::class, null) as Context)
        }
    }
}
