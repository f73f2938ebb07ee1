package app.billing.listeners;

import com.quanevan.base.BaseRepository;
import com.quanevan.billing.InAppBillingClient;
import com.quanevan.db.BelnovoDb;

import belnovo.api.BelnoVoApi;

/**
 * The product and purchase fields point at the billing client's own flows, so readers see what the
 * client emits.
 */
public final class PlanRepository extends BaseRepository {
  public final BelnoVoApi apiService;

  public final sa.g_2 productFlow;

  public final sa.g_2 purchaseFlow;

  public final InAppBillingClient billingClient;


  public PlanRepository(BelnoVoApi apiService, BelnovoDb appDb, InAppBillingClient billingClientWrapper) {
    this.apiService = apiService;
    this.billingClient = billingClientWrapper;
    this.productFlow = billingClientWrapper.productList;
    this.purchaseFlow = billingClientWrapper.purchases;
    sa.g_2 connectedState = billingClientWrapper.connectedState;

  }

}
