package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.fragment.searches.CreationSearchFragment;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class plays four roles, picked by which interface method is called. The three stored objects
 * mean different things in each role, and mode is read only by onConfigureTab.
 */
public final class FragmentTaskCallback implements TabLayoutMediator.TabConfigurationStrategy, ListenerSet.Event, SuccessContinuation, Continuation {
    public final int mode;
    public final Object owner;
    public final Object secondary;
    public final Object tertiary;

    public FragmentTaskCallback(final Object owner, final Object secondary, final Object tertiary, int i) {
        this.mode = i;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Search-tab constructor. Mode 1 sends onConfigureTab to the default branch. Note that the
     * argument order differs from the stored order.
     */
    public FragmentTaskCallback(final String[] tertiary, final CreationSearchFragment owner, final Integer[] secondary) {
        this.mode = 1;
        this.tertiary = tertiary;
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment;
        String[] strArr;
        String[] strArr2;
        // Mode 0 inflates a custom explore tab view, and other modes set the tab's own text and
        // icon. Both arrays are indexed by tab position, so each needs an entry for every tab or
        // indexing throws.
        switch (this.mode) {
            case 0: {
                fragment = (ExploreFragment) this.owner;
                Integer[] numArr = (Integer[]) this.secondary;
                strArr = (String[]) this.tertiary;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(numArr, "$tabIcons");
                Intrinsics.checkNotNullParameter(strArr, "$tabTitles");
                Intrinsics.checkNotNullParameter(tab, "tab");
                View inflate = fragment.getLayoutInflater().inflate(R.layout.tab_item_explore, null);
                final AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_icon);
                final AppCompatTextView textView = (AppCompatTextView) inflate.findViewById(R.id.tv_title);
                appCompatImageView.setImageResource(numArr[i]);
                textView.setText(strArr[i]);
                tab.setCustomView(inflate);
                break;
            }
            default: {
                strArr2 = (String[]) this.tertiary;
                fragment = (CreationSearchFragment) this.owner;
                final Integer[] secondary = (Integer[]) this.secondary;
                final int defaultValue = CreationSearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(strArr2, "$tabTitles");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(secondary, "$tabIcons");
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setText(strArr2[i]);
                tab.setIcon(ContextCompat.getDrawable(fragment.requireActivity(), secondary[i]));
                break;
            }
        }
    }

    @Override
    public final Task then(final Object o) {
        final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        final String entity = (String) this.secondary;
        final com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.tertiary;
        final String token = (String) o;
        final Context context = firebaseMessaging.d;
        com.google.firebase.messaging.a_2 store;
        // The store is created once under the class lock and shared by all instances.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.m == null) {
                FirebaseMessaging.m = new com.google.firebase.messaging.a_2(context);
            }
            store = FirebaseMessaging.m;
        }
        final w6.e app = firebaseMessaging.a;
        app.a();
        String subtype;
        // The default app uses an empty subtype in the store key, while other apps use their own
        // value.
        if ("[DEFAULT]".equals(app.b)) {
            subtype = "";
        }
        else {
            subtype = firebaseMessaging.a.d();
        }
        final g8.p_2 metadata = firebaseMessaging.j;
        String appVersion;
        // The version is read under the metadata lock and filled in on first use.
        synchronized (metadata) {
            if (metadata.b == null) {
                metadata.d();
            }
            appVersion = metadata.b;
        }
        synchronized (store) {
            final String serialized = com.google.firebase.messaging.a_2.a_3.a(token, appVersion, System.currentTimeMillis());
            // If serializing gives null, nothing is written, but the token is still returned.
            if (serialized != null) {
                final SharedPreferences.Editor edit = store.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(subtype, entity), serialized);
                edit.commit();
            }
        }
        // A token equal to the cached one sends no intent. Only the default app gets the intent.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            final w6.e currentApp = firebaseMessaging.a;
            currentApp.a();
            if ("[DEFAULT]".equals(currentApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    final StringBuilder builder = new StringBuilder("Invoking onNewToken for app: ");
                    final w6.e loggedApp = firebaseMessaging.a;
                    loggedApp.a();
                    builder.append(loggedApp.b);
                    Log.d("FirebaseMessaging", builder.toString());
                }
                final Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new g8.j_2(firebaseMessaging.d).b(intent);
            }
        }
        return Tasks.forResult(token);
    }

    @Override
    public final Object then(final Task task) {
        final j8.b_2 controller = (j8.b_2) this.owner;
        final Task newTask = (Task) this.secondary;
        final Task currentTask = (Task) this.tertiary;
        if (newTask.isSuccessful() && newTask.getResult() != null) {
            final k8.c_2 newResult = (k8.c_2) newTask.getResult();
            if (currentTask.isSuccessful()) {
                final k8.c_2 currentResult = (k8.c_2) currentTask.getResult();
                // Nothing to do when the current result already matches
                if (currentResult != null && newResult.c.equals(currentResult.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            final k8.b_2 storage = controller.d;
            return Tasks.call(storage.a, new k8.a_2(storage, newResult))
                    .onSuccessTask(storage.a, new com.google.android.exoplayer2.trackselection.d_2(storage, newResult))
                    .continueWith(controller.b, new j8.a_2(controller));
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    @Override
    public final void invoke(final Object o) {
        // Passes the stored event time, format and reuse evaluation, together with each listener,
        // to the collector.
        DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.owner, (Format) this.secondary, (DecoderReuseEvaluation)this.tertiary, (AnalyticsListener)o);
    }
}
