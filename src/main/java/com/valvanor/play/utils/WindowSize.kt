/*
 * Declares three constants whose ordinals run COMPACT, MEDIUM, EXPANDED.
 */
package com.valvanor.play.utils

enum class WindowSize { COMPACT, MEDIUM, EXPANDED }
