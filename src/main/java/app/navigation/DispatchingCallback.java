package app.navigation;

import androidx.fragment.app.Fragment;

import com.quanevan.ui.fragment.MyLibraryFragment;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.core.content.ContextCompat;

/**
 * One holder serves three callbacks. What first, second and third must hold depends on which
 * interface method is called, and variant is read only by invoke.
 */
public final class DispatchingCallback implements TabLayoutMediator.TabConfigurationStrategy, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingCallback(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Both arrays are indexed by tab position, so each needs an entry for every tab. A null
        // icon entry throws on unboxing.
        String[] tabTitles = (String[]) this.first;
        Fragment fragment = (MyLibraryFragment) this.second;
        Integer[] tabIcons = (Integer[]) this.third;
        tab.setText(tabTitles[position]);
        tab.setIcon(ContextCompat.getDrawable(fragment.requireActivity(), tabIcons[position].intValue()));
    }

    @Override
    public final Object execute() {
        // Valid only when built with a DefaultScheduler, TransportContext and EventInternal in
        // that order; any other types fail the casts.
        return DefaultScheduler.b(
                (DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override
    public final void invoke(Object listener) {
        // Variant 2 expects LoadEventInfo and MediaLoadData. Every other value, not just one,
        // expects Format and DecoderReuseEvaluation.
        switch (this.variant) {
            case 2:
                DefaultAnalyticsCollector.I(
                        (AnalyticsListener.EventTime) this.first,
                        (LoadEventInfo) this.second,
                        (MediaLoadData) this.third,
                        (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.d(
                        (AnalyticsListener.EventTime) this.first,
                        (Format) this.second,
                        (DecoderReuseEvaluation) this.third,
                        (AnalyticsListener) listener);
        }
    }
}
