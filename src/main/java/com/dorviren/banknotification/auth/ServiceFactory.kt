/*
 * Builds one network object for each integer type code, for NetworkModule's lazy properties. Codes
 * 1 and 2 build Retrofit instances that share NetworkModule.httpClient and a Gson converter. Codes
 * 3 to 5 create API service proxies from those, and 0 wraps an AuthRepository. Any code other than
 * 0 to 4 falls through to the SmsPatternApiService case. Because it is a function object, it can
 * be passed wherever a no-argument lambda is expected.
 */
package com.dorviren.banknotification.auth

import com.google.gson.Gson
import com.dorviren.banknotification.network.SmsPatternApiService
import com.dorviren.banknotification.network.WebhookApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ServiceFactory(private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Any exception while building the repository is logged and rethrown as
            // IllegalStateException with its cause kept. This includes exceptions raised when
            // NetworkModule.apiService is resolved for the first time.
            0 -> try {
                AuthRepository(NetworkModule.apiService)
            } catch (e: Exception) {
                System.err.println("MY_DEBUG_LOGIN_WORKER: CRITICAL - Failed to initialize AuthRepository: ${e.message}")
                throw IllegalStateException("AuthRepository could not be initialized in LoginWorker", e)
            }

            // Each call builds a new Retrofit. NetworkModule caches one per type.
            // The backend stand-in on this machine points banknotification.baseUrl at itself.
            1 -> Retrofit.Builder()
                .baseUrl(System.getProperty("banknotification.baseUrl", "https://service.example/"))
                .client(NetworkModule.httpClient)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()

            2 -> Retrofit.Builder()
                .baseUrl("http://placeholder.com/")
                .client(NetworkModule.httpClient)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()

            // Services 3 and 5 share the main Retrofit, whose base URL can be overridden by a
            // system property. Service 4 uses the instance with a fixed host.
            3 -> NetworkModule.mainRetrofit.create(ApiService::class.java)
            4 -> NetworkModule.placeholderRetrofit.create(WebhookApiService::class.java)
            else -> NetworkModule.mainRetrofit.create(SmsPatternApiService::class.java)
        }
    }
}
