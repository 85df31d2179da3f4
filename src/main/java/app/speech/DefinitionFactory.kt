/*
 * Builds speech-module instances by variant number, taking each constructor dependency from the
 * given Koin scope and ignoring the passed parameters.
 */
package app.speech

import android.content.Context
import app.consent.ConsentSource
import app.settings.SpeechSettings
import app.speech.data.SpeechRecognitionStore
import app.speech.data.SpeechService
import app.speech.data.SpeechStateStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Singleton definitions of the speech module, one per variant.
internal class DefinitionFactory(val variant: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> SpeechRecognitionStore(scope.get(Context::class))
            1 -> SpeechStateStore(scope.get(Context::class))
            // Needs RecognitionStore, StateStore, ConsentSource and SpeechSettings definitions in
            // the same scope, otherwise the Koin lookup fails.
            2 -> SpeechService(
                scope.get(RecognitionStore::class),
                scope.get(StateStore::class),
                scope.get(ConsentSource::class),
                scope.get(SpeechSettings::class),
            )
            else -> SpeechRecognizerWrapper(scope.get(Context::class))
        }
    }
}
