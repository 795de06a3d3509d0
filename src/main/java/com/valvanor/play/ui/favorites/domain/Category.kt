/*
 * Lists the favorite categories, and each constant returns its lowercase, hyphenated name through
 * getStringValue.
 */
package com.valvanor.play.ui.favorites.domain

enum class Category(value: String) {
    COURSE(value = "course") {
        override fun getStringValue() = "course"
    },
    LESSON(value = "lesson") {
        override fun getStringValue() = "lesson"
    },
    PRACTICE_SHEET(value = "practice-sheet") {
        override fun getStringValue() = "practice-sheet"
    },
    SONG(value = "song") {
        override fun getStringValue() = "song"
    },
    ;

    /**
     * The constructor's value is not stored, so callers read the string only through this.
     */
    abstract fun getStringValue(): String
}
