package com.valvanor.play.ui.components

enum class HostedWebViewFeature {
    PRACTICE_MODE_V2 {
        override val url: String
            get() = "https://web.example/native/practice-mode"
    },
    LESSON_TABS {
        override val url: String
            get() = "https://web.example/native/notation"
    },
    CHORD_CHALLENGE {
        override val url: String
            get() = "https://web.example/native/chord-challenge/session"
    },
    CHORD_CHALLENGE_CHOOSE_PROGRESSION {
        override val url: String
            get() = "https://web.example/native/chord-challenge/transitions"
    };

    /**
     * Every constant must supply its own page address, so adding a feature without one fails to
     * compile.
     */
    abstract val url: String
}
