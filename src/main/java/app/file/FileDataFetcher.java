/*
 * Wraps one non-null File as a single-item data source whose get returns the same object, with
 * nothing to release on cleanup.
 */
package app.file;

import checks.NullChecks;
import fetcher.DataFetcher;

import java.io.File;

/**
 * Holds a local {@link File} and hands it back as-is.
 */
public final class FileDataFetcher implements DataFetcher {
    public final Object file;

    public FileDataFetcher(File file) {
        NullChecks.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void cleanup() {
        // do nothing.
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getDataClass() {
        // Uses the stored object's runtime class, which may be a subclass of File.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
