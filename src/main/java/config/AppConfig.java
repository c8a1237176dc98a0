package config;

/**
 * Build-time switches of the app.
 */
public final class AppConfig {
    /** When set, no device unicode id is sent with the column-tag requests. */
    public static boolean skipDeviceUnicode = false;

    private AppConfig() {
    }
}
