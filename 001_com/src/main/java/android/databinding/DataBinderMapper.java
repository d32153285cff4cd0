/*
 * Resolves data-binding layouts in two steps. getLayoutId turns a tag string of the form
 * "layout/<layout name>_0" into a layout resource id. getDataBinder then turns that id and an
 * inflated view into the generated binding object for that layout. A caller that starts from a tag
 * feeds the tag method's result straight into getDataBinder, so an unknown tag travels through as
 * 0 and ends as a null binding. Neither method reads or writes any field, and both are fixed
 * switches settled at compile time, so the same input always gives the same answer. The ids come
 * from two R classes and the binding classes from two databinding packages, kept apart by the
 * imports and the qualified names.
 */
package android.databinding;

import android.view.View;

import com.valretia.origin.databinding.DefaultLoadMoreBinding;
import com.valretia.origin.databinding.PullrefreshListLayoutBinding;
import com.valretia.origin.databinding.RefreshListBinding;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.AccountLayout2Binding;
import com.valretia.origin.lottery.databinding.AccountLayoutBinding;
import com.valretia.origin.lottery.databinding.ActivityAddAddressBinding;
import com.valretia.origin.lottery.databinding.ActivityAddressBinding;
import com.valretia.origin.lottery.databinding.ActivityAwardSureBinding;
import com.valretia.origin.lottery.databinding.ActivityBoundPhoneBinding;
import com.valretia.origin.lottery.databinding.ActivityDetailBinding;
import com.valretia.origin.lottery.databinding.ActivityGetAddressBinding;
import com.valretia.origin.lottery.databinding.ActivityGetRecordBinding;
import com.valretia.origin.lottery.databinding.ActivityGiveMoneyBinding;
import com.valretia.origin.lottery.databinding.ActivityHighGetBinding;
import com.valretia.origin.lottery.databinding.ActivityIncomeBinding;
import com.valretia.origin.lottery.databinding.ActivityIndianaRecordBinding;
import com.valretia.origin.lottery.databinding.ActivityManyIndianaBinding;
import com.valretia.origin.lottery.databinding.ActivityMeMessageBinding;
import com.valretia.origin.lottery.databinding.ActivityMessageCenterBinding;
import com.valretia.origin.lottery.databinding.ActivityMessageContentBinding;
import com.valretia.origin.lottery.databinding.ActivityMessageDetailBinding;
import com.valretia.origin.lottery.databinding.ActivityModifyPasswordBinding;
import com.valretia.origin.lottery.databinding.ActivityOldRecentBinding;
import com.valretia.origin.lottery.databinding.ActivityPayResyltBinding;
import com.valretia.origin.lottery.databinding.ActivityRedPacketBinding;
import com.valretia.origin.lottery.databinding.ActivityRegisterBinding;
import com.valretia.origin.lottery.databinding.ActivitySearchBinding;
import com.valretia.origin.lottery.databinding.ActivitySearchResultBinding;
import com.valretia.origin.lottery.databinding.ActivitySearchSureLayoutBinding;
import com.valretia.origin.lottery.databinding.ActivitySearchTypeBinding;
import com.valretia.origin.lottery.databinding.ActivitySettingBinding;
import com.valretia.origin.lottery.databinding.ActivityShareListBinding;
import com.valretia.origin.lottery.databinding.ActivitySimpleMessageBinding;
import com.valretia.origin.lottery.databinding.ActivitySuggestionBinding;
import com.valretia.origin.lottery.databinding.ActivityWebBinding;
import com.valretia.origin.lottery.databinding.AddressRecyclerBinding;
import com.valretia.origin.lottery.databinding.CardFootLayoutBinding;
import com.valretia.origin.lottery.databinding.CardHeadLayoutBinding;
import com.valretia.origin.lottery.databinding.CardPwdsBinding;
import com.valretia.origin.lottery.databinding.CartLayoutBinding;
import com.valretia.origin.lottery.databinding.CartRecycleItemBinding;
import com.valretia.origin.lottery.databinding.ClassifyCommodityListItemBinding;
import com.valretia.origin.lottery.databinding.DetailFinalRecycleItemBinding;
import com.valretia.origin.lottery.databinding.FragmenMoreHomeBinding;
import com.valretia.origin.lottery.databinding.FragmentAddressLayoutBinding;
import com.valretia.origin.lottery.databinding.FragmentAwardSureBinding;
import com.valretia.origin.lottery.databinding.FragmentGetAddressLayoutBinding;
import com.valretia.origin.lottery.databinding.FragmentGetRecordBinding;
import com.valretia.origin.lottery.databinding.FragmentIncomeBinding;
import com.valretia.origin.lottery.databinding.FragmentIndianaRecordBinding;
import com.valretia.origin.lottery.databinding.FragmentManyIndianaBinding;
import com.valretia.origin.lottery.databinding.FragmentOldRecentBinding;
import com.valretia.origin.lottery.databinding.FragmentRedPacketBinding;
import com.valretia.origin.lottery.databinding.FragmentSearchBinding;
import com.valretia.origin.lottery.databinding.FragmentSearchTyoeBinding;
import com.valretia.origin.lottery.databinding.FragmentShareListBinding;
import com.valretia.origin.lottery.databinding.FragmentSimpleMessageBinding;
import com.valretia.origin.lottery.databinding.GetRecordListLayoutBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsAttendRecordBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsItemBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsListBinding;
import com.valretia.origin.lottery.databinding.HighGetFragmentBinding;
import com.valretia.origin.lottery.databinding.HighGetListItemBinding;
import com.valretia.origin.lottery.databinding.HomeFragmentLayoutBinding;
import com.valretia.origin.lottery.databinding.HomeLayout1Binding;
import com.valretia.origin.lottery.databinding.HomeLayoutBinding;
import com.valretia.origin.lottery.databinding.HomePageFinalRecycleItemBinding;
import com.valretia.origin.lottery.databinding.HomePageNewResultItemBinding;
import com.valretia.origin.lottery.databinding.IncomeHeaderLayoutBinding;
import com.valretia.origin.lottery.databinding.IncomeListBinding;
import com.valretia.origin.lottery.databinding.IndiannListBinding;
import com.valretia.origin.lottery.databinding.LauncherLayoutBinding;
import com.valretia.origin.lottery.databinding.LoginLayoutBinding;
import com.valretia.origin.lottery.databinding.LuckItemBinding;
import com.valretia.origin.lottery.databinding.LuncherImportLayoutBinding;
import com.valretia.origin.lottery.databinding.MainTabBinding;
import com.valretia.origin.lottery.databinding.ManyIndianaItemBinding;
import com.valretia.origin.lottery.databinding.MessageItemBinding;
import com.valretia.origin.lottery.databinding.MyDialogItemBinding;
import com.valretia.origin.lottery.databinding.NewResultRecycleItemBinding;
import com.valretia.origin.lottery.databinding.OldRecentItemBinding;
import com.valretia.origin.lottery.databinding.PayResultFiretItemBinding;
import com.valretia.origin.lottery.databinding.PayResultSecondItemBinding;
import com.valretia.origin.lottery.databinding.PublishLayoutBinding;
import com.valretia.origin.lottery.databinding.RecentLayoutBinding;
import com.valretia.origin.lottery.databinding.RedPassedLayoutBinding;
import com.valretia.origin.lottery.databinding.SearchHeadLayoutBinding;
import com.valretia.origin.lottery.databinding.SearchHotClassRecyclerListBinding;
import com.valretia.origin.lottery.databinding.SearchTypeListBinding;
import com.valretia.origin.lottery.databinding.SelectAddressBinding;
import com.valretia.origin.lottery.databinding.ShareListItemLayoutBinding;
import com.valretia.origin.lottery.databinding.TextSimpleLayoutBinding;
import com.valretia.origin.lottery.databinding.TypesLayoutBinding;

