/* Stand-in for Yandex AppMetrica (not served here): accepts events and keeps them in memory; nothing is sent. */
package com.yandex.metrica;

/** Activation settings: the API key and a few switches. */
public class YandexMetricaConfig {
    private final String apiKey;
    private final boolean logs;
    private final boolean crashReporting;

    private YandexMetricaConfig(String apiKey, boolean logs, boolean crashReporting) {
        this.apiKey = apiKey;
        this.logs = logs;
        this.crashReporting = crashReporting;
    }

    public static Builder newConfigBuilder(String apiKey) { return new Builder(apiKey); }

    public String getApiKey() { return apiKey; }

    public boolean isLogsEnabled() { return logs; }

    public boolean isCrashReportingEnabled() { return crashReporting; }

    public static class Builder {
        private final String apiKey;
        private boolean logs;
        private boolean crashReporting = true;

        Builder(String apiKey) { this.apiKey = apiKey; }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public YandexMetricaConfig build() { return new YandexMetricaConfig(apiKey, logs, crashReporting); }
    }
}
