/*
 * Converts network skill models and local lesson categories into the item models that the rail and
 * bubble-rail components display. The caller supplies the rail type, so one converter serves
 * several rails.
 */
@file:JvmName("SkillsListViewModelKt")

package com.valvanor.play.ui.skills

import com.valvanor.play.data.network.model.ChordSkillAPI
import com.valvanor.play.data.network.model.GenericSkillAPI
import com.valvanor.play.ui.components.bubblerail.BubbleRailItemUiModel
import com.valvanor.play.ui.components.bubblerail.BubbleRailType
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.utils.instrument.LessonCategory

/**
 * Skill items carry no subheading; the chord and generic converters map the same fields.
 */
fun ChordSkillAPI.toRailItemUiModel(railType: RailType) = RailItemUiModel(
    railType = railType,
    id = id,
    heading = title,
    subheading = "",
    thumbnail = thumbnailImage
)

fun GenericSkillAPI.toRailItemUiModel(railType: RailType) = RailItemUiModel(
    railType = railType,
    id = id,
    heading = title,
    subheading = "",
    thumbnail = thumbnailImage
)

fun LessonCategory.toBubbleRailItemUiModel(railType: BubbleRailType) = BubbleRailItemUiModel(
    railType = railType,
    heading = overlayTitle,
    thumbnail = image
)
