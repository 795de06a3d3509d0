/*
 * Holds the rail type, id, heading and thumbnail for one item.
 */
package com.valvanor.play.ui.components.bubblerail

data class BubbleRailItemUiModel constructor(
  val railType: BubbleRailType,
  val id: String = "",
  val heading: String = "",
  val thumbnail: String = "",
)
