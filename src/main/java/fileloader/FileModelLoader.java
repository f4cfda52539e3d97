package fileloader;

import dc.h_2;
import dc.j_2;

import fc.v_2;

import java.io.File;

/**
 * Hands File models straight through to a fetcher; every file is accepted.
 */
public class FileModelLoader implements j_2<File, File> {
    @Override
    public v_2<File> b(File file, int width, int height, h_2 options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean a(File file, h_2 options) {
        // Claims every File, so this loader never declines a model.
        return true;
    }
}
