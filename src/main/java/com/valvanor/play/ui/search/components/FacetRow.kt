/*
 * Draws one search facet as a 56dp-high row showing its value and hit count, with a check mark at
 * the end when the facet is selected. The caller passes the facet paired with its selection flag.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.algolia.search.model.search.Facet

@Composable
fun FacetRow(modifier: Modifier = Modifier, selectableFacet: Pair<Facet, Boolean>) {
    val (facet, isSelected) = selectableFacet

    // The fixed 56dp height comes before the caller's modifier in the chain, so a height set by
    // the caller cannot override it.
    Row(
        modifier = Modifier
            .height(56.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes the text group take all spare width, pushing the check icon to the right
        // edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both texts align by baseline, so the body1 value and the smaller body2 count share
            // one text line.
            Text(
                text = facet.value,
                modifier = Modifier.alignByBaseline(),
                style = MaterialTheme.typography.body1,
            )
            Text(
                text = facet.count.toString(),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .alignByBaseline(),
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.2f),
                style = MaterialTheme.typography.body2,
            )
        }

        if (isSelected) {
            // With no content description, accessibility services skip the icon.
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}
