/*
 * Downloads a file with an HTTP GET on an AsyncTask, writes it to a destination path and reports
 * progress, completion or abort to a DownloadInterface caller. Callers first set headers, which
 * also fix the API version used when building URLs, and optionally a timeout. They then call
 * startDownload with either a full URL or an endpoint and method that constructUrl turns into one.
 * A Handler-posted watchdog cancels the task and deletes the partial file if the task is still
 * running when the timeout elapses, and stopDownload and onPostExecute remove that watchdog. A
 * text/plain body is collected in resultSb, and the server's status message header is kept in
 * responseMsg.
 */
package com.landavo.api.core;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccApiHeader;
import com.fullstory.instrumentation.InstrumentInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

public class FileDownloadManager
{
    /**
     * Connect timeout in milliseconds, as passed to setConnectTimeout.
     */
    private final static int CONNECTION_TIMEOUT = 5000;
    /**
     * Used both as the read timeout of each connection and as the default watchdog delay in
     * milliseconds when no timeout has been set.
     */
    private final static int SOCKET_TIMEOUT = 600000;

    private final static String RESPONSE_MSG_HEADER_NAME = "Response-Status-Message";

    private String baseUri;
    private String apiVersion;
    /**
     * -1 means unset, and startDownload then falls back to SOCKET_TIMEOUT for the watchdog delay;
     * any other value from setTimeOut is used as the postDelayed delay in milliseconds.
     */
    private long timeout = -1;

    /**
     * Request headers sent on every download, filled by setHeader or setHeaderForDriver; a later
     * value for the same key replaces the earlier one.
     */
    private HashMap<String, String> header = new HashMap<>();
    private HashMap<String, String> params = new HashMap<>();

    private FileDownloadTask task;
    private String filePath;
    /**
     * Expected size from the caller, used in place of the response Content-Length when the server
     * sends none.
     */
    private long fileSize;

    private String responseMsg = "";
    /**
     * Holds the body of a text/plain response; nothing here clears it, so text from successive
     * downloads on one manager accumulates.
     */
    private StringBuilder resultSb = new StringBuilder();

    private DownloadInterface caller;

    /**
     * Bound to the Looper of the thread that constructs the manager, which is where the watchdog
     * runs.
     */
    private Handler stopHandler = new Handler();
    /**
     * Watchdog posted by startDownload: if the task is still RUNNING when it fires, it cancels it
     * with interruption, tells the caller the download was aborted and deletes whatever exists at
     * the destination path; a task that already finished is left alone.
     */
    private Runnable stopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if(task == null) return;

