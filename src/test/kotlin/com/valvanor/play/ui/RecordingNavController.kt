package com.valvanor.play.ui

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.valvanor.play.R

/**
 * The app's navigation graph on a controller whose fragment and dialog navigators only keep the back
 * stack: a test sees where a screen navigates, and with which arguments, without the next screen
 * being made.
 */
fun recordingNavController(context: Context): NavHostController = NavHostController(context).apply {
    navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
    navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
    setGraph(R.navigation.nav_graph)
}

private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(name)
}
