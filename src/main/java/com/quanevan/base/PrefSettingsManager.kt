/*
 * Persists the Android client's settings and session data in two stores: a Preferences DataStore
 * for most flags, counters, timestamps and strings, and an EncryptedSharedPreferences file for a
 * token value and a recent-search list. Most settings pair a typed key in the companion with a
 * suspend setter, which writes inside DataStore's edit transaction, and a Flow that maps the
 * store's data to that key, so collectors see each later write. Constructing the class builds the
 * encrypted preferences and caches them in a companion field that all instances share. Later
 * encrypted reads and writes reuse that cache or rebuild it. One-shot readers such as
 * getSeedsValue take a single snapshot with first() rather than observing.
 */
package com.quanevan.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.ThemeType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Every instance reads and writes the same DataStore file and the same encrypted file, so several
 * instances see each other's writes; only the Context differs between them.
 */
class PrefSettingsManager(private val context: Context) {
    companion object {
        /**
         * The delegate lives in the companion, so all instances share one delegate and therefore
         * one DataStore for this file name; DataStore does not allow two active instances on the
         * same file.
         */
        private val Context.dataStore by preferencesDataStore("com.quanevan.preferences")

        val USER_AGE = stringPreferencesKey("USER_AGE")
        val USER_NAME = stringPreferencesKey("USER_NAME")
        val IS_LOGIN = booleanPreferencesKey("IS_LOGIN")
        val ACCESS_TOKEN = stringPreferencesKey("ACCESS_TOKEN")
        val IS_FRESH_INSTALL = booleanPreferencesKey("IS_FRESH_INSTALL")
        val LAST_PROMPT_STATUS = booleanPreferencesKey("LAST_PROMPT_STATUS")
        /**
         * Stored under the lower-case name "user_name", so it is a separate entry from USER_NAME
         * above; writing one never changes the other.
         */
        val USER_NAME_KEY=stringPreferencesKey("user_name")
        val USER_ID_KEY=stringPreferencesKey("user_id")
        /**
         * Plain string key, and unencrypted like every DataStore key here.
         */
        val DEVICE_ID= stringPreferencesKey("DEVICE_ID")
        val PURCHASES = stringPreferencesKey("PURCHASES")
        val TIME_FOR_TERMS_ACCEPT = stringPreferencesKey("TIME_FOR_TERMS_ACCEPT")
        val TIME_FOR_CONVERSION = stringPreferencesKey("TIME_FOR_CONVERSION")
        val HIDE_RATINGS_FOREVER = booleanPreferencesKey("HIDE_RATINGS_FOREVER")
        /**
         * A Long key, unlike TIME_FOR_TERMS_ACCEPT and TIME_FOR_CONVERSION, which keep their
         * millisecond times as decimal strings.
         */
        val TIME_FOR_RATING_SHOWN = longPreferencesKey("TIME_FOR_RATING_SHOWN")
        val IS_ELIGIBLE_FOR_MODEL_POPUP = booleanPreferencesKey("IS_ELIGIBLE_FOR_MODEL_POPUP")
        val IS_JOYRIDE_SHOWN = booleanPreferencesKey("IS_JOYRIDE_SHOWN")
        val SHOW_ADVANCED_SETTINGS = booleanPreferencesKey("SHOW_ADVANCED_SETTINGS")
        val IS_FIRST_MAGIC_EDIT = booleanPreferencesKey("IS_FIRST_MAGIC_EDIT")
        val IS_JOYRIDE_SHOWN_FOR_MAGIC_EDIT = booleanPreferencesKey("IS_JOYRIDE_SHOWN_FOR_MAGIC_EDIT")
        val IS_JOYRIDE_SHOWN_FOR_CUSTOM_MODEL = booleanPreferencesKey("IS_JOYRIDE_SHOWN_FOR_CUSTOM_MODEL")
        val IS_JOYRIDE_SHOWN_FOR_ADD_FROM_MY_UPLOADS = booleanPreferencesKey("IS_JOYRIDE_SHOWN_FOR_ADD_FROM_MY_UPLOADS")
        val IS_EXPLORE_JOYRIDE_SHOWN = booleanPreferencesKey("IS_EXPLORE_JOYRIDE_SHOWN")     //not using it
        val IS_FIRST_UPVOTE_DOWNVOTE = booleanPreferencesKey("IS_FIRST_UPVOTE_DOWNVOTE")
        val IS_FIRST_PHOTOBOOTH = booleanPreferencesKey("IS_FIRST_PHOTOBOOTH")
        /**
         * Holds one caller-built string that setRecentlyUsedModel overwrites whole; the class
         * never parses it.
         */
        val RECENTLY_USED_MODEL_LIST = stringPreferencesKey("RECENTLY_USED_MODEL_LIST")
        val IS_REWARDS_POPUP_SHOWN = booleanPreferencesKey("IS_REWARDS_POPUP_SHOWN")
        val IS_NEW_ANNOUNCEMENT_POPUP_SHOWN= booleanPreferencesKey("IS_NEW_ANNOUNCEMENT_POPUP_SHOWN")
        val TIME_FOR_GENERATION = longPreferencesKey("TIME_FOR_GENERATION")
        val GENERATION_COUNT = intPreferencesKey("GENERATION_COUNT")
        val IS_FROM_GENERATION = booleanPreferencesKey("IS_FROM_GENERATION")
        /**
         * Comma-separated seeds, with "-1" standing for a missing seed; getSeedsValue relies on
         * this format.
         */
        val SEEDS_DATA = stringPreferencesKey("SEEDS_DATA")
        val THEME_TYPE = stringPreferencesKey("THEME_TYPE")
        val SUBSCRIPTION_TYPE = intPreferencesKey("SUBSCRIPTION_TYPE")
        val GENERATION_COUNT_PENDING = booleanPreferencesKey("GENERATION_COUNT_PENDING")
        val REWARD_LEADERBOARD_ID = stringPreferencesKey("REWARD_LEADERBOARD_ID")
        val IS_XP_VIEW_REWARDS_BTN_CLICKED = booleanPreferencesKey("IS_XP_VIEW_REWARDS_BTN_CLICKED")
        /**
         * JSON of a String-to-String map, written by saveOldPurchasedMap.
         */
        val OLD_PURCHASED_MAP = stringPreferencesKey("OLD_PURCHASED_MAP")

        // The keys under the names the edit lambdas and flow mappers beside this class use.
        val userNameKey get() = USER_NAME_KEY
        val userIdKey get() = USER_ID_KEY
        val isLoginKey get() = IS_LOGIN
        val accessTokenKey get() = ACCESS_TOKEN
        val isFreshInstallKey get() = IS_FRESH_INSTALL
        val lastPromptStatusKey get() = LAST_PROMPT_STATUS
        val deviceIdKey get() = DEVICE_ID
        val purchasesKey get() = PURCHASES
        val termsAcceptTimeKey get() = TIME_FOR_TERMS_ACCEPT
        val conversionTimeKey get() = TIME_FOR_CONVERSION
        val hideRatingsForeverKey get() = HIDE_RATINGS_FOREVER
        val ratingShownTimeKey get() = TIME_FOR_RATING_SHOWN
        val isEligibleForModelPopupKey get() = IS_ELIGIBLE_FOR_MODEL_POPUP
        val isJoyRideShownKey get() = IS_JOYRIDE_SHOWN
        val showAdvancedSettingsKey get() = SHOW_ADVANCED_SETTINGS
        val isFirstMagicEditKey get() = IS_FIRST_MAGIC_EDIT
        val isJoyRideShownForMagicEditKey get() = IS_JOYRIDE_SHOWN_FOR_MAGIC_EDIT
        val isJoyRideShownForCustomModelKey get() = IS_JOYRIDE_SHOWN_FOR_CUSTOM_MODEL
        val isJoyRideShownForAddFromMyUploadsKey get() = IS_JOYRIDE_SHOWN_FOR_ADD_FROM_MY_UPLOADS
        val isFirstUpvoteDownvoteKey get() = IS_FIRST_UPVOTE_DOWNVOTE
        val isFirstPhotoboothKey get() = IS_FIRST_PHOTOBOOTH
        val recentlyUsedModelListKey get() = RECENTLY_USED_MODEL_LIST
        val isRewardsPopupShownKey get() = IS_REWARDS_POPUP_SHOWN
        val isNewAnnouncementPopupShownKey get() = IS_NEW_ANNOUNCEMENT_POPUP_SHOWN
        val generationTimeKey get() = TIME_FOR_GENERATION
        val generationCountKey get() = GENERATION_COUNT
        val isFromGenerationKey get() = IS_FROM_GENERATION
        val seedsDataKey get() = SEEDS_DATA

        /**
         * Shared cache of the encrypted preferences. It is null until createEncryptedPreferences
         * first runs, which happens in the first instance's init, and each later construction
         * replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var encryptedPrefs: EncryptedSharedPreferences? = null
        /**
         * Evaluated once, when the companion is first initialised: it creates an AES-256-GCM key
         * in the Android Keystore, or fetches the existing one, and keeps its alias for every
         * createEncryptedPreferences call.
         */
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    }

