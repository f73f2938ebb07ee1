/*
 * Tracks which models the user has picked in single-pick or multi-select mode. In multi-select
 * mode, toggleModelSelection keeps selectedModels, selectedEntities and categoryMap in step.
 * selectedModels is keyed by custom model id, or by model id when there is none. In single-pick
 * mode it resets the map and list to just the tapped model. Every toggle fires selectionChanged.
 * resolveMediaType then reads the selection, and only a single selected video model outside
 * selection mode switches the shared managers to video.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.repositories.CreationRepository;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ExploreManager;
import com.quanevan.utils.manager.ModelsManager;
import com.quanevan.utils.manager.PackageManager;
import com.quanevan.utils.manager.ProfileManager;

import helpers.AnalyticsManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;


public final class ModelStoreViewModel extends BaseViewModel {
    public final AnnouncementManager announcementManager;
    public final ProfileManager profileManager;
    public final AnalyticsManager analyticsManager;
    public final ModelsManager modelsManager;
    public final PackageManager packageManager;
    public boolean isFirstLoad;
    public boolean isLoadingMore;
    public boolean isRefreshing;
    public boolean isSelectionMode;
    /**
     * Insertion order is kept, so the first entry is the earliest selected model still present.
     */
    public LinkedHashMap selectedModels;
    public final MutableLiveData selectionChanged;
    /**
     * Holds the same models as selectedModels in list form; removal finds the entry by model id.
     */
    public final ArrayList selectedEntities;
    public final MutableLiveData errorMessage;
    /**
     * Maps a model key to a Pair of category name and list position; entries are added and removed
     * through updateCategory.
     */
    public final HashMap categoryMap;
    public static final int NO_POSITION = 0;

    public ModelStoreViewModel(Application application, AnnouncementManager announcementManager, ProfileManager profileManager, AnalyticsManager analyticsManager, ModelsManager modelsManager, CreationRepository creationRepository, ExploreManager exploreManager, PackageManager packageManager, ModelsManager modelManager) {
        super(application);
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(modelsManager, "modelsManager");
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(modelManager, "modelManager");
        this.announcementManager = announcementManager;
        this.profileManager = profileManager;
        this.analyticsManager = analyticsManager;
        this.modelsManager = modelsManager;
        this.packageManager = packageManager;
        this.selectedModels = new LinkedHashMap();
        // isFirstLoad and isRefreshing start true, while isLoadingMore and isSelectionMode start
        // false, so a new instance begins in single-pick mode.
        this.isFirstLoad = true;
        SourceScreen screen = SourceScreen.GENERATE;
        this.isRefreshing = true;
        new MutableLiveData();
        this.selectionChanged = new MutableLiveData();
        this.selectedEntities = new ArrayList();
        this.errorMessage = new MutableLiveData();
        this.categoryMap = new HashMap();
        new ArrayList();
    }

    /**
     * With add true an entry is added; with add false the key is removed.
     */
    public final void updateCategory(PromptModelEntity promptModelEntity, Integer position, boolean add) {
        // The key is the custom model id when present, else the boxed model id.
        // toggleModelSelection uses the same rule, so both maps share keys.
        Object customModelId = promptModelEntity.getCustomModelId();
        if (customModelId == null) {
            customModelId = Integer.valueOf(promptModelEntity.getModelId());
        }
        HashMap hashMap = this.categoryMap;
        if (add) {
            Collection categories = promptModelEntity.getCategories();
            // A model with null or empty categories is not recorded, and any entry it already had
            // is left in place.
            if (categories != null && !categories.isEmpty()) {
                String category = (String) promptModelEntity.getCategories().get(0);
                Intrinsics.checkNotNullExpressionValue(category, "get(...)");
                // The manager's selected category takes precedence over the model's own
                String categoryName = this.modelsManager.selectedCategory;
                if (categoryName != null) {
                    category = categoryName;
                }
                // Example: modelId 12, no custom id, categories [Anime, Art], no selected category
                // and position 3 give categoryMap[12] = (Anime, 3). With a selected category of
                // Portrait it becomes (Portrait, 3).
                hashMap.put(customModelId, new Pair(category, position));
                return;
            }
            return;
        }
        hashMap.remove(customModelId);
    }

    public final MediaType resolveMediaType() {
        MediaType ret = MediaType.IMAGE;
        LinkedHashMap selectedModels = this.selectedModels;
        // IMAGE is returned without side effects in selection mode or unless exactly one model is
        // selected; two selected models, for instance, always yield IMAGE.
        if (this.isSelectionMode || !(selectedModels != null && selectedModels.size() == 1)) {
            return ret;
        }
        // A single selected video model switches generation to video
        LinkedHashMap selectedModels2 = this.selectedModels;
        Set entrySet;
        Map.Entry firstEntry;
        if (selectedModels2 != null && (entrySet = selectedModels2.entrySet()) != null) {
            firstEntry = (Map.Entry) CollectionsKt.first(entrySet);
        } else {
            firstEntry = null;
        }
        PromptModelEntity firstModel = firstEntry != null ? (PromptModelEntity) firstEntry.getValue() : null;
        MediaType firstMediaType = firstModel != null ? firstModel.getMediaType() : null;
        // Only this branch changes the managers: the package manager's media type becomes VIDEO,
        // and the model manager's selected id becomes this model's id. The IMAGE path resets
        // neither.
        if (firstMediaType == MediaType.VIDEO) {
            ((PackageManager) this.profileManager.packageManagerProvider.get()).setMediaType(MediaType.VIDEO);
            Integer modelId = null;
            if (firstEntry != null) {
                PromptModelEntity entryModel = (PromptModelEntity) firstEntry.getValue();
                if (entryModel != null) {
                    modelId = entryModel.getModelId();
                }
            }
            this.modelsManager.selectedModelId = modelId;
            ret = MediaType.VIDEO;
        }
        return ret;
    }

    public final void toggleModelSelection(PromptModelEntity promptModelEntity, Integer position) {
        PromptModelEntity modelToRemove;
        if (this.isSelectionMode) {
            Object customModelId = promptModelEntity.getCustomModelId();
            if (customModelId == null) {
                customModelId = Integer.valueOf(promptModelEntity.getModelId());
            }
            // Removal needs both the key present and a non-null position. In any other case the model
            // is put again, and its earlier entry in selectedEntities is replaced, not duplicated.
            if (this.selectedModels.containsKey(customModelId) && position != null) {
                this.selectedModels.remove(customModelId);
                updateCategory(promptModelEntity, position, false);
                ArrayList arrayList = this.selectedEntities;
                Iterator it = arrayList.iterator();
                // Finds the first list entry with the same model id. If none matches,
                // modelToRemove ends as null, and the removal below changes nothing unless the
                // list holds a null.
                do {
                    if (!it.hasNext()) {
                        modelToRemove = null;
                        break;
                    }
                    modelToRemove = (PromptModelEntity) it.next();
                } while (modelToRemove.getModelId() != promptModelEntity.getModelId());

                TypeIntrinsics.asMutableCollection(arrayList).remove(modelToRemove);
            } else {
                // put returns the model previously stored under this key, or null for a new key.
                // Removing null leaves a list without nulls unchanged, and the new model goes to
                // the end.
                Object previous = this.selectedModels.put(customModelId, promptModelEntity);
                updateCategory(promptModelEntity, position, true);
                this.selectedEntities.remove(previous);
                this.selectedEntities.add(promptModelEntity);
            }
        } else {
            // Single-pick mode resets the map and list to just this model, while categoryMap is
            // left as it was.
            this.selectedModels.clear();
            this.selectedEntities.clear();
            LinkedHashMap models = this.selectedModels;
            Object modelKey = promptModelEntity.getCustomModelId();
            if (modelKey == null) {
                modelKey = Integer.valueOf(promptModelEntity.getModelId());
            }

            models.put(modelKey, promptModelEntity);
            this.selectedEntities.add(promptModelEntity);
        }
        // Set on every call, removals included, so observers re-read the selection; LiveData
        // requires setValue on the main thread.
        this.selectionChanged.setValue(Boolean.TRUE);
    }
}
