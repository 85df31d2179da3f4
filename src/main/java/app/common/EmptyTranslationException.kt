package app.common

import app.repository.TranslationException

class EmptyTranslationException : TranslationException("The translation is empty")
