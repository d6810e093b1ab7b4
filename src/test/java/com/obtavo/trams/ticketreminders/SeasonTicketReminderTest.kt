/*
 * Tests the season-ticket reminder workers against a ticket server, with workers built and run
 * directly instead of through WorkManager. The first test checks two things: app start has set the
 * scheduled flag and enqueued KickOffPeriodicWorker to first run at the next 13:00, and running
 * that worker enqueues the unique check_season_tickets work. The other tests buy tickets, run
 * CheckSeasonTicketWorker and read the posted notifications from the shadowed NotificationManager.
 * One expiring ticket gets a reminder whose re-purchase action deep-links to the purchase screen.
 * Several are grouped under a summary, and none posts nothing.
 */
package com.obtavo.trams.ticketreminders

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.obtavo.basetrams.core.ui.purchasedtickets.TicketsServerTest
import com.obtavo.basetrams.wmm.ui.MainActivity
import com.obtavo.trams.ticketreminders.workers.CheckSeasonTicketWorker
import com.obtavo.trams.ticketreminders.workers.KickOffPeriodicWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Season-ticket reminders: scheduled at app start; which tickets get one, and what it offers. */
@RunWith(RobolectricTestRunner::class)
class SeasonTicketReminderTest : TicketsServerTest() {
    /**
     * The ticket variant id passed to buy, which is also expected back as the deep link's
     * ticketVariantId argument.
     */
    private val sevenDays = 2 // "Adult 7 Day", zone 1

    /**
     * Builds WorkerParameters by hand with empty input data, no tags, run attempt 0 and a new
     * single-thread executor. The two trailing updaters return futures that are never completed.
     */
    private fun parameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
    }

    private fun runWorker() {
        val result = runBlocking(Dispatchers.Default) { CheckSeasonTicketWorker(app, parameters()).doWork() } // as CoroutineWorker does
        // The test fails unless the check finishes with success.
        assertEquals(ListenableWorker.Result.success(), result)
    }

    @Test
    fun appStartSchedulesTheDailyCheckForThe13OClockAhead() {
        // The app sets this flag in its "worker" preferences once scheduling has been done at
        // start.
        assertTrue(app.getSharedPreferences("worker", Context.MODE_PRIVATE).getBoolean("scheduled", false))
        val workManager = WorkManager.getInstance(app)
        // last() takes the most recently enqueued kick-off work under its class-name tag.
        val kickOff = workManager.getWorkInfosByTag(KickOffPeriodicWorker::class.java.name).get().last()
        // The WorkSpec, read through io, holds the enqueue time and the initial delay.
        val spec = io { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(kickOff.id.toString()) }
        val enqueued = DateTime(spec.periodStartTime)
        // Gives 13:00 on the day of enqueueing, or on the next day if that time has passed.
        // Enqueued at 14:20, it is 13:00 tomorrow; enqueued at 09:00, it is 13:00 today.
        val next13 = enqueued.withTime(13, 0, 0, 0).let { if (it.isBefore(enqueued)) it.plusDays(1) else it }
        // Enqueue time plus initial delay must fall on that 13:00 within one minute. The values
        // are compared as doubles so that the delta overload applies.
        assertEquals(next13.millis.toDouble(), (spec.periodStartTime + spec.initialDelay).toDouble(), 60_000.0)

        // Running the kick-off worker by hand must enqueue exactly one unique work, tagged with
        // the check worker's class name.
        assertEquals(ListenableWorker.Result.success(), KickOffPeriodicWorker(app, parameters()).doWork())
        val check = workManager.getWorkInfosForUniqueWork("check_season_tickets").get().single()
        assertTrue(CheckSeasonTicketWorker::class.java.name in check.tags)
    }

    /**
     * Read again on each access, so the list shows every notification posted so far.
     */
    private val notifications: List<Notification>
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aTicketAboutToExpireGetsAReminderThatOffersRepurchase() {
        // Started 6 days 23.5 hours ago, so this is the ticket the one reminder must be about.
        val expiring = buy(sevenDays, DateTime.now().minusDays(7).plusMinutes(30))
        buy(sevenDays, DateTime.now()) // six days and more to go

        runWorker()

        // single() fails unless exactly one notification was posted, so the newer ticket got none.
        val reminder = notifications.single()
        assertEquals(app.getString(R.string.reminders_notification_single_title),
            reminder.extras.getString(Notification.EXTRA_TITLE))
        // The actions must be, in order, re-purchase and then view-all.
        val (repurchase, viewAll) = reminder.actions.toList()
        assertEquals(app.getString(R.string.reminders_notification_action_view_all_tickets), viewAll.title)
        // the re-purchase deep link carries the purchase screen's arguments: variant and start date
        val deepLink = shadowOf(repurchase.actionIntent).savedIntent
        // The arguments sit in the saved intent's extras under the navigation library's deep-link
        // key.
        val arguments = deepLink.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        assertEquals(sevenDays, arguments.getInt("ticketVariantId"))
        // requestedDate must parse to the expiring ticket's validToDate, so the new ticket starts
        // where the old one ends.
        assertEquals(expiring.validToDate.millis, DateTime.parse(arguments.getString("requestedDate")).millis)

        // tapping it starts the app on that purchase screen, from the expiry on
        val controller = Robolectric.buildActivity(MainActivity::class.java, deepLink).setup()
        // The deep-link intent starts MainActivity. The first wait holds until the nav controller
        // reaches the purchase destination, and the second until the time text shows the expiry as
        // dd/MM/yyyy.
        try {
            val nav = controller.get().findNavController(com.obtavo.basetrams.R.id.navigation_host)
            waitFor { nav.currentDestination?.id == R.id.ticketPurchaseActivity }
            waitFor { controller.get().findViewById<TextView>(com.obtavo.basetrams.R.id.timeText)?.text ==
                "Valid: " + expiring.validToDate.toString("dd/MM/yyyy") }
        } finally {
            // Tearing the activity down in finally means a failed wait does not leave it running
            // into later tests.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun ticketsAboutToExpireAreGroupedAndNoneMeansNoReminder() {
        // With no tickets bought, the check must post nothing.
        runWorker()
        assertTrue(notifications.isEmpty())

        // Two tickets ten minutes apart, both within an hour of seven days old.
        buy(sevenDays, DateTime.now().minusDays(7).plusMinutes(30))
        buy(sevenDays, DateTime.now().minusDays(7).plusMinutes(40))
        runWorker()

        assertEquals(3, notifications.size) // one each and the group summary
        // One of the three notifications must carry the title for several tickets.
        assertTrue(notifications.any {
            it.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.reminders_notification_multi_title)
        })
    }
}
