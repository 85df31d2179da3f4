package app.service

import app.repository.TranslationException

// The translation service could not do its part (such as identifying the language).
open class ServiceException(message: String, cause: Throwable? = null) : TranslationException(message, cause)
