/*
 * Four constants, each with a type string from getType; MyModels, for example, gives "My Models".
 */
package com.quanevan.utils;

public enum ModelCategoriesToExclude {
    Loved(""),
    V3("V3"),
    Trending("Trending"),
    MyModels("My Models");

    private final String type;

    ModelCategoriesToExclude(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
