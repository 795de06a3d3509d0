package com.valvanor.play.utils

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.common.getActivityType
import com.valvanor.play.domain.common.getAvoActivityType

/**
 * The analytics activity type of an activity type string such as "practice-sheet".
 */
fun activityType(activityType: String): Avo.ActivityType? =
    getAvoActivityType(getActivityType(activityType))
