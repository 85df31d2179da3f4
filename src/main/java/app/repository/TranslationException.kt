package app.repository

open class TranslationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

// The on-device language identification's other name in the code.
typealias IdentifierProvider = app.translate.TranslationDependencies
