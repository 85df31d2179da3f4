package app.repository

open class TranslationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
