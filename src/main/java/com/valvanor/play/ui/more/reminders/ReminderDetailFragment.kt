/*
 * Hosts the Compose screen for creating or editing a reminder. The optional "reminderId" argument
 * decides the mode: it selects which reminder the view model loads, the top bar title, and whether
 * a save counts as new. Save and delete go through the view model and then leave the screen by
 * popping the back stack.
 */
package com.valvanor.play.ui.more.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderDetailFragment : Hilt_ReminderDetailFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so loading, saving and deleting
     * all work on the same view model instance.
     */
    val viewModel by viewModels<RemindersViewModel>()

    /**
     * onStart runs each time the fragment becomes visible, so the detail-screen event is logged on
     * every return to it, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.logDetailScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Only the presence of the key matters here: if it is missing, getReminder(null) is asked
        // for a blank reminder. This runs whenever the view is recreated, so the reminder is
        // reloaded then too.
        if (arguments?.containsKey("reminderId") == true) {
            arguments?.let { viewModel.getReminder(it.getLong("reminderId")) }
        } else {
            viewModel.getReminder(null)
        }

        setContent {
            rememberWindowSizeClass(activity as AppCompatActivity)
            val navController = findNavController()

            PlayTheme {
                Scaffold(topBar = {
                    val title = if (arguments?.containsKey("reminderId") != true) {
                        // Uses the same key check as the load and the save, so the title always
                        // matches the mode.
                        R.string.reminder_new
                    } else {
                        R.string.reminder_edit
                    }
                    FenderPlayTopBar(
                        title = getString(title),
                        navigationIcon = if (navController.previousBackStackEntry != null) {
                            {
                                // The back arrow appears only when a previous back-stack entry
                                // exists; otherwise navigationIcon is null and the top bar shows
                                // no icon.
                                IconButton(
                                    onClick = { navController.navigateUp() },
                                ) {
                                    FpIcon(
                                        imageVector = FenderPlayIcons.ArrowLeft,
                                        contentDescription = "navigationIcon"
                                    )
                                }
                            }
                        } else {
                            null
                        }
                    )
                }) { innerPadding ->

                    ReminderDetailScreen(
                        modifier = Modifier.padding(innerPadding),
                        reminder = viewModel.reminderState,
                        onSave = { title, time, repeat, isOn ->
                            viewModel.saveReminder(
                                title = title,
                                time = time,
                                weekdays = repeat,
                                state = isOn,
                                newReminder = arguments?.containsKey("reminderId") != true
                            )
                            navController.popBackStack()
                        },
                        onDelete = {
                            viewModel.deleteReminder {
                                // Delete waits for the view model to call this callback before
                                // popping, whereas save pops right after calling saveReminder.
                                navController.popBackStack()
                            }
                        },
                    )
                }
            }
        }
    }
}
