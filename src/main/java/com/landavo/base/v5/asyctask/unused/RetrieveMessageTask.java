/*
 * Downloads one chat message by id over an HTTP GET with Basic auth and stores the body on the
 * given summary. An audio/mpeg reply is written to a file in the chat directory; any other content
 * type becomes the message text. doInBackground changes the summary passed to execute in place,
 * including its RETRIEVED or NOT_RETRIEVED status. onPostExecute hands that same object to the
 * caller with a flag that is true on failure.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import com.landavo.api.global.CabChatMessageContentSource;
import com.landavo.api.global.CabChatMessageStatus;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.CabChatMessageSummary;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Params;
import com.landavo.base.v5.global.Utilities;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RetrieveMessageTask extends AsyncTask<CabChatMessageSummary, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;
    /**
     * Set from the first execute argument in doInBackground; onPostExecute reads it, so it is null
     * if the task never ran.
     */
    private CabChatMessageSummary messageSummary;
    private SharedPreferencesHelper sharedPreferencesHelper;

    public RetrieveMessageTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        this.sharedPreferencesHelper = new SharedPreferencesHelper(context);
    }

    /**
     * Builds the message endpoint prefix, and the caller appends the message id. The API version
     * is appended straight after the server option only when it is not "1"; for example, version
     * "2" gives server option + "2/CabChat/Driver/message/".
     */
    private String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(Utilities.getServerOption(context));
        if (!Params.API_VERSION.equals("1"))
            sb.append(Params.API_VERSION);
        sb.append("/CabChat/Driver/message/");
        return sb.toString();
    }

    @Override
    protected Boolean doInBackground(CabChatMessageSummary... params) {
        messageSummary = params[0];
        HttpURLConnection urlConnection = null;
        boolean error = false;
        InputStream in = null;

        try {
            // Only the first argument is used; any extra summaries passed to execute are ignored.
            URL url = new URL(getBaseUrl() + messageSummary.messageId);
            urlConnection = (HttpURLConnection) url.openConnection();
            BccUser user = sharedPreferencesHelper.getLoggedInUser();
            String userCredentials;
            try {
                // Credentials are username:password in UTF-8, Base64-encoded without line breaks
                // as a Basic auth header needs; the catch falls back to the platform default
                // charset.
                userCredentials = Base64.encodeToString((user.username + ":" + user.password).getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException uee) {
                userCredentials = Base64.encodeToString((user.username + ":" + user.password).getBytes(), Base64.NO_WRAP);
            }

            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("AppKey", Utilities.getApiApplicationID(context));
            urlConnection.setRequestProperty("DeviceID", Utilities.getDeviceID(context));
            urlConnection.setRequestProperty("Authorization", "Basic " + userCredentials);
            urlConnection.setRequestProperty("AppVersion", Utilities.getAppVersionName(context));
            urlConnection.setRequestProperty("OsVersion", Build.VERSION.RELEASE + " " + Utilities.getDeviceName());
            urlConnection.setRequestProperty("PushID", Utilities.getNotificationPushID(context));
            urlConnection.setRequestProperty("Accept", "*/*");

            // Request headers must all be set before connect(), because HttpURLConnection rejects
            // changes once connected.
            urlConnection.connect();

            // check for good response
            int responseCode = urlConnection.getResponseCode();
            // Any status outside 200–299 counts as failure, for example 404 or 304, and the body
            // is then not read.
            if (responseCode < 200 || responseCode > 299) {
                messageSummary.status = CabChatMessageStatus.NOT_RETRIEVED;
                error = true;
            } else {
                in = urlConnection.getInputStream();
                String contentType = urlConnection.getContentType();
                // A null content type throws here and ends up in the catch as NOT_RETRIEVED.
                if (contentType.equalsIgnoreCase("audio/mpeg")) {
                    // read audio
                    messageSummary.contentSource = CabChatMessageContentSource.AUDIO;
                    File dir = Utilities.getCabChatFileDir(context);
                    File audioFile = new File(dir, messageSummary.messageId + ".mp4");
                    // A file left from an earlier download of the same id is removed first.
                    // fileName is set before any bytes are copied, so the summary carries the path
                    // even when the copy then fails.
                    audioFile.delete();
                    messageSummary.fileName = audioFile.getAbsolutePath();

                    FileOutputStream fos = new FileOutputStream(audioFile);
                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];
                    while (true) {
                        int len = in.read(buffer);
                        if (len != -1) {
                            // Cancellation is checked once per 1024-byte chunk. After a cancel,
                            // AsyncTask calls onCancelled instead of onPostExecute, so the caller
                            // gets no callback.
                            if (isCancelled()) {
                                return true;
                            } else {
                                fos.write(buffer, 0, len);
                            }
                        } else {
                            break;
                        }
                    }
                    fos.close();
                } else {
                    // read text
                    messageSummary.contentSource = CabChatMessageContentSource.TEXT;
                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];
                    StringBuilder builder = new StringBuilder();
                    int len = 0;
                    while ((len = in.read(buffer)) > 0) {
                        // Each chunk is decoded with the platform default charset and appended.
                        builder.append(new String(buffer, 0, len));
                    }
                    messageSummary.messageText = builder.toString();
                }
                messageSummary.status = CabChatMessageStatus.RETRIEVED;
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL or an I/O error, marks the summary
            // NOT_RETRIEVED and sets the error flag.
            messageSummary.status = CabChatMessageStatus.NOT_RETRIEVED;
            error = true;
        } finally {
            try {
                if (in != null)
                    in.close();
                if (urlConnection != null)
                    urlConnection.disconnect();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        // true means failure, and this becomes the inError flag passed to the caller.
        return error;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        // doInBackground returns a boxed boolean, so when onPostExecute runs after normal
        // completion this check passes and the caller receives the changed summary.
        if (inError != null) {
            caller.handleCallback(messageSummary, AsyncTaskType.RETRIEVE_MESSAGE, inError);
        }
    }
}
