/*
 * Maps a Contentful entry to a PlayTooltip by copying four text fields. Unlike the modal mapper, a
 * missing field stays null rather than becoming an empty string.
 */
package com.valvanor.play.data.network.model

import com.contentful.java.cda.CDAEntry

data class PlayTooltip(val name: String?, val title: String?, val body: String?, val buttonTitle: String?){
    companion object
}

fun PlayTooltip.Companion.fromRestEntry(entry: CDAEntry): PlayTooltip {
    val name = entry.getField<String?>("name")
    val title = entry.getField<String?>("title")
    val body = entry.getField<String?>("body")
    val buttonTitle = entry.getField<String?>("buttonTitle")
    return PlayTooltip(name, title, body, buttonTitle)
}
