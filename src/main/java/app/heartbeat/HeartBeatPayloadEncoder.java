/*
 * Builds a compressed text payload of stored heartbeats. Under a lock on the held object it reads
 * the heartbeats from storage and clears them, then turns each into a JSON object with "agent" and
 * "dates" and wraps the list in an object tagged version "2". That JSON is written as UTF-8
 * through gzip into a Base64 stream backed by an in-memory buffer, and the buffer is returned as
 * text.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadEncoder implements Callable {

  public final com.google.firebase.heartbeatinfo.a_2 heartBeatInfo;

  public HeartBeatPayloadEncoder(com.google.firebase.heartbeatinfo.a_2 heartBeatInfoImpl){
    heartBeatInfo = heartBeatInfoImpl;
  }

    @Override
    public final Object call() throws IOException, JSONException {

        // Holding this monitor means no other block synchronized on the same object can run
        // between reading and clearing the heartbeats.
        synchronized (heartBeatInfo) {

            HeartBeatStorage storage = heartBeatInfo.a.get();
            ArrayList heartBeats = storage.getStoredHeartBeats();
            // Clearing right after reading hands each stored heartbeat out once; if encoding below
            // throws, the cleared entries are not put back.
            storage.clearHeartBeats();

            JSONArray jSONArray = new JSONArray();

            for (int i = 0; i < heartBeats.size(); i++) {

                HeartBeatResultValue value = (HeartBeatResultValue) heartBeats.get(i);

                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", value.getUserAgent());
                jSONObject.put("dates", new JSONArray(value.getUsedDates()));
                jSONArray.put(jSONObject);
            }

            JSONObject payload = new JSONObject();
            payload.put("heartbeats", jSONArray);
            payload.put("version", "2");

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // 11 = NO_PADDING | NO_WRAP | URL_SAFE
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            // Streams nest as gzip into Base64 into the buffer. Closing gzip first flushes its
            // trailer into Base64, and closing Base64 then writes the last partial group, so the
            // buffer is complete only after both closes.
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);

                try {
                    gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));

                } catch (Throwable ex) {
                    // On a write failure the gzip stream is still closed, and any close error is
                    // attached as suppressed so that the original exception is the one rethrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable ex2) {
                        ex.addSuppressed(ex2);
                    }
                    throw ex;
                }
                gZIPOutputStream.close();
            } catch(Throwable ex3) {
                try {
                    base64OutputStream.close();
                } catch (Throwable base64Exc) {
                    ex3.addSuppressed(base64Exc);
                }
                throw ex3;
            }
            base64OutputStream.close();
            // Base64 output is ASCII, so decoding the buffer as UTF-8 returns the encoded text
            // unchanged.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
