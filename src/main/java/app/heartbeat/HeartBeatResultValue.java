/*
 * Abstract value type exposing a user agent and its list of used dates.
 */
package app.heartbeat;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class HeartBeatResultValue {

  public abstract List<String> getUsedDates();

  public abstract String getUserAgent();
}
