/*
 * Plain holder of one shop rail's fields, with no serialization annotation; every field is
 * nullable.
 */
package com.valvanor.play.data.network.model

data class HomeShopRail(
    val title: String?,
    val railTitle: String?,
    val sfccPlpURL: String?,
    val sfccCategory: String?,
    val numberOfProducts: Double?
)
