package app.speech

import app.speech.data.SpeechRecognitionStore
import app.speech.data.SpeechService
import app.speech.data.SpeechStateStore
import org.koin.core.module.Module
import org.koin.dsl.bind

// Each definition is registered as a singleton (created at start when the module is) and bound to its interface.
val SpeechModule: Module.() -> Unit = {
    single { DefinitionFactory(0)(this, it) as SpeechRecognitionStore } bind RecognitionStore::class
    single { DefinitionFactory(1)(this, it) as SpeechStateStore } bind StateStore::class
    single { DefinitionFactory(2)(this, it) as SpeechService } bind SpeechRepository::class
    single { DefinitionFactory(3)(this, it) as SpeechRecognizerWrapper } bind SpeechListener::class
}
