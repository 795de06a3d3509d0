/*
 * Maps a domain Activity to a list row of type SKILL, copying its id, image and title.
 */
@file:JvmName("FilteredSkillsViewModelKt")

package com.valvanor.play.ui.skills.filteredskills

import com.valvanor.play.domain.model.Activity
import com.valvanor.play.ui.components.list.ListItemType
import com.valvanor.play.ui.components.list.ListItemUiModel

/**
 * Called for every held lesson each time a page arrives.
 */
fun toListItemUiModel(activity: Activity): ListItemUiModel {
    return ListItemUiModel(
        itemType = ListItemType.SKILL,
        id = activity.id,
        thumbnail = activity.image,
        heading = activity.title,
        ""
    )
}
