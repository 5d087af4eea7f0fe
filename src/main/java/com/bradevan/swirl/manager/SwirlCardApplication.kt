/*
 * Sets up app-wide services at startup and offers a shared Volley request queue to the rest of the
 * app. onCreate configures Stripe, Firebase with Play Integrity App Check and Analytics, stores
 * the instance and application context, then starts the Marketing Cloud SDK with the settings from
 * getConfigBuilder. Once that SDK is ready, in-app message events drive a global flag.
 * Notification taps become PendingIntents, either through the launch-intent provider in the config
 * or through handleUrl, which the SDK reaches because this class registers itself as its
 * UrlHandler. Network callers go through addToRequestQueue, which creates the queue on first use
 * and tags every request so cancelRequest can drop them together.
 */
package com.bradevan.swirl.manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.bradevan.swirl.R
import com.bradevan.swirl.activity.MainActivity
import com.bradevan.swirl.constants.AppConstants
import com.stripe.android.PaymentConfiguration
import java.util.Random

class SwirlCardApplication : MultiDexApplication(), UrlHandler  {
    /**
     * Stays null until the requestQueue getter first runs, so cancelRequest before any request has
     * nothing to cancel.
     */
    private var mRequestQueue: RequestQueue? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in onCreate before requestSdk is called, so the ready listener below can read it
     * without hitting an uninitialized lateinit.
     */
    private lateinit var applicationContext : Context

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so the base context exists, letting classes outside the main dex load
        // before onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")

        PaymentConfiguration.init(
            getApplicationContext(),
            "YOUR_STRIPE_PUBLISHABLE_KEY"
        )

        // The default FirebaseApp must exist before FirebaseAppCheck.getInstance() is called on
        // the next line.
        FirebaseApp.initializeApp(this)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // From here on, getInstance returns this running application object.
        mInstance = this
        applicationContext = getApplicationContext()
        CachingManager.cacheApplicationContext(applicationContext)

        // Logging is configured before init so that messages produced during initialization are
        // captured.
        MarketingCloudSdk.setLogLevel(Log.VERBOSE)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())

        // Device registration is held back until a contact key is set. The completion listener
        // ignores the status, so a failed init is not reported here.
        MarketingCloudSdk.init(
            this,
            getConfigBuilder().setDelayRegistrationUntilContactKeyIsSet(true).build(this),
            object : MarketingCloudSdk.InitializationListener {
                override fun complete(status: InitializationStatus) {
                }
            })

        // The callback fires only once the SDK is usable, so in-app message setup waits for init
        // to finish.
        MarketingCloudSdk.requestSdk(object : MarketingCloudSdk.WhenReadyListener {
            override fun ready(sdk: MarketingCloudSdk) {
                val iam: InAppMessageManager = sdk.getInAppMessageManager()
                iam.setStatusBarColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.bg_blue
                    )
                )
                iam.setInAppMessageListener(object : InAppMessageManager.EventListener {
                    override fun didShowMessage(message: InAppMessage) {
                        Log.e("@@Message Showing","--true")
                        // AppConstants.IS_IN_APP_MSG_SHOWING is a process-wide flag that is true
                        // from show until close.
                        AppConstants.IS_IN_APP_MSG_SHOWING = true
                    }

                    override fun didCloseMessage(message: InAppMessage) {
                        Log.e("@@Message close","--false")
                        AppConstants.IS_IN_APP_MSG_SHOWING = false
                    }

                    // Every in-app message is allowed to display.
                    override fun shouldShowMessage(message: InAppMessage): Boolean {
                        return true
                    }
                })
            }
        })

    }


    /**
     * Returns the builder unbuilt so onCreate can add the delayed-registration option before
     * calling build.
     */
    fun getConfigBuilder(): MarketingCloudConfig.Builder {

        val builder = MarketingCloudConfig.builder()
        builder.setApplicationId(getString(R.string.sf_application_id))
        builder.setAccessToken(getString(R.string.sf_access_token))
        builder.setMid(getString(R.string.sf_mid))
        builder.setSenderId(getString(R.string.sf_sender_id))
        builder.setMarketingCloudServerUrl(getString(R.string.sf_marketing_cloud_server_url))
        builder.setNotificationCustomizationOptions(
            NotificationCustomizationOptions.create(R.drawable.ic_notification,
                object : NotificationManager.NotificationLaunchIntentProvider{  //Showing something except our app on notification from salesforce
                    override fun getNotificationPendingIntent(context: Context?,
                        message: NotificationMessage):PendingIntent {
                        // A random request code keeps each notification's PendingIntent distinct,
                        // so FLAG_UPDATE_CURRENT does not rewrite an earlier notification's intent
                        // unless the random codes collide.
                        var num = Random().nextInt()
                        val URL = message.url()
                        Log.e("@@URl costm","--" + URL)
                        Log.e("@@URl costm","--" + message)
                        // With no URL the tap opens MainActivity. With a URL, ACTION_VIEW hands it
                        // to whatever app can show it, for example a browser for a web address.
                        if (URL == null || URL.isEmpty()) {
                            return PendingIntent.getActivity(context,
                                num,
                                Intent(context, MainActivity::class.java),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            return PendingIntent.getActivity(context,
                                num,
                                Intent(Intent.ACTION_VIEW, Uri.parse(URL)),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        }
                    }
                }, object : NotificationManager.NotificationChannelIdProvider{
                override fun getNotificationChannelId(context: Context?,
                                                      message: NotificationMessage): String? {
                    // Uses the same test as the launch intent, since TextUtils.isEmpty treats null
                    // and "" alike. Messages without a URL go to the SDK's default channel, and
                    // those with one go to "UrlNotification".
                    if (TextUtils.isEmpty(message.url())) {
                        return NotificationManager.createDefaultNotificationChannel(context)
                    } else {
                        return "UrlNotification"
                    }
                }

            })
        )
        builder.setInboxEnabled(true)
        builder.setAnalyticsEnabled(true)
        builder.setPiAnalyticsEnabled(true)
        builder.setGeofencingEnabled(true)
        builder.setProximityEnabled(true)
        // Makes the SDK call handleUrl below when a URL in its content is tapped.
        builder.setUrlHandler(this) //what to do when user taps the notification

        return builder
    }

    val requestQueue: RequestQueue?
        get() {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(this)
            }

            return mRequestQueue
        }

    /**
     * Every request gets the class TAG, skips the response cache and times out after 30000 ms. A
     * backoff multiplier of 1 keeps that timeout unchanged across attempts.
     */
    fun <T> addToRequestQueue(req: Request<T>) {
        req.tag = TAG
        req.setShouldCache(false)
        req.retryPolicy = DefaultRetryPolicy(
                30000, -1, 1f
        )
        // Reading requestQueue here creates the queue if this is the first request.
        requestQueue?.add(req)
    }

    fun cancelRequest(tag: Any) {
        mRequestQueue?.cancelAll(tag)
    }
    /**
     * Uses the fixed request code 1. PendingIntent matching also compares the Intent data, so
     * different URLs still get separate PendingIntents, while the same URL reuses one.
     */
    override fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent {
        return PendingIntent.getActivity(
            context,
                1,
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val TAG = "SwirlCardApplication"
        private var mInstance: SwirlCardApplication? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): SwirlCardApplication {
            if (mInstance == null) {
                mInstance = SwirlCardApplication()
            }
            return mInstance as SwirlCardApplication
        }
    }

}
