/*
 * Prepares reminder notifications at startup: init always registers the reminder channel, then
 * reads a flag from the "worker" preferences. Only when that flag is stored as false does it
 * enqueue a one-shot KickOffPeriodicWorker, delayed until the next Sunday at 13:00, and then store
 * the flag as true. CHANNEL_REMINDERS_ID is the channel id that posted reminders must use.
 */
package com.obtavo.trams.travelintentreminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obtavo.trams.travelintentreminders.workers.KickOffPeriodicWorker
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration

object ReminderManager {

    fun init(context: Context) {
        setupNotificationChannel(context)
        // The default is true, so the block below runs only when the key explicitly holds false.
        val scheduled =
            context.getSharedPreferences("worker", Context.MODE_PRIVATE).getBoolean("intent_scheduled", true)

        if (!scheduled) {
            // Only schedule once
            // Start worker Sunday 1pm
            val millisec: Long

            // Starts at today 13:00 and steps one day at a time until the time is in the future
            // and falls on Sunday (Joda dayOfWeek 7); e.g. Sunday 14:00 yields next Sunday 13:00,
            // Wednesday 10:00 yields the coming Sunday.
            var time = DateTime.now().withTime(13, 0, 0, 0)
            while (time.isBeforeNow || time.dayOfWeek != 7)
                time = time.plusDays(1)

            millisec = Duration(DateTime.now(), time).millis
            // Kick off worker task
            WorkManager.getInstance().run {
                enqueue(
                    OneTimeWorkRequest.Builder(KickOffPeriodicWorker::class.java)
                        .setInitialDelay(millisec, TimeUnit.MILLISECONDS)
                        .addTag("intents_one_time_request")
                        .build()
                )

                context.getSharedPreferences("worker", Context.MODE_PRIVATE)
                    .edit().putBoolean("intent_scheduled", true).apply()
            }
        }
    }

    const val CHANNEL_REMINDERS_ID = "channel_intent_reminders"

    private fun setupNotificationChannel(context: Context) {
        // Channels exist only from API 26; the as? cast skips creation when the service is not a
        // NotificationManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_REMINDERS_ID,
                context.getString(R.string.reminders_channel_title),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.reminders_channel_desc)
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(
                notificationChannel
            )
        }
    }
}
