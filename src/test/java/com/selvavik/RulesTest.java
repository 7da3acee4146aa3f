/*
 * Checks three rules other code depends on: the phone pattern and mask, the defaults JsonUtils
 * returns for missing keys, and UserManager storing and clearing the user in preferences. The
 * stored user is read back both through getUser and through UserSession.getToken. The Robolectric
 * runner supplies the context that the preferences need.
 */
package com.selvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selvavik.bean.UserBean;
import com.selvavik.config.UserSession;
import com.selvavik.update.UserManager;
import com.selvavik.utils.JsonUtils;
import com.selvavik.utils.PhoneFormatter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneCheckTakesElevenDigitsOnlyAndMaskHidesTheMiddle() {
        String rule = "^[0-9]{11}$";
        assertTrue(PhoneFormatter.matchesPattern("13800138000", rule));
        assertFalse(PhoneFormatter.matchesPattern("1380013800", rule));
        assertFalse(PhoneFormatter.matchesPattern("138001380001", rule));
        // A leading space fails because matchesPattern tests the whole text, not just a part of
        // it.
        assertFalse(PhoneFormatter.matchesPattern(" 13800138000", rule));
        assertFalse(PhoneFormatter.matchesPattern(null, rule));
        // The mask keeps the first three and last four digits.
        assertEquals("138****8000", PhoneFormatter.format("13800138000"));
    }

    @Test
    public void jsonMissingKeyGivesEmptyTextAndNoSuccessCode() {
        JSONObject reply = new JSONObject();
        assertEquals("", JsonUtils.getString(reply, "method"));
        assertEquals(-1, JsonUtils.getInt(reply, "errorCode"));
    }

    @Test
    public void userManagerKeepsOneUserUntilLogout() {
        UserBean none = UserManager.getInstance().getUser();
        assertNull(none.getMobile());
        // Logged out, the stored token is null, yet UserSession reports an empty string.
        assertEquals("", UserSession.getToken());

        UserBean user = new UserBean();
        user.setToken("token-1");
        user.setMobile("13800138000");
        UserManager.getInstance().setUser(user);
        UserBean current = UserManager.getInstance().getUser();
        assertEquals("13800138000", current.getMobile());
        assertEquals("token-1", current.getToken());
        assertEquals("token-1", UserSession.getToken());

        // Logging out with null must clear both keys, checked through both readers.
        UserManager.getInstance().setUser(null);
        assertNull(UserManager.getInstance().getUser().getMobile());
        assertEquals("", UserSession.getToken());
    }
}
