/*
 * Service locator that builds the SDK's dependencies from an app context and a start config. Base
 * creates one Store, one Moshi and one Retrofit builder provider at construction and returns those
 * same objects on every call. It builds the date, resource, locale, terminal-serial and key-store
 * helpers anew on each call. Empty meets the same interface but throws on every method.
 */
package ru.pelralin.troika.sdk.internal.sl

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig
import ru.pelralin.troika.sdk.internal.core.ManageDate
import ru.pelralin.troika.sdk.internal.core.ManageLocale
import ru.pelralin.troika.sdk.internal.core.ManageResource
import ru.pelralin.troika.sdk.internal.core.ManageTerminalSerial
import ru.pelralin.troika.sdk.internal.core.data.ProvideConverterFactory
import ru.pelralin.troika.sdk.internal.core.data.ProvideInterceptor
import ru.pelralin.troika.sdk.internal.core.data.ProvideOkHttpClientBuilder
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl
import store.Store

internal interface PelraLinTroikaSDKCoreModule :
    ProvideStoreKeys,
    ProvideMoshi,
    ProvideRetrofitBuilder,
    ProvideManageDate,
    ProvideManageResource,
    ProvideManageLocale,
    ProvideManageTerminalSerial,
    ProvideKeyStoreHelper,
    ProvideAppContext,
    ProvideStartConfig
{

    // Holds the context and the start config; every provider below is built from these two values.
    class Base(
        private val context: Context,
        private val startConfig: PelraLinTroikaSdkStartConfig,
    ) : PelraLinTroikaSDKCoreModule {

        /**
         * One Store per module; the key-store helper is handed this same instance rather than
         * creating its own.
         */
        private val store = Store(context)

        // Moshi instance built with the adapter factory registered
        private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        /**
         * Must stay below moshi: Kotlin runs property initializers in order, so moving this up
         * would pass a null moshi into the converter factory. The HTTP client gets a fresh
         * ManageLocale from provideManageLocale, which needs only context, already set by the
         * constructor.
         */
        private val retrofitBuilder = ProvideRetrofitBuilder.Base(
            provideConverterFactory = ProvideConverterFactory.Base(
                moshi = moshi,
            ),
            httpClientBuilder = ProvideOkHttpClientBuilder.Base(
                context = context,
                provideInterceptor = ProvideInterceptor.Release(),
                manageLocale = provideManageLocale(),
                startConfig = startConfig,
            ),
        )

        override fun provideStore(): Store = store

        override fun provideMoshi(): Moshi = moshi

        override fun provideRetrofitBuilder(): Retrofit.Builder = retrofitBuilder.provideRetrofitBuilder()

        /**
         * Builds a new ManageDate on each call, backed by a new ManageLocale over the same
         * resources.
         */
        override fun provideManageDate(): ManageDate =
            ManageDate.Base(manageLocale = provideManageLocale())

        override fun provideManageResource(): ManageResource =
            ManageResource.Base(resource = context.resources)

        override fun provideManageLocale(): ManageLocale =
            ManageLocale.Base(resources = context.resources)

        /**
         * The return type is the concrete Base, narrower than the interface's
         * ManageTerminalSerial, which Kotlin allows for an override.
         */
        override fun provideManageTerminalSerial(): ManageTerminalSerial.Base =
            ManageTerminalSerial.Base(
                context = context,
                configuration = startConfig,
            )

        /**
         * Creates a new helper on each call, but every helper is given this module's one Store and
         * one Moshi.
         */
        override fun provideKeyStoreHelper(): KeyStoreImpl =
            KeyStoreImpl(
                store = store,
                moshi = moshi,
                startConfig = startConfig
            )

        override fun provideAppContext(): Context = context

        override fun provideStartConfig(): PelraLinTroikaSdkStartConfig = startConfig
    }

    // Every method throws a plain Exception naming the missing dependency, so any use fails at the
    // first call instead of returning null.
    class Empty : PelraLinTroikaSDKCoreModule {

        override fun provideManageLocale(): ManageLocale =
            throw Exception("ManageLocale is not provided")

        override fun provideMoshi(): Moshi = throw Exception("Moshi is not provided")

        override fun provideRetrofitBuilder(): Retrofit.Builder =
            throw Exception("Retrofit is not provided")

        override fun provideManageDate(): ManageDate =
            throw Exception("ManageDate is not provided")

        override fun provideManageResource(): ManageResource =
            throw Exception("ManageResource is not provided")

        override fun provideStore(): Store =
            throw Exception("Store is not provided")

        override fun provideManageTerminalSerial(): ManageTerminalSerial =
            throw Exception("ManageTerminalSerial is not provided")

        override fun provideKeyStoreHelper(): KeyStoreImpl =
            throw Exception("KeyStoreHelper is not provided")

        override fun provideAppContext(): Context =
            throw Exception("AppContext is not provided")

        override fun provideStartConfig(): PelraLinTroikaSdkStartConfig =
            throw Exception("PelraLinTroikaSdkStartConfig is not provided")
    }
}
