/*
 * Turns a JSON object whose values are nested objects into ConfigEntry records, and collects them
 * in one static concurrent set shared across the process. parseEntries visits every top-level key,
 * reads the nested "k" and "v" strings, and adds one entry for each usable key. getEntries and
 * getKey pass their reads through CrashShieldHandler, which yields null once the class or instance
 * is flagged as crashing.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ConfigEntry
{
	/**
	 * Copy-on-write, so an iteration sees a snapshot while parseEntries adds to the set; nothing
	 * in this class removes entries.
	 */
	public static final CopyOnWriteArraySet<ConfigEntry> entries = new CopyOnWriteArraySet<>();

	public final String key;
	public final String value;
	public final List<String> tags;

	public ConfigEntry(String key, List<String> tags, String value)
	{
		this.key = key;
		this.value = value;
		this.tags = tags;
	}

	public static final class ConfigParser
	{
		public static void parseEntries(JSONObject obj)
		{
			Iterator<String> keys = obj.keys();
			while(keys.hasNext())
			{
				String key = keys.next();

				JSONObject value = obj.optJSONObject(key);
				// Values that are not JSON objects, such as strings or arrays, are skipped without
				// error.
				if(value == null)
				{
					continue;
				}

				String k = value.optString("k");
				String v = value.optString("v");

				Intrinsics.checkNotNullExpressionValue(k,"k");
				// optString gives an empty string for a missing "k", so such entries are dropped,
				// while a missing "v" still yields an entry with an empty value.
				if(k.length() == 0)
				{
					continue;
				}

				CopyOnWriteArraySet<ConfigEntry> entries = ConfigEntry.getEntries();
				Intrinsics.checkNotNullExpressionValue(key,"key");
				// "k" holds a comma-separated list
				List<String> tags = StringsKt.split(k, new String[]{","}, false, 0);
				Intrinsics.checkNotNullExpressionValue(v,"v");

				// Tags come from an unlimited comma split, so "a,b" gives [a, b] and "a," keeps a
				// trailing empty tag. ConfigEntry does not override equals, so parsing the same
				// key twice adds two entries.
				entries.add(new ConfigEntry(key,tags,v));
			}
		}
	}

	public static final CopyOnWriteArraySet<ConfigEntry> getEntries()
	{
		// Returns null without reading the set while the class is flagged as crashing; any
		// throwable goes to the handler and also yields null.
		if(com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ConfigEntry.class))
		{
			return null;
		}
		try
		{
			return entries;
		}
		catch(Throwable throwable)
		{
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, ConfigEntry.class);
			return null;
		}
	}

	public final String getKey()
	{
		if(com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this))
		{
			return null;
		}

		try {
			return key;
		}
		catch(Throwable throwable) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
			return null;
		}
	}

}