    // encrypted preferences are created before any flow is set up
    init {
        // Runs on every construction, so each new instance builds a fresh
        // EncryptedSharedPreferences and overwrites the shared companion field.
        createEncryptedPreferences()
    }

    //id
    suspend fun storeUserInfo(user: UserEntity?){
        // The write goes through an extension on the edited preferences, so whatever keys it sets
        // are committed together in one atomic edit; edit suspends until the change is persisted.
        context.dataStore.edit { preferences ->
            preferences.storeUserInfo(user)

        }
    }
    /**
     * Emits null while no user id is stored, then the current value again after each change to the
     * store.
     */
    val storedUserIdFlow = context.dataStore.data.map { it[USER_ID_KEY] }

    //deviceId
    suspend fun saveUserDeviceId(deviceId: String){
        context.dataStore.edit { preferences ->
            preferences[DEVICE_ID]=deviceId
        }
    }

    /**
     * Emits null until saveUserDeviceId has run; clearPref removes the value again.
     */
    val storedDeviceIdFlow = context.dataStore.data.map { it[DEVICE_ID] }
    //purchases
    suspend fun savePurchases(purchase: String){
        context.dataStore.edit { preferences ->
            preferences[PURCHASES]=purchase
        }
    }

    /**
     * Emits the raw string last passed to savePurchases, or null.
     */
    val prefFlow5 = context.dataStore.data.map { it[PURCHASES] }

