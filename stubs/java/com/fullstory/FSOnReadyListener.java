// Stand-in for FullStory's ready callback (com.fullstory.FSOnReadyListener); the FS stand-in
// records no session, so it never calls it.
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData data);
}
