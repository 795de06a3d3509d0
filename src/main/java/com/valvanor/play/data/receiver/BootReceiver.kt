/*
 * Re-registers enabled reminders with the scheduler once the device finishes booting. Hilt injects
 * a coroutine scope, the reminder repository and the scheduler; onReceive launches work in that
 * scope, loads both the regular and the smart reminder lists, and schedules each entry whose state
 * flag is true.
 */
package com.valvanor.play.data.receiver

import android.content.Context
import android.content.Intent
import com.valvanor.play.data.repository.ReminderRepository
import com.valvanor.play.data.scheduler.ReminderScheduler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {

   @Inject
   lateinit var coroutineScope: CoroutineScope

   @Inject
   lateinit var reminderRepository: ReminderRepository

   @Inject
   lateinit var scheduler: ReminderScheduler


   override fun onReceive(context: Context, intent: Intent) {
      // The Hilt base class injects the fields in its own onReceive, so this call must come before
      // any injected field is touched or the lateinit properties are still unset.
      super.onReceive(context, intent)
      if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
         // Scheduled reminders are lost on reboot, so re-register the enabled ones
         coroutineScope.launch {
            val reminders = reminderRepository.getAll()
            val smartReminders = reminderRepository.getSmart()
            reminders.filter { it.state }.forEach {
               scheduler.schedule(it)
            }
            smartReminders.filter { it.state }.forEach {
               scheduler.schedule(it)
            }
         }
      }
   }
}
