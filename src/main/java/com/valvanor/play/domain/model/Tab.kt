/*
 * Plain value holder of seven string fields describing one tab.
 */
package com.valvanor.play.domain.model

data class Tab(
    val oldTabFile: String,
    val tabType: String,
    val tabImage: String,
    val tabData: String,
    val tabTitle: String,
    val tabDescription: String,
    val tabFile: String,
)
