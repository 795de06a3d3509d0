/*
 * Places a composable exactly over a given header thumbnail by linking all four of its edges to
 * that reference. As a result it takes the thumbnail's position and bounds inside the
 * ConstraintLayout.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ThumbnailConstraints(
    private val headerThumbnail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(headerThumbnail.start)
        constrainAs.end.linkTo(headerThumbnail.end)
        constrainAs.top.linkTo(headerThumbnail.top)
        constrainAs.bottom.linkTo(headerThumbnail.bottom)
    }
}
