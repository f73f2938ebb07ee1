/*
 * Implements a dozen single-method callback and factory interfaces in one class. The interfaces
 * come from the media player, Firebase components, SDK feature gating, JSON parsing, text input
 * and device detection. The final kind field is fixed at construction. Methods that switch on it
 * read the same number differently: a value picks a branch in f, create, fromBundle,
 * createExtractors or invoke, and any value a method doesn't list falls to that method's last
 * branch. Methods without a switch forward their arguments to a static helper and ignore kind.
 * Only f changes state, and that state is the static flags and handlers of other classes, not
 * fields of this object.
 */
package app.delegate;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.JsonReader;
import android.util.Log;
import android.view.SurfaceView;

import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentData;
import com.quanevan.ui.activity.SplashActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.restrictive.RestrictiveRuleManager;

import components.Container;
import components.InstanceFactory;
import components.LazyValue;

import fberror.SdkUtility;
import fberror.EntityClickListener;

import instrument.ReportStore;
import json.JsonTransform;
import params.ParamsManager;
import platform.VersionInfo;
import reports.ReportFileFilter;
import shield.ExceptionShield;
import splash.SplashCondition;
import suggestions.SuggestionManager;
import threading.ThreadChecker;
import tracking.TrackingManager;
import kotlin.jvm.internal.Intrinsics;