/**
 * Package-private lookup tables that connect a layout tag string, its layout resource id and the
 * generated binding class for that layout. The tag method and the bind method must cover the same
 * layouts. If a layout is added to one and not the other, the tag lookup succeeds but binding
 * falls through to null, or the reverse.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant. Java copies its
   * value, 17, into any class that reads it when that class is compiled, so changing it here
   * reaches such a class only after that class is recompiled as well.
   */
  static final int TARGET_MIN_SDK = 17;
  
  /**
   * The class has no instance fields, so every instance gives the same answers as any other, and
   * one instance can be reused for any number of lookups.
   */
  public DataBinderMapper() {
  }
  
  // Maps a layout tag to its layout resource id, 0 when unknown.
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so a missing tag is turned
    // into the same 0 that an unknown tag gets.
    if(tag == null) {
      return 0;
    }
    // Java compiles a String switch into a hashCode dispatch followed by equals, so matching is
    // exact and case-sensitive. For example, "layout/Home_layout_0", or "layout/home_layout"
    // without the suffix, misses every case and reaches the final return. Two case labels with the
    // same text would not compile, so a tag can never map to two ids.
    switch(tag) {
      // Each case returns at once, so nothing falls through to the next case. The order of the
      // cases in this switch has no effect on the result, so a new entry can go in any position as
      // long as its string is not already used.
      case "layout/activity_address_0": {
        return R.layout.activity_address;
      }
      case "layout/default_load_more_0": {
        // This is the only id here read from com.valretia.origin.R instead of the lottery R. The
        // matching case in the bind method uses the same qualified id, and the two must agree, or
        // the tag resolves to an id that the binding switch does not list.
        return com.valretia.origin.R.layout.default_load_more;
      }
      // Worked example: "layout/home_layout_0" returns R.layout.home_layout. Passing that id to
      // getDataBinder with a view then returns HomeLayoutBinding.bind(view, component). In every
      // case here the text between "layout/" and "_0" equals the layout resource name. Renaming a
      // layout file therefore means changing this string, the R field and the binding class in the
      // other method together.
      case "layout/home_layout_0": {
        return R.layout.home_layout;
      }
      // This is a separate tag from "layout/activity_address_0" two cases up. The two differ only
      // by "add_", and each maps to its own id and, in getDataBinder, to its own binding class.
      case "layout/activity_add_address_0": {
        return R.layout.activity_add_address;
      }
      // The string must copy the layout name letter for letter, exactly as "luncher_import_layout"
      // is written here, and so must the R field and LuncherImportLayoutBinding. A tag built from
      // any other spelling of the name misses and gets 0.
      case "layout/luncher_import_layout_0": {
        return R.layout.luncher_import_layout;
      }
      case "layout/activity_award_sure_0": {
        return R.layout.activity_award_sure;
      }
      case "layout/card_head_layout_0": {
        return R.layout.card_head_layout;
      }
      case "layout/indiann_list_0": {
        return R.layout.indiann_list;
      }
      case "layout/goods_details_item_0": {
        return R.layout.goods_details_item;
      }
      case "layout/red_passed_layout_0": {
        return R.layout.red_passed_layout;
      }
      case "layout/income_header_layout_0": {
        return R.layout.income_header_layout;
      }
      case "layout/goods_details_list_0": {
        return R.layout.goods_details_list;
      }
      // Whole-string matching means "layout/fragment_search_0" does not also catch
      // "layout/fragment_search_tyoe_0" or "layout/activity_search_0". Each of those has its own
      // case and its own id.
      case "layout/fragment_search_0": {
        return R.layout.fragment_search;
      }
      case "layout/activity_web_0": {
        return R.layout.activity_web;
      }
      // This is distinct from "layout/home_layout_0" because equals compares the whole string, not
      // a prefix. It returns R.layout.home_layout1, which getDataBinder binds with
      // HomeLayout1Binding, never HomeLayoutBinding.
      case "layout/home_layout1_0": {
        return R.layout.home_layout1;
      }
      case "layout/share_list_item_layout_0": {
        return R.layout.share_list_item_layout;
      }
      case "layout/fragment_address_layout_0": {
        return R.layout.fragment_address_layout;
      }
      case "layout/activity_red_packet_0": {
        return R.layout.activity_red_packet;
      }
      case "layout/activity_indiana_record_0": {
        return R.layout.activity_indiana_record;
      }
      case "layout/login_layout_0": {
        return R.layout.login_layout;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      case "layout/cart_layout_0": {
        return R.layout.cart_layout;
      }
      case "layout/activity_search_result_0": {
        return R.layout.activity_search_result;
      }
      case "layout/fragment_award_sure_0": {
        return R.layout.fragment_award_sure;
      }
      // The id comes from the lottery R, yet getDataBinder binds it with RefreshListBinding, which
      // is imported from com.valretia.origin.databinding and not from the lottery databinding
      // package. pullrefresh_list_layout is paired the same way. default_load_more differs from
      // both in also taking its id from com.valretia.origin.R.
      case "layout/refresh_list_0": {
        return R.layout.refresh_list;
      }
      case "layout/fragment_indiana_record_0": {
        return R.layout.fragment_indiana_record;
      }
      // many_indiana_item, fragment_many_indiana and activity_many_indiana are three independent
      // tags. They resolve to three different ids and, in getDataBinder, to three different
      // binding classes, even when one screen inflates all three.
      case "layout/many_indiana_item_0": {
        return R.layout.many_indiana_item;
      }
      case "layout/activity_message_detail_0": {
        return R.layout.activity_message_detail;
      }
      case "layout/activity_share_list_0": {
        return R.layout.activity_share_list;
      }
      case "layout/types_layout_0": {
        return R.layout.types_layout;
      }
      case "layout/cart_recycle_item_0": {
        return R.layout.cart_recycle_item;
      }
      case "layout/fragment_red_packet_0": {
        return R.layout.fragment_red_packet;
      }
      case "layout/recent_layout_0": {
        return R.layout.recent_layout;
      }
      case "layout/new_result_recycle_item_0": {
        return R.layout.new_result_recycle_item;
      }
      case "layout/activity_suggestion_0": {
        return R.layout.activity_suggestion;
      }
      case "layout/activity_income_0": {
        return R.layout.activity_income;
      }
      // The tag text, R.layout.fragment_search_tyoe and FragmentSearchTyoeBinding all carry the
      // same spelling. A lookup with "layout/fragment_search_type_0" would return 0.
      case "layout/fragment_search_tyoe_0": {
        return R.layout.fragment_search_tyoe;
      }
      case "layout/launcher_layout_0": {
        return R.layout.launcher_layout;
      }
      case "layout/fragment_share_list_0": {
        return R.layout.fragment_share_list;
      }
      case "layout/activity_high_get_0": {
        return R.layout.activity_high_get;
      }
      case "layout/main_tab_0": {
        return R.layout.main_tab;
      }
      case "layout/income_list_0": {
        return R.layout.income_list;
      }
      case "layout/card_pwds_0": {
        return R.layout.card_pwds;
      }
      case "layout/activity_give_money_0": {
        return R.layout.activity_give_money;
      }
      // The tag follows the layout name as it stands, "high_get_fragment", and not a "fragment_"
      // prefix as in most fragment layouts here. A tag assembled from that prefix pattern would
      // miss.
      case "layout/high_get_fragment_0": {
        return R.layout.high_get_fragment;
      }
      case "layout/search_type_list_0": {
        return R.layout.search_type_list;
      }
      case "layout/select_address_0": {
        return R.layout.select_address;
      }
      case "layout/old_recent_item_0": {
        return R.layout.old_recent_item;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      case "layout/home_page_final_recycle_item_0": {
        return R.layout.home_page_final_recycle_item;
      }
      // The tag is matched as written, with "resylt". The same spelling runs through
      // R.layout.activity_pay_resylt and ActivityPayResyltBinding in the bind method.
      case "layout/activity_pay_resylt_0": {
        return R.layout.activity_pay_resylt;
      }
      case "layout/pay_result_firet_item_0": {
        return R.layout.pay_result_firet_item;
      }
      case "layout/fragmen_more_home_0": {
        return R.layout.fragmen_more_home;
      }
      case "layout/activity_message_content_0": {
        return R.layout.activity_message_content;
      }
      case "layout/activity_detail_0": {
        return R.layout.activity_detail;
      }
      case "layout/high_get_list_item_0": {
        return R.layout.high_get_list_item;
      }
      // The id is from the lottery R, but getDataBinder binds it with PullrefreshListLayoutBinding
      // from com.valretia.origin.databinding, the same pairing as refresh_list.
      case "layout/pullrefresh_list_layout_0": {
        return R.layout.pullrefresh_list_layout;
      }
      case "layout/detail_final_recycle_item_0": {
        return R.layout.detail_final_recycle_item;
      }
      case "layout/my_dialog_item_0": {
        return R.layout.my_dialog_item;
      }
      case "layout/fragment_many_indiana_0": {
        return R.layout.fragment_many_indiana;
      }
      case "layout/home_fragment_layout_0": {
        return R.layout.home_fragment_layout;
      }
      case "layout/activity_many_indiana_0": {
        return R.layout.activity_many_indiana;
      }
      case "layout/activity_bound_phone_0": {
        return R.layout.activity_bound_phone;
      }
      case "layout/classify_commodity_list_item_0": {
        return R.layout.classify_commodity_list_item;
      }
      case "layout/text_simple_layout_0": {
        return R.layout.text_simple_layout;
      }
      case "layout/activity_simple_message_0": {
        return R.layout.activity_simple_message;
      }
      case "layout/activity_me_message_0": {
        return R.layout.activity_me_message;
      }
      case "layout/activity_search_sure_layout_0": {
        return R.layout.activity_search_sure_layout;
      }
      case "layout/activity_get_record_0": {
        return R.layout.activity_get_record;
      }
      // "layout/account_layout2_0" and "layout/account_layout_0" further down are separate whole
      // strings. Each has its own id and its own binding class, AccountLayout2Binding and
      // AccountLayoutBinding.
      case "layout/account_layout2_0": {
        return R.layout.account_layout2;
      }
      case "layout/activity_modify_password_0": {
        return R.layout.activity_modify_password;
      }
      case "layout/fragment_simple_message_0": {
        return R.layout.fragment_simple_message;
      }
      case "layout/activity_old_recent_0": {
        return R.layout.activity_old_recent;
      }
      case "layout/message_item_0": {
        return R.layout.message_item;
      }
      case "layout/activity_message_center_0": {
        return R.layout.activity_message_center;
      }
      case "layout/goods_details_attend_record_0": {
        return R.layout.goods_details_attend_record;
      }
      case "layout/get_record_list_layout_0": {
        return R.layout.get_record_list_layout;
      }
      case "layout/address_recycler_0": {
        return R.layout.address_recycler;
      }
      case "layout/fragment_get_record_0": {
        return R.layout.fragment_get_record;
      }
      case "layout/luck_item_0": {
        return R.layout.luck_item;
      }
      case "layout/publish_layout_0": {
        return R.layout.publish_layout;
      }
      case "layout/home_page_new_result_item_0": {
        return R.layout.home_page_new_result_item;
      }
      case "layout/fragment_old_recent_0": {
        return R.layout.fragment_old_recent;
      }
      case "layout/search_hot_class_recycler_list_0": {
        return R.layout.search_hot_class_recycler_list;
      }
      case "layout/card_foot_layout_0": {
        return R.layout.card_foot_layout;
      }
      case "layout/fragment_get_address_layout_0": {
        return R.layout.fragment_get_address_layout;
      }
      case "layout/pay_result_second_item_0": {
        return R.layout.pay_result_second_item;
      }
      case "layout/account_layout_0": {
        return R.layout.account_layout;
      }
      case "layout/fragment_income_0": {
        return R.layout.fragment_income;
      }
      case "layout/search_head_layout_0": {
        return R.layout.search_head_layout;
      }
      case "layout/activity_get_address_0": {
        return R.layout.activity_get_address;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      // This is the last case, but being last gives it no priority over the others. A tag that
      // matched nothing above also matches nothing here and drops to the return after the switch.
      case "layout/activity_search_type_0": {
        return R.layout.activity_search_type;
      }
    }
    // 0 is never a valid resource id, so callers can treat it as "no binding for this tag".
    // Passing it on to the bind method yields null.
    return 0;
  }

  /**
   * Creates the binding object for a view that was inflated from the given layout id. The
   * component is handed unchanged to each generated bind call. The order of the cases has no
   * effect on the result. They must be compile-time constants, though, and no two can share a
   * value. Two layouts that end up with the same id, including the one taken from
   * com.valretia.origin.R, would stop this switch from compiling. Continuing the example above,
   * R.layout.home_layout produces HomeLayoutBinding.bind(view, component).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only layoutId picks the case. The view and component are not read here; they are handed
    // untouched to the chosen generated bind method, so whatever that method does with a
    // mismatched view happens inside it.
    switch(layoutId) {
      // Cases are listed alphabetically by layout name, unlike the tag switch. Checking the two
      // tables against each other means matching names, not positions. Each case returns directly,
      // so none falls through.
      case  R.layout.account_layout:
          // The generated static bind takes the view first and the component second, the reverse
          // of this method's parameter order. Swapping them here would not compile, because the
          // types differ.
          return AccountLayoutBinding.bind(view,component);
      case  R.layout.account_layout2:
          return AccountLayout2Binding.bind(view,component);
      case  R.layout.activity_add_address:
          return ActivityAddAddressBinding.bind(view,component);
      case  R.layout.activity_address:
          return ActivityAddressBinding.bind(view,component);
      case  R.layout.activity_award_sure:
          return ActivityAwardSureBinding.bind(view,component);
      case  R.layout.activity_bound_phone:
          return ActivityBoundPhoneBinding.bind(view,component);
      case  R.layout.activity_detail:
          return ActivityDetailBinding.bind(view,component);
      case  R.layout.activity_get_address:
          return ActivityGetAddressBinding.bind(view,component);
      case  R.layout.activity_get_record:
          return ActivityGetRecordBinding.bind(view,component);
      case  R.layout.activity_give_money:
          return ActivityGiveMoneyBinding.bind(view,component);
      case  R.layout.activity_high_get:
          return ActivityHighGetBinding.bind(view,component);
      case  R.layout.activity_income:
          return ActivityIncomeBinding.bind(view,component);
      case  R.layout.activity_indiana_record:
          return ActivityIndianaRecordBinding.bind(view,component);
      case  R.layout.activity_many_indiana:
          return ActivityManyIndianaBinding.bind(view,component);
      case  R.layout.activity_me_message:
          return ActivityMeMessageBinding.bind(view,component);
      case  R.layout.activity_message_center:
          return ActivityMessageCenterBinding.bind(view,component);
      case  R.layout.activity_message_content:
          return ActivityMessageContentBinding.bind(view,component);
      case  R.layout.activity_message_detail:
          return ActivityMessageDetailBinding.bind(view,component);
      case  R.layout.activity_modify_password:
          return ActivityModifyPasswordBinding.bind(view,component);
      case  R.layout.activity_old_recent:
          return ActivityOldRecentBinding.bind(view,component);
      case  R.layout.activity_pay_resylt:
          return ActivityPayResyltBinding.bind(view,component);
      case  R.layout.activity_red_packet:
          return ActivityRedPacketBinding.bind(view,component);
      case  R.layout.activity_register:
          return ActivityRegisterBinding.bind(view,component);
      // activity_search, activity_search_result, activity_search_sure_layout and
      // activity_search_type are four separate ids with four separate binding classes. A shared
      // name prefix links nothing in this switch.
      case  R.layout.activity_search:
          return ActivitySearchBinding.bind(view,component);
      case  R.layout.activity_search_result:
          return ActivitySearchResultBinding.bind(view,component);
      case  R.layout.activity_search_sure_layout:
          return ActivitySearchSureLayoutBinding.bind(view,component);
      case  R.layout.activity_search_type:
          return ActivitySearchTypeBinding.bind(view,component);
      case  R.layout.activity_setting:
          return ActivitySettingBinding.bind(view,component);
      case  R.layout.activity_share_list:
          return ActivityShareListBinding.bind(view,component);
      case  R.layout.activity_simple_message:
          return ActivitySimpleMessageBinding.bind(view,component);
      case  R.layout.activity_suggestion:
          return ActivitySuggestionBinding.bind(view,component);
      case  R.layout.activity_web:
          return ActivityWebBinding.bind(view,component);
      case  R.layout.address_recycler:
          return AddressRecyclerBinding.bind(view,component);
      case  R.layout.card_foot_layout:
          return CardFootLayoutBinding.bind(view,component);
      case  R.layout.card_head_layout:
          return CardHeadLayoutBinding.bind(view,component);
      case  R.layout.card_pwds:
          return CardPwdsBinding.bind(view,component);
      case  R.layout.cart_layout:
          return CartLayoutBinding.bind(view,component);
      case  R.layout.cart_recycle_item:
          return CartRecycleItemBinding.bind(view,component);
      case  R.layout.classify_commodity_list_item:
          return ClassifyCommodityListItemBinding.bind(view,component);
      // The id here is qualified with the other R class, while the binding class is imported from
      // com.valretia.origin.databinding. It must stay the same id that the tag method returns for
      // "layout/default_load_more_0".
      case  com.valretia.origin.R.layout.default_load_more:
          return DefaultLoadMoreBinding.bind(view,component);
      case  R.layout.detail_final_recycle_item:
          return DetailFinalRecycleItemBinding.bind(view,component);
      case  R.layout.fragmen_more_home:
          return FragmenMoreHomeBinding.bind(view,component);
      case  R.layout.fragment_address_layout:
          return FragmentAddressLayoutBinding.bind(view,component);
      case  R.layout.fragment_award_sure:
          return FragmentAwardSureBinding.bind(view,component);
      case  R.layout.fragment_get_address_layout:
          return FragmentGetAddressLayoutBinding.bind(view,component);
      case  R.layout.fragment_get_record:
          return FragmentGetRecordBinding.bind(view,component);
      case  R.layout.fragment_income:
          return FragmentIncomeBinding.bind(view,component);
      case  R.layout.fragment_indiana_record:
          return FragmentIndianaRecordBinding.bind(view,component);
      case  R.layout.fragment_many_indiana:
          return FragmentManyIndianaBinding.bind(view,component);
      case  R.layout.fragment_old_recent:
          return FragmentOldRecentBinding.bind(view,component);
      case  R.layout.fragment_red_packet:
          return FragmentRedPacketBinding.bind(view,component);
      case  R.layout.fragment_search:
          return FragmentSearchBinding.bind(view,component);
      // The binding class name repeats the layout name as spelled, so a rename has to change the
      // id, the class and the tag string in getLayoutId together.
      case  R.layout.fragment_search_tyoe:
          return FragmentSearchTyoeBinding.bind(view,component);
      case  R.layout.fragment_share_list:
          return FragmentShareListBinding.bind(view,component);
      case  R.layout.fragment_simple_message:
          return FragmentSimpleMessageBinding.bind(view,component);
      case  R.layout.get_record_list_layout:
          return GetRecordListLayoutBinding.bind(view,component);
      case  R.layout.goods_details_attend_record:
          return GoodsDetailsAttendRecordBinding.bind(view,component);
      case  R.layout.goods_details_item:
          return GoodsDetailsItemBinding.bind(view,component);
      case  R.layout.goods_details_list:
          return GoodsDetailsListBinding.bind(view,component);
      case  R.layout.high_get_fragment:
          return HighGetFragmentBinding.bind(view,component);
      case  R.layout.high_get_list_item:
          return HighGetListItemBinding.bind(view,component);
      case  R.layout.home_fragment_layout:
          return HomeFragmentLayoutBinding.bind(view,component);
      case  R.layout.home_layout:
          return HomeLayoutBinding.bind(view,component);
      // R.layout.home_layout1 has its own case, separate from R.layout.home_layout two cases up.
      // The two ids must differ, or the switch would not compile.
      case  R.layout.home_layout1:
          return HomeLayout1Binding.bind(view,component);
      case  R.layout.home_page_final_recycle_item:
          return HomePageFinalRecycleItemBinding.bind(view,component);
      case  R.layout.home_page_new_result_item:
          return HomePageNewResultItemBinding.bind(view,component);
      case  R.layout.income_header_layout:
          return IncomeHeaderLayoutBinding.bind(view,component);
      case  R.layout.income_list:
          return IncomeListBinding.bind(view,component);
      case  R.layout.indiann_list:
          return IndiannListBinding.bind(view,component);
      case  R.layout.launcher_layout:
          return LauncherLayoutBinding.bind(view,component);
      case  R.layout.login_layout:
          return LoginLayoutBinding.bind(view,component);
      case  R.layout.luck_item:
          return LuckItemBinding.bind(view,component);
      case  R.layout.luncher_import_layout:
          return LuncherImportLayoutBinding.bind(view,component);
      case  R.layout.main_tab:
          return MainTabBinding.bind(view,component);
      case  R.layout.many_indiana_item:
          return ManyIndianaItemBinding.bind(view,component);
      case  R.layout.message_item:
          return MessageItemBinding.bind(view,component);
      case  R.layout.my_dialog_item:
          return MyDialogItemBinding.bind(view,component);
      case  R.layout.new_result_recycle_item:
          return NewResultRecycleItemBinding.bind(view,component);
      case  R.layout.old_recent_item:
          return OldRecentItemBinding.bind(view,component);
      case  R.layout.pay_result_firet_item:
          return PayResultFiretItemBinding.bind(view,component);
      case  R.layout.pay_result_second_item:
          return PayResultSecondItemBinding.bind(view,component);
      case  R.layout.publish_layout:
          return PublishLayoutBinding.bind(view,component);
      case  R.layout.pullrefresh_list_layout:
          return PullrefreshListLayoutBinding.bind(view,component);
      case  R.layout.recent_layout:
          return RecentLayoutBinding.bind(view,component);
      case  R.layout.red_passed_layout:
          return RedPassedLayoutBinding.bind(view,component);
      // RefreshListBinding and PullrefreshListLayoutBinding come from
      // com.valretia.origin.databinding through the imports, while their ids here are from the
      // lottery R. Changing the import for one of them changes which generated class binds that
      // layout.
      case  R.layout.refresh_list:
          return RefreshListBinding.bind(view,component);
      case  R.layout.search_head_layout:
          return SearchHeadLayoutBinding.bind(view,component);
      case  R.layout.search_hot_class_recycler_list:
          return SearchHotClassRecyclerListBinding.bind(view,component);
      case  R.layout.search_type_list:
          return SearchTypeListBinding.bind(view,component);
      case  R.layout.select_address:
          return SelectAddressBinding.bind(view,component);
      case  R.layout.share_list_item_layout:
          return ShareListItemLayoutBinding.bind(view,component);
      case  R.layout.text_simple_layout:
          return TextSimpleLayoutBinding.bind(view,component);
      // This is the last entry alphabetically. A new layout can be added in any position without
      // changing the result for the others, as long as its id is not already a case label.
      case  R.layout.types_layout:
          return TypesLayoutBinding.bind(view,component);
    }
    // Returned for any id not listed above, including the 0 that the tag method gives for an
    // unknown tag. Callers must handle a null binding.
    return null;
  }

  /**
   * This overload returns null for every layout id, so this mapper never produces a binding from
   * an array of root views. Callers that go through this path always get null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
