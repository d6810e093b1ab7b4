package com.obtavo.trams.ticketreminders

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.obtavo.basetrams.core.ui.purchasedtickets.TicketsServerTest
import com.obtavo.trams.ticketreminders.workers.CheckSeasonTicketWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CheckSeasonTicketWorker: which season tickets get a reminder, and what the reminder offers. */
@RunWith(RobolectricTestRunner::class)
class SeasonTicketReminderTest : TicketsServerTest() {
    private val sevenDays = 2 // "Adult 7 Day", zone 1

    private fun runWorker() {
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val result = runBlocking(Dispatchers.Default) { CheckSeasonTicketWorker(app, parameters).doWork() } // as CoroutineWorker does
        assertEquals(ListenableWorker.Result.success(), result)
    }

    private val notifications: List<Notification>
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aTicketAboutToExpireGetsAReminderThatOffersRepurchase() {
        val expiring = buy(sevenDays, DateTime.now().minusDays(7).plusMinutes(30))
        buy(sevenDays, DateTime.now()) // six days and more to go

        runWorker()

        val reminder = notifications.single()
        assertEquals(app.getString(R.string.reminders_notification_single_title),
            reminder.extras.getString(Notification.EXTRA_TITLE))
        val (repurchase, viewAll) = reminder.actions.toList()
        assertEquals(app.getString(R.string.reminders_notification_action_view_all_tickets), viewAll.title)
        // the re-purchase deep link carries the purchase screen's arguments: variant and start date
        val arguments = shadowOf(repurchase.actionIntent).savedIntent.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        assertEquals(sevenDays, arguments.getInt("ticketVariantId"))
        assertEquals(expiring.validToDate.millis, DateTime.parse(arguments.getString("requestedDate")).millis)
    }

    @Test
    fun ticketsAboutToExpireAreGroupedAndNoneMeansNoReminder() {
        runWorker()
        assertTrue(notifications.isEmpty())

        buy(sevenDays, DateTime.now().minusDays(7).plusMinutes(30))
        buy(sevenDays, DateTime.now().minusDays(7).plusMinutes(40))
        runWorker()

        assertEquals(3, notifications.size) // one each and the group summary
        assertTrue(notifications.any {
            it.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.reminders_notification_multi_title)
        })
    }
}
