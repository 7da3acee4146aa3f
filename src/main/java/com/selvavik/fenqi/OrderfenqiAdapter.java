/*
 * Fills a list of orders: each row shows one OrderfenqiItemBean's order number, state, total,
 * period count, monthly repayment and apply time. Rows are recycled through a ViewHolder stored as
 * the view's tag. setOrders swaps the list and triggers a redraw.
 */
package com.selvavik.fenqi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvavik.R;
import com.selvavik.bean.OrderfenqiItemBean;

import java.util.List;

public class OrderfenqiAdapter extends BaseAdapter {

    private Context context;
    private List<OrderfenqiItemBean> orders;
    private LayoutInflater inflater;

    /**
     * Overwritten on every getView call for the row being bound; it carries nothing from one row
     * to the next.
     */
    private OrderfenqiItemBean currentItem;

    /**
     * notifyDataSetChanged makes the attached list re-query getCount and rebind visible rows; null
     * is allowed and shows an empty list.
     */
    public void setOrders(List<OrderfenqiItemBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public OrderfenqiAdapter(Context context, List<OrderfenqiItemBean> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row in that case.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders == null ? null : orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes when setOrders reorders the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root element's layout_ attributes are ignored.
            convertView = inflater.inflate(R.layout.listview_item_fenqi, null);

            holder.stateIcon = (ImageView) convertView.findViewById(R.id.icon_state);
            holder.stateLayout = (LinearLayout) convertView.findViewById(R.id.ll_state);
            holder.orderNum = (TextView) convertView.findViewById(R.id.order_num);
            holder.orderState =(TextView)convertView.findViewById(R.id.order_state);
            holder.orderAll = (TextView)convertView.findViewById(R.id.order_all);
            holder.orderQi = (TextView)convertView.findViewById(R.id.order_qi);
            holder.orderPay = (TextView)convertView.findViewById(R.id.order_pay);
            holder.orderTime = (TextView)convertView.findViewById(R.id.order_time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getStateCode must not return null, since equals is called on its result.
        currentItem = orders.get(position);
		// Codes "1", "2" and "3" all set the same yellow background and icon; other codes leave
		// both backgrounds as they were on the reused view.
		if(currentItem.getStateCode().equals("1")){
			holder.stateLayout.setBackgroundResource(R.drawable.order_fenqi_yellow);
			holder.stateIcon.setBackgroundResource(R.drawable.icon_state_ing);
		}else if(currentItem.getStateCode().equals("2")){
			holder.stateLayout.setBackgroundResource(R.drawable.order_fenqi_yellow);
			holder.stateIcon.setBackgroundResource(R.drawable.icon_state_ing);
		}else if(currentItem.getStateCode().equals("3")){
			holder.stateLayout.setBackgroundResource(R.drawable.order_fenqi_yellow);
			holder.stateIcon.setBackgroundResource(R.drawable.icon_state_ing);
		}
		holder.orderState.setText(currentItem.getStateString());
		holder.orderNum.setText(currentItem.getOrderId());
        holder.orderAll.setText(currentItem.getMoneySum() + "元");
        holder.orderQi.setText(currentItem.getNum() + "期");
        // Text is cleared when the value is empty because a recycled row would otherwise keep the
        // previous order's amount; a non-numeric value makes Float.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(currentItem.getRepayMonth())) {
            // Rounds to two decimals, e.g. "1234.5" shows as 1234.50元; String.format uses the
            // default locale, so the decimal separator can differ.
            holder.orderPay.setText(String.format("%.2f",
                    Float.valueOf(currentItem.getRepayMonth()))
                    + "元");
        } else {
            holder.orderPay.setText("");
        }
        holder.orderTime.setText(currentItem.getApplyTime());

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        LinearLayout stateLayout;
        ImageView stateIcon;
        TextView orderNum, orderState, orderAll, orderQi, orderPay,orderTime;
    }
}
