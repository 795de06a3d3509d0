/*
 * Forwards skill list lookups for an instrument to SkillDataSource and returns the nullable
 * SkillsListByInstrumentAPI unchanged, adding no mapping, caching or error handling.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.SkillDataSource
import com.valvanor.play.data.network.model.SkillsListByInstrumentAPI
import com.valvanor.play.data.repository.SkillRepository

class DefaultSkillRepository(
    private val skillDataSource: SkillDataSource,
) : SkillRepository {

    override suspend fun getSkillsLists(
        instrument: String
    ): SkillsListByInstrumentAPI? {
        return skillDataSource.getSkillsLists(instrument = instrument)
    }

}
