package com.quanevan;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.provider.FirebaseInitProvider;
import com.quanevan.standin.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests and the start command, where Robolectric is the host: the backend stand-in, the device's
 * keystore, the providers Android starts with the process, Google Play services' answers to the sign-in client and
 * Facebook's login screen.
 * The app's own classes do the rest. Tests that sign in with Google run with {@code @Config(shadows = AppHost.PlayServicesSignIn.class)}.
 */
public final class AppHost {

    /** The account Google's sign-in screen hands back in the tests. */
    public static final String GOOGLE_ACCOUNT = "ada@example.test";

    /** The Facebook user id of the access token Facebook's login screen hands back in the tests. */
    public static final String FACEBOOK_USER_ID = "10000000001";

    private AppHost() {
    }

    /**
     * Starts a fresh backend stand-in on a free port of 127.0.0.1 and points the app's base URL setting
     * (belnovo.api.baseUrl) at it. Call it before the app builds its API client (in @BeforeClass or @Before).
     */
    public static void startBackend() throws IOException {
        BackendStandIn.start(0);
    }

    /**
     * What the device does before the app runs: an AndroidKeyStore for EncryptedSharedPreferences (the app's token
     * store), the screen's frame clock, and the content providers Android creates with the process (Firebase's and
     * Facebook's init providers, and androidx.startup's, which starts ProcessLifecycleOwner).
     */
    public static void startDevice() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeyStore());
        // The screen draws a frame only as the clock moves (settle), as a device does, so that looping animations
        // (progress spinners, Lottie) don't keep the looper busy forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // A device that has been up for a while: the app's debounced buttons drop taps in the first 800 ms of uptime.
        if (android.os.SystemClock.uptimeMillis() < 1000) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quanevan.firebaseinitprovider");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.quanevan.FacebookInitProvider");
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.quanevan.androidx-startup");
    }

    /** Launches an activity as Android would (create, start, resume) and lets its work settle. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(() -> false, 300);
        return activity;
    }

    /** Follows the activity that {@code from} started, once it has started one (within 10 s), or returns null. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = nextStarted(from);
        if (next == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The intent of the next activity {@code from} starts, waiting up to 10 s for it, or null. */
    public static Intent nextStarted(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadow.getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    /**
     * Google's sign-in screen: answers the sign-in intent {@code activity} started for a result with the result Intent
     * that screen returns, carrying the account in the extra GoogleSignIn.getSignedInAccountFromIntent reads.
     */
    public static void answerGoogleSignIn(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        settle(() -> (asked[0] = shadow.getNextStartedActivityForResult()) != null, 10_000);
        if (asked[0] == null) throw new AssertionError("the app did not start Google's sign-in screen");
        // Google's screen is answered here, so it is not the next screen the app starts
        Intent shown = shadow.peekNextStartedActivity();
        if (shown != null && shown.filterEquals(asked[0].intent)) shadow.getNextStartedActivity();
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(GOOGLE_ACCOUNT, "com.google")));
        shadow.receiveResult(asked[0].intent, Activity.RESULT_OK, result);
        settle(() -> false, 300);
    }

    /**
     * Facebook's login screen: answers the FacebookActivity that LoginManager started for a result from {@code activity}
     * with the result that screen returns on success, an access token granting the permissions the app asked for.
     */
    public static void answerFacebookLogin(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        settle(() -> (asked[0] = shadow.getNextStartedActivityForResult()) != null, 10_000);
        if (asked[0] == null || !asked[0].intent.getComponent().getClassName().equals(FacebookActivity.class.getName())) {
            throw new AssertionError("the app did not start Facebook's login screen");
        }
        Intent shown = shadow.peekNextStartedActivity();
        if (shown != null && shown.filterEquals(asked[0].intent)) shadow.getNextStartedActivity();
        LoginClient.Request request = asked[0].intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token-" + request.getAuthId(), FacebookSdk.getApplicationId(), FACEBOOK_USER_ID,
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadow.receiveResult(asked[0].intent, Activity.RESULT_OK, result);
        settle(() -> false, 300);
    }

    /**
     * Runs the main looper until {@code done} holds or {@code timeoutMillis} pass; the app's network and disk work runs
     * on real background threads and posts back to the main thread, so time passes for real too.
     */
    public static boolean settle(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return done.getAsBoolean();
    }

    /**
     * A finger's tap on the view as the screen shows it: down and up at the middle of its visible part, dispatched to its
     * window's root at that point, so whatever lies on top there takes it. Fails when the view is not on screen (gone,
     * 0 px, scrolled or clipped away) within 2 s.
     */
    public static void tap(View view) {
        Rect seen = seenOnScreen(view, "tapped");
        View root = view.getRootView();
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(() -> false, 100);
    }

    /**
     * A finger's long press on the view as the screen shows it: down at the middle of its visible part, held as long as
     * Android takes for a long press (the screen's time runs meanwhile), then up; dispatched to its window's root as tap.
     */
    public static void longPress(View view) {
        Rect seen = seenOnScreen(view, "pressed");
        View root = view.getRootView();
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        long hold = ViewConfiguration.getLongPressTimeout() + 200;
        settle(() -> SystemClock.uptimeMillis() - down >= hold, 10_000);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle(() -> false, 100);
    }

    /** The part of the view the screen shows, once it shows some within 2 s; else fails (not on screen to be {@code done}). */
    private static Rect seenOnScreen(View view, String done) {
        Rect seen = new Rect();
        BooleanSupplier onScreen = () -> view.isShown() && view.getGlobalVisibleRect(seen) && !seen.isEmpty();
        if (!settle(onScreen, 2_000)) throw new AssertionError(view + " is not on screen to be " + done + " (seen: " + seen + ")");
        return seen;
    }

    /** Draws the window that shows {@code view} into target/screens/{@code name}.png, for a person to look at. */
    public static File screenshot(View view, String name) throws IOException {
        View root = view.getRootView();
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/screens/" + name + ".png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Google Play services' part of GoogleSignInClient.signOut(): Robolectric has no Play services to bind to, so the
     * served client's Task would never complete. Signing out of no account succeeds at once.
     */
    @Implements(GoogleSignInClient.class)
    public static class PlayServicesSignIn {
        @Implementation
        protected Task<Void> signOut() {
            return Tasks.forResult(null);
        }
    }

    /**
     * The device's screen for every context of the app: AppCompat hands activities a configuration context (the app sets
     * its night mode), which Robolectric does not tie to a display, so Activity.getDisplay() would throw; on a device it
     * is the activity's display. Registered for all tests in robolectric.properties.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class DeviceDisplay extends org.robolectric.shadows.ShadowContextImpl {
        @Implementation
        protected android.view.Display getDisplay() {
            return org.robolectric.shadows.ShadowDisplay.getDefaultDisplay();
        }
    }

    /** The device's AndroidKeyStore (which Robolectric lacks), kept in memory: AES keys by alias. */
    public static final class DeviceKeyStore extends Provider {
        static final Map<String, Key> KEYS = Collections.synchronizedMap(new HashMap<>());

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for Robolectric");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", AesKeys.class.getName());
        }

        public static final class AesKeys extends KeyGeneratorSpi {
            private String alias;
            private int size = 256;

            @Override
            protected void engineInit(SecureRandom random) {
            }

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                android.security.keystore.KeyGenParameterSpec spec = (android.security.keystore.KeyGenParameterSpec) params;
                alias = spec.getKeystoreAlias();
                if (spec.getKeySize() > 0) size = spec.getKeySize();
            }

            @Override
            protected void engineInit(int keySize, SecureRandom random) {
                size = keySize;
            }

            @Override
            protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[size / 8];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                if (alias != null) KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(new ArrayList<>(KEYS.keySet())); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream out, char[] password) { }
            @Override public void engineLoad(InputStream in, char[] password) { }
        }
    }
}
