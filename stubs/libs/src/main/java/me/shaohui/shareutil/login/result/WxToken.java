// Stand-in for ShareUtil me.shaohui.shareutil.login.result.WxToken.
package me.shaohui.shareutil.login.result;

public class WxToken extends BaseToken {
}
