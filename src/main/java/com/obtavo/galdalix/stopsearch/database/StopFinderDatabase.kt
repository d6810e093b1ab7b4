/*
 * Declares the stop-search Room database over the JourneyPoint, Zone and SearchHistory tables,
 * with one DAO getter for each area. The two listed type converters apply to all of them. The
 * companion passes SingletonHolder a builder that opens the file StopFinderDatabase from the
 * application context rather than from the Context it was handed.
 */
package com.obtavo.galdalix.stopsearch.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obtavo.galdalix.stopsearch.database.dao.SearchHistoryDao
import com.obtavo.galdalix.stopsearch.database.dao.StationLocationDao
import com.obtavo.galdalix.stopsearch.database.dao.ZoneDao
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.database.table.SearchHistory
import com.obtavo.galdalix.stopsearch.database.table.Zone
import com.obtavo.galdalix.stopsearch.database.typeconverter.DateTimeTypeConverter
import com.obtavo.galdalix.stopsearch.database.typeconverter.IntegerListTypeConverter
import galdalix.obtavo.com.tramsmanagementautogenreplacement.autogen.util.SingletonHolder

/**
 * Any entity change needs a higher version and a migration; the builder adds none, so opening a
 * file from an older version would fail.
 */
@Database(entities = [JourneyPoint::class, Zone::class, SearchHistory::class], version = 1)
@TypeConverters(DateTimeTypeConverter::class, IntegerListTypeConverter::class)
abstract class StopFinderDatabase : RoomDatabase() {
    abstract fun stationLocationDao(): StationLocationDao
    abstract fun zoneDao(): ZoneDao
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object : SingletonHolder<StopFinderDatabase, Context>({ context ->
        Room.databaseBuilder(context.applicationContext, StopFinderDatabase::class.java, "StopFinderDatabase")
            .build()
    })
}
