/*
 * Holds a user's token and mobile number as serializable strings; the fields are package-private,
 * so same-package code can reach them directly.
 */
package com.selvavik.bean;

import java.io.Serializable;

/**
 * 用户实体类
 */
public class UserBean implements Serializable{
	private static final long serialVersionUID = 1L;
	String token;
	String mobile;

	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getMobile() {
		return mobile;
	}
}
