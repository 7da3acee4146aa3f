package com.selvavik.bean;

import com.selvavik.utils.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of orders from a server reply. The paging values stay as the strings the server sent.
 */
public class OrderfenqiBean implements Serializable {
	private static final long serialVersionUID = 1L;
	String code;
    List<OrderfenqiBeans> orders;
    String currentPage;
    String totalPage;
    
	/**
	 * The scalar fields are set first, so they are kept even if "orderList" is missing or
	 * malformed.
	 */
	public static OrderfenqiBean fromJson(JSONObject jsonObject) {
		OrderfenqiBean orderfenqiBean = new OrderfenqiBean();
		orderfenqiBean.setCode(JsonUtils.getString(jsonObject, "code"));
		orderfenqiBean.setCurrentPage(JsonUtils.getString(jsonObject, "currentPage"));
		orderfenqiBean.setTotalPage(JsonUtils.getString(jsonObject, "totalPage"));
		JSONArray orderList = null;
		try {
			// If "orderList" is missing or not an array, or any element fails to parse, orders
			// stays null rather than holding a partial list. setOrders runs only after every
			// element has parsed.
			orderList = jsonObject.getJSONArray("orderList");
			List<OrderfenqiBeans> orders = new ArrayList<OrderfenqiBeans>();
			for (int i = 0; i < orderList.length(); i++) {
				OrderfenqiBeans orderfenqiBeans = OrderfenqiBeans.fromJson(orderList.getJSONObject(i));
				orders.add(orderfenqiBeans);
			}
			orderfenqiBean.setOrders(orders);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return orderfenqiBean;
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

	public List<OrderfenqiBeans> getOrders() {
		return orders;
	}

	public void setOrders(List<OrderfenqiBeans> orders) {
		this.orders = orders;
	}


}
