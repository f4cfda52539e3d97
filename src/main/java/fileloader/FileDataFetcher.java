package fileloader;

import java.io.File;

import lc.i_2;

/**
 * Passes the File itself through as the loaded data.
 */
public class FileDataFetcher extends i_2<File> {

    public FileDataFetcher(File data) {
        super(data);
    }
}
