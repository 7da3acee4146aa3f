/*
 * Collects feedback text under a title bar; the submit button, wrapped in a
 * DebouncedClickListener, leads to onClick, which checks the trimmed text.
 */
package com.selvavik.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.click.DebouncedClickListener;
import com.selvavik.utils.TitleBarUtils;
import com.selvavik.utils.ToastUtils;

public class ZubaTucao extends BaseActivity implements View.OnClickListener {

	EditText feedbackEdit;
	Button submitButton;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_tucao;
	}

	@Override
	protected void initView() {
		feedbackEdit = (EditText)findViewById(R.id.feedback);
		submitButton = (Button)findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(new DebouncedClickListener(this));
	}

	@Override
	protected void initData() {
		TitleBarUtils.initTitleBar(this, getString(R.string.zuba_tucao),
				getString(R.string.go_foward));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			// Trimming makes whitespace-only input count as empty: "  " becomes "" and shows the
			// no-empty toast, while any other text only calls showLoading.
			String feedback = feedbackEdit.getText().toString().trim();
			if(TextUtils.isEmpty(feedback)) {
				ToastUtils.show(this, R.string.con_no_empty);
			}
			else {
				showLoading();
			}
			break;
		}
	}
}
