/*
 * Declares one asynchronous operation that yields a heartbeat string as a Task.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatController {

  Task<String> getHeartBeatTask();
}
