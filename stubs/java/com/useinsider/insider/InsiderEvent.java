// Stand-in for Insider's event builder (returned by com.useinsider.insider.Insider.tagEvent):
// collects the event's parameters; build() records the event with the Insider stand-in.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InsiderEvent {
    private final Insider insider;
    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(Insider insider, String name) {
        this.insider = insider;
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
        insider.record(this);
    }
}
