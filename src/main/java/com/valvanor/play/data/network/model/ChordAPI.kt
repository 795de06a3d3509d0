/*
 * Holds one chord decoded by kotlinx.serialization, where only id, name and title are non-null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChordAPI(
    @SerialName("chord-id")
    val chordId: String?,
    val fingers: String?,
    val id: String,
    val instrument: String?,
    val name: String,
    val shape: String?,
    val title: String
)
