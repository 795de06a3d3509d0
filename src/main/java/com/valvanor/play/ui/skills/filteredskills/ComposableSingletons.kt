/*
 * Holds two fixed composable icons: a black filter-list icon, described by the filters title
 * string, and a back arrow described as "Back". Screens can pass either one as slot content.
 */
package com.valvanor.play.ui.skills.filteredskills

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

/**
 * Both lambdas are created once, when the object is first used, and are then reused on every
 * recomposition.
 */
internal object `ComposableSingletons$FilteredSkillsFragmentKt` {

   // Filter icon shown in the top bar
   val lambda_1: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.filter_list),
         contentDescription = stringResource(R.string.filters_title),
         tint = Color.Black
      )
   }

   // Back navigation icon
   val lambda_2: @Composable () -> Unit = {
      Icon(
         imageVector = Icons.Filled.ArrowBack,
         contentDescription = "Back"
      )
   }
}
