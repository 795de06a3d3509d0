/*
 * Holds a featured rail's titles and items, each of which may be null.
 */
package com.valvanor.play.data.network.model

data class FeaturedOnPlayRail(val title: String?, val railTitle: String?, val items: List<FeaturedOnPlayRailItem>?) {
    /**
     * The empty companion object lets companion extension functions attach to this type.
     */
    companion object
}
