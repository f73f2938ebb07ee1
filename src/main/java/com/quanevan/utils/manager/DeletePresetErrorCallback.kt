package com.quanevan.utils.manager

import com.quanevan.base.ErrorOrFailResponse

// Errors are ignored.
internal val deletePresetErrorCallback: (ErrorOrFailResponse?) -> Unit =
    { }
