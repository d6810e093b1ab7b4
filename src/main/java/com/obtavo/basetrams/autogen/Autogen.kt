package com.obtavo.basetrams.autogen

import android.app.Application
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obtavo.basetrams.autogen.api.DateTimeGsonTypeConverter
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.repo.ConfirmDeviceSwitchRepo
import com.obtavo.basetrams.autogen.repo.EventTicketsRepo
import com.obtavo.basetrams.autogen.repo.PurchaseOrderRepo
import com.obtavo.basetrams.autogen.repo.RegistrationRepo
import com.obtavo.basetrams.autogen.repo.TicketCategoryRepo
import com.obtavo.basetrams.autogen.repo.TicketPeriodRepo
import com.obtavo.basetrams.autogen.repo.TicketVariantRepo
import com.obtavo.basetrams.autogen.repo.TimeSlotRepo
import com.obtavo.basetrams.autogen.repo.TravelIntentRepo
import com.obtavo.basetrams.autogen.repo.UserPaymentAddressRepo
import com.obtavo.basetrams.autogen.repo.common.ServicesRepo
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import org.joda.time.DateTime

/**
 * Access to autogen functionality is through the Autogen Object
 * Usage:
 * 1. On your applications onCreate, call [init]
 * 2. To access functions call the associated getter, for example [purchaseOrderRepo].
 */
object Autogen {
    lateinit var gson: Gson

    private var _userPaymentAddressRepo: UserPaymentAddressRepo? = null
    private var _purchaseOrderRepo: PurchaseOrderRepo? = null
    private var _registrationRepo: RegistrationRepo? = null
    private var _ticketCategoryRepo: TicketCategoryRepo? = null
    private var _ticketVariantRepo: TicketVariantRepo? = null
    private var _ticketPeriodRepo: TicketPeriodRepo? = null
    private var _timeSlotRepo: TimeSlotRepo? = null
    private var _travelIntentRepo: TravelIntentRepo? = null
    private var _eventTicketsRepo: EventTicketsRepo? = null
    private var _servicesRepo: ServicesRepo? = null
    private var _imageUrl: String? = null
    var GUID: String? = null
    private var _confirmDeviceSwitchRepo: ConfirmDeviceSwitchRepo? = null

    /**
     * Initializes Autogen with the provided settings.
     * You must call [init] within your apps onCreate.
     * @param app Application, Usually your applications own sub class of [android.app.Application].
     *            This is required to setup your on device database.
     * @param baseUrl The base URL of the API. A trailing `/` is added if it is missing.
     * @param enableRequestAndResponseLogging defaults to true, this sets up the library to log all
     *   request and response information out with timber and raises the network timeouts.
     */
    fun init(
        app: Application,
        baseUrl: String,
        enableRequestAndResponseLogging: Boolean = true,
    ) {
        gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .registerTypeHierarchyAdapter(DateTime::class.java, DateTimeGsonTypeConverter())
            .create()
        val url = if (!baseUrl.endsWith("/")) {
            baseUrl + "/"
        } else baseUrl

        val xangoApi =
            ApiInitializer.setupApi(baseUrl, enableRequestAndResponseLogging)

        val database = AutogenDatabase.getInstance(app.applicationContext)
        val sharedPrefs = SharedPrefs.getInstance(app.applicationContext)

        _imageUrl =
            url + "userImage"

        _purchaseOrderRepo = PurchaseOrderRepo(app, xangoApi, database, sharedPrefs)
        _registrationRepo = RegistrationRepo(app, xangoApi, database, sharedPrefs)
        _ticketCategoryRepo = TicketCategoryRepo(app, xangoApi, database)
        _ticketVariantRepo = TicketVariantRepo(database)
        _ticketPeriodRepo = TicketPeriodRepo(xangoApi, database, sharedPrefs, gson)
        _timeSlotRepo = TimeSlotRepo(app, xangoApi, database, sharedPrefs)
        _travelIntentRepo = TravelIntentRepo(app, xangoApi, database, sharedPrefs)
        _eventTicketsRepo = EventTicketsRepo(app, xangoApi, sharedPrefs)
        _servicesRepo = ServicesRepo(app, xangoApi, sharedPrefs)
        _userPaymentAddressRepo = UserPaymentAddressRepo(app, database, sharedPrefs)
        _confirmDeviceSwitchRepo = ConfirmDeviceSwitchRepo(app, xangoApi, database, sharedPrefs)
    }

    //region Repository getters
    /**
     * Purchase orders.
     */
    val purchaseOrderRepo: PurchaseOrderRepo
        get() = _purchaseOrderRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.purchaseOrderRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * User payment addresses.
     */
    val userPaymentAddressRepo: UserPaymentAddressRepo
        get() = _userPaymentAddressRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.userPaymentAddressRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Account registration.
     */
    val registrationRepo: RegistrationRepo
        get() = _registrationRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.registrationRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Ticket categories.
     */
    val ticketCategoryRepo: TicketCategoryRepo
        get() = _ticketCategoryRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.ticketCategoryRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Ticket variants
     */
    val ticketVariantRepo: TicketVariantRepo
        get() = _ticketVariantRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.ticketVariantRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Ticket periods.
     */
    val ticketPeriodRepo: TicketPeriodRepo
        get() = _ticketPeriodRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.ticketPeriodRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Time slots.
     */
    val timeSlotRepo: TimeSlotRepo
        get() = _timeSlotRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.timeSlotRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Travel intents.
     */
    val travelIntentRepo: TravelIntentRepo
        get() = _travelIntentRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.travelIntentRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Tickets associated with a travel intent.
     */
    val eventTicketsRepo: EventTicketsRepo
        get() = _eventTicketsRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.eventTicketsRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Available services.
     */
    val servicesRepo: ServicesRepo
        get() = _servicesRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.servicesRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * URL of the user image endpoint, built from the base URL. Use it with your own image
     * loading library.
     */
    val imageUrl: String
        get() = _imageUrl ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.imageUrl. Have you called Autogen.init in" +
                    " your applications onCreate?")

    /**
     * Confirms a device switch.
     */
    val confirmDeviceSwitch: ConfirmDeviceSwitchRepo
        get() = _confirmDeviceSwitchRepo ?: throw IllegalStateException(
            "Autogen.init must be called before Autogen.confirmDeviceSwitchRepo. Have you called Autogen.init in" +
                    " your applications onCreate?")

    //endregion
}
