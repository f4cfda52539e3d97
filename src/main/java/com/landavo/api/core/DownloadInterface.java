/*
 * Callbacks that a downloader invokes on its listener to report progress, completion or abort,
 * with boxed arguments.
 */
package com.landavo.api.core;

/**
 * Listener of a FileDownloadManager download: progress in percent, the end (true when the whole
 * file arrived) or an abort.
 */
public interface DownloadInterface {
    void publishProgress(Integer progress);

    void finishDownload(Boolean success);

    void abortDownload();
}
