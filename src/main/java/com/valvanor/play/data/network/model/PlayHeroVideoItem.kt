/*
 * Hero banner video with text, link and thumbnail URL fields; the companion enables fromRestEntry.
 */
package com.valvanor.play.data.network.model

data class PlayHeroVideoItem(
    val description: String?,
    val curriculumID: String?,
    val videoOverlayTitle: String?,
    val videoOverlaySubtitle: String?,
    val videoURL: String?,
    val squareThumbnail: String?,
    val landscapeThumbnail: String?
) {
    companion object
}
