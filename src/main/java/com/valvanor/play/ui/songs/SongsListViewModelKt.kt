/*
 * Turns style and artist models into items for the bubble rails on the songs list screen.
 */
@file:JvmName("SongsListViewModelKt")

package com.valvanor.play.ui.songs

import com.valvanor.play.data.network.model.ArtistAPI
import com.valvanor.play.ui.components.bubblerail.BubbleRailItemUiModel
import com.valvanor.play.ui.components.bubblerail.BubbleRailType
import com.valvanor.play.utils.PathStyle

/**
 * The thumbnail is the style's image for the given instrument key, or empty when the style has
 * none.
 */
fun PathStyle.toBubbleRailItemUiModel(railType: BubbleRailType, instrument: String) = BubbleRailItemUiModel(
    railType = railType,
    id = "",
    heading = title,
    thumbnail = filterImageSrc[instrument].orEmpty(),
)

fun ArtistAPI.toBubbleRailItemUiModel(railType: BubbleRailType) = BubbleRailItemUiModel(
    railType = railType,
    id = id.orEmpty(),
    heading = name.orEmpty(),
    thumbnail = thumbnailImage.orEmpty(),
)
