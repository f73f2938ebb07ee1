/*
 * Describes one selectable feed entry by its type, an optional name and icon, and a mutable
 * selected flag, with value-based equals and hashCode over all four fields.
 */
package com.quanevan.models.feed;


import com.quanevan.utils.FeedType;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreFeedType {
    public final FeedType type;
    public final String name;
    public final Integer icon;
    /**
     * Mutable, and part of equals and hashCode, so toggling it changes both results.
     */
    public boolean selected;

    @Override
    public int hashCode() {
        // type needs no null check here because the constructor rejects a null type; a null name
        // or icon contributes 0.
        return ((((this.type.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ExploreFeedType(type=" + this.type + ", name=" + this.name + ", icon=" + this.icon + ", selected=" + this.selected + ')';
    }

    public ExploreFeedType(FeedType type, String name, Integer icon, boolean selected) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof ExploreFeedType)) return false;

        // type is compared by reference, while name and icon go through null-safe equality.
        if (this.type != ((ExploreFeedType) object).type) return false;

        if (!Intrinsics.areEqual((Object) this.name, (Object) ((ExploreFeedType) object).name))
            return false;

        if (!Intrinsics.areEqual((Object) this.icon, (Object) ((ExploreFeedType) object).icon))
            return false;

        if (this.selected != ((ExploreFeedType) object).selected) return false;

        return true;
    }
}
