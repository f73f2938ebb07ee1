package com.quanevan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.databinding.OnboardingBindingBase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.ui.activity.LoginActivity;
import com.quanevan.ui.activity.OnBoardingActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): boots the app under Robolectric from its launcher intent, with the backend stand-in
 * running (AppHost plays the device's and Google's part), follows the activities it starts, signs in with the stand-in
 * account on the login screen (Google's sign-in screen answered as AppHost.answerGoogleSignIn does), passes the onboarding
 * pages as a user would, and prints each screen with its visible texts, where it lands (HomeActivity) and a PNG screenshot.
 * Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHost.PlayServicesSignIn.class)
public class StartApp {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void start() throws Exception {
        AppHost.startDevice();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no launcher activity");
        launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = AppHost.launch(first, launcher);
        printScreen(activity);
        for (int hop = 0; hop < 8 && !(activity instanceof HomeActivity); hop++) {
            if (activity instanceof LoginActivity) {
                forgetStartedScreens(activity);
                // the user taps "Sign in with Google"; Google's sign-in screen answers with the stand-in account
                AppHost.tap(activity.findViewById(R.id.btn_google_login));
                AppHost.answerGoogleSignIn(activity);
                System.out.println("START: Google's sign-in screen answered: signed in with Google as " + AppHost.GOOGLE_ACCOUNT);
            } else if (activity instanceof OnBoardingActivity) {
                forgetStartedScreens(activity);
                passOnboarding((OnBoardingActivity) activity);
            }
            Activity next = nextScreen(activity);
            if (next == null) break;
            System.out.println("START: " + activity.getClass().getName() + " started " + next.getClass().getName());
            activity = next;
            printScreen(activity);
        }
        System.out.println("START: landed on " + activity.getClass().getName());
        if (activity instanceof HomeActivity) {
            Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu();
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.size(); i++) titles.append(" [").append(tabs.getItem(i).getTitle()).append("]");
            System.out.println("START: bottom tabs:" + titles);
        }
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File(System.getProperty("start.screenshot", "target/start-screenshot.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: screenshot " + png);
    }

    /** The user reads each onboarding page and taps its button; the last page's button ends onboarding. */
    private static void passOnboarding(OnBoardingActivity onboarding) {
        OnboardingBindingBase binding = OnBoardingActivity.accessBinding(onboarding);
        for (int page = 0; page < 10 && !onboarding.isFinishing(); page++) {
            System.out.println("START: onboarding page " + (binding.viewPager.getCurrentItem() + 1) + " of "
                    + binding.viewPager.getAdapter().getItemCount() + ", tapping \"" + binding.btnNext.getText() + "\"");
            AppHost.tap(binding.btnNext);
            AppHost.settle(onboarding::isFinishing, 500);
        }
    }

    /** Follows the app's next screen that {@code from} started (within 10 s), passing over Google's sign-in screen. */
    private static Activity nextScreen(Activity from) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        AppHost.settle(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().startsWith(from.getPackageName() + ".")) next[0] = started;
            return next[0] != null;
        }, 30_000);
        if (next[0] == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return AppHost.launch(type, next[0]);
    }

    /**
     * Robolectric keeps one list of started activities for the whole app, and a finished activity is not destroyed here
     * (the splash still observes the login state), so intents of screens already passed are dropped before the user acts.
     */
    private static void forgetStartedScreens(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static void printScreen(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("START: screen " + activity.getClass().getName() + ", visible texts:" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
