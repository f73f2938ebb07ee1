/*
 * Stand-in for CropIwa's CropIwaOverlayConfig (com.steelkiwi.cropiwa.config), a library no registry
 * here serves. The crop area's aspect ratio and shape; apply() tells the listeners (the view and
 * the shape).
 */
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.shape.CropIwaRectShape;
import com.steelkiwi.cropiwa.shape.CropIwaShape;

import java.util.ArrayList;
import java.util.List;

public class CropIwaOverlayConfig {

    private final List<ConfigChangeListener> listeners = new ArrayList<>();
    private AspectRatio aspectRatio;
    private CropIwaShape cropShape;

    public CropIwaOverlayConfig() {
        setCropShape(new CropIwaRectShape(this));
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public CropIwaShape getCropShape() {
        return cropShape;
    }

    /** The new shape listens to this config; the caller removes the old one. */
    public void setCropShape(CropIwaShape cropShape) {
        this.cropShape = cropShape;
        addConfigChangeListener(cropShape);
    }

    public void addConfigChangeListener(ConfigChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConfigChangeListener(ConfigChangeListener listener) {
        listeners.remove(listener);
    }

    public void apply() {
        for (ConfigChangeListener listener : new ArrayList<>(listeners)) {
            listener.onConfigChanged();
        }
    }
}
