/*
 * Posts one chat message to its group as multipart/form-data with Basic auth. The body holds three
 * text fields and, for AUDIO messages, the recorded file as a binary part. The response is read
 * only if writing the request succeeded, and it is parsed from JSON into a new summary that is
 * merged with local fields from the input. The msg field ends up as either that new SENT summary
 * or a summary marked NOT_SENT, and onPostExecute hands it to the caller with an error flag.
 */
package com.landavo.base.v5.asyctask.unused;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.global.CabChatMessageContentSource;
import com.landavo.api.global.CabChatMessageStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.CabChatMessageSummary;
import com.landavo.base.v5.R;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Params;
import com.landavo.base.v5.global.Utilities;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class SendMessageTask extends AsyncTask<CabChatMessageSummary, Void, Boolean> {
    private Context context;
    private AsyncTaskCallback caller;
    private CabChatMessageSummary msg;
    private SharedPreferencesHelper sharedPreferencesHelper;

    public SendMessageTask(Context context, AsyncTaskCallback caller) {
        this.context = context;
        this.caller = caller;
        this.sharedPreferencesHelper = new SharedPreferencesHelper(context);
    }

    /**
     * URL prefix for message groups; the version suffix follows the same "not 1" rule as the
     * retrieve task, and the caller appends groupId plus "/message".
     */
    private String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(Utilities.getServerOption(context));
        if (!Params.API_VERSION.equals("1"))
            sb.append(Params.API_VERSION);
        sb.append("/CabChat/Driver/messageGroup/");
        return sb.toString();
    }

    @Override
    protected Boolean doInBackground(CabChatMessageSummary... params) {
        String errorMsg = "";
        String twoHyphens = "--";
        String boundary = "*****"; // multipart boundary
        String lineEnd = "\r\n";
        String uurl = getBaseUrl();

        // set message
        msg = params[0];

        // sending text and maybe the file
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(uurl + msg.groupId + "/message");
            urlConnection = (HttpURLConnection) url.openConnection();

            // basic auth
            BccUser user = sharedPreferencesHelper.getLoggedInUser();
            // There is no charset fallback here, so an encoding failure goes to the outer catch
            // and is reported as a connection error.
            String userCredentials = Base64.encodeToString((user.username + ":" + user.password).getBytes("UTF-8"), Base64.NO_WRAP);

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);

            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("AppKey", Utilities.getApiApplicationID(context));
            urlConnection.setRequestProperty("DeviceID", Utilities.getDeviceID(context));
            urlConnection.setRequestProperty("Authorization", "Basic " + userCredentials);
            urlConnection.setRequestProperty("AppVersion", Utilities.getAppVersionName(context));
            urlConnection.setRequestProperty("OsVersion", Build.VERSION.RELEASE + " " + Utilities.getDeviceName());
            urlConnection.setRequestProperty("PushID", Utilities.getNotificationPushID(context));
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            // Opening the output stream connects implicitly, so every header above must already be
            // set by this point.
            DataOutputStream request = new DataOutputStream(urlConnection.getOutputStream());

            // Writes contentSource, duration and messageText as form fields, each built by
            // addParam. String concatenation turns a null messageText into the text "null". The
            // trailing boundary line opens the next part.
            request.writeBytes(
                    addParam("contentSource", msg.contentSource.name(), twoHyphens, boundary, lineEnd) + //
                            addParam("duration", "" + msg.duration, twoHyphens, boundary, lineEnd) + //
                            addParam("messageText", "" + msg.messageText, twoHyphens, boundary, lineEnd) + //
                            twoHyphens + boundary + lineEnd);

            // add the file (user recording)
            if (msg.contentSource.equals(CabChatMessageContentSource.AUDIO)) {
                // The file part's headers follow the open boundary line directly, and a blank line
                // then separates them from the raw bytes.
                request.writeBytes("Content-Disposition: form-data; name=\"userfile\";filename=\"audio.mp4\"" + lineEnd);
                request.writeBytes("Content-Type: audio/mpeg" + lineEnd);
                request.writeBytes("Content-Transfer-Encoding: binary" + lineEnd);

                request.writeBytes(lineEnd);

                // Pipe the file
                File sourceFile = new File(msg.fileName);

                // If the path is not a regular file, no bytes are written and the closing
                // delimiter follows straight after the blank line.
                if (sourceFile.isFile()) {
                    // Read the file
                    FileInputStream inputStream = new FileInputStream(sourceFile);
                    try {
                        int maxBufferSize = 1024 * 1024;
                        // Chunk size is what available() reports, capped at 1 MiB; for example, a
                        // 2.5 MiB file is read as 1 MiB, 1 MiB and 0.5 MiB. Once available()
                        // reports 0, the zero-length read returns 0 and ends the loop, so an empty
                        // file writes nothing.
                        int bytesAvailable = inputStream.available();
                        int bufferSize = Math.min(maxBufferSize, bytesAvailable);
                        byte[] buffer = new byte[bufferSize];
                        // Read bytes from the file and write them into the POST builder.
                        int bytesRead = inputStream.read(buffer, 0, bufferSize);
                        while (bytesRead > 0) {
                            request.write(buffer, 0, bufferSize);
                            bytesAvailable = inputStream.available();
                            bufferSize = Math.min(maxBufferSize, bytesAvailable);
                            bytesRead = inputStream.read(buffer, 0, bufferSize);
                        }
                    } catch (Exception e) {
                        // ignore for now....
                    } finally {
                        // Close the file
                        inputStream.close();
                    }

                    request.writeBytes(lineEnd);
                }

                // The closing delimiter "--*****--" ends the multipart body.
                request.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            }
            request.flush();
            request.close();
        } catch (Exception e) {
            errorMsg = context.getString(R.string.error_connection_error);
        }

        // The response is read only when writing succeeded, which also means urlConnection is
        // non-null here.
        if (errorMsg.length() == 0) {
            try {
                // getResponseCode waits for the server's reply; any status outside 200–299 is
                // treated as a failure.
                int responseCode = urlConnection.getResponseCode();
                if (responseCode < 200 || responseCode > 299)
                    errorMsg = context.getString(R.string.error_connection_error);
                else {
                    // parse result
                    InputStream in = urlConnection.getInputStream();
                    byte[] buffer = new byte[1024];
                    StringBuilder builder = new StringBuilder();
                    int len = 0;
                    while ((len = in.read(buffer)) > 0)
                        builder.append(new String(buffer, 0, len));
                    in.close();

                    // The parsed object replaces msg, so the fields set below come from the input
                    // rather than from the server's JSON.
                    msg = Deserializer.deserializeCabChatMessageSummary(new JSONObject(builder.toString()));
                    msg.tmpMessageId = params[0].tmpMessageId;
                    msg.fileName = params[0].fileName;
                    msg.status = CabChatMessageStatus.SENT;
                    msg.timestamp = LibUtilities.getLocalDate();
                    msg.messageText = params[0].messageText;
                    // The success path returns before setErrorMsg, so the caller's error text is
                    // left unchanged.
                    return false;
                }
            } catch (Exception e) {
                errorMsg = context.getString(R.string.error_connection_error);
            }

        }

        // When the failure happens before the parsed result is assigned, msg is still the input
        // object, so the caller's own summary is marked NOT_SENT.
        msg.status = CabChatMessageStatus.NOT_SENT;
        caller.setErrorMsg(errorMsg);
        return errorMsg.length() > 0;
    }

    /**
     * Builds one text part: boundary line, a Content-Disposition line with the field name, a blank
     * line, then the value and CRLF. For example, name duration with value 12 gives "--*****",
     * CRLF, Content-Disposition: form-data; name="duration", CRLF, CRLF, "12", CRLF.
     */
    private String addParam(String name, String value, String twoHyphens, String boundary, String lineEnd) {
        return twoHyphens + boundary + lineEnd
                + "Content-Disposition: form-data; name=\"" + name + "\"" + lineEnd
                + lineEnd
                + value + lineEnd;
    }

    @Override
    protected void onPostExecute(Boolean inError) {
        if (inError != null) {
            caller.handleCallback(msg, AsyncTaskType.SEND_MESSAGE, inError);
        }
    }
}
