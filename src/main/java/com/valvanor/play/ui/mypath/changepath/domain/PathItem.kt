/*
 * Plain data for one path, with instrument and style held as strings.
 */
package com.valvanor.play.ui.mypath.changepath.domain

data class PathItem(
    val id: String,
    val title: String,
    val instrument: String,
    val style: String
)
