/*
 * Renders a lazy-list item holding a tab row with one tab per PathInstrument constant,
 * highlighting the given instrument and reporting taps as the chosen instrument.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.ui.components.AnimatedTabRow

class ChangePathInstrumentTabItem(
    private val pathInstrument: PathInstrument,
    private val changeInstrument: (PathInstrument) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        AnimatedTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            items = PathInstrument.values().map { it.name },
            selectedItemIndex = PathInstrument.values().indexOf(pathInstrument),
            onTabSelected = remember(changeInstrument) {
                { index: Int ->
                    changeInstrument(PathInstrument.values()[index])
                }
            }
        )
    }
}
