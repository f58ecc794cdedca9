package app.reader

/** The voices a read-aloud player speaks with: the app's TextToSpeech engine. */
typealias VoiceProvider = TextToSpeechManager
