/*
 * Builds the app's network stack for Dagger: one shared Gson with custom deserializers, one shared
 * OkHttpClient, and one Retrofit per backend, each turned into its API interface. The @Named
 * qualifiers keep the search, recruitment and sponsors Retrofits apart from the unqualified main
 * one. Every base URL passes through serverUrl, and so does every image URL. Picasso gets its own
 * OkHttpClient, whose interceptor rewrites each URL and attaches the stored session.
 */
package de.welvotra.newversion.di.modules

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import de.welvotra.newversion.ABI_HOME_BASE_URL
import de.welvotra.newversion.ABI_HOME_RECRUITMENT_BASE_URL
import de.welvotra.newversion.ABI_HOME_SEARCH_BASE_URL
import de.welvotra.newversion.ABI_HOME_SPONSORS_BASE_URL
import de.welvotra.newversion.LOGIN_RESPONSE
import de.welvotra.newversion.mvvm.models.CommitteeType
import de.welvotra.newversion.mvvm.models.SponsorAvailability
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.EventContentType
import de.welvotra.newversion.mvvm.models.feed.AdItem
import de.welvotra.newversion.mvvm.models.feed.FeedItem
import de.welvotra.newversion.mvvm.models.feed.FeedItemDeserializer
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentCategory
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentContentType
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.models.travel.TravelContentType
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.network.SearchAPI
import de.welvotra.newversion.network.SponsorsAPI
import de.welvotra.newversion.network.deserializers.AdItemIconDeserializer
import de.welvotra.newversion.network.deserializers.CommitteeTypeDeserializer
import de.welvotra.newversion.network.deserializers.EventContentTypeDeserializer
import de.welvotra.newversion.network.deserializers.RecruitmentCategoryDeserializer
import de.welvotra.newversion.network.deserializers.RecruitmentContentTypeDeserializer
import de.welvotra.newversion.network.deserializers.SponsorAvailabilityDeserializer
import de.welvotra.newversion.network.deserializers.TextileColorDeserializer
import de.welvotra.newversion.network.deserializers.TravelContentTypeDeserializer
import de.welvotra.newversion.utils.PreferencesResources
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

/**
 * [url] under the server of the setting below (its scheme, host and port, the path kept), or unchanged
 * without it. The base URLs, the images and the own page's PDF all follow it.
 */
fun serverUrl(url: String): String {
    // Without the property, the elvis operator returns url untouched. A property value that is not
    // a valid HTTP URL makes toHttpUrl throw.
    val server = System.getProperty("abihome.server")?.toHttpUrl() ?: return url
    return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
}

/**
 * One Gson, one OkHttpClient and one Retrofit per backend (base URLs from Constants.kt).
 *
 * Setting: the JVM system property "abihome.server" (e.g. "http://127.0.0.1:8080") points every base
 * URL at that server: each keeps its path and takes the property's scheme, host and port. Without it
 * the constants are used unchanged.
 */
@Module
class NetModule {

    /**
     * Shared by the four Retrofit providers, so they differ only in base URL. The converter makes
     * Retrofit parse bodies with the given Gson, and the call adapter lets API methods return
     * RxJava 2 types.
     */
    private fun buildRetrofit(url: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(url))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Each registered adapter decides how Gson reads its one type. This single Gson goes into
     * every Retrofit here, so a change to it applies to all backends.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(FeedItem::class.java, FeedItemDeserializer())
        .registerTypeAdapter(AdItem.Icon::class.java, AdItemIconDeserializer())
        .registerTypeAdapter(CommitteeType::class.java, CommitteeTypeDeserializer())
        .registerTypeAdapter(RecruitmentCategory::class.java, RecruitmentCategoryDeserializer())
        .registerTypeAdapter(RecruitmentContentType::class.java, RecruitmentContentTypeDeserializer())
        .registerTypeAdapter(SponsorAvailability::class.java, SponsorAvailabilityDeserializer())
        .registerTypeAdapter(GetTextilesAPIResponse.Payload.Option::class.java, TextileColorDeserializer())
        .registerTypeAdapter(TravelContentType::class.java, TravelContentTypeDeserializer())
        .registerTypeAdapter(EventContentType::class.java, EventContentTypeDeserializer())
        .create()

    /**
     * A default client with no interceptors, shared by the API Retrofits; Picasso builds its own
     * client instead.
     */
    @Provides
    @Singleton
    fun provideOkhttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Unqualified, so this is the Retrofit injected wherever a plain Retrofit is requested, as in
     * provideABIAPI.
     */
    @Provides
    @Singleton
    fun provideABIRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(ABI_HOME_BASE_URL, gson, okHttpClient)

    @Provides
    @Singleton
    fun provideABIAPI(retrofit: Retrofit): ABIHomeAPI = retrofit.create(ABIHomeAPI::class.java)

    /**
     * The qualifier name must match the one on provideSearchAPI's parameter for that API to be
     * built on this base URL.
     */
    @Provides
    @Singleton
    @Named("search")
    fun provideSearchRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(ABI_HOME_SEARCH_BASE_URL, gson, okHttpClient)

    @Provides
    @Singleton
    fun provideSearchAPI(@Named("search") retrofit: Retrofit): SearchAPI = retrofit.create(SearchAPI::class.java)

    @Provides
    @Singleton
    @Named("recruitment")
    fun provideRecruitmentRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(ABI_HOME_RECRUITMENT_BASE_URL, gson, okHttpClient)

    /**
     * The recruitment backend is exposed through the NodeAPI interface.
     */
    @Provides
    @Singleton
    fun provideRecruitmentAPI(@Named("recruitment") retrofit: Retrofit): NodeAPI = retrofit.create(NodeAPI::class.java)

    @Provides
    @Singleton
    @Named("sponsors")
    fun provideSponsorsRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(ABI_HOME_SPONSORS_BASE_URL, gson, okHttpClient)

    @Provides
    @Singleton
    fun provideSponsorsAPI(@Named("sponsors") retrofit: Retrofit): SponsorsAPI = retrofit.create(SponsorsAPI::class.java)

    /**
     * Images load through OkHttp with the stored session as "Authorization", read per request, so a
     * later login counts.
     */
    @Provides
    @Singleton
    fun providePicasso(preferencesResources: PreferencesResources, application: Application): Picasso {
        // A separate client, so the Authorization header is added only to image requests, not to
        // API calls.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val payload: LoginAPIResponse.Payload? = preferencesResources.getObj(LOGIN_RESPONSE, LoginAPIResponse.Payload::class.java)
            // Image URLs are redirected the same way as the base URLs.
            val request = chain.request().newBuilder().url(serverUrl(chain.request().url.toString()))
            // Without a stored payload, the request goes out with no Authorization header.
            chain.proceed(if (payload == null) request.build()
            else request.addHeader("Authorization", payload.session.toString()).build())
        }.build()
        // OkHttp3Downloader makes Picasso fetch through the client above, so the interceptor runs
        // for every image.
        return Picasso.Builder(application).downloader(OkHttp3Downloader(client)).build()
    }
}
