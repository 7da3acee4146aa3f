/*
 * Holds one order record parsed from a JSON object, with every value kept as a string. fromJson
 * creates a new bean, reads eight keys through JsonUtils.getString and passes each value to the
 * matching setter. The getters and setters only read and write the fields, so the bean applies no
 * rules of its own.
 */
package com.selvavik.bean;

import com.selvavik.utils.JsonUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class OrderfenqiItemBean implements Serializable {
	/**
	 * Serialized instances carry this value; a stream written under a different value fails to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields are package-private, so code in the same package can read and write them without the
	 * setters.
	 */
	String orderId;
    String stateCode;
    String stateString;
    String applyTime;
    String moneySum;
    String num;
    String repayMonth;
    String mobile;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getStateCode() {
		return stateCode;
	}
	
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	
	public String getStateString() {
		return stateString;
	}
	
	public void setStateString(String stateString) {
		this.stateString = stateString;
	}
	
	public String getApplyTime() {
		return applyTime;
	}
	
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	
	public String getMoneySum() {
		return moneySum;
	}
	
	public void setMoneySum(String moneySum) {
		this.moneySum = moneySum;
	}
	
	public String getNum() {
		return num;
	}
	
	public void setNum(String num) {
		this.num = num;
	}
	
	public String getRepayMonth() {
		return repayMonth;
	}
	
	public void setRepayMonth(String repayMonth) {
		this.repayMonth = repayMonth;
	}

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * JSON keys are snake_case (order_id, state_code, apply_time, money_sum, repay_month), while
     * mobile and num use the same name as the field. What lands in a field when a key is absent
     * depends entirely on JsonUtils.getString.
     */
    public static OrderfenqiItemBean fromJson(JSONObject jsonObject) {
		OrderfenqiItemBean itemBean = new OrderfenqiItemBean();
		itemBean.setMobile(JsonUtils.getString(jsonObject, "mobile"));
		itemBean.setOrderId(JsonUtils.getString(jsonObject, "order_id"));
		itemBean.setStateCode(JsonUtils.getString(jsonObject, "state_code"));
		itemBean.setStateString(JsonUtils.getString(jsonObject, "state_string"));
		itemBean.setApplyTime(JsonUtils.getString(jsonObject, "apply_time"));
		itemBean.setMoneySum(JsonUtils.getString(jsonObject, "money_sum"));
		itemBean.setNum(JsonUtils.getString(jsonObject, "num"));
		itemBean.setRepayMonth(JsonUtils.getString(jsonObject, "repay_month"));
		return itemBean;
	}

}
