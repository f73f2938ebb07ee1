/*
 * Sends analytics events to Firebase. Each call packs the event name, category, label, an optional
 * art style, an optional model id and any extra values into a Bundle. It then refreshes user
 * properties from the profile manager's current user, logs the event, and echoes it to the debug
 * log. Every public overload, instance or static, ends in the static seven-argument logEvent and
 * passes a bit mask that chooses which optional arguments are cleared.
 */
package app.textview;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.manager.ProfileManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    public final ProfileManager profileManager;
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * Worked mask: the three-argument overload passes 40, which is 8 plus 0x20, so styleName and
     * id both become null. 32 clears only id, and 8 clears only styleName.
     */
    public static void logEvent(AnalyticsLogger analyticsLogger, String event, String name, String type, String styleName, Object[] params, Integer id, int n) {
        // bits of n mark the optional arguments that fall back to null
        if ((n & 8) != 0) {
            styleName = null;
        }
        if ((n & 0x20) != 0) {
            id = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("event", event);
        bundle.putString("category", name);
        bundle.putString("label", type);
        if (styleName != null) {
            bundle.putString("art_style", styleName);
        }
        if (id != null) {
            id.intValue();
            bundle.putInt("model_id", id.intValue());
        }
        // User properties are refreshed on every event, but only when the live data holds a user.
        // With no value, the event is still logged, just without them.
        UserEntity userData = analyticsLogger.profileManager.getUserLiveData().getValue();
        if (userData != null) {
            analyticsLogger.firebaseAnalytics.setUserProperty("id", userData.getUserId());
            analyticsLogger.firebaseAnalytics.setUserProperty("subscription_type_id", String.valueOf(userData.getSubscriptiontTypeId()));
            FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
            String subscriptionPlatform = userData.getSubscriptionPlatform();
            if (subscriptionPlatform == null) {
                // Firebase receives an empty string rather than null for a missing platform, and
                // createdAt below is handled the same way.
                subscriptionPlatform = "";
            }
            firebaseAnalytics.setUserProperty("subscription_platform", subscriptionPlatform);
            FirebaseAnalytics firebaseAnalytics2 = analyticsLogger.firebaseAnalytics;
            String createdAt = userData.getCreatedAt();
            if (createdAt == null) {
                createdAt = "";
            }
            firebaseAnalytics2.setUserProperty("created_at", createdAt);
            analyticsLogger.firebaseAnalytics.setUserProperty("login_method", userData.getAuthProvider());
        }
        // Extra values get one-based keys. For example, params {3, "pro", true} become value_1 as
        // an int, value_2 as a string and value_3 as a boolean. Any other type, such as a Long, is
        // stored as its toString() text.
        int index = 0;
        for (Object value : params) {
            index++;
            if (value instanceof Integer) {
                bundle.putInt("value_" + index, ((Number) value).intValue());
            } else if (value instanceof String) {
                bundle.putString("value_" + index, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean("value_" + index, (Boolean) value);
            } else {
                bundle.putString("value_" + index, value.toString());
            }
        }
        analyticsLogger.firebaseAnalytics.logEvent(event, bundle);
        Log.d("firbaseEvent", event + "_" + bundle);
    }

    /**
     * Logs with no art style, no model id and no extra values.
     */
    public void logEvent(String event, String name, String type) {
        logEvent(this, event, name, type, null, new Object[0], null, 40);
    }

    public void logEvent(String event, String name, String type, String styleName, Object... params) {
        logEvent(this, event, name, type, styleName, params, null, 32);
    }

    public void logEvent(String event, String name, String type, Object[] params, Integer id) {
        logEvent(this, event, name, type, null, params, id, 8);
    }

    /**
     * The static forms forward to the instance overloads on the given logger.
     */
    public static void logEvent(AnalyticsLogger analyticsLogger, String event, String name, String type) {
        analyticsLogger.logEvent(event, name, type);
    }

    public static void logEvent(AnalyticsLogger analyticsLogger, String event, String name, String type, String styleName, Object... params) {
        analyticsLogger.logEvent(event, name, type, styleName, params);
    }

    /**
     * FirebaseAnalytics is obtained once, at construction, and reused for every event.
     */
    public AnalyticsLogger(Application application, ProfileManager profileManager) {
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        this.profileManager = profileManager;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
        this.firebaseAnalytics = instance;
    }
}
