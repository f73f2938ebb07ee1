/*
 * Model with no fields: equals treats any two instances as equal, and hashCode is constantly 0,
 * which agrees with that equality.
 */
package com.quanevan.models;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountResponse {

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteAccountResponse)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "DeleteAccountResponse(data=null)";
    }
}
