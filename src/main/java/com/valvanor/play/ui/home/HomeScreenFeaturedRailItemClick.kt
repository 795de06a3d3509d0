/*
 * Adapts a three-argument featured-rail callback to the rail's single-item click type, passing the
 * item's deep-link flag, link and heading in that order.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.ui.components.rail.RailItemUiModel

internal class HomeScreenFeaturedRailItemClick(
    private val onFeaturedRailItemClick: (isMobileDeepLink: Boolean, link: String, heading: String) -> Unit,
) : (RailItemUiModel) -> Unit {
    override fun invoke(railItem: RailItemUiModel) =
        onFeaturedRailItemClick(railItem.isMobileDeepLink, railItem.link, railItem.heading)
}
