/*
 * Maps one Contentful entry to a PlayHeroVideoItem, turning each thumbnail asset into a sized
 * image URL with the options the caller passes in. Any missing text field becomes an empty string.
 */
package com.valvanor.play.data.network.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

fun PlayHeroVideoItem.Companion.fromRestEntry(
    entry: CDAEntry,
    squareThumbnailOptions: Array<ImageOption>,
    landscapeThumbnailOptions: Array<ImageOption>
): PlayHeroVideoItem {

    var squareThumbnail = ""
    var landscapeThumbnail = ""

    // Any Throwable from reading the asset or building its URL is swallowed, which leaves that
    // thumbnail empty while the other fields still load.
    try {
        val cdaAsset: CDAAsset? = entry.getField("squareThumbnail")
        squareThumbnail = cdaAsset?.urlForImageWith(*squareThumbnailOptions) ?: ""
    } catch (ignored: Throwable) {
    }

    try {
        val cdaAsset: CDAAsset? = entry.getField("landscapeThumbnail")
        landscapeThumbnail = cdaAsset?.urlForImageWith(*landscapeThumbnailOptions) ?: ""
    } catch (ignored: Throwable) {
    }

    return PlayHeroVideoItem(
        description = entry.getField<String>("description") ?: "",
        curriculumID = entry.getField<String>("curriculumId") ?: "",
        videoOverlayTitle = entry.getField<String>("videoOverlayTitle") ?: "",
        videoOverlaySubtitle = entry.getField<String>("videoOverlaySubtitle") ?: "",
        videoURL = entry.getField<String>("videoUrl") ?: "",
        squareThumbnail = squareThumbnail,
        landscapeThumbnail = landscapeThumbnail
    )
}
