package z4;

import com.facebook.internal.instrument.InstrumentData;

import kotlin.jvm.internal.Intrinsics;
import ga.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ka.e;

import org.json.JSONArray;

import app.navigation.j1_2;

import fberror.a0_2;
import fberror.z_2;

import w9.m_2;

public final class c_2 {
    public static final AtomicBoolean a;

    static {
        new c_2();
        a = new AtomicBoolean(false);
    }

    /**
     * Collects ANR report files, keeps the valid ones, sorts them in report order, attaches up to
     * five and hands the full list to the report sender.
     */
    public static final void a() {
        if (b5.a_2.b(c_2.class)) {
            return;
        }
        try {
            // Nothing is collected or sent while data processing is restricted.
            if (a0_2.y()) {
                return;
            }
            File[] listFiles;
            File reportDirectory = j1_2.w();
            // A missing directory or a failed listing is treated as having no files.
            if (reportDirectory == null || (listFiles = reportDirectory.listFiles(new z_2(1))) == null) {
                listFiles = new File[0];
            }
            ArrayList allReports = new ArrayList<>(listFiles.length);
            for (File file : listFiles) {
                Intrinsics.checkNotNullParameter(file, "file");
                InstrumentData instrumentData = new InstrumentData(file);
                allReports.add(instrumentData);
            }
            ArrayList validReports = new ArrayList<>();
            for (Object element : allReports) {
                InstrumentData instrumentData = (InstrumentData) element;
                // Reports whose b() is false are dropped before sorting.
                if (instrumentData.b()) {
                    validReports.add(element);
                }
            }
            List reports = m_2.m0(validReports, new b_2(0));
            JSONArray attachment = new JSONArray();
            // at most the first five reports are attached
            e it = l_2.L0(0, Math.min(reports.size(), 5)).iterator();
            while (it.j) {
                attachment.put(reports.get(it.nextInt()));
            }
            // The callback receives every sorted report, not only the attached five.
            j1_2.L("anr_reports", attachment, new h4.m_2(reports, 2));
        } catch (Throwable th) {
            b5.a_2.a(c_2.class, th);
        }
    }
}
