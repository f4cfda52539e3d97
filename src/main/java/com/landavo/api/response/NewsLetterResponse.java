/*
 * Describes a downloadable newsletter by URL and file size; the default is an empty URL and zero
 * size.
 */
package com.landavo.api.response;

public class NewsLetterResponse {

    public String url;
    public long fileSize;

    public NewsLetterResponse() {
        this("", 0);
    }

    public NewsLetterResponse(String url, long fileSize) {
        this.url = url;
        this.fileSize = fileSize;
    }
}
