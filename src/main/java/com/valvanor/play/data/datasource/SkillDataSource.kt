/*
 * Suspending fetch of skill lists for one instrument; may return null.
 */
package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.SkillsListByInstrumentAPI

interface SkillDataSource {
    suspend fun getSkillsLists(instrument: String): SkillsListByInstrumentAPI?
}
