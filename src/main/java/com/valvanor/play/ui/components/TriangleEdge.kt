/*
 * Defines a Compose shape that outlines its bounds as an upward-pointing triangle.
 */
package com.valvanor.play.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleEdge : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val trianglePath = Path().apply {
            // The apex sits at top center, then the path runs to the bottom-right and bottom-left
            // corners; a 100×50 box gives (50,0), (100,50), (0,50).
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
        }
        return Outline.Generic(path = trianglePath)
    }
}
