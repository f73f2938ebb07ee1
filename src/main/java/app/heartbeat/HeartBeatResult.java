/*
 * Immutable pair of a user agent and its list of used dates that implements the abstract value
 * type with content-based equality, hashing and a readable toString.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatResultValue {

  public final String userAgent;
  public final List<String> usedDates;

  /**
   * Only userAgent must be non-null; the list is kept by reference, not copied.
   */
  public HeartBeatResult(String userAgent, ArrayList usedDates) {
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    } else {
      this.userAgent = userAgent;
      this.usedDates = usedDates;
    }
  }

  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    String str = "HeartBeatResult{userAgent=";
    sb.append(str);
    sb.append(userAgent);
    sb.append(", usedDates=");
    sb.append(usedDates);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any HeartBeatResultValue can be equal to this one, not only this class, because both fields
    // are compared through the getters.
    if (obj instanceof HeartBeatResultValue) {
      HeartBeatResultValue other = (HeartBeatResultValue) obj;
      if (!userAgent.equals(other.getUserAgent()) || !usedDates.equals(other.getUsedDates())) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two field hashes with the constant 1000003, using the same fields as equals so
    // equal objects hash alike.
    return (((userAgent.hashCode() ^ 1000003) * 1000003) ^ usedDates.hashCode());
  }

}
