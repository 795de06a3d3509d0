/*
 * Carries course filter choices as a Parcelable value, with type and instrument defaulting to
 * empty strings and the other four to null.
 */
package com.valvanor.play.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseFilterOptions(
    val type: String = "",
    val instrument: String = "",
    val sort: String? = null,
    val style: String? = null,
    val level: String? = null,
    val category: String? = null
) : Parcelable
