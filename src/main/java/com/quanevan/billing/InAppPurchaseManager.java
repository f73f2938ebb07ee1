/*
 * Connects a billing client to plan, announcement and profile managers and starts two asynchronous
 * jobs as soon as it is constructed. A coroutine on the IO dispatcher runs
 * fetchProductDetailsAsFlow with this instance. Then the billing connection is started with a
 * BillingSetupListener that gets the same loadingState flow. The fetch and the connection setup
 * therefore run side by side, and this code enforces no order between them. The loading flow
 * starts at false, and the subscriptions LiveData starts with no value.
 */
package com.quanevan.billing;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.billing.listeners.BillingSetupListener;
import app.billing.listeners.PlanRepository;

import com.android.billingclient.api.ProductDetails;
import com.quanevan.models.user.Subscriptions;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ProfileManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseManager {
    public final InAppBillingClient billingClient;
    public final PlanRepository planRepository;
    public final AnnouncementManager announcementManager;
    public final ProfileManager profileManager;
    public final MutableStateFlow<Boolean> loadingState;
    public final MutableLiveData<List<Subscriptions>> subscriptions;

    /**
     * The constructor never assigns this map, so it stays null until something sets it, and
     * readers must handle null.
     */
    public Map<String, ProductDetails> productDetails;

    public InAppPurchaseManager(InAppBillingClient billingClient, Application application, PlanRepository planRepository, AnnouncementManager announcementManager, ProfileManager profileManager) {
        // These checks run before any field is set or any job starts, so a null here throws before
        // the coroutine or the connection begins; application and planRepository are not checked.
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        this.billingClient = billingClient;
        this.planRepository = planRepository;
        this.announcementManager = announcementManager;
        this.profileManager = profileManager;
        Boolean initialLoading;
        MutableLiveData isLoading = new MutableLiveData(initialLoading = Boolean.FALSE);
        // The same Boolean.FALSE value seeds this flow, so observers first see "not loading".
        this.loadingState = StateFlowKt.MutableStateFlow(initialLoading);
        this.subscriptions = new MutableLiveData<>();
        MutableLiveData currentActivePlanId = new MutableLiveData("");
        MutableLiveData currentActivePlan = new MutableLiveData();
        EmptyList productDetailsList = EmptyList.INSTANCE;
        // launch returns at once, and the fetch runs on an IO thread; it receives this instance,
        // so it can read the fields assigned above.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchProductDetailsAsFlowKt.fetchProductDetailsAsFlow(this, continuation));
        // The connection goes through the client held inside InAppBillingClient; the listener
        // shares loadingState, so connection callbacks can update the same flow the UI reads.
        billingClient.billingClient.startConnection(new BillingSetupListener(billingClient, this.loadingState));
    }
}
