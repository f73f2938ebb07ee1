/*
 * Compares two objects of a type chosen by the mode h. Both arguments are cast without checks, so
 * a pair of the wrong type throws ClassCastException. Mode 0 orders InstrumentData reports and is
 * the mode c_2.a sorts with. Modes 1 to 3 delegate to BaseUrl, Double and attribute comparisons,
 * and any other mode orders files by name.
 */
package z4;

import com.facebook.internal.instrument.InstrumentData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import l7.b0;

/**
 * Comparator whose ordering is selected by {@link #h}.
 */
public final class b_2 implements Comparator {
    public final int h;

    @Override
    public final int compare(Object first, Object second) {
        switch (h) {
            case 0: {
                InstrumentData data = (InstrumentData) first;
                InstrumentData otherData = (InstrumentData) second;
                // If the crash shield has flagged the ANR report sender or the comparison throws, the pair
                // is treated as equal and 0 is returned.
                boolean crashing = b5.a_2.b(c_2.class);
                int result = 0;
                if (!crashing) {
                    try {
                        Intrinsics.checkNotNullExpressionValue(otherData, "o2");
                        result = data.a(otherData);
                    } catch (Throwable th) {
                        b5.a_2.a(c_2.class, th);
                    }
                }
                return result;
            }
            case 1:
                return BaseUrlExclusionList.a((BaseUrl) first, (BaseUrl) second);
            case 2:
                // Natural Double order: comparing 1.5 with 2.0 returns a negative value.
                return ((Double) first).compareTo((Double) second);
            case 3: {
                b0.c_2 attribute = (b0.c_2) first;
                b0.c_2 otherAttribute = (b0.c_2) second;
                // Attributes are ordered by the natural order of the values their a() methods
                // return.
                return attribute.a().compareTo(otherAttribute.a());
            }
            default: {
                File file = (File) first;
                File otherFile = (File) second;
                Charset charset = o7.a_2.d;
                // newest name first
                return otherFile.getName().compareTo(file.getName());
            }
        }
    }

    /**
     * The mode is fixed at construction, so each instance always applies the same ordering.
     */
    public b_2(int h) {
        this.h = h;
    }
}
