/*
 * Wires the application's object graph by hand. Each dependency is a cached Provider whose first
 * get() runs a numbered branch of SwitchingProvider, and that branch builds the object from the
 * component's other providers. The Retrofit API and the Room database sit at the root,
 * repositories are built around them, and managers are built around the repositories. Managers
 * that depend on each other in a cycle receive a Provider rather than an instance, so each can
 * finish construction before the other is asked for. The companion helpers build fresh repository
 * instances on every call.
 */
package app.di

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.room.Room
import androidx.room.RoomDatabase
import belnovo.api.BelnoVoApi as BelnovoApi
import app.billing.listeners.PlanRepository
import app.config.PrefsHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import com.quanevan.utils.manager.AppApiEventManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.textview.AnalyticsLogger
import app.textview.ImageConfig
import com.quanevan.base.PrefSettingsManager
import com.quanevan.billing.InAppBillingClient
import com.quanevan.billing.InAppPurchaseManager
import com.quanevan.db.BelnovoDb
import com.quanevan.di.TokenInterceptor
import com.quanevan.repositories.AnnouncementNotificationRepository
import com.quanevan.repositories.AppEventRepository
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.repositories.CustomModelRepository
import com.quanevan.repositories.ExploreFeedRepository
import com.quanevan.repositories.GenerateRepository
import com.quanevan.repositories.MagicEditRepository
import com.quanevan.repositories.ModelsRepository
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * appModule supplies the Application and Context that the branches needing Android services read.
 */
class AppComponent constructor(@JvmField val appModule: ApplicationContextModule) : AppComponentBase() {
    /**
     * Passed to every SwitchingProvider and companion helper so they can reach the sibling
     * provider fields.
     */
    @JvmField val self = this
    /**
     * The provider fields are null only until init assigns them. Every branch reads them with !!,
     * so a get() reached before init finishes throws NullPointerException.
     */
    @JvmField var database: Provider<BelnovoDb>? = null
    @JvmField var api: Provider<BelnovoApi>? = null
    @JvmField var gson: Provider<GsonConverterFactory>? = null
    @JvmField var generatePackageManager: Provider<GeneratePackageManager>? = null
    @JvmField var profileManager: Provider<ProfileManager>? = null
    @JvmField var prefSettings: Provider<PrefSettingsManager>? = null
    @JvmField var authManager: Provider<AnalyticsLogger>? = null
    @JvmField var modelsManager: Provider<ModelsManager>? = null
    @JvmField var customModelManager: Provider<CustomModelManager>? = null
    @JvmField var sessionStore: Provider<ImageConfig>? = null
    @JvmField var exploreManager: Provider<ExploreManager>? = null
    @JvmField var announcementManager: Provider<AnnouncementManager>? = null
    @JvmField var billingManager: Provider<InAppPurchaseManager>? = null
    @JvmField var billingClient: Provider<InAppBillingClient>? = null
    @JvmField var repository: Provider<ModelsRepository>? = null

    /**
     * Each field is wrapped in DoubleCheck, so once its branch returns, later get() calls return
     * the cached object, giving one instance per component. The order of assignment here does not
     * matter, because no branch runs until something calls get(). Example: the first api.get()
     * runs branch 1, which calls gson.get() and runs branch 2; a second api.get() returns the same
     * service without rebuilding it.
     */
    init {
        api = DoubleCheck.provider(SwitchingProvider(self, 1))
        database = DoubleCheck.provider(SwitchingProvider(self, 3))
        prefSettings = DoubleCheck.provider(SwitchingProvider(self, 4))
        generatePackageManager = DoubleCheck.provider(SwitchingProvider(self, 5))
        announcementManager = DoubleCheck.provider(SwitchingProvider(self, 6))
        repository = DoubleCheck.provider(SwitchingProvider(self, 8))
        modelsManager = DoubleCheck.provider(SwitchingProvider(self, 7))
        exploreManager = DoubleCheck.provider(SwitchingProvider(self, 9))
        profileManager = DoubleCheck.provider(SwitchingProvider(self, 0))
        authManager = DoubleCheck.provider(SwitchingProvider(self, 10))
        billingClient = DoubleCheck.provider(SwitchingProvider(self, 12))
        billingManager = DoubleCheck.provider(SwitchingProvider(self, 11))
        customModelManager = DoubleCheck.provider(SwitchingProvider(self, 13))
        sessionStore = DoubleCheck.provider(SwitchingProvider(self, 14))
        gson = DoubleCheck.provider(SwitchingProvider(self, 2))
    }

