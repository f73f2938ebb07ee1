/*
 * Loads event-parameter restriction rules from the app's fetched settings into shared static
 * collections, and answers which rule type applies to an event and parameter. loadRules parses a
 * JSON object keyed by event name, rebuilding both the rule list and the set of event names
 * flagged for processing; getMatchedRuleType then searches a copy of that list. Both methods first
 * ask CrashShield whether this object is marked as crashing and return early if so, and both hand
 * any other Throwable to CrashShield.
 */
package app.analytics.restrictive;

import android.util.Log;

import app.delegate.AppIdProvider;

import crashshield.CrashShield;

import com.facebook.internal.FetchedAppSettingsManager;

import fberror.FetchedAppSettings;
import fberror.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class RestrictiveRuleManager {

    public static final String TAG = RestrictiveRuleManager.class.getCanonicalName();

    /**
     * Filled only by loadRules; each entry holds one event name and its parameter-to-rule-type
     * map. getMatchedRuleType iterates over a copy of it, not over the list itself.
     */
    public static final ArrayList<RestrictiveRule> rules = new ArrayList<>();

    /**
     * Event names whose settings entry has a process_event_name key, whether or not that entry
     * also produced a rule.
     */
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();

    public static final RestrictiveRuleManager instance = new RestrictiveRuleManager();

    public static boolean rulesLoaded;

    public static final class RestrictiveRule {
        public String eventName;
        public Map<String, String> params;

        public RestrictiveRule(String eventName, HashMap params) {
            this.eventName = eventName;
            this.params = params;
        }
    }

    public final void loadRules() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.INSTANCE;
            // When no settings are returned, the current rules and names stay exactly as they
            // were.
            FetchedAppSettings queryAppSettings = FetchedAppSettingsManager.queryAppSettings(AppIdProvider.getApplicationId(), false);
            if (queryAppSettings == null) {
                return;
            }
            String restrictiveRulesStr = queryAppSettings.restrictiveParams;

            // An absent or empty string also keeps the old rules. The collections are cleared only
            // after the string parses as a JSON object, so malformed JSON throws before anything
            // is lost.
            if (restrictiveRulesStr != null && restrictiveRulesStr.length() != 0) {
                JSONObject restrictiveObject = new JSONObject(restrictiveRulesStr);
                rules.clear();
                processEventNames.clear();

                Iterator<String> it = restrictiveObject.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();

                    // getJSONObject throws when a value is not an object, which ends the loop in
                    // the catch below and keeps only the entries read so far.
                    JSONObject values = restrictiveObject.getJSONObject(key);
                    if (values != null) {
                        JSONObject restrictiveParam = values.optJSONObject("restrictive_param");
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        // Example: an entry e with restrictive_param {p: 1} yields a rule for e
                        // that maps p to 1. An entry without restrictive_param adds no rule but
                        // can still add its name below.
                        RestrictiveRuleManager.RestrictiveRule rule = new RestrictiveRuleManager.RestrictiveRule(key, new HashMap());
                        if (restrictiveParam != null) {
                            rule.params = JsonUtils.toMap(restrictiveParam);
                            rules.add(rule);
                        }
                        if (values.has("process_event_name")) {
                            processEventNames.add(rule.eventName);
                        }
                    }
                }

            }

        } catch (Exception exception) {
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }

    }

    public final String getMatchedRuleType(String eventName, String param) {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }

        try {
            try {
                // Rules are searched in load order, and the first rule for eventName whose params
                // contain param wins. No match, including a null param with no null key, ends in
                // null. Later changes to rules do not affect a copy already taken.
                for (RestrictiveRule restrictiveRule : new ArrayList<>(rules)) {
                    if (restrictiveRule != null) {
                        if (Intrinsics.areEqual(eventName, restrictiveRule.eventName)) {
                            Iterator<String> it = restrictiveRule.params.keySet().iterator();

                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }

                                String key = (String) it.next();
                                if (Intrinsics.areEqual(param, key)) {
                                    return restrictiveRule.params.get(key);
                                }
                            }

                        }
                    }
                }
            } catch (Exception exception) {
                // Exceptions are logged and give null; other Throwables go to CrashShield below.
                Log.w(TAG, "getMatchedRuleType failed", exception);
            }
            return null;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }

}
