package com.selvavik.update;

import android.content.Context;

import com.selvavik.bean.UserBean;
import com.selvavik.utils.ContextHolder;
import com.selvavik.utils.PrefUtils;

/**
 * The one current user, kept in the preferences: the token under "token" (which
 * UserSession.getToken reads) and the phone under "mobile".
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * The current user; logged out, a user with no phone and no token, never null.
     */
    public UserBean getUser() {
        Context context = ContextHolder.getInstance().getContext();
        UserBean user = new UserBean();
        user.setMobile(PrefUtils.getString(context, "mobile", null));
        user.setToken(PrefUtils.getString(context, "token", null));
        return user;
    }

    /**
     * Makes the user current; null logs out.
     */
    public void setUser(UserBean user) {
        Context context = ContextHolder.getInstance().getContext();
        PrefUtils.putString(context, "mobile", user == null ? null : user.getMobile());
        PrefUtils.putString(context, "token", user == null ? null : user.getToken());
    }
}
