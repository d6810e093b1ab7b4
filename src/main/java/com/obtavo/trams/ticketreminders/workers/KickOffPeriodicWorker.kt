package com.obtavo.trams.ticketreminders.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * Runs once at the first 13:00 that ReminderManager scheduled and from then on checks the season
 * tickets every day at that time.
 */
class KickOffPeriodicWorker(context: Context,
                            workerParameters: WorkerParameters) : Worker(context, workerParameters) {
  private companion object {
    private const val CHECK_SEASON_TICKETS_WORK = "check_season_tickets"
  }

  override fun doWork(): Result {
    WorkManager.getInstance(applicationContext)
        .enqueueUniquePeriodicWork(CHECK_SEASON_TICKETS_WORK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<CheckSeasonTicketWorker>(1, TimeUnit.DAYS).build())
    return Result.success()
  }
}
