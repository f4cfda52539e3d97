// Stand-in for FullStory's session data (com.fullstory.FSSessionData), handed to
// FSOnReadyListener; the app reads nothing from it.
package com.fullstory;

public class FSSessionData {
}
