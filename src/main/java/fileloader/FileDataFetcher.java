/*
 * Glide resource that holds a File and hands back that same File.
 */
package fileloader;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileDataFetcher extends SimpleResource<File> {

    public FileDataFetcher(File data) {
        super(data);
    }
}
