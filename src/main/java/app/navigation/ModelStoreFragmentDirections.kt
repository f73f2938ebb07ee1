/*
 * Each companion function creates a new action object and casts its argument map to a mutable
 * HashMap. It then writes its parameters under fixed string keys and returns the action as
 * NavDirections for the caller to navigate with. Nullable parameters are written as null entries
 * rather than left out. The SOURCE_SCREEN key is set by every function.
 */
package app.navigation

import androidx.navigation.NavDirections
import com.quanevan.models.PromptModelEntity
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen

/**
 * Directions out of the model store. Each function fills the argument map of the graph action
 * it names.
 */
class ModelStoreFragmentDirections private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun storeToDetails(
            sourceScreen: SourceScreen, promptModel: PromptModelEntity?, isInBlendModel: Boolean, eventPath: String?
        ): NavDirections {
            val action = StoreToDetailsAction()
            // The unchecked cast lets the function put entries into the map that arguments
            // returns. It throws ClassCastException if that map is not a HashMap.
            val args = action.arguments as HashMap<String, Any?>
            args["SOURCE_SCREEN"] = sourceScreen
            args["promptModel"] = promptModel
            args["isInBlendModel"] = isInBlendModel
            args["eventPath"] = eventPath
            return action
        }

        @Suppress("UNCHECKED_CAST")
        fun storeToSearch(sourceScreen: SourceScreen, searchQuery: String?, searchType: SearchType): NavDirections {
            val action = ActionStoreToSearchArgs()
            val args = action.arguments as HashMap<String, Any?>
            args["SOURCE_SCREEN"] = sourceScreen
            args["searchQuery"] = searchQuery
            args["searchType"] = searchType
            return action
        }

        @Suppress("UNCHECKED_CAST")
        fun storeToProfile(username: String?, sourceScreen: SourceScreen): NavDirections {
            val action = StoreToProfileArgs()
            // This action exposes its map through values rather than arguments. The same cast and
            // writes apply.
            val args = action.values as HashMap<String, Any?>
            args["username"] = username
            args["SOURCE_SCREEN"] = sourceScreen
            return action
        }

        /** Opens the signed-in user's own profile. */
        @Suppress("UNCHECKED_CAST")
        fun homeToProfile(sourceScreen: SourceScreen): NavDirections {
            // Only SOURCE_SCREEN is written, and no username entry is put in the map.
            val action = ActionGenerateToProfile()
            val args = action.arguments as HashMap<String, Any?>
            args["SOURCE_SCREEN"] = sourceScreen
            return action
        }
    }
}
