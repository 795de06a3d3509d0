/*
 * Maps a course from the network model into a song list row, using the first artist's name as the
 * subheading.
 */
package com.valvanor.play.ui.songs.filteredsongs

import com.valvanor.play.data.network.model.ArtistAPI
import com.valvanor.play.data.network.model.CourseAPI
import com.valvanor.play.ui.components.list.ListItemType
import com.valvanor.play.ui.components.list.ListItemUiModel

/**
 * A level that is missing or not an integer leaves pickLevel null.
 */
fun CourseAPI.toListItemUiModel() =
    ListItemUiModel(
        ListItemType.SONG,
        id = id,
        thumbnail = image,
        heading = title,
        subheading = getArtistName(artists),
        pickLevel = level?.toIntOrNull()
    )

private fun getArtistName(artists: List<ArtistAPI>?): String {
    return artists?.firstOrNull()?.name.orEmpty()
}