    /**
     * Left empty because all provider wiring already happens in the init block.
     */
    override fun initialize() {}

    /**
     * Each call returns a new builder bound to this component, so child components can reach its
     * providers.
     */
    override fun subcomponentBuilder(): MainRetainedComponentBuilder {
        return MainRetainedComponentBuilder(self)
    }

    /**
     * Reports no flags; the returned set is immutable and empty.
     */
    override fun disabledFlags(): Set<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Each call creates a new holder wrapping this component.
     */
    override fun entryPoint(): AppComponentHolder {
        return AppComponentHolder(self)
    }

    /**
     * These accessors hand out the provider objects themselves, not their values, so the caller
     * decides when construction happens.
     */
    companion object {
        // Provider accessors

        @JvmStatic fun providesPrefSettings(component: AppComponent) = component.prefSettings
        @JvmStatic fun providesSessionStore(component: AppComponent) = component.sessionStore

        @JvmStatic fun getGeneratePackageManagerProvider(component: AppComponent) = component.generatePackageManager
        @JvmStatic fun getProfileManagerProvider(component: AppComponent) = component.profileManager
        @JvmStatic fun getAuthManagerProvider(component: AppComponent) = component.authManager
        @JvmStatic fun providesModelsManager(component: AppComponent) = component.modelsManager
        @JvmStatic fun getExploreManagerProvider(component: AppComponent) = component.exploreManager

        @JvmStatic fun getBillingManagerProvider(component: AppComponent) = component.billingManager
        @JvmStatic fun getAnnouncementManagerProvider(component: AppComponent) = component.announcementManager
        @JvmStatic fun getCustomModelManagerProvider(component: AppComponent) = component.customModelManager
        @JvmStatic fun getRepositoryProvider(component: AppComponent) = component.repository

        @JvmStatic fun getAppModule(component: AppComponent) = component.appModule
        @JvmStatic fun getApiProvider(component: AppComponent) = component.api

        // Repos

        @JvmStatic
        fun getMyLibraryRepository(self: AppComponent): MyLibraryRepository {

            // Not cached: each call builds a new repository over the shared, cached API and
            // database. The repository receives the profile manager as a Provider, so creating it
            // never forces ProfileManager to be built.
            val lib = MyLibraryRepository(self.api!!.get(), self.database!!.get())
            lib.profileManagerProvider = self.profileManager
            return lib
        }

        @JvmStatic
        fun getMagicEditRepository(self: AppComponent): MagicEditRepository {
            // Same pattern as above, built over the API alone with no database.
            val edit = MagicEditRepository(self.api!!.get())
            edit.profileManagerProvider = self.profileManager
            return edit
        }

        @JvmStatic
        fun getUserProfileRepo(self: AppComponent): UserProfileRepo {
            val repo = UserProfileRepo(self.api!!.get(), self.database!!.get())
            repo.profileManagerProvider = self.profileManager
            return repo
        }

        @JvmStatic
        fun getFeedRepository(self: AppComponent): ExploreFeedRepository {
            val exploreFeedRepository = ExploreFeedRepository(self.api!!.get())
            exploreFeedRepository.profileManagerProvider = self.profileManager
            return exploreFeedRepository
        }

        @JvmStatic
        fun getCollectionsRepository(self: AppComponent): CollectionsAndAccountRepository {
            val collectionsAndAccountRepo = CollectionsAndAccountRepository(self.api!!.get(), self.database!!.get())
            collectionsAndAccountRepo.profileManagerProvider = self.profileManager
            return collectionsAndAccountRepo
        }
    }

    /**
     * Maps an integer id to one construction branch, so a single class can back every provider
     * field. The id is fixed when init assigns the field.
     */
    class SwitchingProvider<T> : Provider<T> {


