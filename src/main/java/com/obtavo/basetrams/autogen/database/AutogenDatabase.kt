/*
 * Defines the Room database that stores registration, ticket category, variant and period,
 * purchase order, time slot, travel intent, payment address, zone and last-modified tables. The
 * companion object extends SingletonHolder with a lambda that takes a Context and builds the
 * database. The builder is given a chain of schema steps from version 21 up to the declared
 * version 28. When Room opens an older file it runs the matching steps in order, so a version 24
 * file goes through 24→25, 25→26, 26→27 and then 27→28. Each step only issues raw SQL, and Room
 * then checks the result against the entity classes. Callers reach the tables through the abstract
 * DAO getters, which Room implements.
 */
package com.obtavo.basetrams.autogen.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.obtavo.basetrams.autogen.database.dao.LastModifiedTimeDao
import com.obtavo.basetrams.autogen.database.dao.PurchaseOrderDao
import com.obtavo.basetrams.autogen.database.dao.RegistrationDao
import com.obtavo.basetrams.autogen.database.dao.TicketCategoryDao
import com.obtavo.basetrams.autogen.database.dao.TicketPeriodDao
import com.obtavo.basetrams.autogen.database.dao.TicketVariantDao
import com.obtavo.basetrams.autogen.database.dao.TimeSlotDao
import com.obtavo.basetrams.autogen.database.dao.TravelIntentDao
import com.obtavo.basetrams.autogen.database.dao.UserPaymentAddressDao
import com.obtavo.basetrams.autogen.database.table.LastModifiedTime
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import com.obtavo.basetrams.autogen.database.table.Registration
import com.obtavo.basetrams.autogen.database.table.TicketCategory
import com.obtavo.basetrams.autogen.database.table.TicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketVariant
import com.obtavo.basetrams.autogen.database.table.TimeSlot
import com.obtavo.basetrams.autogen.database.table.TravelIntent
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress
import com.obtavo.basetrams.autogen.database.table.Zone
import com.obtavo.basetrams.autogen.database.typeconverter.DateTimeTypeConverter
import com.obtavo.basetrams.autogen.database.typeconverter.IntegerListTypeConverter
import com.obtavo.basetrams.autogen.database.typeconverter.StringListTypeConverter
import com.obtavo.basetrams.autogen.util.SingletonHolder

/**
 * Changing any listed entity's columns means raising version and adding a Migration from the old
 * number below. Room will not open a file whose stored version has no path of steps up to this
 * one.
 */
@Database(
    entities = [Registration::class, PurchaseOrder::class, TicketCategory::class, TicketVariant::class, TicketPeriod::class, LastModifiedTime::class, TimeSlot::class, TravelIntent::class, UserPaymentAddress::class, Zone::class],
    version = 28,
)
/**
 * Room applies these converters wherever an entity field or DAO parameter has a type one of them
 * handles.
 */
@TypeConverters(DateTimeTypeConverter::class, IntegerListTypeConverter::class, StringListTypeConverter::class)
abstract class AutogenDatabase: RoomDatabase(){
    /**
     * Room generates the implementations of these getters, and each DAO it returns works on this
     * database instance.
     */
    abstract fun registrationDao(): RegistrationDao
    abstract fun purchaseOrderDao(): PurchaseOrderDao
    abstract fun lastModifiedTimeDao(): LastModifiedTimeDao
    abstract fun timeSlotDao(): TimeSlotDao
    abstract fun travelIntentDao(): TravelIntentDao
    abstract fun ticketCategoryDao(): TicketCategoryDao
    abstract fun ticketVariantDao(): TicketVariantDao
    abstract fun ticketPeriodDao(): TicketPeriodDao
    abstract fun userPaymentAddressDao(): UserPaymentAddressDao

