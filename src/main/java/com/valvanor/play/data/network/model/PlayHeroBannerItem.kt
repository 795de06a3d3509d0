/*
 * Banner model with user state and hero videos; the companion hosts fromRestEntry.
 */
package com.valvanor.play.data.network.model

data class PlayHeroBannerItem(
    val userState: String?,
    val heroVideoItems: List<PlayHeroVideoItem>?
) {
    companion object {
    }
}
