/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for this module's 42 layouts. It also answers two reverse questions: which layout id belongs to
 * a root tag string, and which property name belongs to a small binding id. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to become a local code, then the root view's tag is checked
 * against the exact string expected for that code, and only then is a binding constructed. All
 * three lookup tables are filled once in static initializers, and no shown code writes to them
 * again. collectDependencies hands back fresh mapper instances for twelve other packages, covering
 * layouts and ids this class does not know.
 */
package com.daldevan.yms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevan.yms.databinding.ActivityFollowBindingImpl;
import com.daldevan.yms.databinding.ActivityLaunchBindingImpl;
import com.daldevan.yms.databinding.ActivityMainBindingImpl;
import com.daldevan.yms.databinding.ActivityMainScannerBindingImpl;
import com.daldevan.yms.databinding.ActivityPersonalSettingBindingImpl;
import com.daldevan.yms.databinding.ActivityScanBindingImpl;
import com.daldevan.yms.databinding.ActivityScanLoginBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeActivityBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeActivityNormalBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeActivityVideoBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMainActivityBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMainGoodBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMainGoodChildBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMainGoodRecommendBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMainKnowledgeBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMainMoneyBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMineBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMoneyFollowBindingImpl;
import com.daldevan.yms.databinding.FragmentHomeMoneyRecommendBindingImpl;
import com.daldevan.yms.databinding.ItemActivityNormalBindingImpl;
import com.daldevan.yms.databinding.ItemBannerBindingImpl;
import com.daldevan.yms.databinding.ItemFeaturesItemBindingImpl;
import com.daldevan.yms.databinding.ItemHomeActivityBindingImpl;
import com.daldevan.yms.databinding.ItemHomeMineCertificationBindingImpl;
import com.daldevan.yms.databinding.ItemHomeMineQrCodeGroupBindingImpl;
import com.daldevan.yms.databinding.ItemHomeMineRightsBindingImpl;
import com.daldevan.yms.databinding.ItemKonwledgeContentBindingImpl;
import com.daldevan.yms.databinding.ItemKonwledgePlatformBindingImpl;
import com.daldevan.yms.databinding.ItemMainGoodBrandBindingImpl;
import com.daldevan.yms.databinding.ItemMainGoodCelebrityBindingImpl;
import com.daldevan.yms.databinding.ItemMainGoodFactoryBindingImpl;
import com.daldevan.yms.databinding.ItemMainGoodRecommendBindingImpl;
import com.daldevan.yms.databinding.ItemMainGoodServiceProviderBindingImpl;
import com.daldevan.yms.databinding.ItemMainGoodShopBindingImpl;
import com.daldevan.yms.databinding.ItemPersonalItemBindingImpl;
import com.daldevan.yms.databinding.ItemPreviousReviewBindingImpl;
import com.daldevan.yms.databinding.ItemSelectIdentityBindingImpl;
import com.daldevan.yms.databinding.ItemSelectedBindingImpl;
import com.daldevan.yms.databinding.ItemTagsItemBindingImpl;
import com.daldevan.yms.databinding.ItemTagsItemImgBindingImpl;
import com.daldevan.yms.databinding.ItemTagsItemTextBindingImpl;
import com.daldevan.yms.databinding.ItemTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 42 layouts to their binding classes and tag strings, and lists the other
 * modules' mappers through collectDependencies. The same layouts appear in the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup, and all four
 * must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 42 and must stay positive and distinct. 0 is the lookup's "absent"
   * value, so a constant of 0 would make its layout unreachable. A repeated value would send two
   * layouts to the same switch case.
   */
  private static final int LAYOUT_ACTIVITYFOLLOW = 1;

  /**
   * Codes 1 to 6 and 42 are activity layouts, 7 to 18 are fragment layouts, and 19 to 41 are item
   * layouts. These bands are only a naming order, since the switch matches exact values and no
   * code tests ranges.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPERSONALSETTING = 4;

  private static final int LAYOUT_ACTIVITYSCAN = 5;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 6;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITYNORMAL = 8;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITYVIDEO = 9;

  private static final int LAYOUT_FRAGMENTHOMEMAINACTIVITY = 10;

  private static final int LAYOUT_FRAGMENTHOMEMAINGOOD = 11;

  private static final int LAYOUT_FRAGMENTHOMEMAINGOODCHILD = 12;

  private static final int LAYOUT_FRAGMENTHOMEMAINGOODRECOMMEND = 13;

  private static final int LAYOUT_FRAGMENTHOMEMAINKNOWLEDGE = 14;

  private static final int LAYOUT_FRAGMENTHOMEMAINMONEY = 15;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 16;

  private static final int LAYOUT_FRAGMENTHOMEMONEYFOLLOW = 17;

  private static final int LAYOUT_FRAGMENTHOMEMONEYRECOMMEND = 18;

  private static final int LAYOUT_ITEMACTIVITYNORMAL = 19;

  private static final int LAYOUT_ITEMBANNER = 20;

  private static final int LAYOUT_ITEMFEATURESITEM = 21;

  private static final int LAYOUT_ITEMHOMEACTIVITY = 22;

  private static final int LAYOUT_ITEMHOMEMINECERTIFICATION = 23;

  private static final int LAYOUT_ITEMHOMEMINEQRCODEGROUP = 24;

  private static final int LAYOUT_ITEMHOMEMINERIGHTS = 25;

  private static final int LAYOUT_ITEMKONWLEDGECONTENT = 26;

  private static final int LAYOUT_ITEMKONWLEDGEPLATFORM = 27;

  private static final int LAYOUT_ITEMMAINGOODBRAND = 28;

  private static final int LAYOUT_ITEMMAINGOODCELEBRITY = 29;

  private static final int LAYOUT_ITEMMAINGOODFACTORY = 30;

  private static final int LAYOUT_ITEMMAINGOODRECOMMEND = 31;

  private static final int LAYOUT_ITEMMAINGOODSERVICEPROVIDER = 32;

  private static final int LAYOUT_ITEMMAINGOODSHOP = 33;

  private static final int LAYOUT_ITEMPERSONALITEM = 34;

  private static final int LAYOUT_ITEMPREVIOUSREVIEW = 35;

  private static final int LAYOUT_ITEMSELECTIDENTITY = 36;

  private static final int LAYOUT_ITEMSELECTED = 37;

  private static final int LAYOUT_ITEMTAGSITEM = 38;

  private static final int LAYOUT_ITEMTAGSITEMIMG = 39;

  private static final int LAYOUT_ITEMTAGSITEMTEXT = 40;

  private static final int LAYOUT_ITEMTASK = 41;

  /**
   * activity_main_scanner takes the highest code even though its name sorts among the activities.
   * A change to this value needs no edit elsewhere, because the lookup and the switch both refer
   * to the constant rather than the number.
   */
  private static final int LAYOUT_ACTIVITYMAINSCANNER = 42;

  /**
   * Sized for the 42 registrations below. Keys are R.layout ids and values are the LAYOUT_ codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs an R.layout id with its local code. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these calls has no effect on lookups. If two
    // layouts resolved to the same resource id, the later put would replace the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main_scanner sits here in name order although its code is 42, the highest. The
    // array sorts by key, so the mismatch between call order and code order has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_scanner, LAYOUT_ACTIVITYMAINSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login, LAYOUT_ACTIVITYSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity, LAYOUT_FRAGMENTHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity_normal, LAYOUT_FRAGMENTHOMEACTIVITYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity_video, LAYOUT_FRAGMENTHOMEACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_activity, LAYOUT_FRAGMENTHOMEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_good, LAYOUT_FRAGMENTHOMEMAINGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_good_child, LAYOUT_FRAGMENTHOMEMAINGOODCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_good_recommend, LAYOUT_FRAGMENTHOMEMAINGOODRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_knowledge, LAYOUT_FRAGMENTHOMEMAINKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_money, LAYOUT_FRAGMENTHOMEMAINMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_money_follow, LAYOUT_FRAGMENTHOMEMONEYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_money_recommend, LAYOUT_FRAGMENTHOMEMONEYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_normal, LAYOUT_ITEMACTIVITYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_features_item, LAYOUT_ITEMFEATURESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_activity, LAYOUT_ITEMHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mine_certification, LAYOUT_ITEMHOMEMINECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mine_qr_code_group, LAYOUT_ITEMHOMEMINEQRCODEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mine_rights, LAYOUT_ITEMHOMEMINERIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_konwledge_content, LAYOUT_ITEMKONWLEDGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_konwledge_platform, LAYOUT_ITEMKONWLEDGEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_good_brand, LAYOUT_ITEMMAINGOODBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_good_celebrity, LAYOUT_ITEMMAINGOODCELEBRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_good_factory, LAYOUT_ITEMMAINGOODFACTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_good_recommend, LAYOUT_ITEMMAINGOODRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_good_service_provider, LAYOUT_ITEMMAINGOODSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_good_shop, LAYOUT_ITEMMAINGOODSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_item, LAYOUT_ITEMPERSONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_review, LAYOUT_ITEMPREVIOUSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_identity, LAYOUT_ITEMSELECTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected, LAYOUT_ITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_item, LAYOUT_ITEMTAGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_item_img, LAYOUT_ITEMTAGSITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_item_text, LAYOUT_ITEMTAGSITEMTEXT);
    // After this final put the table holds all 42 pairs. Java completes the static block before
    // the class is used, so getDataBinder only ever reads the fully built table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
  }

  /**
   * Builds the binding for a single-root view of one of this mapper's 42 layouts. It returns null
   * for any other layout id and throws for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local code from 1 to 42 that the switch keys on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id owned by one of the mappers from collectDependencies has no key here,
    // so get yields 0 and this block is skipped. The view's tag is then never read, which means
    // even an untagged view produces null rather than an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only thing checked to confirm which layout produced the view,
      // so it is read once here and reused by every case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so for any registered layout an untagged view fails
        // with this general message instead of the layout-specific IllegalArgumentException in the
        // cases.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case needs a break and none can
      // fall through to the next. The cases are listed in name order, not code order, which makes
      // no difference to the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOLLOW: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, compares false and leads to the throw below rather than a
          // ClassCastException. The comparison is exact, so a tag differing only in case also
          // fails.
          if ("layout/activity_follow_0".equals(tag)) {
            // A fresh binding is constructed on every successful call and nothing here caches it,
            // so two calls with the same view produce two distinct binding objects.
            return new ActivityFollowBindingImpl(component, view);
          }
          // Example: passing R.layout.activity_follow with a view tagged
          // "layout/activity_launch_0" reaches this line. The message ends with the received tag,
          // so the mismatch between the id and the view shows in the exception alone.
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Code 42 is handled here, between codes 3 and 4, because the cases follow layout names.
        // Moving the case would change nothing, but deleting it would let activity_main_scanner
        // fall out of the switch and return null even with a valid tag.
        case  LAYOUT_ACTIVITYMAINSCANNER: {
          if ("layout/activity_main_scanner_0".equals(tag)) {
            return new ActivityMainScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSETTING: {
          if ("layout/activity_personal_setting_0".equals(tag)) {
            return new ActivityPersonalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANLOGIN: {
          if ("layout/activity_scan_login_0".equals(tag)) {
            return new ActivityScanLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
        }
        // From here through the LAYOUT_FRAGMENTHOMEMONEYRECOMMEND case, each case repeats one
        // pattern for a fragment layout. It compares the tag with "layout/" plus the layout name
        // plus "_0" and builds that layout's BindingImpl, and otherwise throws an exception naming
        // the layout.
        case  LAYOUT_FRAGMENTHOMEACTIVITY: {
          if ("layout/fragment_home_activity_0".equals(tag)) {
            return new FragmentHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEACTIVITYNORMAL: {
          if ("layout/fragment_home_activity_normal_0".equals(tag)) {
            return new FragmentHomeActivityNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_activity_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEACTIVITYVIDEO: {
          if ("layout/fragment_home_activity_video_0".equals(tag)) {
            return new FragmentHomeActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINACTIVITY: {
          if ("layout/fragment_home_main_activity_0".equals(tag)) {
            return new FragmentHomeMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINGOOD: {
          if ("layout/fragment_home_main_good_0".equals(tag)) {
            return new FragmentHomeMainGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_good is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINGOODCHILD: {
          if ("layout/fragment_home_main_good_child_0".equals(tag)) {
            return new FragmentHomeMainGoodChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_good_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINGOODRECOMMEND: {
          if ("layout/fragment_home_main_good_recommend_0".equals(tag)) {
            return new FragmentHomeMainGoodRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_good_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINKNOWLEDGE: {
          if ("layout/fragment_home_main_knowledge_0".equals(tag)) {
            return new FragmentHomeMainKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINMONEY: {
          if ("layout/fragment_home_main_money_0".equals(tag)) {
            return new FragmentHomeMainMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINE: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMONEYFOLLOW: {
          if ("layout/fragment_home_money_follow_0".equals(tag)) {
            return new FragmentHomeMoneyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_money_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMONEYRECOMMEND: {
          if ("layout/fragment_home_money_recommend_0".equals(tag)) {
            return new FragmentHomeMoneyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_money_recommend is invalid. Received: " + tag);
        }
        // The item-layout cases, from here through item_task, use the same tag pattern. Each
        // builds only its own BindingImpl class, so a wrong class name in one case would bind a
        // view with a binding meant for a different layout.
        case  LAYOUT_ITEMACTIVITYNORMAL: {
          if ("layout/item_activity_normal_0".equals(tag)) {
            return new ItemActivityNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURESITEM: {
          if ("layout/item_features_item_0".equals(tag)) {
            return new ItemFeaturesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_features_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIVITY: {
          if ("layout/item_home_activity_0".equals(tag)) {
            return new ItemHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMINECERTIFICATION: {
          if ("layout/item_home_mine_certification_0".equals(tag)) {
            return new ItemHomeMineCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mine_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMINEQRCODEGROUP: {
          if ("layout/item_home_mine_qr_code_group_0".equals(tag)) {
            return new ItemHomeMineQrCodeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mine_qr_code_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMINERIGHTS: {
          if ("layout/item_home_mine_rights_0".equals(tag)) {
            return new ItemHomeMineRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mine_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKONWLEDGECONTENT: {
          if ("layout/item_konwledge_content_0".equals(tag)) {
            return new ItemKonwledgeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_konwledge_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKONWLEDGEPLATFORM: {
          if ("layout/item_konwledge_platform_0".equals(tag)) {
            return new ItemKonwledgePlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_konwledge_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODBRAND: {
          if ("layout/item_main_good_brand_0".equals(tag)) {
            return new ItemMainGoodBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_good_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODCELEBRITY: {
          if ("layout/item_main_good_celebrity_0".equals(tag)) {
            return new ItemMainGoodCelebrityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_good_celebrity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODFACTORY: {
          if ("layout/item_main_good_factory_0".equals(tag)) {
            return new ItemMainGoodFactoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_good_factory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODRECOMMEND: {
          if ("layout/item_main_good_recommend_0".equals(tag)) {
            return new ItemMainGoodRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_good_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODSERVICEPROVIDER: {
          if ("layout/item_main_good_service_provider_0".equals(tag)) {
            return new ItemMainGoodServiceProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_good_service_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODSHOP: {
          if ("layout/item_main_good_shop_0".equals(tag)) {
            return new ItemMainGoodShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_good_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALITEM: {
          if ("layout/item_personal_item_0".equals(tag)) {
            return new ItemPersonalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIOUSREVIEW: {
          if ("layout/item_previous_review_0".equals(tag)) {
            return new ItemPreviousReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_previous_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIDENTITY: {
          if ("layout/item_select_identity_0".equals(tag)) {
            return new ItemSelectIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTED: {
          if ("layout/item_selected_0".equals(tag)) {
            return new ItemSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected is invalid. Received: " + tag);
        }
        // item_tags_item, item_tags_item_img and item_tags_item_text share a prefix, but their
        // full tags differ. Because equals compares the whole string, a view tagged for one of
        // them never binds as another.
        case  LAYOUT_ITEMTAGSITEM: {
          if ("layout/item_tags_item_0".equals(tag)) {
            return new ItemTagsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSITEMIMG: {
          if ("layout/item_tags_item_img_0".equals(tag)) {
            return new ItemTagsItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSITEMTEXT: {
          if ("layout/item_tags_item_text_0".equals(tag)) {
            return new ItemTagsItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and null means this
    // mapper does not handle the layout. The switch has a case for each of the 42 codes, so a
    // registered id always returns or throws before this line.
    return null;
  }

  /**
   * Multi-root overload. It uses the same code lookup and null-tag check as the single-view method
   * but has no switch, so it either returns null or throws for every input, and no binding object
   * is ever built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must run before views[0] is read. Otherwise an empty array would raise
    // ArrayIndexOutOfBoundsException and a null one NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other elements of the array are never read, so
      // their tags, null or not, do not affect the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Example: a registered id whose first view is tagged "layout/item_task_0" passes the check
    // and still arrives here, returning null just as an unregistered id does.
    return null;
  }

  /**
   * Reverse of the binding lookup: it takes a root tag string and yields the R.layout id stored
   * for it. Example: "layout/item_task_0" gives R.layout.item_task, while "layout/item_task_1" or
   * "item_task" gives 0, because keys are matched as whole strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched. 0 is also the result for any tag not
    // among the 42 keys.
    if (tag == null) {
      return 0;
    }
    // The first call that gets past the null check triggers initialization of InnerLayoutIdLookup,
    // whose static block fills all 42 keys before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing. Returning tmpVal directly for an absent key would
    // throw NullPointerException when Java converts the null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small binding id to its property name. Example: 4 gives "item", 13 gives "userBean" and
   * 0 gives "_all". An id of 14 or a negative id has no entry, so SparseArray.get returns null and
   * that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use here initializes InnerBrLookup, so its 14 names are created only when this
    // method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds twelve new mapper objects and does not store the list. Repeated calls
   * therefore return separate lists holding separate instances, always in the same fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve add calls below, so the list never needs to grow its backing
    // array. Adding a thirteenth dependency without raising this number still works but causes one
    // resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valrarix.simpleDropMenu.DataBinderMapperImpl());
    result.add(new com.yc.kernel.DataBinderMapperImpl());
    result.add(new com.yc.video.DataBinderMapperImpl());
    result.add(new com.daldevan.base.DataBinderMapperImpl());
    result.add(new com.daldevan.basics.DataBinderMapperImpl());
    result.add(new com.daldevan.common.DataBinderMapperImpl());
    result.add(new com.daldevan.login.DataBinderMapperImpl());
    result.add(new com.daldevan.module_flutter.DataBinderMapperImpl());
    result.add(new com.daldevan.module_web.DataBinderMapperImpl());
    result.add(new com.daldevan.photo.DataBinderMapperImpl());
    result.add(new com.daldevan.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-id names. As a nested static class it is initialized only when first
   * referenced, which in the shown code happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 fits ids 0 through 13, which are contiguous, so the array never needs to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", and ids 1 to 13 follow the names in alphabetical order, from
      // certificationBean to userBean. Each id holds exactly one name, and a second put on the
      // same id would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "certificationBean");
      sKeys.put(2, "couponBean");
      sKeys.put(3, "homeActivityBean");
      sKeys.put(4, "item");
      sKeys.put(5, "payInfo");
      sKeys.put(6, "posterBean");
      sKeys.put(7, "qrCodeBean");
      sKeys.put(8, "rightsBean");
      sKeys.put(9, "searchResult");
      sKeys.put(10, "shareContentBean");
      sKeys.put(11, "taskBean");
      sKeys.put(12, "totalCouponBean");
      sKeys.put(13, "userBean");
    }
  }

  /**
   * Holder class for the tag-to-layout map. It is initialized on the first getLayoutId call with a
   * non-null tag and never by getDataBinder, which compares tags against literals instead of
   * reading this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 42 entries. HashMap rounds a requested capacity of 42 up to 64, and at the default
     * 0.75 load factor the resize threshold is 48, so all 42 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Round-trip example: getLayoutId on this key yields R.layout.activity_follow, and
      // getDataBinder with that id finds code 1. The same string then passes the tag check in the
      // LAYOUT_ACTIVITYFOLLOW case and produces ActivityFollowBindingImpl. Each key must match its
      // case literal exactly for this round trip to hold.
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // activity_main_scanner appears here in name order, as in the sparse lookup. HashMap lookups
      // do not depend on insertion order, so its position has no effect.
      sKeys.put("layout/activity_main_scanner_0", R.layout.activity_main_scanner);
      sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_login_0", R.layout.activity_scan_login);
      sKeys.put("layout/fragment_home_activity_0", R.layout.fragment_home_activity);
      sKeys.put("layout/fragment_home_activity_normal_0", R.layout.fragment_home_activity_normal);
      sKeys.put("layout/fragment_home_activity_video_0", R.layout.fragment_home_activity_video);
      sKeys.put("layout/fragment_home_main_activity_0", R.layout.fragment_home_main_activity);
      sKeys.put("layout/fragment_home_main_good_0", R.layout.fragment_home_main_good);
      sKeys.put("layout/fragment_home_main_good_child_0", R.layout.fragment_home_main_good_child);
      sKeys.put("layout/fragment_home_main_good_recommend_0", R.layout.fragment_home_main_good_recommend);
      sKeys.put("layout/fragment_home_main_knowledge_0", R.layout.fragment_home_main_knowledge);
      sKeys.put("layout/fragment_home_main_money_0", R.layout.fragment_home_main_money);
      sKeys.put("layout/fragment_home_mine_0", R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_home_money_follow_0", R.layout.fragment_home_money_follow);
      sKeys.put("layout/fragment_home_money_recommend_0", R.layout.fragment_home_money_recommend);
      sKeys.put("layout/item_activity_normal_0", R.layout.item_activity_normal);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_features_item_0", R.layout.item_features_item);
      sKeys.put("layout/item_home_activity_0", R.layout.item_home_activity);
      sKeys.put("layout/item_home_mine_certification_0", R.layout.item_home_mine_certification);
      sKeys.put("layout/item_home_mine_qr_code_group_0", R.layout.item_home_mine_qr_code_group);
      sKeys.put("layout/item_home_mine_rights_0", R.layout.item_home_mine_rights);
      sKeys.put("layout/item_konwledge_content_0", R.layout.item_konwledge_content);
      sKeys.put("layout/item_konwledge_platform_0", R.layout.item_konwledge_platform);
      sKeys.put("layout/item_main_good_brand_0", R.layout.item_main_good_brand);
      sKeys.put("layout/item_main_good_celebrity_0", R.layout.item_main_good_celebrity);
      sKeys.put("layout/item_main_good_factory_0", R.layout.item_main_good_factory);
      sKeys.put("layout/item_main_good_recommend_0", R.layout.item_main_good_recommend);
      sKeys.put("layout/item_main_good_service_provider_0", R.layout.item_main_good_service_provider);
      sKeys.put("layout/item_main_good_shop_0", R.layout.item_main_good_shop);
      sKeys.put("layout/item_personal_item_0", R.layout.item_personal_item);
      sKeys.put("layout/item_previous_review_0", R.layout.item_previous_review);
      sKeys.put("layout/item_select_identity_0", R.layout.item_select_identity);
      sKeys.put("layout/item_selected_0", R.layout.item_selected);
      sKeys.put("layout/item_tags_item_0", R.layout.item_tags_item);
      sKeys.put("layout/item_tags_item_img_0", R.layout.item_tags_item_img);
      sKeys.put("layout/item_tags_item_text_0", R.layout.item_tags_item_text);
      // Final entry, bringing the total to 42 keys. A repeated key would replace its earlier
      // value, and the layout it displaced could then no longer be found by its tag.
      sKeys.put("layout/item_task_0", R.layout.item_task);
    }
  }
}
