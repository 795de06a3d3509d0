/*
 * Identifies a path by id, defaulting to electric guitar and rock.
 */
package com.valvanor.play.domain.model

data class ReducePath(
    val id: String,
    val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
    val style: Style = Style.ROCK,
    val title: String = ""
)
