package com.quanevan.utils.manager

import com.quanevan.models.PromptModelEntity
import java.util.ArrayList

// The returned list is not used.
internal val createPresetModelListCallback: (ArrayList<PromptModelEntity>?) -> Unit = { }
