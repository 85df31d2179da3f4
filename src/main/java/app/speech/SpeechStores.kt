package app.speech

// The speech module's services as the app binds them; no screen in the tree calls a member of them yet.
interface RecognitionStore

interface StateStore

interface SpeechRepository
