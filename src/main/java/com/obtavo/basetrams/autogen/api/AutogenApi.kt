package com.obtavo.basetrams.autogen.api

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.common.BasicResult
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import com.obtavo.basetrams.autogen.api.forgotpassword.ForgottenPasswordRequest
import com.obtavo.basetrams.autogen.api.generatetoken.GenerateTokenRequest
import com.obtavo.basetrams.autogen.api.generatetoken.GenerateTokenResult
import com.obtavo.basetrams.autogen.api.login.LoginRequest
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.api.makepurchase.MakeFreeTicketPurchaseRequest
import com.obtavo.basetrams.autogen.api.makepurchase.MakeTicketPurchaseRequest
import com.obtavo.basetrams.autogen.api.purchaseorder.FlexPurchaseOrderResult
import com.obtavo.basetrams.autogen.api.purchaseorder.PurchaseOrderResult
import com.obtavo.basetrams.autogen.api.purchaseorder.PurchaseOrdersResult
import com.obtavo.basetrams.autogen.api.registration.AnnouncementResult
import com.obtavo.basetrams.autogen.api.registration.RegisterRequest
import com.obtavo.basetrams.autogen.api.services.ServicesResult
import com.obtavo.basetrams.autogen.api.tickets.TicketsResult
import com.obtavo.basetrams.autogen.api.travelintent.GetAllIntentsResult
import com.obtavo.basetrams.autogen.api.travelintent.GetTimeSlotsResult
import com.obtavo.basetrams.autogen.api.travelintent.ShowIntentWidgetResult

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AutogenApi {


    /**
     * login
     *
     * @param loginRequest
     * @param isZonal
     * @return [LoginResult]
     */
    @POST("login")
    fun loginAsync(
        @Body loginRequest: LoginRequest,
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<LoginResult>

    /**
     * Register a new user
     * 
     * @param registerRequest 
     * @param isZonal 
     * @return [LoginResult]
     */
    @POST("register")
    fun registerAsync(
        @Body registerRequest: RegisterRequest,
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<LoginResult>


    /**
     * user
     *
     * @param userId
     * @param userToken
     * @param isZonal
     * @param deviceToken (optional)
     * @return [LoginResult]
     */
    @GET("user")
    fun userAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<LoginResult>


    /**
     * confirmDeviceSwitch
     *
     * @param userId
     * @param deviceSwitchConfirmationToken
     * @param deviceToken (optional)
     * @return [LoginResult]
     */
    @POST("confirmDeviceSwitch")
    fun confirmDeviceSwitchAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-switch-confirm-token") deviceSwitchConfirmationToken: String,
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<LoginResult>


     /**
      * Delete user
      *
      * @param userId
      * @param userToken
      * @param isZonal
      * @param deviceToken (optional)
      * @return [LoginResult]
      */
     @DELETE("user")
     fun userDeleteAsync(
         @Header("x-auth-id") userId: Int,
         @Header("x-auth-token") userToken: String,
         @Header("x-isZonal") isZonal: String = "true",
         @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
     ): Deferred<LoginResult>


    /**
     * tickets
     *
     * @param isZonal
     * @return [TicketsResult]
     */
    @GET("tickets")
    fun ticketsAsync(
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<TicketsResult>

    @GET("userTickets")
    fun userTicketsAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<PurchaseOrdersResult>

    @GET("userTickets")
    fun userTicketAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Query("id") ticketId: Int,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<PurchaseOrderResult>

    /**
     * announcement
     * 
     * @param isZonal 
     * @return [AnnouncementResult]
     */
    @GET("announcementCard")
    fun announcementCard(
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<AnnouncementResult>

    @GET("userValidateQRCode")
    fun userValidateQRCode(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Query("qRCode") qrCode: String,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<ValidQRCodeResult>

    @GET("validateQRCode")
    fun validateQRCode(
        @Query("qRCode") qrCode: String,
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<ValidQRCodeResult>


    /**
     * makeTicketPurchase
     *
     * @param userId
     * @param userToken
     * @param requestBody
     * @param isZonal
     * @param deviceToken (optional)
     * @return [PurchaseOrderResult]
     */
    @POST("makeTicketPurchase")
    fun makeTicketPurchaseAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Body requestBody: MakeTicketPurchaseRequest,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<PurchaseOrderResult>

    /**
     * freeTicketPurchase
     *
     * @param userId
     * @param userToken
     * @param requestBody
     * @param isZonal
     * @param deviceToken (optional)
     * @return [PurchaseOrderResult]
     */
    @POST("freeTicketPurchase")
    fun makeFreeTicketPurchaseAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Body requestBody: MakeFreeTicketPurchaseRequest,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<PurchaseOrderResult>

    /**
     * generateTicketForFlex
     *
     * @param userId
     * @param userToken
     * @param flexId
     * @param isZonal
     * @param deviceToken (optional)
     * @return [FlexPurchaseOrderResult]
     */
    @POST("generateTicketForFlex")
    fun generateFlexTicketChild(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Query("flexTicketId") flexId: Int,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<FlexPurchaseOrderResult>

    /**
     * Update a user
     *
     * @param userId
     * @param userToken
     * @param requestBody
     * @param isZonal
     * @param deviceToken (optional)
     * @return [LoginResult]
     */
    @POST("user")
    fun updateUserAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Body requestBody: RegisterRequest,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<LoginResult>

    /**
     * Forgot password
     *
     * @param requestBody
     * @param isZonal
     * @return [BasicResult]
     */
    @POST("forgotPassword")
    fun forgotPasswordAsync(
        @Body requestBody: ForgottenPasswordRequest,
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<BasicResult>

    /**
     * Upload profile image
     *
     * @param userId
     * @param userToken
     * @param requestBody
     * @param isZonal
     * @param deviceToken (optional)
     * @return [BasicResult]
     */
    @POST("userImage")
    fun uploadProfileImageAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Body requestBody: RequestBody,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<BasicResult>

    /**
     * Remove profile image
     *
     * @param userId
     * @param userToken
     * @param isZonal
     * @param deviceToken (optional)
     * @return BasicResult
     */
    @POST("userImage")
    fun removeProfileImageAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<BasicResult>

    /**
     * services
     *
     * @param token
     * @param deviceType
     * @param isZonal
     * @return [ServicesResult]
     */
    @GET("services")
    fun getAvailableServices(
        @Query("token") token: String = "YOUR_API_TOKEN",
        @Query("deviceType") deviceType: String = "0",
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<ServicesResult>

    /**
     * zonal map
     *
     * @param token
     * @param isZonal
     * @return ResponseBody
     */
    @GET("zonalMap")
    fun getZonalMap(
        @Query("token") token: String = "YOUR_API_TOKEN",
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<Response<ResponseBody>>

    /**
     * generateToken
     *
     * @param userId
     * @param userToken
     * @param requestBody
     * @param isZonal
     * @param deviceToken (optional)
     * @return [GenerateTokenResult]
     */
    @POST("generateToken")
    fun generateTokenAsync(
        @Header("x-auth-id") userId: Int,
        @Header("x-auth-token") userToken: String,
        @Body requestBody: GenerateTokenRequest,
        @Header("x-isZonal") isZonal: String = "true",
        @Header("x-auth-device-token") deviceToken: String = Autogen.GUID.toString()
    ): Deferred<GenerateTokenResult>

    /**
     * timeSlots
     *
     * @param token
     * @param isZonal
     * @return [GetTimeSlotsResult]
     */
    @GET("timeSlots")
    fun getTimeSlots(
        @Query("token") token: String = "YOUR_API_TOKEN",
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<GetTimeSlotsResult>

    /**
     * showIntentWidget
     * 
     * @param token 
     * @param isZonal 
     * @return [ShowIntentWidgetResult]
     */
    @GET("showIntentWidget")
    fun showIntentWidget(
        @Query("token") token: String = "YOUR_API_TOKEN",
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<ShowIntentWidgetResult>

    /**
     * getAllIntents
     * 
     * @param token 
     * @param installationId 
     * @param userId 
     * @param isZonal 
     * @return [GetAllIntentsResult]
     */
    @GET("getAllIntents")
    fun getAllIntents(
        @Query("token") token: String = "YOUR_API_TOKEN",
        @Query("installationId") installationId: String,
        @Query("userId") userId: String,
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<GetAllIntentsResult>

    /**
     * deleteIntent
     * 
     * @param token 
     * @param intentId 
     * @param userId 
     * @param isZonal 
     * @return [BasicResult]
     */
    @POST("deleteIntent")
    fun deleteIntent(
        @Query("token") token: String = "YOUR_API_TOKEN",
        @Query("intentId") intentId: Int,
        @Query("userId") userId: String,
        @Header("x-isZonal") isZonal: String = "true"
    ): Deferred<BasicResult>
}
