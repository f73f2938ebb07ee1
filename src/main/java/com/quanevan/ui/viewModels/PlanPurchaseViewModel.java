package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.generateImage.PurchasePlan;
import com.quanevan.repositories.CollectionsAndAccountRepository;

import java.util.List;

import kotlin.collections.EmptyList;

import app.util.IntConfig;

import java.util.Arrays;

public final class PlanPurchaseViewModel extends BaseViewModel {

    public PlanPurchaseViewModel(Application application, CollectionsAndAccountRepository collectionRepository, IntConfig savedStateHandle) {
        super(application);
        MutableLiveData<List<PurchasePlan>> plansLiveData = new MutableLiveData<>();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Plans are hardcoded in this order: Pro, Starter, Basic. Prices and labels are fixed
        // strings, so changing a plan means editing this line; all three share the same trailing
        // unselected flag.
        plansLiveData.setValue(Arrays.asList(new PurchasePlan[]{new PurchasePlan("Pro", "Unlimited Access", "$ 6.99", "per week", Integer.valueOf((int) R.drawable.ic_pro_sub_diamond_svg), false), new PurchasePlan("Starter", "50 prompts/day", "$ 4.99", "per week", Integer.valueOf((int) R.drawable.ic_starter_sub_medal), false), new PurchasePlan("Basic", "10 prompts/day", "FREE", "", Integer.valueOf((int) R.drawable.ic_basic_sub_medal), false)}));
    }

}
