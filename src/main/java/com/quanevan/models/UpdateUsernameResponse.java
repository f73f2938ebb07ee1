package com.quanevan.models;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUsernameResponse {

    // The username is never stored, so it is always compared and printed as null.
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateUsernameResponse)) {
            return false;
        }
        // This call receives no field of either instance, so the result cannot differ between two
        // instances.
        if (!Intrinsics.areEqual((Object) null, (Object) null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "UpdateUsernameResponse(username=null)";
    }
}
