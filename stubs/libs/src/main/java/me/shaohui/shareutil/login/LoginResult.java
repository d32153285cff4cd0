// Stand-in for ShareUtil me.shaohui.shareutil.login.LoginResult: platform, token and user of a login (none
// is made here, as every login fails).
package me.shaohui.shareutil.login;

import me.shaohui.shareutil.login.result.BaseToken;
import me.shaohui.shareutil.login.result.BaseUser;

public class LoginResult {

    private int mPlatform;
    private BaseToken mToken;
    private BaseUser mUserInfo;

    public int getPlatform() {
        return mPlatform;
    }

    public BaseToken getToken() {
        return mToken;
    }

    public BaseUser getUserInfo() {
        return mUserInfo;
    }
}
