package com.obtavo.trams.travelintentreminders.workers

import android.content.Context
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * Runs once on the Sunday 13:00 that ReminderManager scheduled and from then on reminds about
 * travel intents every week at that time.
 */
class KickOffPeriodicWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        WorkManager.getInstance(applicationContext).enqueue(
            PeriodicWorkRequest.Builder(CheckTravelIntentWorker::class.java, 7, TimeUnit.DAYS)
                .addTag("intents_periodic_work_request")
                .build()
        )
        return Result.success()
    }
}
