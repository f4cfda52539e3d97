/*
 * Holds an average rating and the number of votes behind it, both zero in a default instance.
 */
package com.landavo.api.response;

public class RatingResponse {
    public float rating;
    public int voteCount;

    public RatingResponse() {
        this(0.0f, 0);
    }

    public RatingResponse(float rating, int voteCount) {
        this.rating = rating;
        this.voteCount = voteCount;
    }
}
