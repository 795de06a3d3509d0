@file:JvmName("FilteredSkillsViewModelKt")

package com.valvanor.play.ui.skills.filteredskills

import com.valvanor.play.domain.model.Activity
import com.valvanor.play.ui.components.list.ListItemType
import com.valvanor.play.ui.components.list.ListItemUiModel

/**
 * Every activity is shown as a SKILL item, and the last positional argument is always an empty
 * string.
 */
fun toListItemUiModel(activity: Activity): ListItemUiModel {
    return ListItemUiModel(
        type = ListItemType.SKILL,
        id = activity.id,
        imageUrl = activity.image,
        title = activity.title,
        ""
    )
}
