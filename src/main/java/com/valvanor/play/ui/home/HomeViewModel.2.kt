package com.valvanor.play.ui.home

import com.valvanor.play.data.network.model.ArticleAPI
import com.valvanor.play.data.network.model.CollectionAPI
import com.valvanor.play.data.network.model.FeaturedOnPlayRailItem
import com.valvanor.play.data.network.model.HomeShopRailListData
import com.valvanor.play.data.network.model.SongsCourseAPI
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType

private const val THUMBNAIL_URL_PREFIX = "https://%s"

fun FeaturedOnPlayRailItem.toRailItemUiModel(): RailItemUiModel {
    val webLink = if (mobileUrlParams.isNullOrEmpty()) webLink else webLink + mobileUrlParams
    return RailItemUiModel(
        type = RailType.HOME_FEATURED_ON_PLAY,
        id = "",
        heading = heading.orEmpty(),
        subheading = subheading.orEmpty(),
        thumbnail = thumbnail,
        mobileDeeplink = if (mobileDeeplink.isNullOrEmpty()) webLink ?: "" else mobileDeeplink,
        isDeeplink = !mobileDeeplink.isNullOrEmpty()
    )
}

fun SongsCourseAPI.toRailItemUiModel(railType: RailType) = RailItemUiModel(
    type = railType,
    id = id,
    heading = title,
    subheading = artists?.firstOrNull()?.name.orEmpty(),
    thumbnail = thumbnailImage,
    level = level.toInt(),
)

fun CollectionAPI.toRailItemUiModel() = RailItemUiModel(
    type = RailType.HOME_COLLECTIONS,
    id = id,
    heading = title,
    subheading = descriptionLong,
    thumbnail = thumbnailImage
)

fun ArticleAPI.toRailItemUiModel(railType: RailType) = RailItemUiModel(
    type = railType,
    id = id,
    heading = headline,
    subheading = subHeadline,
    thumbnail = THUMBNAIL_URL_PREFIX.format(imageURL)
)

fun HomeShopRailListData.toRailItemUiModel() = RailItemUiModel(
    type = RailType.HOME_SHOP,
    id = id,
    heading = attributes.label,
    thumbnail = attributes.image,
    mobileDeeplink = attributes.url,
)
