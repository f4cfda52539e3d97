/*
 * Describes an available application update by its identity, internal version code, file size,
 * download URL, an active flag and a last-update string. The no-argument constructor delegates to
 * the full constructor with zeros, empty strings and false.
 */
package com.landavo.api.ro;

public class AppUpdateInfo {
    public int applicationId;
    public String applicationName;
    public long internalVersionCode;
    public long fileSize;
    public String downloadUrl;
    public boolean isActive;
    public String lastUpdate;

    public AppUpdateInfo() {
        this(0, "", 0, 0, "", false, "");
    }

    public AppUpdateInfo(int applicationId, String applicationName, long internalVersionCode, long fileSize, String downloadUrl, boolean isActive, String lastUpdate) {
        this.applicationId = applicationId;
        this.applicationName = applicationName;
        this.internalVersionCode = internalVersionCode;
        this.fileSize = fileSize;
        this.downloadUrl = downloadUrl;
        this.isActive = isActive;
        this.lastUpdate = lastUpdate;
    }
}
