package app.translate

import app.service.ServiceException
import com.google.mlkit.nl.languageid.LanguageIdentifier

// The language identifier, created on first use.
class IdentifierProvider {
    val languageIdentifier: Lazy<LanguageIdentifier> = lazy(IdentifierFactory)
}

sealed interface IdentificationResult

data class IdentifiedLanguage(val languageCode: String) : IdentificationResult

data class IdentificationFailure(val exception: Exception) : IdentificationResult

class LanguageIdentificationException(cause: Exception) : ServiceException("The language could not be identified", cause)
