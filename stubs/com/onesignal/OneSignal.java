// Stand-in for the OneSignal push-notification start-up: startInit() makes a settings builder,
// initBuilder holds the current one, init() takes the context and ids. Nothing is registered.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder initBuilder = new Builder();

    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.context = context;
        return builder;
    }

    public static void init(Context context, String googleProjectNumber, String appId) {
    }

    public static class Builder {
        public Context context;
        // When set, the next builder takes over carriedSetting.
        public boolean carryOver;
        public int carriedSetting;
    }
}