    /**
     * The lambda builds a new database each time it is invoked; it first declares the 20→21 step
     * and then returns the built database.
     */
    companion object : SingletonHolder<AutogenDatabase, Context>({ context ->
        // Not passed to the builder; databases at version 20 are not migrated.
        val MIGRATION_20_21 = object : Migration(20, 21) {

            // Rebuilds tblRegistrations as Registration and keeps only the id, token, modified
            // time and email flag; every other Registration column starts as NULL. The old
            // purchase and ticket tables are dropped without copying, so their rows are discarded,
            // and the new tables are created empty.
            override fun migrate(database: SupportSQLiteDatabase) {
                val newRegistration = "CREATE TABLE RegistrationTemp" +
                        " (id INTEGER NOT NULL, userName TEXT, firstName TEXT, lastName TEXT," +
                        " token TEXT NOT NULL, postcode TEXT, agreeToEmails INTEGER NOT NULL," +
                        " dateOfBirth INTEGER, addressLine1 TEXT, addressLine2 TEXT," +
                        " cityTown TEXT, county TEXT," +
                        " studentCardNumber TEXT, lastModifiedTime INTEGER NOT NULL, PRIMARY KEY(id))"
                // Columns are matched by position, so registration_id goes into id and
                // modifiedTime into lastModifiedTime. This copy has to run before the drop below
                // removes the source rows.
                val registrationInsert = "INSERT INTO RegistrationTemp" +
                        " (id, token, lastModifiedTime, agreeToEmails) SELECT" +
                        " registration_id, token, modifiedTime, agreeToEmails FROM tblRegistrations"
                val registrationDrop = "DROP TABLE tblRegistrations"
                val registrationTempRename ="ALTER TABLE RegistrationTemp RENAME TO Registration"

                val purchaseDrop1 = "DROP TABLE tblPurchaseOrders"
                val categoryDrop = "DROP TABLE tblTicketCategories"
                val variantDrop = "DROP TABLE tblTicketVariants"
                val periodDrop = "DROP TABLE tblTicketPeriods"

                // className is the primary key, so each class name has at most one stored time.
                val lastModifiedTime = "CREATE TABLE LastModifiedTime " +
                        "(className TEXT NOT NULL, time TEXT, PRIMARY KEY(className))"

                val purchaseOrder = "CREATE TABLE PurchaseOrder" +
                        " (id INTEGER NOT NULL, ticketCategoryTitle TEXT, periodIsDay INTEGER," +
                        " periodLength INTEGER, price REAL NOT NULL, paymentReference TEXT," +
                        " validFromDate INTEGER NOT NULL, validToDate INTEGER NOT NULL," +
                        " ticketVariantId INTEGER NOT NULL, ticketVariantDescription TEXT," +
                        " PRIMARY KEY(id))"

                val ticketCategory = "CREATE TABLE TicketCategory" +
                        " (id INTEGER NOT NULL, title TEXT NOT NULL, categoryDescription TEXT," +
                        " priority INTEGER NOT NULL, systemDescription TEXT NOT NULL," +
                        " parentTicketCategoryId INTEGER, PRIMARY KEY(id))"

                val ticketPeriod = "CREATE TABLE TicketPeriod" +
                        " (id INTEGER NOT NULL, inDays INTEGER NOT NULL," +
                        " ticketPeriodLength INTEGER NOT NULL, systemDescription TEXT NOT NULL, " +
                        "PRIMARY KEY(id))"

                val ticketVariant = "CREATE TABLE TicketVariant" +
                        " (id INTEGER NOT NULL, shortDescription TEXT NOT NULL," +
                        " onlinePrice REAL NOT NULL, categoryId INTEGER NOT NULL," +
                        " priority INTEGER NOT NULL, systemDescription TEXT NOT NULL," +
                        " ticketPeriodId INTEGER, PRIMARY KEY (id))"

                // The temp table must exist before the copy, and the copy must finish before
                // tblRegistrations is dropped; if that order is swapped, the rows are lost.
                database.execSQL(newRegistration)
                database.execSQL(registrationInsert)
                database.execSQL(registrationDrop)
                database.execSQL(registrationTempRename)

                database.execSQL(purchaseDrop1)
                database.execSQL(categoryDrop)
                database.execSQL(variantDrop)
                database.execSQL(periodDrop)

                database.execSQL(lastModifiedTime)
                database.execSQL(purchaseOrder)
                database.execSQL(ticketCategory)
                database.execSQL(ticketPeriod)
                database.execSQL(ticketVariant)
            }
        }

        /**
         * Using applicationContext keeps the database from holding on to a shorter-lived Context
         * such as an Activity. Each addMigrations call adds one step, and Room builds the path
         * from the file's stored version to 28 out of these steps.
         */
        Room.databaseBuilder(context.applicationContext, AutogenDatabase::class.java, "Database")
            .addMigrations(object : Migration(21, 22) {

                // ADD COLUMN without NOT NULL fills every existing row with NULL in the new
                // column. SQLite refuses to add a NOT NULL column that has no non-null default,
                // which is why each flex column here is a nullable INTEGER.
                override fun migrate(database: SupportSQLiteDatabase) {
                    val variantIsFlex = "ALTER TABLE TicketVariant ADD COLUMN isFlex INTEGER"
                    val categoryIsFlex = "ALTER TABLE TicketCategory ADD COLUMN isFlex INTEGER"
                    val categoryNumberOfGeneratedTicketsForFlex = "ALTER TABLE TicketCategory ADD COLUMN numberOfGeneratedTicketsForFlex INTEGER"

                    val purchaseOrderCreatedDate = "ALTER TABLE PurchaseOrder ADD COLUMN createdDate INTEGER"
                    val purchaseOrderIsFlex = "ALTER TABLE PurchaseOrder ADD COLUMN isFlex INTEGER"
                    val purchaseOrderRemainingUses = "ALTER TABLE PurchaseOrder ADD COLUMN remainingUsesForFlex INTEGER"
                    val purchaseOrderFlexPurchaseId = "ALTER TABLE PurchaseOrder ADD COLUMN flexPurchaseId INTEGER"
                    val purchaseOrderNumberOfGeneratedTicketsForFlex = "ALTER TABLE PurchaseOrder ADD COLUMN numberOfGeneratedTicketsForFlex INTEGER"

                    database.execSQL(variantIsFlex)
                    database.execSQL(categoryIsFlex)
                    database.execSQL(categoryNumberOfGeneratedTicketsForFlex)
                    database.execSQL(purchaseOrderCreatedDate)
                    database.execSQL(purchaseOrderIsFlex)
                    database.execSQL(purchaseOrderRemainingUses)
                    database.execSQL(purchaseOrderFlexPurchaseId)
                    database.execSQL(purchaseOrderNumberOfGeneratedTicketsForFlex)
                }
            })
            .addMigrations(object :Migration(22, 23) {

                override fun migrate(database: SupportSQLiteDatabase) {
                    // Adds two new empty tables and leaves existing tables unchanged.
                    val timeSlot = "CREATE TABLE TimeSlot" +
                            " (id INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(id))"

                    // datetime is declared TEXT, not INTEGER like the date columns elsewhere. Room
                    // compares it with the TravelIntent entity, so that field must map to a TEXT
                    // column.
                    val travelIntent = "CREATE TABLE TravelIntent (id INTEGER NOT NULL," +
                            " boardStationId TEXT NOT NULL, alightStationId TEXT NOT NULL," +
                            " timeSlotId INTEGER NOT NULL, datetime TEXT NOT NULL," +
                            " PRIMARY KEY(id))"

                    database.execSQL(timeSlot)
                    database.execSQL(travelIntent)
                }
            })
            .addMigrations(object :Migration(23, 24) {

                override fun migrate(database: SupportSQLiteDatabase) {
                    // All three columns are nullable, so purchase orders, categories and variants
                    // that already exist read NULL until they are written again.
                    val purchaseOrderMultiModalSystemEnumId = "ALTER TABLE PurchaseOrder ADD COLUMN multiModalSystemEnumId INTEGER"
                    val ticketCategoryMultiModalSystemEnumId = "ALTER TABLE TicketCategory ADD COLUMN multiModalSystemEnumId INTEGER"
                    val ticketVariantMultiModalSystemEnumId = "ALTER TABLE TicketVariant ADD COLUMN multiModalSystemEnumId INTEGER"

                    database.execSQL(purchaseOrderMultiModalSystemEnumId)
                    database.execSQL(ticketCategoryMultiModalSystemEnumId)
                    database.execSQL(ticketVariantMultiModalSystemEnumId)
                }
            })
            .addMigrations(object :Migration(24, 25) {

                override fun migrate(database: SupportSQLiteDatabase) {
                    val purchaseOrderIsChild = "ALTER TABLE PurchaseOrder ADD COLUMN isChild INTEGER"

                    database.execSQL(purchaseOrderIsChild)
                }
            })
            .addMigrations(object : Migration(25, 26) {

                // SQLite's ALTER TABLE cannot remove a column's NOT NULL constraint, so
                // Registration is rebuilt with the copy-drop-rename pattern. Compared with the
                // layout created by the 20→21 step, the only change is that lastModifiedTime may
                // now be NULL.
                override fun migrate(database: SupportSQLiteDatabase) {

                    val newRegistration = "CREATE TABLE RegistrationTemp" +
                            " (id INTEGER NOT NULL, userName TEXT, firstName TEXT, lastName TEXT," +
                            " token TEXT NOT NULL, postcode TEXT, agreeToEmails INTEGER NOT NULL," +
                            " dateOfBirth INTEGER, addressLine1 TEXT, addressLine2 TEXT," +
                            " cityTown TEXT, county TEXT," +
                            " studentCardNumber TEXT, lastModifiedTime INTEGER, PRIMARY KEY(id))"
                    // Copies every column by name. username matches userName because SQLite column
                    // names are case-insensitive.
                    val registrationInsert = "INSERT INTO RegistrationTemp" +
                            " (id, username, firstName, lastName, token, postcode, agreeToEmails," +
                            " dateOfBirth, addressLine1, addressLine2, cityTown," +
                            " county, studentCardNumber, lastModifiedTime) SELECT" +
                            " id, username, firstName, lastName, token, postcode, agreeToEmails," +
                            " dateOfBirth, addressLine1, addressLine2, cityTown," +
                            " county, studentCardNumber, lastModifiedTime FROM Registration"
                    // Runs only after the copy above, so no row is dropped before it has been
                    // moved into RegistrationTemp.
                    val registrationDrop = "DROP TABLE Registration"
                    // After the rename the table has the name the Registration entity expects
                    // again.
                    val registrationTempRename ="ALTER TABLE RegistrationTemp RENAME TO Registration"

                    database.execSQL(newRegistration)
                    database.execSQL(registrationInsert)
                    database.execSQL(registrationDrop)
                    database.execSQL(registrationTempRename)
                }
            })
            .addMigrations(object :Migration(26, 27) {

                override fun migrate(database: SupportSQLiteDatabase) {
                    val zone = "CREATE TABLE Zone" +
                            " (id INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(id))"
                    val purchaseOrderZones = "ALTER TABLE PurchaseOrder ADD COLUMN zones TEXT"
                    // SQLite gives a column declared INT the same integer affinity as INTEGER, so
                    // this column is read the same way as the other flag columns.
                    val purchaseOrderIsVariantEnabled = "ALTER TABLE PurchaseOrder ADD COLUMN isVariantEnabled INT"

                    val variantZones = "ALTER TABLE TicketVariant ADD COLUMN zones TEXT"

                    val categoryZones = "ALTER TABLE TicketCategory ADD COLUMN zones TEXT"
                    val categoryIsZonal = "ALTER TABLE TicketCategory ADD COLUMN isZonal INTEGER"
                    val categoryHasZonalCategories = "ALTER TABLE TicketCategory ADD COLUMN hasZonalCategories INTEGER"

                    // Zone is created empty. The zones columns are TEXT and stay NULL on existing
                    // rows until new data is written.
                    database.execSQL(zone)
                    database.execSQL(purchaseOrderZones)
                    database.execSQL(purchaseOrderIsVariantEnabled)
                    database.execSQL(variantZones)
                    database.execSQL(categoryZones)
                    database.execSQL(categoryIsZonal)
                    database.execSQL(categoryHasZonalCategories)
                }
            }).addMigrations(object :Migration(27, 28) {

                override fun migrate(database: SupportSQLiteDatabase) {
                    // Room compares this table with the UserPaymentAddress entity after the step
                    // runs, so the types, NOT NULL flags and DEFAULT values here must agree with
                    // that entity. An insert that leaves out countrycode stores 'UK', and the
                    // DEFAULT NULL columns store NULL.
                    val userAddress = "CREATE TABLE UserPaymentAddress" +
                            " (id INTEGER NOT NULL, streetAddress TEXT NOT NULL," +
                            " extendedAddress TEXT DEFAULT NULL," +
                            " line3 TEXT DEFAULT NULL," +
                            " city TEXT NOT NULL," +
                            " country TEXT NOT NULL," +
                            " postcode TEXT NOT NULL," +
                            " countrycode TEXT DEFAULT 'UK'," +
                            " phoneNumber TEXT NOT NULL," +
                            " PRIMARY KEY(id))"

                    database.execSQL(userAddress)
                }
            })
            .build()
    })
}