    //token
    suspend fun storeTokenInfo(access_token:String){
        context.dataStore.edit { preferences ->
            preferences[ACCESS_TOKEN]=access_token
        }
    }

    /**
     * Reads only the DataStore copy; setTokenValue writes to the encrypted file instead, so it
     * does not change what this flow emits.
     */
    val storedAccessTokenFlow = context.dataStore.data.map { it[ACCESS_TOKEN] }
    //token set
    fun setTokenValue(value: String) {
        // Uses the cached encrypted preferences, or builds them if the cache is null. apply()
        // writes asynchronously, so the call returns before the value reaches disk.
        val editor=(encryptedPrefs ?: createEncryptedPreferences()).edit()
        // Stored in the encrypted file under "tokenValue"; nothing in DataStore mirrors it.
        editor.putString(("tokenValue"), value)
        editor.apply()


        }


    //connection and valid token
    suspend fun storeLoginInfo(isLogin: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_LOGIN] = isLogin
        }
    }

    val storedIsLoginFlow = context.dataStore.data.map { it[IS_LOGIN] }

    /**
     * Emits null while LAST_PROMPT_STATUS is absent; no setter in this class writes that key.
     */
    val storedLastPromptStatusFlow = context.dataStore.data.map { it[LAST_PROMPT_STATUS] }

    //install fresh or not
    suspend fun setIsFreshInstall(isFreshInstall: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_FRESH_INSTALL] = isFreshInstall
        }
    }

    val storedIsFreshInstallFlow = context.dataStore.data.map { it[IS_FRESH_INSTALL] }

    /**
     * Removes every DataStore key, including theme, device id and the one-time popup flags. The
     * encrypted file is left untouched; clearPrefs below is the variant that keeps some keys.
     */
    suspend fun clearPref() {
        context.dataStore.edit {
            it.clear()
        }
    }

    /**
     * Overwrites the count outright; any increment has to be computed by the caller from the flow
     * below.
     */
    suspend fun setGenerationCount(count : Int){
        context.dataStore.edit { preferences -> preferences[GENERATION_COUNT]=count }
    }

    val storedGenerationCountFlow = context.dataStore.data.map { it[GENERATION_COUNT] }

    suspend fun setIsFromGeneration(isFromGen : Boolean){
        context.dataStore.edit { preferences -> preferences[IS_FROM_GENERATION]=isFromGen }
    }
    val storedIsFromGenerationFlow = context.dataStore.data.map { it[IS_FROM_GENERATION] }

    suspend fun setGenerationTime(timestamp : Long){
        context.dataStore.edit { preferences -> preferences[TIME_FOR_GENERATION]=timestamp }
    }

    /**
     * Stores the Long it is given, not the current time, unlike storeConversionPopupShownTime.
     */
    suspend fun storeRatingsShownTimeMap(timestamp : Long){
        context.dataStore.edit { preferences -> preferences[TIME_FOR_RATING_SHOWN]= timestamp }
    }
    val storedRatingShownTimeFlow = context.dataStore.data.map { it[TIME_FOR_RATING_SHOWN] }

    /**
     * Writes true. The only way back in this class is to clear the store with clearPref or
     * clearPrefs.
     */
    suspend fun storeHideRatingsForver() {
        context.dataStore.edit { preferences -> preferences[HIDE_RATINGS_FOREVER]= true }
    }

    /**
     * Writes false to IS_ELIGIBLE_FOR_MODEL_POPUP; no method here writes true.
     */
    suspend fun storeModelPopupEligibility() {
        context.dataStore.edit { preferences -> preferences[IS_ELIGIBLE_FOR_MODEL_POPUP]= false }
    }

    suspend fun storeConversionPopupShownTime() {
        // The time is taken before the edit starts, so it records when the call was made, not when
        // the write completes.
        val currentTime = System.currentTimeMillis()
        // Saved as a decimal string of epoch milliseconds, so readers of storedConversionTimeFlow
        // must parse it with toLong.
        context.dataStore.edit { preferences -> preferences[TIME_FOR_CONVERSION]= currentTime.toString() }
    }
    val storedConversionTimeFlow = context.dataStore.data.map { it[TIME_FOR_CONVERSION] }

    /**
     * Same pattern as storeConversionPopupShownTime: the current epoch milliseconds are stored as
     * a string, and getTermsAcceptIdTimeMap reads them back.
     */
    suspend fun storeTermsAcceptIdTimeMap() {
        val currentTime = System.currentTimeMillis()
        context.dataStore.edit { preferences ->
            preferences[TIME_FOR_TERMS_ACCEPT]= currentTime.toString() }
    }

    /**
     * Writes false to IS_JOYRIDE_SHOWN.
     */
    suspend fun showWaitingJoyRide() {
        context.dataStore.edit { preferences ->
            preferences[IS_JOYRIDE_SHOWN]= false
        }
    }

    suspend fun setIsJoyRideShownForMagicEdit() {
        context.dataStore.edit { preferences ->
            preferences[IS_JOYRIDE_SHOWN_FOR_MAGIC_EDIT]= true
        }
    }

    val storedJoyRideShownForMagicEditFlow = context.dataStore.data.map { it[IS_JOYRIDE_SHOWN_FOR_MAGIC_EDIT] }

    suspend fun setIsAdvancedSettingsShown(showAdvancedSettings: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[SHOW_ADVANCED_SETTINGS]= showAdvancedSettings
        }
    }
    val storedShowAdvancedSettingsFlow = context.dataStore.data.map { it[SHOW_ADVANCED_SETTINGS] }

    /**
     * Replaces the whole stored string; any list merging must already be done in recentModel.
     */
    suspend fun setRecentlyUsedModel(recentModel: String) {
        context.dataStore.edit { preferences -> preferences[RECENTLY_USED_MODEL_LIST] = recentModel }
    }
    val storedRecentlyUsedModelListFlow = context.dataStore.data.map { it[RECENTLY_USED_MODEL_LIST] }

    suspend fun setIsFirstMagicEdit(isFirst: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_FIRST_MAGIC_EDIT]= isFirst
        }
    }
    val storedIsFirstMagicEditFlow = context.dataStore.data.map { it[IS_FIRST_MAGIC_EDIT] }

    suspend fun setIsFirstPhotobooth(isFirst: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_FIRST_PHOTOBOOTH]= isFirst
        }
    }
    val storedIsFirstPhotoboothFlow = context.dataStore.data.map { it[IS_FIRST_PHOTOBOOTH] }

    suspend fun setIsRewardsPopupShown(isShown: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_REWARDS_POPUP_SHOWN]= isShown
        }
    }
    val storedIsRewardsPopupShownFlow = context.dataStore.data.map { it[IS_REWARDS_POPUP_SHOWN] }

    suspend fun setIsFirstUpvoteDownvote(isFirstUpvoteDownvote: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_FIRST_UPVOTE_DOWNVOTE]= isFirstUpvoteDownvote
        }
    }
    val storedIsFirstUpvoteDownvoteFlow = context.dataStore.data.map { it[IS_FIRST_UPVOTE_DOWNVOTE] }

    suspend fun setIsJoyRideShownForAddFromMyUploads(isJoyRideShownForAddFromMyUploads: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[IS_JOYRIDE_SHOWN_FOR_ADD_FROM_MY_UPLOADS]= isJoyRideShownForAddFromMyUploads
        }
    }
    val storedJoyRideShownForAddFromMyUploadsFlow = context.dataStore.data.map { it[IS_JOYRIDE_SHOWN_FOR_ADD_FROM_MY_UPLOADS] }

    suspend fun setIsJoyRideShownForCustomModel() {
        context.dataStore.edit { preferences -> preferences[IS_JOYRIDE_SHOWN_FOR_CUSTOM_MODEL]=true }
    }
    val storedJoyRideShownForCustomModelFlow = context.dataStore.data.map { it[IS_JOYRIDE_SHOWN_FOR_CUSTOM_MODEL] }

    suspend fun setIsNewAnnouncementPopupShown() {
        context.dataStore.edit { preferences -> preferences[IS_NEW_ANNOUNCEMENT_POPUP_SHOWN]=true }
    }
    val storedIsNewAnnouncementPopupShownFlow = context.dataStore.data.map { it[IS_NEW_ANNOUNCEMENT_POPUP_SHOWN] }
    /**
     * Reads one snapshot rather than observing. For example, "12,-1,7" yields [12, null, 7]. If an
     * element fails toLong, as in "12,x", the exception is swallowed and the list holds what was
     * parsed before it, here [12]. A missing key yields an empty list.
     */
    suspend fun getSeedsValue() : ArrayList<Long?>{
        val seedList=ArrayList<Long?>()
        try{
            // first() suspends until DataStore loads; a read failure is also caught below and
            // gives an empty list.
            val value=context.dataStore.data.first()[SEEDS_DATA]
            if (value != null) {
                val seedArray=value.split(",")
                seedArray.forEach { element ->
                    if(element.equals("-1"))seedList.add(null)
                    else seedList.add(element.toLong())
                }
            }
        }catch (_:Exception){}
        return seedList
    }
    /**
     * Stored verbatim, so the builder must hold the comma-separated form with "-1" for missing
     * seeds that getSeedsValue parses.
     */
    suspend fun storeSeedsValue(seedsValue : StringBuilder){
        context.dataStore.edit { preferences -> preferences[SEEDS_DATA]=seedsValue.toString() }
    }

    @SuppressLint("ApplySharedPref")
    fun createEncryptedPreferences(): EncryptedSharedPreferences {
        Log.d("encryptedPreferences", "init")
        // Key names are encrypted deterministically with AES256-SIV so lookups by name still
        // match; values use AES256-GCM. Both rely on the keystore key behind masterKeyAlias.
        val prefs = EncryptedSharedPreferences.create(
            "encrypted_preferences",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
        // Sets the companion field explicitly, since inside the class the bare name refers to that
        // nullable field.
        PrefSettingsManager.encryptedPrefs = prefs
        return prefs
    }

    /** The recent searches kept in the encrypted preferences (see getStoreSearchList). */
    val recentSearch: List<UserEntity>? get() = getStoreSearchList()

    /**
     * Parses the JSON stored under "recentSearch" into UserEntity objects with Gson; a missing
     * entry returns an empty list without touching Gson.
     */
    fun getStoreSearchList(): List<UserEntity> {
        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds UserEntity objects instead
        // of maps.
        val type = object : TypeToken<ArrayList<UserEntity?>?>() {}.type
        val list =(encryptedPrefs ?: createEncryptedPreferences()).getString(("recentSearch"),null) ?: return emptyList()

        return gson.fromJson<Any>(list, type) as ArrayList<UserEntity>
    }

    /**
     * Returns the stored millisecond string, or "0" when the key is absent or the read throws, so
     * callers can always call toLong on the result.
     */
    suspend fun getTermsAcceptIdTimeMap() : String {
        var time="0"
        try {
            val value = context.dataStore.data.first()[TIME_FOR_TERMS_ACCEPT]
            if (value != null) {
                time = value
            }
        }catch(_:Exception){}
        return time
    }
    // The flows the callers read, each one mapping the store through its mapper class beside this one.
    val isLoggedInFlow: Flow<Boolean> = IsLoginFlow(context.dataStore.data)
    val freshInstallFlow: Flow<Boolean> = IsFreshInstallFlow(context.dataStore.data)
    /**
     * Returns the same flow object as freshInstallFlow on every access.
     */
    val isFreshInstall: Flow<Boolean> get() = freshInstallFlow
    val lastPromptStatusFlow: Flow<Boolean> = LastPromptStatusFlow(context.dataStore.data)
    val userNameStatusFlow: Flow<String> = UserNameFlow(context.dataStore.data)
    val generationCountFlow: Flow<Int> = GenerationCountFlow(context.dataStore.data)
    val lastGeneratedDateFlow: Flow<Long> = GenerationTimeFlow(context.dataStore.data)
    val isFromGenerationFlow: Flow<Boolean> = IsFromGenerationFlow(context.dataStore.data)
    val hideRatingPopupForever: Flow<Boolean> = HideRatingsForeverFlow(context.dataStore.data)
    val lastRatingPopupTime: Flow<Long> = RatingShownTimeFlow(context.dataStore.data)
    val newAnnouncementPopupShownFlow: Flow<Boolean> = IsNewAnnouncementPopupShownFlow(context.dataStore.data)
    val tokenFlow: Flow<String> = AccessTokenFlow(context.dataStore.data)
    val isJoyrideShownFlow: Flow<Boolean> = IsJoyRideShownFlow(context.dataStore.data)
    val magicEditJoyrideShownFlow: Flow<Boolean> = IsJoyRideShownForMagicEditFlow(context.dataStore.data)
    /**
     * Built from the generic BooleanPreferenceFlow rather than a key-specific mapper, unlike its
     * neighbours.
     */
    val joyrideShownForCustomModelFlow: Flow<Boolean> = BooleanPreferenceFlow(context.dataStore.data)
    val rewardsPopupShownFlow: Flow<Boolean> = IsRewardsPopupShownFlow(context.dataStore.data)
    val advancedSettingsShownFlow: Flow<Boolean> = ShowAdvancedSettingsFlow(context.dataStore.data)
    val isFirstUpvoteDownvote: Flow<Boolean> = IsFirstUpvoteDownvoteFlow(context.dataStore.data)
    val isFirstMagicEditFlow: Flow<Boolean> = IsFirstMagicEditFlow(context.dataStore.data)
    val localModelListMapFlow: Flow<String> = RecentlyUsedModelListFlow(context.dataStore.data)
    val lastShownConversionUxTimeFlow: Flow<String?> = ConversionTimeFlow(context.dataStore.data)
    val seedsFlow: Flow<String?> = SeedsFlow(context.dataStore.data)
    val termsAcceptFlow: Flow<String> = TermsAcceptFlow(context.dataStore.data)
    /**
     * Unlike the properties above, each call constructs a new flow object over the same data.
     */
    fun getFirstPhotoBoothFlow(): Flow<Boolean> = IsFirstPhotoboothFlow(context.dataStore.data)

    /**
     * Each of these suspends for the store's first value and returns only that snapshot; later
     * writes do not reach the caller.
     */
    suspend fun getunicuserName(): String? = userNameStatusFlow.first()
    suspend fun getLastPromptSatus(): Boolean = lastPromptStatusFlow.first()
    suspend fun getTokenId(): String? = tokenFlow.first()

    /** Clears the store but keeps the keys ClearPrefEdit restores (install, popups, ratings, recent models). */
    suspend fun clearPrefs() {
        context.dataStore.edit(ClearPrefEdit())
    }

    suspend fun storeHideRatingsForever() {
        context.dataStore.edit(StoreHideRatingsForeverLambda(true))
    }

    /**
     * storeRatingsShownTimeMap is called on the edited preferences here, so this is not the
     * suspend member of the same name, which would open a second edit.
     */
    suspend fun storeRatingsShownTime(time: Long) {
        context.dataStore.edit { preferences -> preferences.storeRatingsShownTimeMap(time) }
    }

    suspend fun addMagicEditJoyrideShownOnce() {
        // Passes an edit object rather than a lambda; like the other setters, it runs inside a
        // single atomic edit.
        context.dataStore.edit(SetIsJoyRideShownForMagicEditEdit(true))
    }

    suspend fun addFirstUpvoteDownvote() {
        // Records that the first upvote or downvote has happened by passing false to the edit
        // object.
        context.dataStore.edit(SetIsFirstUpvoteDownvoteEdit(false))
    }

    // theme: the ThemeType name, "DEVICE" while unset
    val themeType: Flow<String> = context.dataStore.data.map { it[THEME_TYPE] ?: ThemeType.DEVICE.name }

    /**
     * Stores the enum's name, so saving ThemeType.DEVICE writes "DEVICE", the same value themeType
     * falls back to while the key is unset.
     */
    suspend fun saveThemeType(themeType: ThemeType) {
        context.dataStore.edit { preferences -> preferences[THEME_TYPE] = themeType.name }
    }

    /**
     * Emits 0 until setSubscriptionType has run, so 0 cannot be told apart from an unset value.
     */
    val subscriptionTypeFlow: Flow<Int> = context.dataStore.data.map { it[SUBSCRIPTION_TYPE] ?: 0 }

    suspend fun setSubscriptionType(type: Int) {
        context.dataStore.edit { preferences -> preferences[SUBSCRIPTION_TYPE] = type }
    }

    /**
     * Defaults to false while the key is absent.
     */
    val generationCountPendingFlow: Flow<Boolean> = context.dataStore.data.map { it[GENERATION_COUNT_PENDING] ?: false }

    suspend fun setGenerationCountPending(pending: Boolean) {
        context.dataStore.edit { preferences -> preferences[GENERATION_COUNT_PENDING] = pending }
    }

    /**
     * Emits an empty string until a leaderboard id is saved.
     */
    val rewardLeaderboardIdFlow: Flow<String> = context.dataStore.data.map { it[REWARD_LEADERBOARD_ID] ?: "" }

    suspend fun setRewardLeaderboardId(leaderboardId: String) {
        context.dataStore.edit { preferences -> preferences[REWARD_LEADERBOARD_ID] = leaderboardId }
    }

    val isXpViewRewardsBtnClickedFlow: Flow<Boolean> = context.dataStore.data.map { it[IS_XP_VIEW_REWARDS_BTN_CLICKED] ?: false }

    /**
     * Writes true only; clearing the store is the only reset.
     */
    suspend fun setIsXpViewRewardsBtnClicked() {
        context.dataStore.edit { preferences -> preferences[IS_XP_VIEW_REWARDS_BTN_CLICKED] = true }
    }

    // purchase token -> product of purchases not yet verified, as JSON
    val getOldPurchaseMap: Flow<String?> = context.dataStore.data.map { it[OLD_PURCHASED_MAP] }

    suspend fun saveOldPurchasedMap(purchasedTokenMap: HashMap<String, String>) {
        // Serialises the whole map, for example {"tokA":"prodA"}, and replaces the previous JSON,
        // so callers must merge old entries into the map before saving.
        context.dataStore.edit { preferences -> preferences[OLD_PURCHASED_MAP] = Gson().toJson(purchasedTokenMap) }
    }
}

/** The shared encrypted preferences, reached from an instance (created on first use). */
val PrefSettingsManager.encryptedPrefs: EncryptedSharedPreferences
    get() = PrefSettingsManager.encryptedPrefs ?: createEncryptedPreferences()
