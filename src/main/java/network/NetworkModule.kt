package network

import android.content.Context

import app.card.ApiHostInterceptor
import app.card.NetworkInterceptor
import app.storage.PreferencesManager

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import ru.pelralin.troika.core.ServerApi
import ru.pelralin.troika.core.StrapiApi

/**
 * The app's network objects (the SDK builds its own): Moshi, the OkHttp clients with their
 * interceptors, and the Retrofit services [ServerApi] and [StrapiApi]. [CacheFactory] and
 * [RetrofitFactory] hand out what is built here.
 *
 * Both services follow the one server address setting, the system property
 * [SERVER_URL_PROPERTY] (the SDK reads the same one): when it is set, it is the base URL of both
 * and plain HTTP is allowed only if it names an http host; when it is not, the code's own hosts
 * are used over TLS.
 */
class NetworkModule {

	/**
	 * Moshi for the app's schemas, Kotlin classes read through reflection.
	 */
	fun provideMoshi(): Moshi = Moshi.Builder()
		.add(KotlinJsonAdapterFactory())
		.build()

	/**
	 * The folder of the HTTP cache, in the app's cache folder.
	 */
	fun provideCacheFile(context: Context): File = File(context.cacheDir, CACHE_FOLDER)

	/**
	 * The HTTP cache on [cacheFile], at most [CACHE_SIZE] bytes.
	 */
	fun provideCache(cacheFile: File): Cache = Cache(cacheFile, CACHE_SIZE)

	/**
	 * Fails a request at once with NoConnectivityException when the device has no network.
	 */
	fun provideNetworkInterceptor(context: Context): NetworkInterceptor = NetworkInterceptor(context)

	/**
	 * Writes each request and answer, bodies included, to the app logger through [LoggerAdapter].
	 */
	fun provideLoggingInterceptor(): HttpLoggingInterceptor =
		HttpLoggingInterceptor(LoggerAdapter(this)).apply { level = HttpLoggingInterceptor.Level.BODY }

	/**
	 * The server's headers: basic authorization, the user agent and the selected region.
	 */
	fun provideUserAgentInterceptor(context: Context): UserAgentInterceptor = UserAgentInterceptor(this, context)

	/**
	 * Points the server requests at the production or staging host (see [ApiHostInterceptor]).
	 */
	fun provideApiHostInterceptor(preferencesManager: PreferencesManager): ApiHostInterceptor =
		ApiHostInterceptor(preferencesManager)

	/**
	 * The client of [ServerApi]: no network fails first, then the host is chosen, the headers are
	 * added, and the request is logged as sent.
	 */
	fun provideOkHttpClient(
		cache: Cache,
		networkInterceptor: NetworkInterceptor,
		apiHostInterceptor: ApiHostInterceptor,
		userAgentInterceptor: UserAgentInterceptor,
		loggingInterceptor: HttpLoggingInterceptor,
	): OkHttpClient = clientBuilder(cache, networkInterceptor)
		.addInterceptor(apiHostInterceptor)
		.addInterceptor(userAgentInterceptor)
		.addInterceptor(loggingInterceptor)
		.build()

	/**
	 * The client of [StrapiApi]: JSON, the app's language and the support token as headers
	 * ([HeadersInterceptor]).
	 */
	fun provideStrapiOkHttpClient(
		cache: Cache,
		networkInterceptor: NetworkInterceptor,
		loggingInterceptor: HttpLoggingInterceptor,
	): OkHttpClient = clientBuilder(cache, networkInterceptor)
		.addInterceptor(HeadersInterceptor())
		.addInterceptor(loggingInterceptor)
		.build()

	/**
	 * Calls give RxJava 3 types and run on OkHttp's own threads, never on the subscribing (main)
	 * thread.
	 */
	fun provideCallAdapterFactory(): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

	/**
	 * [ServerApi] on [builder] (from [RetrofitFactory], type 0), at [serverBaseUrl].
	 */
	fun provideServerApi(builder: Retrofit.Builder): ServerApi =
		builder.baseUrl(serverBaseUrl()).build().create(ServerApi::class.java)

	/**
	 * [StrapiApi] on [builder] (from [RetrofitFactory], type 1), at [strapiBaseUrl].
	 */
	fun provideStrapiApi(builder: Retrofit.Builder): StrapiApi =
		builder.baseUrl(strapiBaseUrl()).build().create(StrapiApi::class.java)

	/**
	 * The base URL of [ServerApi]: the server address setting, else the placeholder host that
	 * [ApiHostInterceptor] replaces with the production or staging host.
	 */
	fun serverBaseUrl(): String = serverAddress() ?: SERVER_URL

	/**
	 * The base URL of [StrapiApi]: the server address setting, else the help CMS host.
	 */
	fun strapiBaseUrl(): String = serverAddress() ?: STRAPI_URL

	/**
	 * The cache, the network check and the timeouts of both clients; TLS only, unless the server
	 * address setting names an http host.
	 */
	private fun clientBuilder(cache: Cache, networkInterceptor: NetworkInterceptor): OkHttpClient.Builder =
		OkHttpClient.Builder()
			.cache(cache)
			.connectionSpecs(listOfNotNull(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT
				.takeIf { serverAddress()?.startsWith("http:") == true }))
			.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
			.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
			.addInterceptor(networkInterceptor)

	/**
	 * The server address setting with a closing slash, as Retrofit wants it; null when not set.
	 */
	private fun serverAddress(): String? = System.getProperty(SERVER_URL_PROPERTY)
		?.let { if (it.endsWith("/")) it else "$it/" }

	companion object {
		/**
		 * The server address setting: the base URL of the app's and the SDK's services when set
		 */
		const val SERVER_URL_PROPERTY: String = "troika.server.url"

		/**
		 * Base URL of [ServerApi]; [ApiHostInterceptor] puts the real host in place of "basehost"
		 */
		const val SERVER_URL: String = "https://basehost/"

		/**
		 * Base URL of the help CMS
		 */
		const val STRAPI_URL: String = "https://cms.service.example/"

		/**
		 * Size limit of the HTTP cache: 10 MiB
		 */
		const val CACHE_SIZE: Long = 10L * 1024 * 1024

		/**
		 * Folder of the HTTP cache inside the app's cache folder
		 */
		const val CACHE_FOLDER: String = "http_cache"

		/**
		 * Connect and read timeout of every request
		 */
		const val TIMEOUT_SECONDS: Long = 25
	}
}
