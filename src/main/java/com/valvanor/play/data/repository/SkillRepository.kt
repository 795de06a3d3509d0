/*
 * Declares a fetch of the skills lists for one instrument; the result is nullable.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.SkillsListByInstrumentAPI

interface SkillRepository {
    suspend fun getSkillsLists(instrument: String): SkillsListByInstrumentAPI?
}
