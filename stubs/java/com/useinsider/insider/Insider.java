// Stand-in for Insider's engagement SDK (com.useinsider.insider.Insider), which no registry
// serves: events are built and kept in memory (nothing is sent anywhere).
package com.useinsider.insider;

import java.util.ArrayList;
import java.util.List;

public final class Insider {
    public static final Insider Instance = new Insider();

    private final List<InsiderEvent> events = new ArrayList<>();

    private Insider() {
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(this, name);
    }

    synchronized void record(InsiderEvent event) {
        events.add(event);
    }
}
