/*
 * Prepares ticket reminders. init registers the reminders notification channel, whose ID the
 * reminder worker's notifications also use. While the private "worker" preference flag "scheduled"
 * is unset, it enqueues a one-time KickOffPeriodicWorker delayed until the next 13:00 local time,
 * then sets the flag so later calls skip scheduling.
 */
package com.obtavo.trams.ticketreminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.obtavo.trams.ticketreminders.workers.KickOffPeriodicWorker
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration

@Suppress("MemberVisibilityCanBePrivate")
object ReminderManager {
  const val CHANNEL_REMINDERS_ID = "channel_reminders"

  fun init(context: Context) {
    setupNotificationChannel(context)

    if (!context.getSharedPreferences("worker", Context.MODE_PRIVATE)
        .getBoolean("scheduled", false)) {
      // Next 13:00 that is still ahead of now
      var dateTime = DateTime.now().withTime(13, 0, 0, 0)
      // For example, at 14:30 today's 13:00 has passed, so one day is added and the delay is 22 h
      // 30 min; at 09:00 nothing is added and the delay is 4 h.
      while (dateTime.isBeforeNow) {
        dateTime = dateTime.plusDays(1)
      }

      val interval = Duration(DateTime.now(), dateTime)

      WorkManager.getInstance()
          .enqueue(OneTimeWorkRequestBuilder<KickOffPeriodicWorker>()
              .setInitialDelay(interval.millis, TimeUnit.MILLISECONDS)
              .build())

      // The flag is written only after enqueue returns, so an exception before this point leaves
      // it unset and the next init schedules again.
      context.getSharedPreferences("worker", Context.MODE_PRIVATE).edit()
          .putBoolean("scheduled", true)
          .apply()
    }
  }

  private fun setupNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(CHANNEL_REMINDERS_ID,
          context.getString(R.string.reminders_channel_title),
          NotificationManager.IMPORTANCE_DEFAULT)
      channel.description = context.getString(R.string.reminders_channel_desc)
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
      notificationManager?.createNotificationChannel(channel)
    }
  }
}
