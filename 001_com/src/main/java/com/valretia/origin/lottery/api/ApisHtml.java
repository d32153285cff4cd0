/*
 * Holds integer page codes and the addresses of the web pages the app opens, all built from
 * Apis.URL when this class initialises. Static pages sit at the site root. Pages under URL_HTML
 * sit below api/v1/pub/, which is the same as Apis.BASE_URL followed by v1/pub/.
 */
package com.valretia.origin.lottery.api;

/**
 * The int codes are distinct values from 1 to 13, and nothing in this class reads them. The String
 * fields are non-final but, like URL_HTML, take their value from Apis.URL once, at class load.
 */
public class ApisHtml {

    //APP首页banner的接口
    public static final int HOME_BANNER_ID = 11;

    //小鸟帮助模块的接口
    public static final int BIRD_HELP_ID = 1;

    //定价规则模块的接口
    public static final int PRICE_RULES_ID = 2;

    //常见问题模块的接口
    public static final int QUESTIONS_ID = 3;

    //用户协议模块的接口
    public static final int USER_AGREEMENT_ID = 4;

    //关于我们模块的接口
    public static final int ABOUT_OUR_ID = 5;

    //商品图片标识的ID
    public static final int IMG_CONTENT_ID = 6;

    //计算规则标识的ID
    public static final int CALC_EARO_ID = 7;

    //邀请码标识的ID
    public static final int INVIANA_AGREEMENT_ID = 8;

    //活动通知标识的ID
    public static final int NEWS_ACTIVITY_ID = 9;

    //晒单列表标识的ID
    public static final int SHARE_LIST_ID = 10;

    //点卡的ID
    public static final int CARD_CONTENT_ID = 12;

    //邀请收益的ID
    public static final int INCOME_ID = 13;

    /**
     * Worked through: IMG_CONTENT becomes URL + api/v1/pub/web/commodityInfo/. It, CALC_EARO and
     * SHARE_LIST end with '/', while NEWS_ACTIVITY does not.
     */
    public static final String URL_HTML = Apis.URL + "api/v1/pub/";

    //小鸟帮助
    public static String BIRD_HELP = Apis.URL + "helper.html";

    //定价规则
    public static String PRICE_RULES = Apis.URL + "rule.html";

    //常见问题
    public static String QUESTIONS = Apis.URL + "questions.html";

    //用户协议
    public static String USER_AGREEMENT = Apis.URL + "user_agreement.html";

    //关于我们
    public static String ABOUT_OUR = Apis.URL + "about_us.html";

    //点卡
    public static String CARD_CONTENT = Apis.URL + "card.html";

    //商品图片
    public static String IMG_CONTENT = URL_HTML + "web/commodityInfo/";

    //计算规则
    public static String CALC_EARO = URL_HTML + "web/commodityCalc/";

    //邀请码规则的点击
    public static String INVIANA_AGREEMENT = Apis.URL + "declaration.html";

    //活动通知
    public static String NEWS_ACTIVITY = URL_HTML + "web/activities";

    //晒单列表
    public static String SHARE_LIST = URL_HTML + "web/share/view/";

    //邀请收益
    public static String INCOME = Apis.URL + "extension.html";
}