// One class backing many single-method interfaces; "kind" selects what each call does.
public final class SwitchDelegate implements
        FeatureManager.a_2, SplashCondition,
        Bundleable.Creator, VersionInfo.Extractor,
        JsonTransform.Parser,
        InstanceFactory, ListenerSet.Event,
        DrmSessionManager.DrmSessionReference,
        ExtractorsFactory,
        ChunkExtractor.Factory,
        DebugViewProvider,
        TextInputLayout.LengthCounter {
    /**
     * Branch selector read by every switch below; being final, an instance's behaviour for each
     * interface never changes after construction.
     */
    public final int kind;

    /**
     * No range check is made, so any int is accepted and an unlisted value simply takes each
     * method's fallback branch.
     */
    public SwitchDelegate(int kind_switch) {
        this.kind = kind_switch;
    }
    /**
     * Player listener event: kind 7 delivers onSeekProcessed and every other kind delivers
     * onRenderedFirstFrame; a listener that isn't a Player.Listener fails the cast with
     * ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        switch (kind){
            case 7:
                ((Player.Listener) listener).onSeekProcessed();
                break;
            default:
                ((Player.Listener) listener).onRenderedFirstFrame();
                break;
        }
    }


    /**
     * Returns true in every case whatever SplashActivity.isLoaded holds, so a caller polling this
     * condition proceeds at once.
     */
    @Override
    public boolean isReady() {
        int loaded = SplashActivity.isLoaded;
        return true;
    }

    @Override
    public void release() {
        // Forwards to a static helper in the DRM package; kind is not consulted.
        com.google.android.exoplayer2.drm.j_2.a();
    }

    /**
     * Reads the next JSON value through JsonTransform; an IOException from the reader propagates
     * to the caller unchanged.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return JsonTransform.readObject(jsonReader);
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    /**
     * Feature-check callback: bool reports whether a feature is enabled, and kind chooses which
     * subsystem reacts. Kinds 0, 1, 2 and the default act only on true, while kind 3 also acts on
     * false.
     */
    @Override
    public void f(boolean bool) {
        switch (kind){
            case 0:
                if (bool) {
                    // Only a true result sets the flag and false leaves it untouched, so through
                    // this path the flag can be turned on but never back off.
                    SdkSettings.featureEnabled = true;
                }
                break;
            case 1:
                if (bool) {
                    RestrictiveRuleManager restrictiveRuleManager = RestrictiveRuleManager.instance;
                    // A blocked class skips the work entirely. Any Throwable inside the try goes
                    // to ExceptionShield.handle instead of escaping into the feature callback.
                    // rulesLoaded is set before loadRules runs, so it stays true even if loading
                    // throws.
                    if (!ExceptionShield.isBlocked(RestrictiveRuleManager.class)) {
                        try {
                            RestrictiveRuleManager.rulesLoaded = true;
                            RestrictiveRuleManager restrictiveRuleManager2 = RestrictiveRuleManager.instance;
                            restrictiveRuleManager2.loadRules();
                        } catch (Throwable throwable) {
                            ExceptionShield.handle(RestrictiveRuleManager.class, throwable);
                        }
                    }
                }
                break;
            case 2:
                if (bool) {
                    TrackingManager trackingManager = TrackingManager.INSTANCE;
                    if (!ExceptionShield.isBlocked(TrackingManager.class)) {
                        try {
                            // The enabled flag is set before start(), so start already sees
                            // tracking as on; failures are routed to the shield the same way as in
                            // kind 1.
                            TrackingManager.enabled.set(true);
                            TrackingManager.start();
                        } catch (Throwable throwable) {
                            ExceptionShield.handle(TrackingManager.class, throwable);
                        }
                    }
                }
                break;
            case 3:
                ParamsManager paramsManager = ParamsManager.INSTANCE;
                // Unlike the other kinds, the active flag mirrors bool exactly: true sets it and
                // false clears it, each write guarded by the same shield check.
                if (bool) {
                    SuggestionManager suggestionManager = SuggestionManager.INSTANCE;
                    if (!ExceptionShield.isBlocked(SuggestionManager.class)) {
                        try {
                            SuggestionManager.active.set(true);
                        } catch (Throwable throwable) {
                            ExceptionShield.handle(SuggestionManager.class, throwable);
                        }
                    }
                } else {
                    SuggestionManager suggestionManager = SuggestionManager.INSTANCE;
                    if (!ExceptionShield.isBlocked(SuggestionManager.class)) {
                        try {
                            SuggestionManager.active.set(false);
                        } catch (Throwable throwable) {
                            ExceptionShield.handle(SuggestionManager.class, throwable);
                        }
                    }
                }
                break;
            default:
                // Enabling first installs the crash handler. When CrashShield is on, it then
                // queues stored reports for upload and turns on ExceptionShield, and finally
                // checks ThreadCheck. A false bool does nothing in this branch.
                if (bool) {
                    // The lock on the crash handler's lock object makes the null check on the installed
                    // handler and the install one atomic step, so a repeated enable only logs a warning and
                    // keeps the handler already installed.
                    synchronized (a5.a_2.b) {
                        SdkSettings sdkSettings = SdkSettings.INSTANCE;
                        if (SdkState.isActive()){
                            a5.a_2.a_3.a();
                        }
                        if(a5.a_2.d != null){
                            Log.w(a5.a_2.c, "Already enabled!");
                        }else {
                            // The current default handler is read first and passed to the new
                            // crash handler, then that object becomes the process-wide default.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            a5.a_2.d = new a5.a_2(defaultUncaughtExceptionHandler);
                            Thread.setDefaultUncaughtExceptionHandler(a5.a_2.d);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.a;
                    // Everything inside runs only when the CrashShield feature is reported
                    // enabled; otherwise ReportStore and ExceptionShield flags are left as they
                    // were.
                    if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                        ReportStore.enabled = true;

                        // Reports are sent only while the SDK is active and not restricted, but
                        // ExceptionShield.enabled below is still set when this is skipped.
                        if (SdkState.isActive() && !SdkUtility.isRestricted()) {
                            File instrumentReportDir;
                            File[] listFiles;
                            instrumentReportDir = ReportStore.getReportDir();
                            // A null report directory, or a listFiles call that returns null (not
                            // a directory or an I/O error), becomes an empty array, so the loop
                            // runs zero times and no batch is sent.
                            if (instrumentReportDir == null || (listFiles = instrumentReportDir.listFiles(new ReportFileFilter(0))) == null) {
                                listFiles = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = listFiles.length;
                            for (int i = 0; i < length; i++) {
                                Intrinsics.checkNotNullParameter(listFiles[i], "file");
                                InstrumentData instrumentData = new InstrumentData(listFiles[i]);
                                // Only files for which InstrumentData.b() returns true become
                                // requests; the rest are passed over without a request.
                                if (instrumentData.b()) {
                                    JSONObject jsonObject = new JSONObject();
                                    // A JSONException while building this file's body drops just
                                    // this file's request, and the loop goes on with the remaining
                                    // files.
                                    try {
                                        jsonObject.put("crash_shield", instrumentData.toString());
                                        String graphCompanion = GraphRequest.j;
                                        // The Graph path is the application id followed by
                                        // "/instruments"; an application id of 1234 gives
                                        // "1234/instruments".
                                        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{SdkSettings.getApplicationId()}, 1));
                                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                        // Each request posts the report text under the key
                                        // crash_shield and carries a ModelClickListener, built
                                        // with the same InstrumentData and 1, as its callback.
                                        GraphRequest h = GraphRequest.c_2.h(null, format, jsonObject, new ModelClickListener(instrumentData, 1));
                                        arrayList.add(h);
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // All requests go out as one batch, and only when at least one was
                            // built; for example, three readable report files give one batch of
                            // three requests.
                            if (!arrayList.isEmpty()) {
                                DownloadFragment requestList = new DownloadFragment(arrayList);
                                String graphCompanion = GraphRequest.j;
                                EntityClickListener.validate(requestList);
                                // The batch runs on the SDK executor, so this method returns
                                // before any upload has finished.
                                new DeleteAllModeratedCreationsFragment(requestList).executeOnExecutor(SdkSettings.getExecutor(), new Void[0]);
                            }
                        }
                        // Set once the upload step has been queued or skipped, whether or not any
                        // report file existed, but only inside the CrashShield branch.
                        ExceptionShield.enabled = true;
                    }

                    FeatureManager manager = FeatureManager.a;
                    if(FeatureManager.c(FeatureManager.Feature.ThreadCheck)){
                        int mode = ThreadChecker.mode;
                    }
                    break;
                }
        }
    }


    /**
     * Firebase component factory: kind 0 asks AbtRegistrar, 1 reads from ExecutorsRegistrar, 2
     * returns the UiExecutor singleton, and any other kind, negative ones included, builds through
     * FirebaseInstallationsRegistrar.
     */
    @Override
    public Object create(Container container) {
        switch (kind){
            case 0:
                return AbtRegistrar.a(container);
            case 1:
               return ExecutorsRegistrar.a.get();
            case 2:
                LazyValue<ScheduledExecutorService> scheduledExecutorService = ExecutorsRegistrar.a;
                    // This case returns the shared UiExecutor instance without using the
                    // container.
                    return UiExecutor.INSTANCE;
        }
        return FirebaseInstallationsRegistrar.a(container);
    }



    /**
     * Restores a player object from a Bundle. Handled kinds are 6, 8 to 11, 13, 14 and 23, so gaps
     * such as 7, 12 or 15 to 22 all decode the bundle as a CueGroup.
     */
    @Override
    public Bundleable fromBundle(Bundle extras) {
        switch (kind){
            case 6:
                return DeviceInfo.a(extras);
            case 8:
                return MediaItem.a(extras);
            case 9:
                return MediaItem.RequestMetadata.a(extras);
            case 10:
                return PlaybackParameters.a(extras);
            case 11:
                return Rating.a(extras);
            case 13:
                return Timeline.a(extras);
            case 14:
                return Tracks.a(extras);
            case 23:
                return AdPlaybackState.a(extras);
        }
        return CueGroup.a(extras);
    }

    @Override
    public Extractor[] createExtractors() {
        switch (kind){
            case 16:
                return com.google.android.exoplayer2.extractor.b_2.b();
            case 17:
                return FlacExtractor.a();
            case 18:
                return Mp3Extractor.a();
            case 19:
                return FragmentedMp4Extractor.a();
            case 20:
                return OggExtractor.a();
            case 21:
                return AdtsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind){
            case 16:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 17:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 18:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 19:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 20:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 21:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }

    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }


    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return com.google.android.exoplayer2.util.a_2.a(width, height);
    }

    @Override
    public String getDeviceType(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

}
