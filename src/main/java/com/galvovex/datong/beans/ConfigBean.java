package com.galvovex.datong.beans;

/**
 * The app config bundled as assets/config.json. Field names follow the JSON keys.
 */
public class ConfigBean {
    /** The user-centre base URL, ending in "api/". */
    public String ucUrl;
    public EngineerSettingBean EngineerSetting;
    public OverallSettingBean OverallSetting;
    public FenceSettingBean FenceSetting;

    public static class EngineerSettingBean {
        public String app_token_version;
        public String appVersion;
        public String app_source;
    }

    public static class OverallSettingBean {
        public int sortRule;
    }

    public static class FenceSettingBean {
        public JrnshSettingBean jrnshSetting;
    }

    public static class JrnshSettingBean {
        public boolean open_jrnsh_config;
    }
}
