// Stand-in for ShareUtil me.shaohui.shareutil.login.result.WxUser.
package me.shaohui.shareutil.login.result;

public class WxUser extends BaseUser {
}
