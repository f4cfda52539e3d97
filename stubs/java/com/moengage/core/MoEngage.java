// Stand-in for MoEngage's SDK entry point (com.moengage.core.MoEngage), which no registry serves,
// in the shape the app calls it: new Builder(application, appId, dataCenter), the configuration
// setters d/b/c, build(), and the companion b whose b(moEngage) initialises the default instance.
// The configuration objects are MoEngage internals still under their obfuscated names (qf, sf:
// left for a later issue), so they are taken as plain objects and kept. Nothing is sent anywhere.
package com.moengage.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MoEngage {
    public static final Companion b = new Companion();

    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        private final Context application;
        private final String appId;
        private final Object dataCenter;
        private final List<Object> configs = new ArrayList<>();

        public Builder(Context application, String appId, Object dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder b(Object config) {
            configs.add(config);
            return this;
        }

        public Builder c(Object config) {
            configs.add(config);
            return this;
        }

        public Builder d(Object config) {
            configs.add(config);
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }

    public static final class Companion {
        private MoEngage defaultInstance;

        private Companion() {
        }

        /** Initialises the default instance; a second call keeps the first one. */
        public synchronized void b(MoEngage moEngage) {
            if (defaultInstance == null) {
                defaultInstance = moEngage;
            }
        }
    }
}
