/*
 * Background work that posts a single reminder notification. doWork calls buildNotification, which
 * creates a deep-link PendingIntent to travelWizardFragment in the main navigation graph and hands
 * it to showNotification. showNotification then builds and posts the notification on the reminders
 * channel. Any exception along that path becomes Result.failure(), so the work ends without a
 * retry.
 */
package com.obtavo.trams.travelintentreminders.workers

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BADGE_ICON_SMALL
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.trams.travelintentreminders.R
import com.obtavo.trams.travelintentreminders.ReminderManager.CHANNEL_REMINDERS_ID
import java.util.concurrent.TimeUnit

class CheckTravelIntentWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = try {
        buildNotification()
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }

    private fun buildNotification() {
        val travelIntentsPendingIntent =
            NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.main)
                .setDestination(R.id.travelWizardFragment)
                .createPendingIntent()
        applicationContext.resources.also {
            showNotification(travelIntentsPendingIntent)
        }
    }

    /**
     * Tapping opens the deep link and auto-cancel removes the notification; otherwise it is
     * dismissed after 6 hours (21,600,000 ms). The content text is reused as the expanded
     * BigTextStyle text.
     */
    private fun showNotification(travelIntentsPendingIntent: PendingIntent) {
        val res = applicationContext.resources
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, CHANNEL_REMINDERS_ID)
                .setSmallIcon(R.drawable.ic_reminder_notification_small_icon)
                .setContentTitle(res.getString(R.string.reminders_notification_title))
                .setContentText(res.getString(R.string.reminders_notification_content))
                .setBadgeIconType(BADGE_ICON_SMALL)
                .setColor(applicationContext.resolveThemeAttribute(R.attr.colorPrimary, true))
                .setContentIntent(travelIntentsPendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(res.getString(R.string.reminders_notification_content))
                )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setGroup(TRAVEL_INTENT_NOTIFICATIONS)
                .setTimeoutAfter(TimeUnit.HOURS.toMillis(6))
                .setAutoCancel(true)

        with(NotificationManagerCompat.from(applicationContext)) {
            // The fixed id 571 means each new post replaces the previous reminder instead of
            // stacking.
            notify(
                NOTIFICATION_ID_GROUP_SUMMARY,
                builder.build()
            )
        }
    }

    /**
     * Group key and notification id shared by every reminder posted here.
     */
    companion object {
        @Deprecated("Replace with NotificationConstants")
        private const val NOTIFICATION_ID_GROUP_SUMMARY = 571
        @Deprecated("Replace with NotificationConstants")
        private const val TRAVEL_INTENT_NOTIFICATIONS = "travel_intents"
    }
}
