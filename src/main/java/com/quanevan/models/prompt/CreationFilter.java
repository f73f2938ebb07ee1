/*
 * Pairs a CreationFilterType with a display name as an immutable value, and compares and hashes on
 * both fields so that equal filters match as keys in sets and maps.
 */
package com.quanevan.models.prompt;

import kotlin.jvm.internal.Intrinsics;

import com.quanevan.utils.CreationFilterType;

public final class CreationFilter {
    public final CreationFilterType type;
    public final String name;

    public CreationFilter(CreationFilterType type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreationFilter)) {
            return false;
        }
        CreationFilter creationFilter = (CreationFilter) obj;
        // The type is compared by reference; the name is then compared with null-tolerant
        // equality.
        if (this.type != creationFilter.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, creationFilter.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so a null type or name throws
        // NullPointerException here.
        return (this.type.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationFilter(type=" + this.type + ", name=" + this.name + ")";
    }
}
