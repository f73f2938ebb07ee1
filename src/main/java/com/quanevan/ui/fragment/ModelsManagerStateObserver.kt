/*
 * Recomputes the selected models in the view model first, so the UI, aspect-ratio and
 * negative-prompt updates read the new selection; adapters are skipped while loading.
 */
package com.quanevan.ui.fragment

internal class ModelsManagerStateObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(selectedModelBlend: Any?) {
        fragment.viewModel.updateSelectedModels()
        fragment.updateModelsUI()
        fragment.syncAspectRatioSelection()
        fragment.updateNegativePromptSwitch()
        if (!fragment.viewModel.packageManager.isLoading) {
            fragment.updateModelAdapters()
        }
    }
}
