/*
 * Shows the reminders list as a Compose screen and asks for the permissions that reminders rely
 * on. When the view is created, it hides the action bar and checks notification and exact-alarm
 * access. It then renders ReminderScreen from the view model's uiState. Toggle events go to the
 * view model, and selection, new-reminder and back events go to the navigation controller.
 * Notification permission passes through a rationale dialog, the system prompt and, after a
 * lasting denial, a dialog that leads to app settings.
 */
package com.valvanor.play.ui.more.reminders

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.buildDialog
import com.valvanor.play.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemindersFragment : Hilt_RemindersFragment() {

    private val viewModel: RemindersViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires. A denial with no rationale to show means the system will not
     * prompt again, so the only remaining route is the app settings dialog.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isAllowed ->
        if (!isAllowed && !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
            showSettingDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the detail screen logs the list screen again.
        viewModel.logListScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val actionBar = (activity as AppCompatActivity).getSupportActionBar()
        actionBar?.hide()
        // Called on each view creation, so coming back to this fragment from the back stack checks
        // both permissions again.
        requestPermission()

        return ComposeView(requireContext()).also {
            // Captured outside setContent so that the onBack lambda uses this controller.
            val navController = findNavController()
            it.setContent {
                rememberWindowSizeClass(getActivity() as AppCompatActivity)
                viewModel.getReminders()
                PlayTheme {
                    // Collection pauses while the lifecycle is below STARTED and resumes with the
                    // latest state.
                    val state = viewModel.uiState.collectAsStateWithLifecycle()
                    ReminderScreen(
                        reminders = state.value.customReminders,
                        smartReminders = state.value.smartReminders,
                        onSelected = { navigateToDetail(it) },
                        onSwitched = { enabled, id, isSmart ->
                            viewModel.onSwitched(enabled, id, isSmart)
                        },
                        onNewReminder = { navigateToNew() },
                        onBack = { navController.popBackStack() },
                    )
                }
            }
        }
    }

    private fun requestPermission() {
        // Asks only when both conditions hold: the permission is missing and the device runs API
        // 33 or later.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showRationaleDialog()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Independent of the notification check, so both the notification flow and the exact-alarm
        // dialog can appear together.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.getSystemService(
                    requireContext(),
                    AlarmManager::class.java,
                )?.canScheduleExactAlarms() == false
            ) {
                showScheduleExactPermissionDialog()
            }
        }
    }

    private fun showRationaleDialog() {
        buildDialog(
            context = requireContext(),
            titleResId = R.string.title_allow_notification_permission,
            bodyResId = R.string.desc_notification_permission_rationale,
            positiveResId = R.string.button_allow,
            cancelResId = R.string.button_dismiss,
            onPositive = { requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
        )
    }

    private fun showSettingDialog() {
        buildDialog(
            context = requireContext(),
            titleResId = R.string.title_allow_notification_permission,
            bodyResId = R.string.desc_notification_permission_settings,
            positiveResId = R.string.button_settings,
            cancelResId = R.string.button_cancel,
            onPositive = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:${context?.packageName}")
                intent.data = uri
                startActivity(intent)
            },
        )
    }

    private fun showScheduleExactPermissionDialog() {
        buildDialog(
            context = requireContext(),
            titleResId = R.string.title_allow_schedule_alarm_permission,
            bodyResId = R.string.desc_schedule_alarm_permission_settings,
            positiveResId = R.string.button_settings,
            cancelResId = R.string.button_cancel,
            onPositive = {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                requireContext().startActivity(intent)
            },
        )
    }

    /**
     * The reminder's id is passed under the key "reminderId" to the detail destination.
     */
    private fun navigateToDetail(reminder: Reminder) {
        findNavController().navigate(
            resId = R.id.PracticeRemindersDetail,
            args = bundleOf(
                "reminderId" to reminder.id,
            ),
        )
    }

    private fun navigateToNew() {
        // Opens the same destination as navigateToDetail but without a reminderId argument.
        findNavController().navigate(R.id.PracticeRemindersDetail)
    }
}
