/*
 * Builds a FileDataFetcher around each File model, ignoring the requested width, height and
 * options.
 */
package app.file;

import fetcher.DataFetcher;
import loader.ModelLoaderFactory;
import loader.Options;

import java.io.File;

/**
 * Accepts any {@link File} model and wraps it unchanged.
 */
public final class FileModelLoaderFactory implements ModelLoaderFactory {
    @Override
    public final DataFetcher build(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public final boolean handles(Object model, Options options) {
        // The cast makes a non-File model throw ClassCastException; every File is accepted.
        File file = (File) model;
        return true;
    }

}
