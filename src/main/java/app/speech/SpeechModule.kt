package app.speech

import app.speech.data.SpeechRecognitionStore
import app.speech.data.SpeechService
import app.speech.data.SpeechStateStore

// Each definition is registered as a singleton, queued for eager creation when the
// module is created at start, and then bound to its interface.
val SpeechModule: h8.a_2.() -> Unit = {
    val kind = c8.c_2.Singleton
    val scopeQualifier = k8.a_2.c

    val factory0 = DefinitionFactory(0)
    val beanDef0 = c8.b_2(scopeQualifier, SpeechRecognitionStore::class, factory0, kind)
    val instanceFactory0 = androidx.activity.b_2.h(beanDef0, this)
    if (this.a) {
        this.c.add(instanceFactory0)
    }
    val binding0 = RecognitionStore::class
    val definition0 = instanceFactory0.a
    definition0.f = definition0.f + binding0
    val mapping0 = z.d_2.S(binding0, definition0.c, definition0.a)
    this.d.put(mapping0, instanceFactory0)

    val factory1 = DefinitionFactory(1)
    val beanDef1 = c8.b_2(scopeQualifier, SpeechStateStore::class, factory1, kind)
    val instanceFactory1 = androidx.activity.b_2.h(beanDef1, this)
    if (this.a) {
        this.c.add(instanceFactory1)
    }
    val binding1 = HistoryFunctions::class
    val definition1 = instanceFactory1.a
    definition1.f = definition1.f + binding1
    val mapping1 = z.d_2.S(binding1, definition1.c, definition1.a)
    this.d.put(mapping1, instanceFactory1)

    val factory2 = DefinitionFactory(2)
    val beanDef2 = c8.b_2(scopeQualifier, SpeechService::class, factory2, kind)
    val instanceFactory2 = androidx.activity.b_2.h(beanDef2, this)
    if (this.a) {
        this.c.add(instanceFactory2)
    }
    val binding2 = SpeechRepository::class
    val definition2 = instanceFactory2.a
    definition2.f = definition2.f + binding2
    val mapping2 = z.d_2.S(binding2, definition2.c, definition2.a)
    this.d.put(mapping2, instanceFactory2)

    val factory3 = DefinitionFactory(3)
    val beanDef3 = c8.b_2(scopeQualifier, SpeechRecognizerWrapper::class, factory3, kind)
    val instanceFactory3 = androidx.activity.b_2.h(beanDef3, this)
    if (this.a) {
        this.c.add(instanceFactory3)
    }
    val binding3 = SpeechListener::class
    val definition3 = instanceFactory3.a
    definition3.f = definition3.f + binding3
    val mapping3 = z.d_2.S(binding3, definition3.c, definition3.a)
    this.d.put(mapping3, instanceFactory3)
}
