/*
 * Sends one HTTP request per call() from state that the setters put in place beforehand. call()
 * decides whether the parameters travel in the query string or the body. It builds the address
 * with constructUrl and encodeParams, and builds a multipart body with multipartBody when one is
 * needed. It then stores the answer read by read() for getResult and getResponseMsg. The caller
 * sets the headers, parameters and body first and then calls call(). The results and the
 * per-request fields are instance state, so they belong to the most recent call.
 */
package com.landavo.api.core;

import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Blocking HTTP client of the legacy API clients. A call goes to baseUri + [apiVersion/] +
 * endpoint [/method]; API version "1" adds no version segment. Parameters go in the query string,
 * or in the body of a form or multipart POST/PUT; a JSON object or array set with setJSONObject or
 * setJSONArray is the body of a JSON request. Headers stay for later calls (addHeader replaces a value), while parameters,
 * body and file are cleared after each call. getResult is the body of a 2xx answer and
 * getResponseMsg the server's "Response-Status-Message" header ("" when absent).
 */
public class ApiConnector2
{
    /**
     * Connect timeout in milliseconds, fixed at 5 s; the read timeout starts at 30 s and can be
     * changed through setReadTimeOut.
     */
    private final static int CONNECTION_TIMEOUT = 5000;
    private final static int SOCKET_TIMEOUT = 30000;

    private final static String RESPONSE_MSG_HEADER_NAME = "Response-Status-Message";
    /**
     * A fixed boundary that separates the multipart parts; call() announces it in the Content-Type
     * header.
     */
    private final static String BOUNDARY = "----ApiConnector2Boundary";

    private final String baseUri;
    private String apiVersion = "1";
    private int readTimeOut = SOCKET_TIMEOUT;

    /**
     * Insertion-ordered, so headers and parameters go out in the order they were set.
     */
    private final Map<String, String> header = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    private BaseContentType requestContentType = BaseContentType.DEFAULT;
    private BaseContentType responseContentType = BaseContentType.JSON;
    private Object jsonObject;
    private String fileName;
    private byte[] fileData;
    private String fileMimeType;

    private String responseMsg = "";
    private String result = "";

    public ApiConnector2(String baseUri)
    {
        this.baseUri = baseUri;
    }

    public void addHeader(String key, String value)
    {
        // Removing the key first moves a replaced header to the end of the order instead of
        // leaving it in its old position. A null value is stored as "".
        header.remove(key);
        header.put(key, value == null ? "" : value);
    }

    public void addParam(String key, Object value)
    {
        // A repeated key replaces the earlier value. A null value becomes the text "null" through
        // String.valueOf.
        params.put(key, String.valueOf(value));
    }

    public void setApiVersion(String apiVersion)
    {
        // A null or empty version falls back to "1", which constructUrl turns into no version
        // segment.
        this.apiVersion = apiVersion == null || apiVersion.isEmpty() ? "1" : apiVersion;
    }

    public void setRequestContentType(BaseContentType contentType)
    {
        this.requestContentType = contentType;
    }

    public void setResponseContentType(BaseContentType contentType)
    {
        this.responseContentType = contentType;
    }

    public void setJSONObject(JSONObject jsonObject)
    {
        this.jsonObject = jsonObject;
    }

    /**
     * Shares the field with setJSONObject, so the later of the two calls wins; the body is its
     * toString().
     */
    public void setJSONArray(JSONArray jsonArray)
    {
        this.jsonObject = jsonArray;
    }

    /**
     * The file is sent only in a multipart body, and only when no JSON object is set.
     */
    public void setFile(String fileName, byte[] data, String mimeType)
    {
        this.fileName = fileName;
        this.fileData = data;
        this.fileMimeType = mimeType;
    }

    public void setReadTimeOut(int readTimeOut)
    {
        this.readTimeOut = readTimeOut;
    }

    public String getResponseMsg()
    {
        return responseMsg;
    }

    public String getResult()
    {
        return result;
    }

    /**
     * baseUri must end in "/" because no slash is added after it. For example, baseUri "B/",
     * version "2", endpoint "Booking", method "status" and param a=1 give
     * "B/2/Booking/status?a=1". An empty endpoint gives "B/2/status".
     */
    String constructUrl(String endpoint, String method, boolean withQuery)
            throws UnsupportedEncodingException
    {
        StringBuilder urlBuilder = new StringBuilder(baseUri);
        if(!"1".equals(apiVersion))
        {
            urlBuilder.append(apiVersion).append("/");
        }
        urlBuilder.append(endpoint);
        if(method.length() > 0)
        {
            if(endpoint.length() > 0) urlBuilder.append("/");
            urlBuilder.append(method);
        }
        if(withQuery && !params.isEmpty())
        {
            urlBuilder.append("?").append(encodeParams());
        }
        return urlBuilder.toString();
    }

