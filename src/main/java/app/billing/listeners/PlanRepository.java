/*
 * Repository for plan purchases that keeps the API service and the billing client wrapper. It
 * takes the wrapper's product list and purchase flows once, at construction, and exposes them as
 * final fields. Callers observe those same flow instances for the repository's lifetime. The
 * database argument is accepted but not kept.
 */
package app.billing.listeners;

import com.quanevan.base.BaseRepository;
import com.quanevan.billing.InAppBillingClient;
import com.quanevan.db.BelnovoDb;

import belnovo.api.BelnoVoApi;
import kotlinx.coroutines.flow.StateFlow;
import com.android.billingclient.api.Purchase;
import java.util.List;

public final class PlanRepository extends BaseRepository {
  public final BelnoVoApi apiService;

  public final StateFlow<List<Purchase>> productFlow;

  public final StateFlow<List<Purchase>> purchaseFlow;

  public final InAppBillingClient billingClient;


  public PlanRepository(BelnoVoApi apiService, BelnovoDb appDb, InAppBillingClient billingClientWrapper) {
    this.apiService = apiService;
    this.billingClient = billingClientWrapper;
    // Both flows are fetched here, once, so they cannot be replaced without building a new
    // repository.
    this.productFlow = billingClientWrapper.getProductList();
    this.purchaseFlow = billingClientWrapper.getPurchases();
    StateFlow<Boolean> connectedState = billingClientWrapper.connectedState;

  }

}
