/*
 * Holds the version name, download url, description and code parsed from the server's version
 * file; LauncherCountdown reads version to compare it with the app's own version, description for
 * the update dialog and url for the download.
 */
package com.valretia.origin.lottery.moduel.model;

/**
 * The server's version info (appversion/android_app_version.xml)
 */
public class UpdataInfo {
    private String version;
    private String url;
    private String description;
    private Integer code;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
