/*
 * Stand-in for CropIwa's ConfigChangeListener (com.steelkiwi.cropiwa.config), a library no registry
 * here serves. Told when an overlay config is applied.
 */
package com.steelkiwi.cropiwa.config;

public interface ConfigChangeListener {
    void onConfigChanged();
}
