/*
 * Checks that FileDownloadManager writes a backend stub's answer into a temporary file and tells
 * its listener the download finished with TRUE, once for a full URL and once for an endpoint,
 * method and API header. Each test gets a fresh Backend and temp file from startBackend, which
 * stopBackend closes and deletes. A test starts the download, then lets ScreenJobs.runUntil wait
 * for up to ten seconds until the listener's finished field is set. It then reads the file back
 * for the LatestAppVersion text.
 */
package com.landavo.api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * Downloading a file from the API into a path on the phone: the body lands in the file and the
 * listener hears how it ended.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    private Backend backend;
    private File destination;

    /** The listener as a screen would be one: it keeps the end it was told. */
    private static final class Listener implements DownloadInterface {
        /**
         * Stays null until finishDownload runs, so non-null is the signal the tests wait on before
         * comparing it with TRUE.
         */
        Boolean finished;

        @Override
        public void publishProgress(Integer progress) {
        }

        @Override
        public void finishDownload(Boolean success) {
            finished = success;
        }

        @Override
        public void abortDownload() {
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        destination = File.createTempFile("download", ".json");
    }

    @After
    public void stopBackend() {
        backend.close();
        // Each test made its own temp file, so deleting it here keeps these files from piling up
        // between tests.
        destination.delete();
    }

    @Test
    public void theListenerHearsTheDownloadFinished() throws Exception {
        Listener listener = new Listener();
        FileDownloadManager downloads = new FileDownloadManager(backend.baseUrl(), listener);

        downloads.startDownload(backend.baseUrl() + "Service/latestAppVersion", destination.getPath(), -1);
        ScreenJobs.runUntil(() -> listener.finished != null, Duration.ofSeconds(10));

        assertEquals(Boolean.TRUE, listener.finished);
        assertTrue(new String(Files.readAllBytes(destination.toPath())).contains("LatestAppVersion"));
    }

    @Test
    public void anEndpointAndMethodAreDownloadedFromTheApi() throws Exception {
        Listener listener = new Listener();
        FileDownloadManager downloads = new FileDownloadManager(backend.baseUrl(), listener);
        BccApiHeader header = new BccApiHeader();
        header.apiVersion = "1";
        downloads.setHeader(header);

        // Unlike the first test, no full URL is given: the base URL passed to the constructor, the
        // endpoint and the method name the request.
        downloads.startDownload("Service", "latestAppVersion", destination.getPath(), -1);
        ScreenJobs.runUntil(() -> listener.finished != null, Duration.ofSeconds(10));

        assertEquals(Boolean.TRUE, listener.finished);
        assertTrue(new String(Files.readAllBytes(destination.toPath())).contains("LatestAppVersion"));
    }
}
