/*
 * Media3 PlayerView with only a Context constructor, so it is created in code.
 */
package com.valvanor.play.ui.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.ui.PlayerView

@SuppressLint("ViewConstructor")
class LessonVideoPlayer(context: Context) : PlayerView(context)
