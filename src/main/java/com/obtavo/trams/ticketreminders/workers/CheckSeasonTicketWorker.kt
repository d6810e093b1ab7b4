/*
 * Background job that refreshes purchase orders, picks those about to expire and posts reminder
 * notifications, then fetches the latest tickets. doWork runs these steps in order, and
 * getShouldShowNotification filters the orders. buildNotificationsFor chooses between one lone
 * notification and per-ticket notifications plus an InboxStyle summary, and showNotificationFor
 * builds each ticket's notification with deep links to re-purchase or to view all tickets. All of
 * these notifications share one group key, time out after six hours and cancel on tap.
 */
package com.obtavo.trams.ticketreminders.workers

import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.instacart.library.truetime.TrueTime
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.trams.ticketreminders.R
import com.obtavo.trams.ticketreminders.ReminderManager
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import timber.log.Timber

class CheckSeasonTicketWorker(context: Context,
                              workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {
  private companion object {
    private const val NOTIFICATION_ID_GROUP_SUMMARY = 471
    private const val EXPIRING_TICKETS_NOTIFICATIONS = "tickets_expiring"
  }

  /**
   * Orders are refreshed before filtering so reminders reflect current data; an exception from any
   * step, including the refresh, ends the work as a failure.
   */
  override suspend fun doWork(): Result {
    return try {
      Autogen.purchaseOrderRepo.refreshPurchaseOrders()
      buildNotificationsFor(fetchAllExpiringTickets())
      Autogen.ticketCategoryRepo.fetchLatestTickets()
      Result.success()
    } catch (e: Exception) {
      Result.failure()
    }
  }

  private fun fetchAllExpiringTickets(): List<PurchaseOrder> {
    return Autogen.purchaseOrderRepo.getAllPurchaseOrders()
        .filter { getShouldShowNotification(it) }
  }

  /**
   * The my-tickets pending intent built here is reused as every ticket's view-all action and as
   * the summary's tap target; an empty list posts nothing.
   */
  private fun buildNotificationsFor(expiringTickets: List<PurchaseOrder>) {
    val viewAllTicketsPendingIntent = NavDeepLinkBuilder(applicationContext)
        .setGraph(R.navigation.main)
        .setDestination(R.id.fragment_my_tickets)
        .createPendingIntent()

    val resources = applicationContext.resources

    // A single expiring ticket gets its own notification that alerts normally (GROUP_ALERT_ALL),
    // with no summary.
    if (expiringTickets.size == 1) {
      showNotificationFor(expiringTickets.single(), viewAllTicketsPendingIntent, false)
    } else if (expiringTickets.any()) {
      val style = NotificationCompat.InboxStyle()

      expiringTickets.forEach { purchaseOrder ->
        style.addLine(getContentText(resources, purchaseOrder))

        showNotificationFor(purchaseOrder, viewAllTicketsPendingIntent, true)
      }

      val notification = NotificationCompat.Builder(applicationContext, ReminderManager.CHANNEL_REMINDERS_ID)
          .setSmallIcon(R.drawable.ic_reminder_notification_small_icon)
          .setContentTitle(resources.getString(R.string.reminders_notification_multi_title))
          .setContentText(resources.getString(R.string.reminders_notification_multi_content))
          .setStyle(style.setSummaryText(resources.getString(R.string.reminders_notification_multi_title))
              .setBigContentTitle(resources.getString(R.string.reminders_notification_multi_content)))
          .setColor(applicationContext.resolveThemeAttribute(R.attr.colorPrimary, true))
          .setGroup(EXPIRING_TICKETS_NOTIFICATIONS)
          .setGroupSummary(true)
          .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
          .setContentIntent(viewAllTicketsPendingIntent)
          .setTimeoutAfter(TimeUnit.HOURS.toMillis(6))
          .setAutoCancel(true)
          .build()

      // The fixed ID 471 makes each run replace the previous summary rather than add another.
      NotificationManagerCompat.from(applicationContext)
          .notify(NOTIFICATION_ID_GROUP_SUMMARY, notification)
    }
  }

  private fun showNotificationFor(purchaseOrder: PurchaseOrder,
                                  viewAllTicketsPendingIntent: PendingIntent,
                                  grouped: Boolean) {
    val resources = applicationContext.resources

    // The purchase destination receives the same ticket variant, the old ticket's end date as
    // requestedDate, and a null guid.
    val rePurchaseBundle = bundleOf(
        "ticketVariantId" to purchaseOrder.ticketVariantId,
        "requestedDate" to purchaseOrder.validToDate.toString(),
        "guid" to null
    )

    val rePurchasePendingIntent = NavDeepLinkBuilder(applicationContext)
        .setGraph(R.navigation.main)
        .setDestination(R.id.ticketPurchaseActivity)
        .setArguments(rePurchaseBundle)
        .createPendingIntent()

    val intent = NavDeepLinkBuilder(applicationContext)
        .setGraph(R.navigation.main)
        .setDestination(R.id.fragment_my_tickets)
        .createPendingIntent()

    val contentText = getContentText(resources, purchaseOrder)

    val notification = NotificationCompat.Builder(applicationContext, ReminderManager.CHANNEL_REMINDERS_ID)
        .setSmallIcon(R.drawable.ic_reminder_notification_small_icon)
        .setContentTitle(resources.getString(R.string.reminders_notification_single_title))
        .setContentText(contentText)
        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        .setColor(applicationContext.resolveThemeAttribute(R.attr.colorPrimary, true))
        .setContentIntent(intent)
        .addAction(R.drawable.ic_purchase_unselected,
            resources.getString(R.string.reminders_notification_action_repurchase),
            rePurchasePendingIntent)
        .addAction(R.drawable.ic_tickets_unselected,
            resources.getString(R.string.reminders_notification_action_view_all_tickets),
            viewAllTicketsPendingIntent)
        .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
        .setTimeoutAfter(TimeUnit.HOURS.toMillis(6))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(EXPIRING_TICKETS_NOTIFICATIONS)
        .setGroupAlertBehavior(if (grouped) NotificationCompat.GROUP_ALERT_SUMMARY else NotificationCompat.GROUP_ALERT_ALL)
        .setAutoCancel(true)
        .build()

    // The order id is the notification ID, so a later run replaces an existing reminder for the
    // same order instead of duplicating it.
    NotificationManagerCompat.from(applicationContext)
        .notify(purchaseOrder.id, notification)
  }

  /**
   * Used for both the single notification text and the summary's inbox lines, so both show the
   * same variant description and category title.
   */
  private fun getContentText(resources: Resources, purchaseOrder: PurchaseOrder): String {
    return resources.getString(R.string.reminders_notification_single_content,
        purchaseOrder.ticketVariantDescription, purchaseOrder.ticketCategoryTitle)
  }

  private fun getShouldShowNotification(purchaseOrder: PurchaseOrder): Boolean {
    val purchaseOrderStartDateTime = purchaseOrder.validFromDate
    val purchaseOrderEndDateTime = purchaseOrder.validToDate

    // toDays truncates, so any validity under 48 hours gives at most 1 and is skipped: 47 h gives
    // 1 (skipped), 48 h gives 2 (checked).
    if (TimeUnit.MILLISECONDS.toDays(purchaseOrderEndDateTime.millis - purchaseOrderStartDateTime.millis) <= 1) {
      Timber.tag("CheckSeasons").d("Ticket [${purchaseOrder.id}] is too short for reminders")
      return false
    }

    // Prefers TrueTime's synchronised clock, which can throw, and falls back to the device clock.
    val now = try {
      DateTime(TrueTime.now())
    } catch (ex: Exception) {
      DateTime.now()
    }

    // Tickets ending before 01:00:01 tomorrow and not yet expired get a reminder
    val triggerDateTime = now.withTimeAtStartOfDay()
        .plusDays(1)
        .plusHours(1)
        .plusSeconds(1)

    // True only when the end lies after the current device time and before the trigger; for
    // example, on a run at 13:00, a ticket ending at 23:59 today or 00:30 tomorrow qualifies,
    // while one ending at 02:00 tomorrow or already ended does not.
    val expiringInLessThan12Hours = purchaseOrderEndDateTime.isBefore(triggerDateTime) && purchaseOrderEndDateTime.isAfterNow

    return if (expiringInLessThan12Hours) {
      Timber.tag("CheckSeasons").d("Ticket reminder should be set")
      Timber.tag("CheckSeasons").d("Ticket [${purchaseOrder.id}] expires less than 12 hours")
      true
    } else {
      Timber.tag("CheckSeasons").d("Ticket [${purchaseOrder.id}] expires in more than 12 hours")
      false
    }
  }
}
