/*
 * globalToDetails builds an ActionExploreToModelDetails and writes the same four keys that
 * storeToDetails in ModelStoreFragmentDirections writes. Both routes therefore fill an identically
 * keyed argument map.
 */
package app.navigation

import androidx.navigation.NavDirections
import com.quanevan.models.PromptModelEntity
import com.quanevan.utils.SourceScreen

/** Graph-wide directions, usable from any destination of the main graph. */
class NavGraphDirections private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun globalToDetails(
            sourceScreen: SourceScreen, promptModel: PromptModelEntity?, isInBlendModel: Boolean, eventPath: String?
        ): NavDirections {
            val action = ActionExploreToModelDetails()
            val args = action.arguments as HashMap<String, Any?>
            args["SOURCE_SCREEN"] = sourceScreen
            args["promptModel"] = promptModel
            // The flag is stored boxed, and a null promptModel or eventPath is stored as a null
            // entry.
            args["isInBlendModel"] = isInBlendModel
            args["eventPath"] = eventPath
            return action
        }
    }
}
