// Stand-in for Urban Airship's AirshipConfigOptions and its Builder: nothing reads the options, so none are kept (Urban Airship is not served; see README).
package com.urbanairship;

public class AirshipConfigOptions {
    private AirshipConfigOptions() {
    }

    public static final class Builder {
        public Builder setDevelopmentAppKey(String value) { return this; }
        public Builder setDevelopmentAppSecret(String value) { return this; }
        public Builder setProductionAppKey(String value) { return this; }
        public Builder setProductionAppSecret(String value) { return this; }
        public Builder setInProduction(boolean value) { return this; }
        public Builder setFcmSenderId(String value) { return this; }
        public Builder setNotificationIcon(int value) { return this; }
        public Builder setNotificationAccentColor(int value) { return this; }
        public Builder setDevelopmentLogLevel(int value) { return this; }
        public Builder setProductionLogLevel(int value) { return this; }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