    /**
     * Keys are added as they are, while values are URL-encoded as UTF-8 (a space becomes "+"),
     * joined by "&" in insertion order.
     */
    private String encodeParams() throws UnsupportedEncodingException
    {
        StringBuilder sb = new StringBuilder();
        for(Map.Entry<String, String> p : params.entrySet())
        {
            if(sb.length() > 0) sb.append("&");
            sb.append(p.getKey()).append("=").append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Sends the request and returns the HTTP status code; network failures throw IOException.
     */
    public int call(BaseHttpMethod method, String endpoint, String methodName) throws IOException
    {
        // Reset first so that a failed call never leaves the previous call's result behind.
        responseMsg = "";
        result = "";
        // GET and DELETE never send a body, and POST or PUT with nothing to send sends none
        // either; in those cases the parameters end up in the query.
        boolean hasBody = (method == BaseHttpMethod.POST || method == BaseHttpMethod.PUT)
                && (jsonObject != null || fileData != null || !params.isEmpty());
        // Form and multipart bodies carry the parameters; otherwise they go in the query string.
        boolean paramsInBody = hasBody && jsonObject == null
                && (requestContentType == BaseContentType.DEFAULT || requestContentType == BaseContentType.MULTIPART);
        HttpURLConnection connection = null;
        try
        {
            connection = (HttpURLConnection) new URL(constructUrl(endpoint, methodName, !paramsInBody)).openConnection();
            connection.setRequestMethod(method.toString());
            connection.setUseCaches(false);
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.setReadTimeout(readTimeOut);
            // Accept is set only for JSON or MULTIPART; a caller's own "Accept" header set below
            // replaces it.
            if(responseContentType != BaseContentType.NONE && responseContentType != BaseContentType.DEFAULT)
            {
                connection.setRequestProperty("Accept", responseContentType.toString());
            }
            for(Map.Entry<String, String> h : header.entrySet())
            {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }

            if(hasBody)
            {
                byte[] body;
                String contentType;
                // Body precedence: JSON object, then multipart, then a form-encoded parameter
                // body.
                if(jsonObject != null)
                {
                    body = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                    contentType = BaseContentType.JSON.toString() + "; charset=utf-8";
                }
                else if(requestContentType == BaseContentType.MULTIPART)
                {
                    body = multipartBody();
                    contentType = BaseContentType.MULTIPART.toString() + "; boundary=" + BOUNDARY;
                }
                else
                {
                    body = encodeParams().getBytes(StandardCharsets.UTF_8);
                    contentType = BaseContentType.DEFAULT.toString();
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                // The length is known in advance, so the body streams without chunking. This mode
                // must be set before getOutputStream.
                connection.setFixedLengthStreamingMode(body.length);
                try(OutputStream os = connection.getOutputStream())
                {
                    os.write(body);
                }
            }

            int responseCode = connection.getResponseCode();
            String msg = connection.getHeaderField(RESPONSE_MSG_HEADER_NAME);
            responseMsg = msg == null ? "" : msg;
            // Error statuses and 204 leave result as "". Their bodies are never read, so the
            // caller only gets the code and responseMsg.
            if(responseCode >= 200 && responseCode <= 299 && responseCode != HttpURLConnection.HTTP_NO_CONTENT)
            {
                result = read(connection.getInputStream());
            }
            return responseCode;
        }
        finally
        {
            // Runs even when the request throws. Headers and the API version stay for the next
            // call.
            params.clear();
            jsonObject = null;
            fileName = null;
            fileData = null;
            fileMimeType = null;
            if(connection != null) connection.disconnect();
        }
    }

    /**
     * One part per parameter, then the file part under the field name "file", then the closing
     * boundary marked by a trailing "--".
     */
    private byte[] multipartBody() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for(Map.Entry<String, String> p : params.entrySet())
        {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + p.getKey() + "\"\r\n\r\n"
                    + p.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        if(fileData != null)
        {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                    + "\"\r\nContent-Type: " + fileMimeType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(fileData);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    /**
     * Closes the stream and decodes UTF-8 whatever charset the server declared.
     */
    private static String read(InputStream is) throws IOException
    {
        try(InputStream in = is)
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] data = new byte[4096];
            int count;
            while((count = in.read(data)) != -1)
            {
                out.write(data, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
