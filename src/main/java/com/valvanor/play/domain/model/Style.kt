/*
 * Music styles, used for example by ReducePath, where ROCK is the default.
 */
package com.valvanor.play.domain.model

enum class Style() {
    ROCK,
    BLUES,
    POP,
    RNBSOUL,
    COUNTRY,
    FOLK,
    FUNK,
    UKULELE,
    ESSENTIALS

}
