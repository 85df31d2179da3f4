package app.network

// The translation chain under the name the file screen's code uses.
typealias Endpoint = TextTranslator
