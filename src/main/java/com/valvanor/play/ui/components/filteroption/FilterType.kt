/*
 * Kinds of filter that a FilterOption reports through onClick.
 */
package com.valvanor.play.ui.components.filteroption

enum class FilterType {
  INSTRUMENT,
  DIFFICULTY_LEVEL,
  COURSE_TYPE,
  STYLE,
  SORT_BY,
  CATEGORY
}
