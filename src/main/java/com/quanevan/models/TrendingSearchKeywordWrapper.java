/*
 * Wraps a search keyword with a mutable selection flag and an optional span index, which start as
 * false and null. equals and hashCode include all three fields, so changing isSelected or
 * spanIndex changes equality and the hash of an instance already held in a hash-based collection.
 */
package com.quanevan.models;


import kotlin.jvm.internal.Intrinsics;

public final class TrendingSearchKeywordWrapper {
    public final String keyword;
    public boolean isSelected;
    public Integer spanIndex;

    public TrendingSearchKeywordWrapper(String keyword) {
        this.keyword = keyword;
        this.isSelected = false;
        this.spanIndex = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingSearchKeywordWrapper)) {
            return false;
        }
        TrendingSearchKeywordWrapper trendingSearchKeywordWrapper = (TrendingSearchKeywordWrapper) obj;
        if (!Intrinsics.areEqual(this.keyword, trendingSearchKeywordWrapper.keyword)) {
            return false;
        }
        if (this.isSelected != trendingSearchKeywordWrapper.isSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.spanIndex, trendingSearchKeywordWrapper.spanIndex);
    }

    @Override
    public final int hashCode() {
        // keyword is dereferenced directly here, so hashCode requires a non-null keyword, whereas
        // equals accepts null through Intrinsics.areEqual.
        int hashCode = this.keyword.hashCode() * 31;
        int selected = this.isSelected ? 1 : 0;
        int withSelected = (hashCode + selected) * 31;
        Integer num = this.spanIndex;
        return withSelected + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrendingSearchKeywordWrapper(keyword=");
        sb.append(this.keyword);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", spanIndex=");
        sb.append(this.spanIndex);
        sb.append(')');
        return sb.toString();
    }
}
