package app.translate

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier

object IdentifierFactory : () -> LanguageIdentifier {
    // Creates the on-device language identifier with default options.
    override fun invoke(): LanguageIdentifier = LanguageIdentification.getClient()
}