            AsyncTask.Status taskStatus = task.getStatus();
            if(taskStatus.equals(AsyncTask.Status.RUNNING))
            {
                task.cancel(true);

                if(caller != null) caller.abortDownload();

                if(!LibUtilities.stringIsNullOrEmptyOrBlank(filePath))
                {
                    File existedFile = new File(filePath);
                    if(existedFile.exists())
                    {
                        existedFile.delete();
                    }
                }
            }
        }
    };

    public FileDownloadManager(String baseUri, DownloadInterface caller)
    {
        this.baseUri = baseUri;
        this.caller = caller;
    }

    private void addHeader(String key, String value)
    {
        if(header.containsKey(key)) header.remove(key);
        header.put(key, value);
    }

    /**
     * Joins baseUri, an optional version segment, the endpoint, an optional /method and a query
     * string; e.g. baseUri "base/", apiVersion "2", endpoint "files", method "get" and params
     * {id="a b"} give "base/2/files/get?id=a+b". Version "1" adds no segment, and a null
     * apiVersion is appended as the text null.
     */
    private String constructUrl(String endpoint, String method)
            throws UnsupportedEncodingException
    {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(baseUri);
        if(!"1".equals(apiVersion))
        {
            urlBuilder.append(apiVersion);
            urlBuilder.append("/");
        }
        urlBuilder.append(endpoint);

        if(method.length() > 0)
        {
            urlBuilder.append("/");
            urlBuilder.append(method);
        }

        // Parameters go in the query string unless the method segment equals the POST name; keys
        // come in HashMap iteration order, so their order in the URL is not fixed.
        if(!params.isEmpty() && !method.equals(BaseHttpMethod.POST.toString()))
        {
            String urlParams = "?";
            for(String k : params.keySet())
            {
                String p = k + "=" + URLEncoder.encode(params.get(k), "UTF-8");

                // A length above 1 means a pair already follows the '?', so each later pair is
                // preceded by '&'.
                if(urlParams.length() > 1) urlParams += "&";
                urlParams += p;
            }

            urlBuilder.append(urlParams);
        }

        return urlBuilder.toString();
    }

    private void setApiVersion(String apiVersion)
    {
        this.apiVersion = apiVersion;
    }

    public String getResponseMsg()
    {
        return responseMsg;
    }

    public String getResult()
    {
        return resultSb.toString();
    }

    public boolean isDownloading()
    {
        return task != null && task.getStatus().equals(AsyncTask.Status.RUNNING);
    }

    /**
     * Copies the client identity fields into request headers and, when a username is present, adds
     * Basic auth of username:password as UTF-8 bytes in unwrapped Base64, falling back to the
     * platform charset. It also sets apiVersion, which constructUrl needs, so it must run before
     * the endpoint form of startDownload.
     */
    public void setHeader(BccApiHeader bccHeader)
    {
        addHeader("AppKey", bccHeader.applicationKey);
        addHeader("DeviceID", bccHeader.deviceId);
        addHeader("IpAddress", bccHeader.ipAddress);
        addHeader("AppVersion", bccHeader.appVersion);
        addHeader("OsVersion", bccHeader.osVersion);
        addHeader("PushID", bccHeader.notificationPushId);
        addHeader("State", bccHeader.state);
        addHeader("ApiVersion", bccHeader.apiVersion);

        if(bccHeader.username.length() > 0)
        {
            String basicAuth;
            try
            {
                basicAuth = Base64.encodeToString((bccHeader.username + ":" + bccHeader.password).getBytes("UTF-8"), Base64.NO_WRAP);
            }
            catch(UnsupportedEncodingException uee)
            {
                basicAuth = Base64.encodeToString((bccHeader.username + ":" + bccHeader.password).getBytes(), Base64.NO_WRAP);
            }

            addHeader("Authorization", "Basic " + basicAuth);
        }

        setApiVersion(bccHeader.apiVersion);
    }

    /**
     * Same as setHeader except that the Basic credentials are dispatchSystemId:username:password.
     */
    public void setHeaderForDriver(BccApiHeader bccHeader)
    {
        addHeader("AppKey", bccHeader.applicationKey);
        addHeader("DeviceID", bccHeader.deviceId);
        addHeader("IpAddress", bccHeader.ipAddress);
        addHeader("AppVersion", bccHeader.appVersion);
        addHeader("OsVersion", bccHeader.osVersion);
        addHeader("PushID", bccHeader.notificationPushId);
        addHeader("State", bccHeader.state);
        addHeader("ApiVersion", bccHeader.apiVersion);

        if(bccHeader.username.length() > 0)
        {
            String basicAuth;
            try
            {
                basicAuth = Base64.encodeToString((bccHeader.dispatchSystemId + ":" + bccHeader.username + ":" + bccHeader.password).getBytes("UTF-8"), Base64.NO_WRAP);
            }
            catch(UnsupportedEncodingException uee)
            {
                basicAuth = Base64.encodeToString((bccHeader.dispatchSystemId + ":" + bccHeader.username + ":" + bccHeader.password).getBytes(), Base64.NO_WRAP);
            }

            addHeader("Authorization", "Basic " + basicAuth);
        }

        setApiVersion(bccHeader.apiVersion);
    }

    public void setTimeOut(long timeOut)
    {
        this.timeout = timeOut;
    }

    /**
     * Stores the size and path shared with the task and the watchdog, passes url and destination
     * to doInBackground as params[0] and params[1], then schedules the watchdog.
     */
    public void startDownload(String url, String destinationPath, long fileSize)
    {
        this.fileSize = fileSize;
        this.filePath = destinationPath;

        task = new FileDownloadTask();
        task.execute(url, destinationPath);

        stopHandler.postDelayed(stopRunnable, timeout == -1 ? SOCKET_TIMEOUT : timeout);
    }

    public void startDownload(String endpoint, String method, String destinationPath, long fileSize)
            throws UnsupportedEncodingException
    {
        String url = constructUrl(endpoint, method);
        startDownload(url, destinationPath, fileSize);
    }

    /**
     * Removes the watchdog first so it cannot fire later, then cancels a running task and deletes
     * the partial file; unlike the watchdog, it does not call caller.abortDownload.
     */
    public void stopDownload()
    {
        stopHandler.removeCallbacks(stopRunnable);

        if(task != null && task.getStatus().equals(AsyncTask.Status.RUNNING))
        {
            task.cancel(true);

            if(!LibUtilities.stringIsNullOrEmptyOrBlank(filePath))
            {
                File existedFile = new File(filePath);
                if(existedFile.exists())
                {
                    existedFile.delete();
                }
            }
        }
    }

    /**
     * Returns true only when a 200 response was fully read and the file on disk has the expected
     * length.
     */
    private class FileDownloadTask extends AsyncTask<String, Integer, Boolean>
    {
        @Override
        protected Boolean doInBackground(String... params)
        {
            InputStream is = null;
            HttpURLConnection urlConnection = null;
            try
            {
                URL url = new URL(params[0]);
                // The opened connection is passed through an instrumentation wrapper before use;
                // the cast requires an HTTP or HTTPS URL.
                urlConnection = (HttpURLConnection) InstrumentInjector.urlconnection_wrapInstance(url.openConnection());
                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
                // The read timeout bounds each blocking read, not the whole transfer, which the
                // watchdog bounds.
                urlConnection.setReadTimeout(SOCKET_TIMEOUT);
                urlConnection.setRequestProperty("Accept", "*/*");

                // Every stored header is sent, so auth only applies if a header setter ran before
                // startDownload.
                Set<String> headerKeySet = header.keySet();
                for(String k : headerKeySet)
                {
                    urlConnection.setRequestProperty(k, header.get(k));
                }

                urlConnection.connect();

                int responseCode = urlConnection.getResponseCode();

                String contentType = urlConnection.getContentType();
                long contentLength = urlConnection.getContentLength();
                // With no Content-Length, the caller's fileSize drives both progress and the final
                // size check; if that is also -1, no progress is published.
                if(contentLength == -1) contentLength = fileSize;

                long total = 0;
                byte[] data = new byte[1024];
                int count;

                if(responseCode == HttpURLConnection.HTTP_OK)
                {
                    File destinationFile = new File(params[1]);
                    // Any old file at the path is removed before writing.
                    if(destinationFile.exists()) destinationFile.delete();

                    is = urlConnection.getInputStream();

                    // A text/plain body is not saved to disk; each chunk is decoded with the
                    // platform charset and appended to resultSb.
                    if("text/plain".equalsIgnoreCase(contentType))
                    {
                        while((count = is.read(data)) > 0)
                        {
                            resultSb.append(new String(data, 0, count));
                        }
                    }
                    else
                    {
                        FileOutputStream fos = new FileOutputStream(destinationFile);

                        while((count = is.read(data)) != -1)
                        {
                            // cancel(true) is checked once per chunk; the partial file is closed
                            // here and deleted by stopDownload or the watchdog.
                            if(isCancelled())
                            {
                                fos.flush();
                                fos.close();

                                return false;
                            }

                            total += count;

                            // Percent done, e.g. 512000 of 2048000 bytes gives 25; multiplying
                            // before dividing keeps precision, and the long arithmetic avoids
                            // overflow.
                            if(contentLength != -1) publishProgress((int) (total * 100 / contentLength));

                            fos.write(data, 0, count);
                        }

                        fos.close();
                    }

                    is.close();

                    // A size mismatch, such as a stream that ended early, discards the file and
                    // reports failure.
                    if(destinationFile.length() != contentLength)
                    {
                        destinationFile.delete();
                        return false;
                    }

                    return true;
                }
                else if(responseCode == HttpURLConnection.HTTP_NO_CONTENT)
                {
                    // On 204 or any other code nothing is written, and the message header,
                    // possibly null, is kept for getResponseMsg.
                    responseMsg = urlConnection.getHeaderField(RESPONSE_MSG_HEADER_NAME);
                }
                else
                {
                    responseMsg = urlConnection.getHeaderField(RESPONSE_MSG_HEADER_NAME);
                }

                return false;
            }
            catch(IOException e)
            {
                // I/O failures, timeouts included, report an abort and fall through to return
                // false, so an uncancelled task then also reaches finishDownload(false).
                e.printStackTrace();
                if(caller != null) caller.abortDownload();
            }
            finally
            {
                // Closing here covers early returns and exceptions, even if the stream was already
                // closed.
                try
                {
                    if(is != null) is.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

                if(urlConnection != null) urlConnection.disconnect();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            if(caller != null)
            {
                stopHandler.removeCallbacks(stopRunnable);
                caller.finishDownload(result);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress)
        {
            if(caller != null)
            {
                caller.publishProgress(progress[0]);
            }
        }
    }
}
