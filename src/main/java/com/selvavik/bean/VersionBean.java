/*
 * Describes a published app version. fromJson copies five keys from a JSON object into the fields:
 * version_code is read as an int through JsonUtils.getInt, and the others are read as strings
 * through JsonUtils.getString. The download address comes from the key "url", not from a key named
 * after the field.
 */
package com.selvavik.bean;

import com.selvavik.utils.JsonUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class VersionBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
     * 版本号
     */
	int versionCode;

    /**
     * 版本名称
     */
    String versionName;

    /**
     * 发布时间
     */
    String updateDate;

    /**
     * 版本更新描述
     */
    String updateDesc;

    /**
     * 版本下载路径
     */
    String downloadUrl;

    /**
     * versionCode is a primitive int, so a bean that never had it set reports 0.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Always returns the class constant, which is 1.
     */
    public static long getSerialVersionUid() {
        return serialVersionUID;
    }

	public static VersionBean fromJson(JSONObject jsonObject) {
		VersionBean versionBean = new VersionBean();
		versionBean.setUpdateDate(JsonUtils.getString(jsonObject, "update_date"));
		versionBean.setVersionName(JsonUtils.getString(jsonObject, "version_name"));
		versionBean.setUpdateDesc(JsonUtils.getString(jsonObject, "update_desc"));
		// The only value read as a number; whatever JsonUtils.getInt yields for a missing or
		// non-numeric value is stored as is.
		versionBean.setVersionCode(JsonUtils.getInt(jsonObject, "version_code"));
		versionBean.setDownloadUrl(JsonUtils.getString(jsonObject, "url"));
		return versionBean;
	}
}
