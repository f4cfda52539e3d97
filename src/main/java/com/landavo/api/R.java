package com.landavo.api;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951828;

        private string() {
        }
    }
}
