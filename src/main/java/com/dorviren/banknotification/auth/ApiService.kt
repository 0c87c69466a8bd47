/*
 * Declares the Retrofit calls this client makes to the server's PHP endpoints, as suspend
 * functions that each return a Retrofit Response so callers can inspect both the HTTP status and
 * the parsed body. Every call except getWebhookUrl is a form-encoded POST, and every call except
 * the two login calls also sends the user id and LoginToken.
 */
package com.dorviren.banknotification.auth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @FormUrlEncoded
    @POST("api/login.php")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device") device: String?,
        @Field("device_key") deviceKey: String?
    ): Response<LoginResponse>

    /**
     * Same credentials and device fields as login, plus the LoginToken already held, sent to a
     * separate endpoint.
     */
    @FormUrlEncoded
    @POST("api/loginworker.php")
    suspend fun reLogin(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("LoginToken") loginToken: String,
        @Field("device") device: String?,
        @Field("device_key") deviceKey: String?
    ): Response<LoginResponse>

    /**
     * A GET, so the user id and token travel as URL query parameters rather than in a form body.
     */
    @GET("api/get_webhook_url.php")
    suspend fun getWebhookUrl(
        @Query("user_id") userId: Int,
        @Query("LoginToken") loginToken: String
    ): Response<WebhookUrlResponse>

    @FormUrlEncoded
    @POST("api/update_webhook_url.php")
    suspend fun updateWebhookUrl(
        @Field("user_id") userId: Int,
        @Field("LoginToken") loginToken: String,
        @Field("webhook_url") webhookUrl: String
    ): Response<GenericResponse>

    /**
     * The success outcome is sent as an Int, and the status code and amount as strings.
     */
    @FormUrlEncoded
    @POST("api/log_webhook.php")
    suspend fun logWebhook(
        @Field("user_id") userId: Int,
        @Field("LoginToken") loginToken: String,
        @Field("deposit_datetime") depositDatetime: String,
        @Field("depositor_name") depositorName: String,
        @Field("amount") amount: String,
        @Field("endpoint_url") endpointUrl: String,
        @Field("success") success: Int,
        @Field("status_code") statusCode: String,
        @Field("response_message") responseMessage: String,
        @Field("raw_message") rawMessage: String
    ): Response<GenericResponse>

    @FormUrlEncoded
    @POST("api/log_parse_failure.php")
    suspend fun logParseFailure(
        @Field("user_id") userId: Int,
        @Field("LoginToken") loginToken: String,
        @Field("sender") sender: String,
        @Field("raw_message") rawMessage: String,
        @Field("bank_identified") bankIdentified: String
    ): Response<GenericResponse>
}
