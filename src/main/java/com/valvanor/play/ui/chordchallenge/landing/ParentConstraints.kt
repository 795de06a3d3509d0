/*
 * Pins a composable to the top of its ConstraintLayout parent and stretches it across the parent's
 * full width.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints sizes the width to the span between the linked start and end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
