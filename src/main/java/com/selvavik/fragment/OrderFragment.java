/*
 * Shows the order tab as either a logged-out picture with a login button or a logged-in picture,
 * chosen on each onResume from whether the user has a mobile number. The view is inflated once
 * into fragmentView and reused, with onDestroyView detaching it so it can be returned again.
 */
package com.selvavik.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.selvavik.R;
import com.selvavik.activity.register.LoginActivity;
import com.selvavik.click.DebouncedClickListener;
import com.selvavik.update.UserManager;
import com.selvavik.utils.TitleBarUtils;

public class OrderFragment extends BaseFragment implements View.OnClickListener {

    Button loginButton;
    View fragmentView;
    ImageView loggedInImage;
    ImageView loggedOutImage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated only once; later calls reuse the same tree, and initViews rebinds the same
        // views each time.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_order, null);
        }
        TitleBarUtils.setTitle(fragmentView, this.getString(R.string.tab_order));
        initViews();
        return fragmentView;
    }

    private void initViews() {
        loginButton = (Button) fragmentView.findViewById(R.id.login);
        // Only the login button gets this fragment as click target, so onClick needs no id check
        // and always opens LoginActivity.
        loginButton.setOnClickListener(new DebouncedClickListener(this));
        loggedOutImage = (ImageView) fragmentView.findViewById(R.id.order_unlogin);
        loggedInImage = (ImageView) fragmentView.findViewById(R.id.order_login);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
    }

    @Override
    public void onClick(View v) {
        openActivity(LoginActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back from LoginActivity switches the pictures and
        // button without recreating the view.
        if (UserManager.getInstance().getUser().getMobile() == null || "".equals(UserManager.getInstance().getUser().getMobile())) {
            loggedOutImage.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
            loggedInImage.setVisibility(View.GONE);
        } else {
            loggedOutImage.setVisibility(View.GONE);
            loginButton.setVisibility(View.GONE);
            loggedInImage.setVisibility(View.VISIBLE);
        }
    }

}
