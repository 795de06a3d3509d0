/*
 * A style key, its display title and per-instrument image names.
 */
package com.valvanor.play.utils

data class PathStyle(val name: String, val title: String, val filterImageSrc: Map<String, String>)
