/*
 * Parses one page of orders. fromJson reads code, currentPage and totalPage as strings, then turns
 * each element of the "orderList" array into an OrderfenqiItemBean through that class's fromJson,
 * keeping the array's order.
 */
package com.selvavik.bean;

import com.selvavik.utils.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderfenqiPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	String code;
    List<OrderfenqiItemBean> orders;
    String currentPage;
    String totalPage;
    
	public static OrderfenqiPageBean fromJson(JSONObject jsonObject) {
		OrderfenqiPageBean pageBean = new OrderfenqiPageBean();
		pageBean.setCode(JsonUtils.getString(jsonObject, "code"));
		// These page keys are camelCase, unlike the snake_case keys read for each order.
		pageBean.setCurrentPage(JsonUtils.getString(jsonObject, "currentPage"));
		pageBean.setTotalPage(JsonUtils.getString(jsonObject, "totalPage"));
		JSONArray orderList = null;
		// A missing or non-array "orderList", or an element that is not an object, throws
		// JSONException. The trace is printed and the bean is returned with code and page fields
		// set but orders left null.
		try {
			orderList = jsonObject.getJSONArray("orderList");
			// The list is filled completely before setOrders runs, so a failure partway never
			// attaches a partial list.
			List<OrderfenqiItemBean> orders = new ArrayList<OrderfenqiItemBean>();
			for (int i = 0; i < orderList.length(); i++) {
				OrderfenqiItemBean itemBean = OrderfenqiItemBean.fromJson(orderList.getJSONObject(i));
				orders.add(itemBean);
			}
			pageBean.setOrders(orders);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return pageBean;
	}


	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public List<OrderfenqiItemBean> getOrders() {
		return orders;
	}

	public void setOrders(List<OrderfenqiItemBean> orders) {
		this.orders = orders;
	}


}
