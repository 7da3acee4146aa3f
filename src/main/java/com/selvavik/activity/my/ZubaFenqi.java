/*
 * Lists the current user's installment orders. initView binds an adapter to orderList and requests
 * user.orderList with the user's mobile and token. handleResponse parses the returned array into
 * that same list and hands it back to the adapter. A user must be present in UserManager, since
 * both the mobile and the token are read from it.
 */
package com.selvavik.activity.my;

import android.view.View;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.bean.OrderfenqiItemBean;
import com.selvavik.config.ApiConfig;
import com.selvavik.fenqi.OrderfenqiAdapter;
import com.selvavik.update.UserManager;
import com.selvavik.utils.JsonUtils;
import com.selvavik.utils.TitleBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZubaFenqi extends BaseActivity implements View.OnClickListener {
	protected static final int REQUEST_CODE = 1004;
	/**
	 * Shared with OrderfenqiAdapter from its creation; parsed orders are appended here.
	 */
	private List<OrderfenqiItemBean> orderList = new ArrayList<OrderfenqiItemBean>();
	ListView listView;
	OrderfenqiAdapter orderAdapter;
	
	String userMobile;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_order_fenqi;
	}

	@Override
	protected void initView() {
		listView = (ListView)findViewById(R.id.listview);
		orderAdapter = new OrderfenqiAdapter(getApplicationContext(), orderList);
		listView.setAdapter(orderAdapter);
		userMobile = UserManager.getInstance().getUser().getMobile();
		
		init();
	}

	private void init() {
	
		RequestParams params = new RequestParams();
		params.put("mobile", userMobile);
		params.put("_method", "user.orderList");
		params.put("_version", "1.0.0");
		params.put("_token", UserManager.getInstance().getUser().getToken());
		sendRequest(ApiConfig.buildApiUrl("user.orderList"), params);
	}
	@Override
	protected void initData() {
		
		TitleBarUtils.initTitleBar(this, getString(R.string.order_fenqi),
				getString(R.string.go_foward));
	}

	@Override
	protected boolean handleResponse(JSONObject response, String apiMethod) {
		if(super.handleResponse(response, apiMethod)&&JsonUtils.getString(response, "method").equals("user.orderList")){
			try {
				// optJSONArray yields null when value is missing or not an array, and the adapter
				// is then refreshed with the unchanged list. A malformed element throws from
				// getJSONObject, which keeps the items already added but skips setOrders.
				JSONArray jsonArray = response.optJSONArray("value");
				if(jsonArray != null){	
					for (int i = 0; i < jsonArray.length(); i++) {
						orderList.add(OrderfenqiItemBean.fromJson(jsonArray.getJSONObject(i)));
					}
				}
				orderAdapter.setOrders(orderList);
			} catch (JSONException e) {
				e.printStackTrace();
				
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		
	}

}
