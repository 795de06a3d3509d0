/*
 * Maps each natively hosted web feature to its page URL, made of the HOSTED_PAGES_URL string
 * resource plus a fixed path. The base is read through the current application, so no context has
 * to be passed in.
 */
package com.valvanor.play.ui.components

import android.app.ActivityThread
import com.valvanor.play.R

enum class HostedWebViewFeature {
    PRACTICE_MODE_V2 {
        override val url: String
            get() = "$pagesUrl/native/practice-mode"
    },
    LESSON_TABS {
        override val url: String
            get() = "$pagesUrl/native/notation"
    },
    CHORD_CHALLENGE {
        override val url: String
            get() = "$pagesUrl/native/chord-challenge/session"
    },
    CHORD_CHALLENGE_CHOOSE_PROGRESSION {
        override val url: String
            get() = "$pagesUrl/native/chord-challenge/transitions"
    };

    /**
     * Each constant must supply its own path, and the getter runs on every access, so the resource
     * is read when url is used rather than when the enum loads.
     */
    abstract val url: String
}

/**
 * Where the hosted pages are: the running application's setting HOSTED_PAGES_URL (a string resource).
 */
private val pagesUrl: String
    get() = ActivityThread.currentApplication().getString(R.string.HOSTED_PAGES_URL)
