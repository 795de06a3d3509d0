package com.valvanor.play.ui.theme

// The names the callers use for the fonts and styles of Type.kt (a file of their own, since each
// pair has one JVM getter name).
val roboto = Roboto
val futuraPT = FuturaPT
val typography = Typography
val ListTitle = listTitle
val ListSubtitle = listSubtitle
val BodyTextBold = bodyTextBold
