/*
 * Holds one decoded skills payload, mapping hyphenated JSON keys through kotlinx.serialization to
 * lesson and course lists.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only chord lessons may decode as null; the other three lists cannot.
 */
@Serializable
data class SkillsListAPI(
    @SerialName("chord-lessons") val chordLessons: List<ChordSkillAPI>?,
    @SerialName("techniques-lessons") val techniquesLessons: List<GenericSkillAPI>,
    @SerialName("exercises-lessons") val exercisesLessons: List<GenericSkillAPI>,
    @SerialName("skills-courses") val skillsCourses: List<GenericSkillAPI>
)
