/*
 * Groups skills payloads by instrument, and any of the three instruments may be null.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SkillsListByInstrumentAPI(
    val guitar: SkillsListAPI?,
    val bass: SkillsListAPI?,
    val ukulele: SkillsListAPI?
)
