/*
 * Animator listener that overrides nothing, so every callback keeps the adapter's empty default.
 */
package app.listeners2;

import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListener extends AnimatorListenerAdapter {
}
