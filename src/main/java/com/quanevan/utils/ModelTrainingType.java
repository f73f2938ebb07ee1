package com.quanevan.utils;

/**
 * Two model training kinds, whose constant names keep their mixed case.
 */
public enum ModelTrainingType {
    SDXL,
    Flux
}