        @JvmField val component: AppComponent
        /**
         * Valid ids are 0 through 14. Any other value makes get() throw an AssertionError carrying
         * the id.
         */
        @JvmField val providerId: Int

        constructor(component: AppComponent, providerId: Int) {
            this.component = component
            this.providerId = providerId
        }

        /**
         * The unchecked casts to T hold only because init pairs each id with the field of the
         * matching type. A wrong pairing surfaces as a ClassCastException where the caller uses
         * the value, not here.
         */
        override fun get(): T {
            return when (providerId) {
                // GeneratePackageManager and ExploreManager are passed as providers because both
                // call profileManager.get() while they are being built, and resolving them here
                // would re-enter this branch before it returns. AnnouncementManager and
                // ModelsManager are resolved directly, since each takes profileManager only as a
                // provider.
                0 -> ProfileManager(
                        getCollectionsRepository(component),
                        component.prefSettings!!.get(),
                        component.generatePackageManager!!,
                        component.announcementManager!!.get(),
                        component.exploreManager!!,
                        getUserProfileRepo(component),
                        component.modelsManager!!.get()
                ) as T

                // BelnovoApi provider
                1 -> {
                    // Fails fast with the usual provides-null message when the module yields no
                    // Context. The later !! relies on this check.
                    if (ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule) == null) {
                        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    }
                    val converter = component.gson!!.get()
                    val builder = Retrofit.Builder()
                    // A JVM system property can override the base URL; otherwise the built-in
                    // default is used. Retrofit requires the value to end with a slash.
                    builder.baseUrl(System.getProperty("belnovo.api.baseUrl", "https://api.example/api/v26/"))
                    builder.addConverterFactory(converter)
                    val httpClient = OkHttpClient.Builder()
                    // PrefsHolder holds one shared logging interceptor, so the level set here
                    // applies wherever that same instance is used.
                    val loggingInterceptor = PrefsHolder.loggingInterceptor
                    val debuggable = (ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)!!
                            .applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    // BODY logs full headers and bodies, and it is chosen only when the app is
                    // built debuggable. Otherwise NONE logs nothing.
                    loggingInterceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    // OkHttp runs application interceptors in the order they are added, so the
                    // token interceptor acts first and the logger sees the request after it.
                    httpClient.addInterceptor(TokenInterceptor())
                    httpClient.addInterceptor(PrefsHolder.loggingInterceptor)
                    // Connect, read and write each allow 120 seconds before the call fails with a
                    // timeout.
                    httpClient.connectTimeout(120, TimeUnit.SECONDS)
                    httpClient.readTimeout(120, TimeUnit.SECONDS)
                    httpClient.writeTimeout(120, TimeUnit.SECONDS)
                    builder.client(httpClient.build())
                    val retrofit = builder.build()
                    retrofit.create<BelnovoApi>(BelnovoApi::class.java) as T
                }
                // Gson provider
                2 -> GsonConverterFactory.create(Gson()) as T

                // Database provider
                3 -> {
                    // Same null guard as the API branch, but here the checked Context is kept and
                    // reused.
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // The name passed here is the database file name on disk; a different name
                    // opens a separate, empty database.
                    val database = Room.databaseBuilder(appContext, BelnovoDb::class.java, "BelnovoDB")
                    val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Low-RAM devices use TRUNCATE journaling. Other devices get write-ahead
                    // logging, which lets reads run alongside writes but keeps extra files.
                    val journalMode = if (manager.isLowRamDevice) RoomDatabase.JournalMode.TRUNCATE
                                      else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    database.setJournalMode(journalMode)
                    val builder = database.build()
                    builder as T
                }
                // prefSettings provider
                4 -> {
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val settings = PrefSettingsManager(appContext)
                    // Also stores the instance in PrefsHolder, so code that reads PrefsHolder sees
                    // the same object the graph injects. Because the field is cached, this
                    // assignment happens once per component.
                    PrefsHolder.prefSettingsManager = settings
                    settings as T
                }
                // generatePackageManager provider
                5 -> {
                    // This branch builds its own GenerateRepository,
                    // CollectionsAndAccountRepository and event repository rather than cached
                    // ones; only the API, database, settings and managers are shared. It calls
                    // profileManager.get(), which is why ProfileManager must keep taking this
                    // manager as a provider.
                    val base = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)
                    val cacheRepo = GenerateRepository(component.api!!.get(), component.database!!.get())
                    cacheRepo.profileManagerProvider = component.profileManager
                    val manager = GeneratePackageManager(
                            base,
                            cacheRepo,
                            component.profileManager!!.get(),
                            component.prefSettings!!.get(),
                            component.announcementManager!!.get(),
                            component.modelsManager!!.get(),
                            CollectionsAndAccountRepository(component.api!!.get()).apply {
                                profileManagerProvider = component.profileManager
                            },
                            getMagicEditRepository(component),
                            getMyLibraryRepository(component),
                            AppApiEventManager(AppEventRepository(component.api!!.get()).apply {
                                profileManagerProvider = component.profileManager
                            }),
                    )
                    manager as T
                }
                // AnnouncementManager provider
                6 -> {
                    val announcementRepository = AnnouncementNotificationRepository(component.api!!.get(), component.database!!.get())
                    announcementRepository.profileManagerProvider = component.profileManager

                    // ProfileManager and GeneratePackageManager are passed as providers, since
                    // both resolve announcementManager.get() during their own construction.
                    AnnouncementManager(
                            announcementRepository,
                            component.profileManager!!,
                            component.modelsManager!!.get(),
                            component.generatePackageManager!!,
                    ) as T
                }
                // Models Manager
                7 -> {
                    // The repository is resolved now, but ProfileManager and AnnouncementManager
                    // are passed as providers, because both resolve modelsManager.get() while
                    // being built.
                    val base = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)
                    ModelsManager(
                            base,
                            component.repository!!.get(),
                            component.profileManager!!,
                            component.announcementManager!!,
                            component.prefSettings!!.get()
                    ) as T
                }
                // Models Repository
                8 -> {
                    // Cached, unlike the repositories from the companion helpers, so every use of
                    // ModelsManager shares this one instance.
                    val repo = ModelsRepository(component.api!!.get(), component.database!!.get())
                    repo.profileManagerProvider = component.profileManager
                    repo as T
                }
                // Explore Manager
                9 -> ExploreManager(
                        getFeedRepository(component),
                        component.profileManager!!.get(),
                        component.announcementManager!!.get(),
                        component.modelsManager!!.get(),
                        component.generatePackageManager!!.get(),
                ) as T

