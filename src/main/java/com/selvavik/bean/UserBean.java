package com.selvavik.bean;

import java.io.Serializable;

/**
 * 用户实体类
 */
public class UserBean implements Serializable{
	/**
	 * Fixed serialization id. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	String userName;
	String userCode;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getUserCode() {
		return userCode;
	}

	/**
	 * The phone is kept as the user code and the token as the user name, which is what the
	 * login reply fills them with.
	 */
	public String getMobile() {
		return userCode;
	}
	public void setMobile(String mobile) {
		this.userCode = mobile;
	}
	public String getPhone() {
		return userCode;
	}
	public String getToken() {
		return userName;
	}
	public void setToken(String token) {
		this.userName = token;
	}
}