                // authManager provider
                10 -> {
                    // ProfileManager is resolved directly, because its own branch does not depend
                    // on this logger.
                    val base = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)
                    AnalyticsLogger(base, component.profileManager!!.get()) as T
                }

                // BillingManager provider
                11 -> {
                    val base = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)
                    // The plan repository and the purchase manager both read the cached
                    // billingClient.get(), so they share one billing client.
                    val planRepo = PlanRepository(
                            component.api!!.get(),
                            component.database!!.get(),
                            component.billingClient!!.get()
                    ).apply {
                        profileManagerProvider = component.profileManager
                    }

                    InAppPurchaseManager(
                            component.billingClient!!.get(),
                            base,
                            planRepo,
                            component.announcementManager!!.get(),
                            component.profileManager!!.get(),
                    ) as T
                }
                // billingClient
                12 -> {
                    // The billing client receives the application Context and is built once,
                    // because its field is cached.
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    InAppBillingClient(appContext) as T
                }

                13 -> {
                    // CustomModelManager takes ProfileManager as a provider and resolves
                    // AnnouncementManager and ModelsManager directly; no other branch depends on
                    // it.
                    val customModelRepository = CustomModelRepository(component.api!!.get()).apply {
                        profileManagerProvider = component.profileManager
                    }
                    val customModelManager = CustomModelManager(
                            customModelRepository,
                            component.announcementManager!!.get(),
                            component.profileManager!!,
                            component.modelsManager!!.get(),
                    )
                    customModelManager as T
                }

                14 -> {
                    // ImageConfig needs only a Context. It is stored in the sessionStore field and
                    // exposed through providesSessionStore.
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    ImageConfig(appContext) as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }
}
