/*
 * Maps layout resource ids and view tags to binding classes for this app's layouts, acting as a
 * DataBinderMapper for the Android data binding library. getDataBinder first turns a resource id
 * into a private number from 1 to 101 using INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three
 * switch methods by that number, in blocks of 50. That method checks the root view's tag against
 * one expected string and builds the matching BindingImpl. getLayoutId works the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterward, so the constants, both lookups and the switch cases must be edited together.
 */
package cn.valnevel.saas;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.valnevel.saas.databinding.ActivityAddressListBindingImpl;
import cn.valnevel.saas.databinding.ActivityBindPhoneBindingImpl;
import cn.valnevel.saas.databinding.ActivityCatalogBindingImpl;
import cn.valnevel.saas.databinding.ActivityClassDetailBindingImpl;
import cn.valnevel.saas.databinding.ActivityCurriculumBindingImpl;
import cn.valnevel.saas.databinding.ActivityEditAddressBindingImpl;
import cn.valnevel.saas.databinding.ActivityInputVerificationCodeBindingImpl;
import cn.valnevel.saas.databinding.ActivityLiveActionBindingImpl;
import cn.valnevel.saas.databinding.ActivityLoginBindingImpl;
import cn.valnevel.saas.databinding.ActivityLowerUserBuyDetailBindingImpl;
import cn.valnevel.saas.databinding.ActivityLowerUserBuyListBindingImpl;
import cn.valnevel.saas.databinding.ActivityMyServiceBindingImpl;
import cn.valnevel.saas.databinding.ActivityNewClassDetailBindingImpl;
import cn.valnevel.saas.databinding.ActivityNewLivePayBindingImpl;
import cn.valnevel.saas.databinding.ActivityOrderBindingImpl;
import cn.valnevel.saas.databinding.ActivityOrderDetailBindingImpl;
import cn.valnevel.saas.databinding.ActivityPackageOrderBindingImpl;
import cn.valnevel.saas.databinding.ActivityPayLiveClassBindingImpl;
import cn.valnevel.saas.databinding.ActivityPayResultBindingImpl;
import cn.valnevel.saas.databinding.ActivityPhoneVerificationCodeBindingImpl;
import cn.valnevel.saas.databinding.ActivityProjectDetailBindingImpl;
import cn.valnevel.saas.databinding.ActivityRecommendedBindingImpl;
import cn.valnevel.saas.databinding.ActivityRefundBindingImpl;
import cn.valnevel.saas.databinding.ActivityRntestBindingImpl;
import cn.valnevel.saas.databinding.ActivitySearchBindingImpl;
import cn.valnevel.saas.databinding.ActivitySelectBindingImpl;
import cn.valnevel.saas.databinding.ActivitySelectCityBindingImpl;
import cn.valnevel.saas.databinding.ActivitySetPasswordBindingImpl;
import cn.valnevel.saas.databinding.ActivityStudyResultBindingImpl;
import cn.valnevel.saas.databinding.ActivitySubordinateBindingImpl;
import cn.valnevel.saas.databinding.ActivitySynchronizationBindingImpl;
import cn.valnevel.saas.databinding.ActivityTeacherDetailBindingImpl;
import cn.valnevel.saas.databinding.ActivityTeacherDownLoadBindingImpl;
import cn.valnevel.saas.databinding.ActivityTeacherPlanBindingImpl;
import cn.valnevel.saas.databinding.ActivityTeacherZInfoBindingImpl;
import cn.valnevel.saas.databinding.ActivityUserOrderBindingImpl;
import cn.valnevel.saas.databinding.ActivityYsactivityBindingImpl;
import cn.valnevel.saas.databinding.DialogBuyBindingImpl;
import cn.valnevel.saas.databinding.DialogDetermineBuyBindingImpl;
import cn.valnevel.saas.databinding.DialogDownloadBindingImpl;
import cn.valnevel.saas.databinding.DialogInstructionsBindingImpl;
import cn.valnevel.saas.databinding.DialogLoginBindingImpl;
import cn.valnevel.saas.databinding.DialogOpenWxBindingImpl;
import cn.valnevel.saas.databinding.DialogPayBindingImpl;
import cn.valnevel.saas.databinding.DialogPayLiveSuccessBindingImpl;
import cn.valnevel.saas.databinding.DialogSelectDateBindingImpl;
import cn.valnevel.saas.databinding.DialogSelectDateNewBindingImpl;
import cn.valnevel.saas.databinding.DialogSimpleBindingImpl;
import cn.valnevel.saas.databinding.FragmentCatalogBindingImpl;
import cn.valnevel.saas.databinding.FragmentClassIntroduceBindingImpl;
import cn.valnevel.saas.databinding.FragmentCourseBindingImpl;
import cn.valnevel.saas.databinding.FragmentEvaluateBindingImpl;
import cn.valnevel.saas.databinding.FragmentImageViewerBindingImpl;
import cn.valnevel.saas.databinding.FragmentIntroduceBindingImpl;
import cn.valnevel.saas.databinding.FragmentLiveClassBindingImpl;
import cn.valnevel.saas.databinding.FragmentLiveHomeBindingImpl;
import cn.valnevel.saas.databinding.FragmentMyServiceUserBindingImpl;
import cn.valnevel.saas.databinding.FragmentOrderBindingImpl;
import cn.valnevel.saas.databinding.FragmentPaySuccessBindingImpl;
import cn.valnevel.saas.databinding.FragmentRootFragmentBindingImpl;
import cn.valnevel.saas.databinding.FragmentSalesBindingImpl;
import cn.valnevel.saas.databinding.FragmentWebviewBindingImpl;
import cn.valnevel.saas.databinding.ItemAddressBindingImpl;
import cn.valnevel.saas.databinding.ItemCatalogActivityBindingImpl;
import cn.valnevel.saas.databinding.ItemCatalogBindingImpl;
import cn.valnevel.saas.databinding.ItemClassServiceBindingImpl;
import cn.valnevel.saas.databinding.ItemCouponsBindingImpl;
import cn.valnevel.saas.databinding.ItemCurriulumBindingImpl;
import cn.valnevel.saas.databinding.ItemDownloadBindingImpl;
import cn.valnevel.saas.databinding.ItemEvaluateBindingImpl;
import cn.valnevel.saas.databinding.ItemInputBindingImpl;
import cn.valnevel.saas.databinding.ItemIntroduceBindingImpl;
import cn.valnevel.saas.databinding.ItemLiveClassBindingImpl;
import cn.valnevel.saas.databinding.ItemLiveSelectBuyClassBindingImpl;
import cn.valnevel.saas.databinding.ItemLiveSelectClassBindingImpl;
import cn.valnevel.saas.databinding.ItemLiveSelectClassFatherBindingImpl;
import cn.valnevel.saas.databinding.ItemMyBookBindingImpl;
import cn.valnevel.saas.databinding.ItemMyLiveClassBindingImpl;
import cn.valnevel.saas.databinding.ItemMyLiveItemClassBindingImpl;
import cn.valnevel.saas.databinding.ItemMyServiceUserBindingImpl;
import cn.valnevel.saas.databinding.ItemNewVideoClassBindingImpl;
import cn.valnevel.saas.databinding.ItemOrderBindingImpl;
import cn.valnevel.saas.databinding.ItemOrderPackageBindingImpl;
import cn.valnevel.saas.databinding.ItemProjectBindingImpl;
import cn.valnevel.saas.databinding.ItemProjectRootBindingImpl;
import cn.valnevel.saas.databinding.ItemSalesBindingImpl;
import cn.valnevel.saas.databinding.ItemSearchHistoryBindingImpl;
import cn.valnevel.saas.databinding.ItemSelectAddressBindingImpl;
import cn.valnevel.saas.databinding.ItemSelectUserBindingImpl;
import cn.valnevel.saas.databinding.ItemSynchronizationLiveClassBindingImpl;
import cn.valnevel.saas.databinding.ItemTeacherIntroduceBindingImpl;
import cn.valnevel.saas.databinding.ItemUserBuyListBindingImpl;
import cn.valnevel.saas.databinding.ItemVideoClassBindingImpl;
import cn.valnevel.saas.databinding.ItemWelfareBindingImpl;
import cn.valnevel.saas.databinding.LayoutAddressSelectorBindingImpl;
import cn.valnevel.saas.databinding.LayoutEmptyStudyBindingImpl;
import cn.valnevel.saas.databinding.LayoutFzHeiBindingImpl;
import cn.valnevel.saas.databinding.LayoutHomeSearchBindingImpl;
import cn.valnevel.saas.databinding.LayoutSelectClassItemBindingImpl;
import cn.valnevel.saas.databinding.LayoutTeacherPlanItemBindingImpl;
import cn.valnevel.saas.databinding.PopwindowInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields. Every lookup reads static tables, so one instance can serve
 * any number of calls. The inflated root view's tag decides which binding is built. If the tag
 * does not match the requested layout, the code treats it as an error and throws, rather than
 * treating it as a miss and returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
     * getDataBinder relies on that to tell an unknown layout (0) from a known one (1 and up). The
     * numbers also decide routing: (number - 1) / 50 picks the switch method, so value 1 lands in
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

    private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

    private static final int LAYOUT_ACTIVITYCATALOG = 3;

    /**
     * Value 4 sits close to LAYOUT_ACTIVITYNEWCLASSDETAIL (13). The two are separate resources
     * with separate tags, and each case accepts only its own.
     */
    private static final int LAYOUT_ACTIVITYCLASSDETAIL = 4;

    private static final int LAYOUT_ACTIVITYCURRICULUM = 5;

    private static final int LAYOUT_ACTIVITYEDITADDRESS = 6;

    /**
     * Value 7. Its case compares against the full tag layout/activity_input_verification_code_0,
     * which is a different string from the phone verification layout's tag (value 20).
     */
    private static final int LAYOUT_ACTIVITYINPUTVERIFICATIONCODE = 7;

    private static final int LAYOUT_ACTIVITYLIVEACTION = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYLOWERUSERBUYDETAIL = 10;

    private static final int LAYOUT_ACTIVITYLOWERUSERBUYLIST = 11;

    private static final int LAYOUT_ACTIVITYMYSERVICE = 12;

    private static final int LAYOUT_ACTIVITYNEWCLASSDETAIL = 13;

    private static final int LAYOUT_ACTIVITYNEWLIVEPAY = 14;

    /**
     * Value 15 sits next to LAYOUT_ACTIVITYORDERDETAIL (16). The two are told apart by resource
     * id, and each case then insists on its own exact tag, so the shared prefix activity_order
     * never causes a mix-up.
     */
    private static final int LAYOUT_ACTIVITYORDER = 15;

    private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;

    private static final int LAYOUT_ACTIVITYPACKAGEORDER = 17;

    private static final int LAYOUT_ACTIVITYPAYLIVECLASS = 18;

    private static final int LAYOUT_ACTIVITYPAYRESULT = 19;

    private static final int LAYOUT_ACTIVITYPHONEVERIFICATIONCODE = 20;

    private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 21;

    private static final int LAYOUT_ACTIVITYRECOMMENDED = 22;

    private static final int LAYOUT_ACTIVITYREFUND = 23;

    private static final int LAYOUT_ACTIVITYRNTEST = 24;

    private static final int LAYOUT_ACTIVITYSEARCH = 25;

    private static final int LAYOUT_ACTIVITYSELECT = 26;

    private static final int LAYOUT_ACTIVITYSELECTCITY = 27;

    private static final int LAYOUT_ACTIVITYSETPASSWORD = 28;

    private static final int LAYOUT_ACTIVITYSTUDYRESULT = 29;

    private static final int LAYOUT_ACTIVITYSUBORDINATE = 30;

    private static final int LAYOUT_ACTIVITYSYNCHRONIZATION = 31;

    private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 32;

    private static final int LAYOUT_ACTIVITYTEACHERDOWNLOAD = 33;

    private static final int LAYOUT_ACTIVITYTEACHERPLAN = 34;

    private static final int LAYOUT_ACTIVITYTEACHERZINFO = 35;

    private static final int LAYOUT_ACTIVITYUSERORDER = 36;

    private static final int LAYOUT_ACTIVITYYSACTIVITY = 37;

    /**
     * The dialog layouts take 38 to 48. Like the activity numbers before them, all fall in the
     * first block, because (38 - 1) / 50 and (48 - 1) / 50 both give 0.
     */
    private static final int LAYOUT_DIALOGBUY = 38;

    private static final int LAYOUT_DIALOGDETERMINEBUY = 39;

    private static final int LAYOUT_DIALOGDOWNLOAD = 40;

    private static final int LAYOUT_DIALOGINSTRUCTIONS = 41;

    private static final int LAYOUT_DIALOGLOGIN = 42;

    private static final int LAYOUT_DIALOGOPENWX = 43;

    private static final int LAYOUT_DIALOGPAY = 44;

    private static final int LAYOUT_DIALOGPAYLIVESUCCESS = 45;

    private static final int LAYOUT_DIALOGSELECTDATE = 46;

    private static final int LAYOUT_DIALOGSELECTDATENEW = 47;

    private static final int LAYOUT_DIALOGSIMPLE = 48;

    /**
     * Value 49 is the second-last number handled by internalGetViewDataBinding0, since (49 - 1) /
     * 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTCATALOG = 49;

    /**
     * Value 50 is the last number of the first block: (50 - 1) / 50 = 0, so its case must live in
     * internalGetViewDataBinding0. Renumbering anything at or below this point shifts layouts
     * across the block edge, and their cases would then have to move to the other switch method.
     */
    private static final int LAYOUT_FRAGMENTCLASSINTRODUCE = 50;

    /**
     * Value 51 opens the second block: (51 - 1) / 50 = 1. So this layout is handled by
     * internalGetViewDataBinding1, even though it is a fragment layout like the two before it.
     */
    private static final int LAYOUT_FRAGMENTCOURSE = 51;

    private static final int LAYOUT_FRAGMENTEVALUATE = 52;

    private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 53;

    private static final int LAYOUT_FRAGMENTINTRODUCE = 54;

    private static final int LAYOUT_FRAGMENTLIVECLASS = 55;

    private static final int LAYOUT_FRAGMENTLIVEHOME = 56;

    private static final int LAYOUT_FRAGMENTMYSERVICEUSER = 57;

    private static final int LAYOUT_FRAGMENTORDER = 58;

    private static final int LAYOUT_FRAGMENTPAYSUCCESS = 59;

    private static final int LAYOUT_FRAGMENTROOTFRAGMENT = 60;

    private static final int LAYOUT_FRAGMENTSALES = 61;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 62;

    /**
     * Item layouts run from 63 to 94. All of them fall in the second block; for example, (94 - 1)
     * / 50 = 1.
     */
    private static final int LAYOUT_ITEMADDRESS = 63;

    /**
     * LAYOUT_ITEMCATALOG is 64 and LAYOUT_ITEMCATALOGACTIVITY is 65, following the order of the
     * resource names item_catalog and item_catalog_activity. The import list above sorts the two
     * class names the other way round. Only these numbers matter for routing.
     */
    private static final int LAYOUT_ITEMCATALOG = 64;

    private static final int LAYOUT_ITEMCATALOGACTIVITY = 65;

    private static final int LAYOUT_ITEMCLASSSERVICE = 66;

    private static final int LAYOUT_ITEMCOUPONS = 67;

    private static final int LAYOUT_ITEMCURRIULUM = 68;

    private static final int LAYOUT_ITEMDOWNLOAD = 69;

    private static final int LAYOUT_ITEMEVALUATE = 70;

    private static final int LAYOUT_ITEMINPUT = 71;

    private static final int LAYOUT_ITEMINTRODUCE = 72;

    private static final int LAYOUT_ITEMLIVECLASS = 73;

    private static final int LAYOUT_ITEMLIVESELECTBUYCLASS = 74;

    private static final int LAYOUT_ITEMLIVESELECTCLASS = 75;

    private static final int LAYOUT_ITEMLIVESELECTCLASSFATHER = 76;

    private static final int LAYOUT_ITEMMYBOOK = 77;

    private static final int LAYOUT_ITEMMYLIVECLASS = 78;

    private static final int LAYOUT_ITEMMYLIVEITEMCLASS = 79;

    private static final int LAYOUT_ITEMMYSERVICEUSER = 80;

    private static final int LAYOUT_ITEMNEWVIDEOCLASS = 81;

    /**
     * Value 82 is the internal number for item_order. It is distinct from LAYOUT_ITEMORDERPACKAGE
     * (83), so each of the two layouts reaches its own case.
     */
    private static final int LAYOUT_ITEMORDER = 82;

    private static final int LAYOUT_ITEMORDERPACKAGE = 83;

    private static final int LAYOUT_ITEMPROJECT = 84;

    private static final int LAYOUT_ITEMPROJECTROOT = 85;

    private static final int LAYOUT_ITEMSALES = 86;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 87;

    private static final int LAYOUT_ITEMSELECTADDRESS = 88;

    private static final int LAYOUT_ITEMSELECTUSER = 89;

    private static final int LAYOUT_ITEMSYNCHRONIZATIONLIVECLASS = 90;

    private static final int LAYOUT_ITEMTEACHERINTRODUCE = 91;

    private static final int LAYOUT_ITEMUSERBUYLIST = 92;

    private static final int LAYOUT_ITEMVIDEOCLASS = 93;

    private static final int LAYOUT_ITEMWELFARE = 94;

    /**
     * The layout_ resources take 95 to 100, the tail of the second block.
     */
    private static final int LAYOUT_LAYOUTADDRESSSELECTOR = 95;

    private static final int LAYOUT_LAYOUTEMPTYSTUDY = 96;

    private static final int LAYOUT_LAYOUTFZHEI = 97;

    private static final int LAYOUT_LAYOUTHOMESEARCH = 98;

    private static final int LAYOUT_LAYOUTSELECTCLASSITEM = 99;

    /**
     * Value 100 is the last number the second block can hold: (100 - 1) / 50 = 1. A layout
     * numbered 101 or more goes to a third method.
     */
    private static final int LAYOUT_LAYOUTTEACHERPLANITEM = 100;

    /**
     * Value 101 is the only layout in the third block: (101 - 1) / 50 = 2, so
     * internalGetViewDataBinding2 has a single case. A layout added after this one with value 102
     * would also give (102 - 1) / 50 = 2 and would belong in that same method.
     */
    private static final int LAYOUT_POPWINDOWINPUT = 101;

    /**
     * Maps an R.layout resource id to the internal number above, sized for its 101 entries.
     * Resource ids are large ints, so a SparseIntArray avoids boxing and looks them up by binary
     * search. A missing key reads back as 0, which is never a valid internal number.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

    static {
        // Fills the table once when the class loads. Each put pairs one resource with its number,
        // and the order of the calls does not matter to SparseIntArray. If a layout is left out
        // here, getDataBinder returns null for it even when its switch case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_curriculum, LAYOUT_ACTIVITYCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_input_verification_code, LAYOUT_ACTIVITYINPUTVERIFICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_live_action, LAYOUT_ACTIVITYLIVEACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_lower_user_buy_detail, LAYOUT_ACTIVITYLOWERUSERBUYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_lower_user_buy_list, LAYOUT_ACTIVITYLOWERUSERBUYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_my_service, LAYOUT_ACTIVITYMYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_new_class_detail, LAYOUT_ACTIVITYNEWCLASSDETAIL);
        // activity_new_live_pay maps to 14 and activity_pay_live_class, a few lines down, maps to
        // 18. They are separate resource ids, so neither put overwrites the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_new_live_pay, LAYOUT_ACTIVITYNEWLIVEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_package_order, LAYOUT_ACTIVITYPACKAGEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_pay_live_class, LAYOUT_ACTIVITYPAYLIVECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_phone_verification_code, LAYOUT_ACTIVITYPHONEVERIFICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_recommended, LAYOUT_ACTIVITYRECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_rntest, LAYOUT_ACTIVITYRNTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_study_result, LAYOUT_ACTIVITYSTUDYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_subordinate, LAYOUT_ACTIVITYSUBORDINATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_synchronization, LAYOUT_ACTIVITYSYNCHRONIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_teacher_down_load, LAYOUT_ACTIVITYTEACHERDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_teacher_plan, LAYOUT_ACTIVITYTEACHERPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_teacher_z_info, LAYOUT_ACTIVITYTEACHERZINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_user_order, LAYOUT_ACTIVITYUSERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.activity_ysactivity, LAYOUT_ACTIVITYYSACTIVITY);
        // From here the dialog resources map to 38 and up. Distinct resource ids mean no put
        // overwrites another; putting the same resource id twice would keep only the later number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_buy, LAYOUT_DIALOGBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_determine_buy, LAYOUT_DIALOGDETERMINEBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_instructions, LAYOUT_DIALOGINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_open_wx, LAYOUT_DIALOGOPENWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_pay_live_success, LAYOUT_DIALOGPAYLIVESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_select_date_new, LAYOUT_DIALOGSELECTDATENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
        // fragment_catalog maps to 49 and fragment_class_introduce to 50, both in the first block.
        // fragment_course, two lines down, maps to 51 and crosses into the second block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_class_introduce, LAYOUT_FRAGMENTCLASSINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_evaluate, LAYOUT_FRAGMENTEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_live_class, LAYOUT_FRAGMENTLIVECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_live_home, LAYOUT_FRAGMENTLIVEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_my_service_user, LAYOUT_FRAGMENTMYSERVICEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_pay_success, LAYOUT_FRAGMENTPAYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_root_fragment, LAYOUT_FRAGMENTROOTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_sales, LAYOUT_FRAGMENTSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        // The item resources start here at 63. item_catalog and item_catalog_activity below map to
        // 64 and 65 and are separate keys, since they are separate resources.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_catalog, LAYOUT_ITEMCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_catalog_activity, LAYOUT_ITEMCATALOGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_class_service, LAYOUT_ITEMCLASSSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_curriulum, LAYOUT_ITEMCURRIULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_input, LAYOUT_ITEMINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_introduce, LAYOUT_ITEMINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_live_class, LAYOUT_ITEMLIVECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_live_select_buy_class, LAYOUT_ITEMLIVESELECTBUYCLASS);
        // item_live_select_class maps to 75 and item_live_select_class_father to 76. Both go
        // through internalGetViewDataBinding1, because (75 - 1) / 50 and (76 - 1) / 50 both give
        // 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_live_select_class, LAYOUT_ITEMLIVESELECTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_live_select_class_father, LAYOUT_ITEMLIVESELECTCLASSFATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_my_book, LAYOUT_ITEMMYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_my_live_class, LAYOUT_ITEMMYLIVECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_my_live_item_class, LAYOUT_ITEMMYLIVEITEMCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_my_service_user, LAYOUT_ITEMMYSERVICEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_new_video_class, LAYOUT_ITEMNEWVIDEOCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_order_package, LAYOUT_ITEMORDERPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_project, LAYOUT_ITEMPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_project_root, LAYOUT_ITEMPROJECTROOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_sales, LAYOUT_ITEMSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_select_user, LAYOUT_ITEMSELECTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_synchronization_live_class, LAYOUT_ITEMSYNCHRONIZATIONLIVECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_teacher_introduce, LAYOUT_ITEMTEACHERINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_user_buy_list, LAYOUT_ITEMUSERBUYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_video_class, LAYOUT_ITEMVIDEOCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.item_welfare, LAYOUT_ITEMWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.layout_address_selector, LAYOUT_LAYOUTADDRESSSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.layout_empty_study, LAYOUT_LAYOUTEMPTYSTUDY);
        // layout_fz_hei maps to 97, inside the second block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.layout_fz_hei, LAYOUT_LAYOUTFZHEI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.layout_home_search, LAYOUT_LAYOUTHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.layout_select_class_item, LAYOUT_LAYOUTSELECTCLASSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.layout_teacher_plan_item, LAYOUT_LAYOUTTEACHERPLANITEM);
        // popwindow_input is the only resource mapped to 101, and so the only one routed to
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valnevel.saas.R.layout.popwindow_input, LAYOUT_POPWINDOWINPUT);
    }

    /**
     * Builds a binding for internal numbers 1 to 50. The caller has already ruled out a null tag.
     * Each case compares the tag with the one exact string for its layout and either returns a new
     * binding or throws. A number outside 1 to 50 matches no case and falls through to null, but
     * getDataBinder only routes 1 to 50 here.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Each case body ends in a return or a throw, so no case falls through into the next one.
        switch(internalId) {
            case  LAYOUT_ACTIVITYADDRESSLIST: {
                // The literal is the receiver of equals, so a tag that is not a String, such as an
                // Integer, simply compares false. That leads to the exception below rather than a
                // ClassCastException. The _0 suffix is part of the expected value: a tag like
                // layout/activity_address_list_1 fails.
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(component, view);
                }
                // Reached when a view inflated from one layout is passed with another layout's
                // resource id. The message includes the received tag, for example
                // layout/activity_login_0, so the mismatch shows up in the stack trace.
                throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
            }
            // Internal number 2; (2 - 1) / 50 = 0 routed the call to this method.
            case  LAYOUT_ACTIVITYBINDPHONE: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new ActivityBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCATALOG: {
                if ("layout/activity_catalog_0".equals(tag)) {
                    return new ActivityCatalogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
            }
            // Internal number 4. A view from activity_new_class_detail carries
            // layout/activity_new_class_detail_0 and would fail this check if passed with
            // activity_class_detail's resource id.
            case  LAYOUT_ACTIVITYCLASSDETAIL: {
                if ("layout/activity_class_detail_0".equals(tag)) {
                    return new ActivityClassDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCURRICULUM: {
                if ("layout/activity_curriculum_0".equals(tag)) {
                    return new ActivityCurriculumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_curriculum is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITADDRESS: {
                if ("layout/activity_edit_address_0".equals(tag)) {
                    return new ActivityEditAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTVERIFICATIONCODE: {
                if ("layout/activity_input_verification_code_0".equals(tag)) {
                    return new ActivityInputVerificationCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_verification_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVEACTION: {
                if ("layout/activity_live_action_0".equals(tag)) {
                    return new ActivityLiveActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_action is invalid. Received: " + tag);
            }
            // Internal number 9. Its tag differs from the login dialog's tag (number 42) in the
            // prefix, activity_ versus dialog_, and equals tells the two apart.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOWERUSERBUYDETAIL: {
                if ("layout/activity_lower_user_buy_detail_0".equals(tag)) {
                    return new ActivityLowerUserBuyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lower_user_buy_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOWERUSERBUYLIST: {
                if ("layout/activity_lower_user_buy_list_0".equals(tag)) {
                    return new ActivityLowerUserBuyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lower_user_buy_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYSERVICE: {
                if ("layout/activity_my_service_0".equals(tag)) {
                    return new ActivityMyServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_service is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWCLASSDETAIL: {
                if ("layout/activity_new_class_detail_0".equals(tag)) {
                    return new ActivityNewClassDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_class_detail is invalid. Received: " + tag);
            }
            // Internal number 14, the first of the pay-related activity layouts. Each of them
            // checks its own full tag.
            case  LAYOUT_ACTIVITYNEWLIVEPAY: {
                if ("layout/activity_new_live_pay_0".equals(tag)) {
                    return new ActivityNewLivePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_live_pay is invalid. Received: " + tag);
            }
            // activity_order (15) and activity_order_detail (16) share a prefix, but equals checks
            // the whole string. So a view tagged layout/activity_order_detail_0 that reaches this
            // case throws instead of getting an ActivityOrderBindingImpl.
            case  LAYOUT_ACTIVITYORDER: {
                if ("layout/activity_order_0".equals(tag)) {
                    return new ActivityOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERDETAIL: {
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPACKAGEORDER: {
                if ("layout/activity_package_order_0".equals(tag)) {
                    return new ActivityPackageOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_package_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYLIVECLASS: {
                if ("layout/activity_pay_live_class_0".equals(tag)) {
                    return new ActivityPayLiveClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_live_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYRESULT: {
                if ("layout/activity_pay_result_0".equals(tag)) {
                    return new ActivityPayResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
            }
            // Internal number 20. Its tag is a different string from the input verification
            // layout's tag (number 7), so neither binding can be built for the other's view.
            case  LAYOUT_ACTIVITYPHONEVERIFICATIONCODE: {
                if ("layout/activity_phone_verification_code_0".equals(tag)) {
                    return new ActivityPhoneVerificationCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_verification_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROJECTDETAIL: {
                if ("layout/activity_project_detail_0".equals(tag)) {
                    return new ActivityProjectDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDED: {
                if ("layout/activity_recommended_0".equals(tag)) {
                    return new ActivityRecommendedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommended is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFUND: {
                if ("layout/activity_refund_0".equals(tag)) {
                    return new ActivityRefundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRNTEST: {
                if ("layout/activity_rntest_0".equals(tag)) {
                    return new ActivityRntestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rntest is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            // activity_select (26) and activity_select_city (27) are likewise separate cases, each
            // with its own full-string tag.
            case  LAYOUT_ACTIVITYSELECT: {
                if ("layout/activity_select_0".equals(tag)) {
                    return new ActivitySelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTCITY: {
                if ("layout/activity_select_city_0".equals(tag)) {
                    return new ActivitySelectCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETPASSWORD: {
                if ("layout/activity_set_password_0".equals(tag)) {
                    return new ActivitySetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYRESULT: {
                if ("layout/activity_study_result_0".equals(tag)) {
                    return new ActivityStudyResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBORDINATE: {
                if ("layout/activity_subordinate_0".equals(tag)) {
                    return new ActivitySubordinateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subordinate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSYNCHRONIZATION: {
                if ("layout/activity_synchronization_0".equals(tag)) {
                    return new ActivitySynchronizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEACHERDETAIL: {
                if ("layout/activity_teacher_detail_0".equals(tag)) {
                    return new ActivityTeacherDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
            }
            // Internal number 33. The expected tag repeats the resource name
            // activity_teacher_down_load exactly, underscores included.
            case  LAYOUT_ACTIVITYTEACHERDOWNLOAD: {
                if ("layout/activity_teacher_down_load_0".equals(tag)) {
                    return new ActivityTeacherDownLoadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_down_load is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEACHERPLAN: {
                if ("layout/activity_teacher_plan_0".equals(tag)) {
                    return new ActivityTeacherPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_plan is invalid. Received: " + tag);
            }
            // Internal number 35. The tag must read layout/activity_teacher_z_info_0, the resource
            // name character for character.
            case  LAYOUT_ACTIVITYTEACHERZINFO: {
                if ("layout/activity_teacher_z_info_0".equals(tag)) {
                    return new ActivityTeacherZInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_z_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERORDER: {
                if ("layout/activity_user_order_0".equals(tag)) {
                    return new ActivityUserOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_order is invalid. Received: " + tag);
            }
            // Internal number 37, the last activity layout. The dialog layouts that follow still
            // belong to this first block.
            case  LAYOUT_ACTIVITYYSACTIVITY: {
                if ("layout/activity_ysactivity_0".equals(tag)) {
                    return new ActivityYsactivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ysactivity is invalid. Received: " + tag);
            }
            // Internal number 38, the first dialog layout; (38 - 1) / 50 = 0.
            case  LAYOUT_DIALOGBUY: {
                if ("layout/dialog_buy_0".equals(tag)) {
                    return new DialogBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDETERMINEBUY: {
                if ("layout/dialog_determine_buy_0".equals(tag)) {
                    return new DialogDetermineBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_determine_buy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDOWNLOAD: {
                if ("layout/dialog_download_0".equals(tag)) {
                    return new DialogDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINSTRUCTIONS: {
                if ("layout/dialog_instructions_0".equals(tag)) {
                    return new DialogInstructionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_instructions is invalid. Received: " + tag);
            }
            // Internal number 42. This tag differs from the login activity's only in the dialog_
            // prefix, and equals tells them apart.
            case  LAYOUT_DIALOGLOGIN: {
                if ("layout/dialog_login_0".equals(tag)) {
                    return new DialogLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOPENWX: {
                if ("layout/dialog_open_wx_0".equals(tag)) {
                    return new DialogOpenWxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_wx is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAY: {
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new DialogPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAYLIVESUCCESS: {
                if ("layout/dialog_pay_live_success_0".equals(tag)) {
                    return new DialogPayLiveSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_live_success is invalid. Received: " + tag);
            }
            // dialog_select_date (46) and dialog_select_date_new (47) are separate layouts. The
            // tag layout/dialog_select_date_new_0 does not equal layout/dialog_select_date_0, so
            // each case accepts only its own view.
            case  LAYOUT_DIALOGSELECTDATE: {
                if ("layout/dialog_select_date_0".equals(tag)) {
                    return new DialogSelectDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTDATENEW: {
                if ("layout/dialog_select_date_new_0".equals(tag)) {
                    return new DialogSelectDateNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_date_new is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIMPLE: {
                if ("layout/dialog_simple_0".equals(tag)) {
                    return new DialogSimpleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
            }
            // Internal number 49, the first fragment layout. It stays in this method because (49 -
            // 1) / 50 = 0.
            case  LAYOUT_FRAGMENTCATALOG: {
                if ("layout/fragment_catalog_0".equals(tag)) {
                    return new FragmentCatalogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
            }
            // Internal number 50, the last case this method can receive, since (50 - 1) / 50 = 0
            // and (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTCLASSINTRODUCE: {
                if ("layout/fragment_class_introduce_0".equals(tag)) {
                    return new FragmentClassIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_introduce is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case in this method, because every listed case returns
        // or throws first.
        return null;
    }

    /**
     * Builds a binding for internal numbers 51 to 100, the same way internalGetViewDataBinding0
     * does. An exact tag match gives a new binding, any other tag throws IllegalArgumentException,
     * and an unlisted number returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // Internal number 51, the first of this block: (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTCOURSE: {
                if ("layout/fragment_course_0".equals(tag)) {
                    return new FragmentCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEVALUATE: {
                if ("layout/fragment_evaluate_0".equals(tag)) {
                    return new FragmentEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEVIEWER: {
                if ("layout/fragment_image_viewer_0".equals(tag)) {
                    return new FragmentImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTRODUCE: {
                if ("layout/fragment_introduce_0".equals(tag)) {
                    return new FragmentIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVECLASS: {
                if ("layout/fragment_live_class_0".equals(tag)) {
                    return new FragmentLiveClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_class is invalid. Received: " + tag);
            }
            // Internal number 56. Its tag is layout/fragment_live_home_0, distinct from the live
            // class fragment's tag at number 55.
            case  LAYOUT_FRAGMENTLIVEHOME: {
                if ("layout/fragment_live_home_0".equals(tag)) {
                    return new FragmentLiveHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYSERVICEUSER: {
                if ("layout/fragment_my_service_user_0".equals(tag)) {
                    return new FragmentMyServiceUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_service_user is invalid. Received: " + tag);
            }
            // Internal number 58. fragment_order has its own tag and is separate from
            // activity_order (15), item_order (82) and item_order_package (83), even though all of
            // them contain the word order.
            case  LAYOUT_FRAGMENTORDER: {
                if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYSUCCESS: {
                if ("layout/fragment_pay_success_0".equals(tag)) {
                    return new FragmentPaySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_success is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOTFRAGMENT: {
                if ("layout/fragment_root_fragment_0".equals(tag)) {
                    return new FragmentRootFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_root_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSALES: {
                if ("layout/fragment_sales_0".equals(tag)) {
                    return new FragmentSalesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sales is invalid. Received: " + tag);
            }
            // Internal number 62, the last fragment layout in this block.
            case  LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new FragmentWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            // Internal number 63, the first item layout. Item layouts through 94 are all handled
            // in this method.
            case  LAYOUT_ITEMADDRESS: {
                if ("layout/item_address_0".equals(tag)) {
                    return new ItemAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
            }
            // item_catalog (64) is checked against layout/item_catalog_0 only. A view from
            // item_catalog_activity carries layout/item_catalog_activity_0 and would fail here.
            case  LAYOUT_ITEMCATALOG: {
                if ("layout/item_catalog_0".equals(tag)) {
                    return new ItemCatalogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATALOGACTIVITY: {
                if ("layout/item_catalog_activity_0".equals(tag)) {
                    return new ItemCatalogActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_catalog_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCLASSSERVICE: {
                if ("layout/item_class_service_0".equals(tag)) {
                    return new ItemClassServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_class_service is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOUPONS: {
                if ("layout/item_coupons_0".equals(tag)) {
                    return new ItemCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
            }
            // The expected tag repeats the resource name item_curriulum character for character.
            // Renaming that resource would require this string, the R.layout reference and the
            // InnerLayoutIdLookup key to change together.
            case  LAYOUT_ITEMCURRIULUM: {
                if ("layout/item_curriulum_0".equals(tag)) {
                    return new ItemCurriulumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_curriulum is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDOWNLOAD: {
                if ("layout/item_download_0".equals(tag)) {
                    return new ItemDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVALUATE: {
                if ("layout/item_evaluate_0".equals(tag)) {
                    return new ItemEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINPUT: {
                if ("layout/item_input_0".equals(tag)) {
                    return new ItemInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_input is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTRODUCE: {
                if ("layout/item_introduce_0".equals(tag)) {
                    return new ItemIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_introduce is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIVECLASS: {
                if ("layout/item_live_class_0".equals(tag)) {
                    return new ItemLiveClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIVESELECTBUYCLASS: {
                if ("layout/item_live_select_buy_class_0".equals(tag)) {
                    return new ItemLiveSelectBuyClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_select_buy_class is invalid. Received: " + tag);
            }
            // item_live_select_class (75) and item_live_select_class_father (76) are distinct. The
            // longer tag does not equal the shorter one, so each binding is built only for its own
            // layout.
            case  LAYOUT_ITEMLIVESELECTCLASS: {
                if ("layout/item_live_select_class_0".equals(tag)) {
                    return new ItemLiveSelectClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_select_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIVESELECTCLASSFATHER: {
                if ("layout/item_live_select_class_father_0".equals(tag)) {
                    return new ItemLiveSelectClassFatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_select_class_father is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYBOOK: {
                if ("layout/item_my_book_0".equals(tag)) {
                    return new ItemMyBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_book is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYLIVECLASS: {
                if ("layout/item_my_live_class_0".equals(tag)) {
                    return new ItemMyLiveClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_live_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYLIVEITEMCLASS: {
                if ("layout/item_my_live_item_class_0".equals(tag)) {
                    return new ItemMyLiveItemClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_live_item_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYSERVICEUSER: {
                if ("layout/item_my_service_user_0".equals(tag)) {
                    return new ItemMyServiceUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_service_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWVIDEOCLASS: {
                if ("layout/item_new_video_class_0".equals(tag)) {
                    return new ItemNewVideoClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_video_class is invalid. Received: " + tag);
            }
            // Worked example: a view inflated from item_order has resource id R.layout.item_order,
            // which maps to 82. (82 - 1) / 50 = 1 brings it here, and with tag layout/item_order_0
            // the result is a new ItemOrderBindingImpl.
            case  LAYOUT_ITEMORDER: {
                if ("layout/item_order_0".equals(tag)) {
                    return new ItemOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            }
            // Internal number 83. A view from item_order passed with item_order_package's resource
            // id would carry layout/item_order_0 and end in the exception below.
            case  LAYOUT_ITEMORDERPACKAGE: {
                if ("layout/item_order_package_0".equals(tag)) {
                    return new ItemOrderPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_package is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROJECT: {
                if ("layout/item_project_0".equals(tag)) {
                    return new ItemProjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROJECTROOT: {
                if ("layout/item_project_root_0".equals(tag)) {
                    return new ItemProjectRootBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_root is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSALES: {
                if ("layout/item_sales_0".equals(tag)) {
                    return new ItemSalesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sales is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHHISTORY: {
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTADDRESS: {
                if ("layout/item_select_address_0".equals(tag)) {
                    return new ItemSelectAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
            }
            // Internal number 89. Its tag differs from item_select_address's tag (number 88) only
            // after item_select_, and equals compares the whole string.
            case  LAYOUT_ITEMSELECTUSER: {
                if ("layout/item_select_user_0".equals(tag)) {
                    return new ItemSelectUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSYNCHRONIZATIONLIVECLASS: {
                if ("layout/item_synchronization_live_class_0".equals(tag)) {
                    return new ItemSynchronizationLiveClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_synchronization_live_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEACHERINTRODUCE: {
                if ("layout/item_teacher_introduce_0".equals(tag)) {
                    return new ItemTeacherIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_teacher_introduce is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERBUYLIST: {
                if ("layout/item_user_buy_list_0".equals(tag)) {
                    return new ItemUserBuyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_buy_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOCLASS: {
                if ("layout/item_video_class_0".equals(tag)) {
                    return new ItemVideoClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_class is invalid. Received: " + tag);
            }
            // Internal number 94, the last item layout.
            case  LAYOUT_ITEMWELFARE: {
                if ("layout/item_welfare_0".equals(tag)) {
                    return new ItemWelfareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
            }
            // Internal number 95, the first of the layout_ resources.
            case  LAYOUT_LAYOUTADDRESSSELECTOR: {
                if ("layout/layout_address_selector_0".equals(tag)) {
                    return new LayoutAddressSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_address_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEMPTYSTUDY: {
                if ("layout/layout_empty_study_0".equals(tag)) {
                    return new LayoutEmptyStudyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_study is invalid. Received: " + tag);
            }
            // Internal number 97. The tag must be layout/layout_fz_hei_0, repeating the resource
            // name exactly.
            case  LAYOUT_LAYOUTFZHEI: {
                if ("layout/layout_fz_hei_0".equals(tag)) {
                    return new LayoutFzHeiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fz_hei is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTHOMESEARCH: {
                if ("layout/layout_home_search_0".equals(tag)) {
                    return new LayoutHomeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_search is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSELECTCLASSITEM: {
                if ("layout/layout_select_class_item_0".equals(tag)) {
                    return new LayoutSelectClassItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_class_item is invalid. Received: " + tag);
            }
            // Internal number 100, the last case this method can receive: (100 - 1) / 50 = 1,
            // while 101 goes to the third method.
            case  LAYOUT_LAYOUTTEACHERPLANITEM: {
                if ("layout/layout_teacher_plan_item_0".equals(tag)) {
                    return new LayoutTeacherPlanItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_teacher_plan_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case here, because each listed case returns or throws
        // first.
        return null;
    }

    /**
     * Builds a binding for internal number 101, the only number in the third block. The same tag
     * rule applies: an exact match builds, anything else throws.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // (101 - 1) / 50 = 2 routed the call here.
            case  LAYOUT_POPWINDOWINPUT: {
                if ("layout/popwindow_input_0".equals(tag)) {
                    return new PopwindowInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popwindow_input is invalid. Received: " + tag);
            }
        }
        // Any other number returns null. getDataBinder never sends one here, since 101 is the
        // highest value in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. Success gives a new binding; null means
     * this mapper does not know layoutId; an exception means it knows the layout but the view does
     * not fit it. Example: R.layout.dialog_pay gives internal 44, (44 - 1) / 50 = 0, and a view
     * tagged layout/dialog_pay_0 yields a DialogPayBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads back as 0, because SparseIntArray.get returns 0 for a missing
        // key.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts go further. For 0 the method goes straight to null without touching
        // the view, so an untagged view is tolerated when the layout is not one of this mapper's.
        if(internalId > 0) {
            // The tag is read only after the layout is known. A null view here would make this
            // call throw a NullPointerException.
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this throws a
            // RuntimeException instead of returning null. As a result, the per-case checks never
            // see a null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the numbers into blocks of 50: 1 to 50 give 0, 51 to 100
            // give 1, and 101 gives 2. For example, internal 50 gives 49 / 50 = 0 and internal 51
            // gives 50 / 50 = 1. The table holds only 1 to 101, so no other quotient occurs and no
            // default is needed.
            switch((internalId - 1) / 50) {
                // Numbers 1 to 50: the activity and dialog layouts plus the first two fragment
                // layouts.
                case 0: {
                  return internalGetViewDataBinding0(component, view, internalId, tag);
                } 
                // Numbers 51 to 100: the remaining fragment layouts, the item layouts and the
                // layout_ resources.
                case 1: {
                  return internalGetViewDataBinding1(component, view, internalId, tag);
                } 
                // Number 101 only, popwindow_input.
                case 2: {
                  return internalGetViewDataBinding2(component, view, internalId, tag);
                } 
            }
        }
        // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Variant for layouts inflated into several root views. A null or empty array gives null. For
     * a layout this mapper knows, the first view must have a tag or a RuntimeException is thrown.
     * Every other path returns null, since no case here builds a binding from a view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before any lookup, so views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view form; 0 means the layout is not one of this mapper's.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null.
        return null;
    }
    /**
     * Turns a root view's tag back into its layout resource id, the reverse of the tag check in
     * the switch methods. A null tag, or one that is not a key, gives 0, which no resource id
     * uses. Example: layout/dialog_pay_0 gives R.layout.dialog_pay, while layout/dialog_pay_1
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also give null here, since no null key is stored, so this test
        // just returns 0 early.
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup is a nested holder class, so its table is built the first time this
        // line runs, not when DataBinderMapperImpl loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw a NullPointerException, so a missing key becomes 0
        // before any unboxing happens.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for id in InnerBrLookup. An id with no entry gives null rather than
     * an exception, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Example: 2 gives model, 0 gives _all, and 3 or any negative id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    /**
     * Returns the one other mapper this one depends on, from the library's baseAdapters package. A
     * new list and a new mapper are created on each call, so a caller can keep or change the
     * result without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because that class has the same simple name,
        // DataBinderMapperImpl, as this one, so it cannot be imported here.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names for the ids read by convertBrIdToString. As a nested class, its table is
     * built on first use.
     */
    private static class InnerBrLookup {
        /**
         * Sized for 4 although 3 entries are put. The capacity only affects initial storage, not
         * which ids exist.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Id 0 is stored as _all, and ids 1 and 2 map to teacher and model below.
            sKeys.put(0, "_all");
            sKeys.put(1, "teacher");
            sKeys.put(2, "model");
        }
    }

    /**
     * Holds the tag-to-resource table for getLayoutId. Each key is the same string the switch
     * methods expect for that layout, so both must change together when a layout is renamed.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the 101 tags put below, matching the 101 entries of INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

        static {
            // Each key is layout/, then the resource name, then _0. Each value is that layout's
            // R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number; for this
            // first entry that number is 1.
            sKeys.put("layout/activity_address_list_0", cn.valnevel.saas.R.layout.activity_address_list);
            sKeys.put("layout/activity_bind_phone_0", cn.valnevel.saas.R.layout.activity_bind_phone);
            sKeys.put("layout/activity_catalog_0", cn.valnevel.saas.R.layout.activity_catalog);
            sKeys.put("layout/activity_class_detail_0", cn.valnevel.saas.R.layout.activity_class_detail);
            sKeys.put("layout/activity_curriculum_0", cn.valnevel.saas.R.layout.activity_curriculum);
            sKeys.put("layout/activity_edit_address_0", cn.valnevel.saas.R.layout.activity_edit_address);
            sKeys.put("layout/activity_input_verification_code_0", cn.valnevel.saas.R.layout.activity_input_verification_code);
            sKeys.put("layout/activity_live_action_0", cn.valnevel.saas.R.layout.activity_live_action);
            sKeys.put("layout/activity_login_0", cn.valnevel.saas.R.layout.activity_login);
            sKeys.put("layout/activity_lower_user_buy_detail_0", cn.valnevel.saas.R.layout.activity_lower_user_buy_detail);
            sKeys.put("layout/activity_lower_user_buy_list_0", cn.valnevel.saas.R.layout.activity_lower_user_buy_list);
            sKeys.put("layout/activity_my_service_0", cn.valnevel.saas.R.layout.activity_my_service);
            sKeys.put("layout/activity_new_class_detail_0", cn.valnevel.saas.R.layout.activity_new_class_detail);
            sKeys.put("layout/activity_new_live_pay_0", cn.valnevel.saas.R.layout.activity_new_live_pay);
            // layout/activity_order_0 and layout/activity_order_detail_0 on the next line are
            // separate keys. HashMap matches whole strings, so looking up one never finds the
            // other.
            sKeys.put("layout/activity_order_0", cn.valnevel.saas.R.layout.activity_order);
            sKeys.put("layout/activity_order_detail_0", cn.valnevel.saas.R.layout.activity_order_detail);
            sKeys.put("layout/activity_package_order_0", cn.valnevel.saas.R.layout.activity_package_order);
            sKeys.put("layout/activity_pay_live_class_0", cn.valnevel.saas.R.layout.activity_pay_live_class);
            sKeys.put("layout/activity_pay_result_0", cn.valnevel.saas.R.layout.activity_pay_result);
            sKeys.put("layout/activity_phone_verification_code_0", cn.valnevel.saas.R.layout.activity_phone_verification_code);
            sKeys.put("layout/activity_project_detail_0", cn.valnevel.saas.R.layout.activity_project_detail);
            sKeys.put("layout/activity_recommended_0", cn.valnevel.saas.R.layout.activity_recommended);
            sKeys.put("layout/activity_refund_0", cn.valnevel.saas.R.layout.activity_refund);
            sKeys.put("layout/activity_rntest_0", cn.valnevel.saas.R.layout.activity_rntest);
            sKeys.put("layout/activity_search_0", cn.valnevel.saas.R.layout.activity_search);
            sKeys.put("layout/activity_select_0", cn.valnevel.saas.R.layout.activity_select);
            sKeys.put("layout/activity_select_city_0", cn.valnevel.saas.R.layout.activity_select_city);
            sKeys.put("layout/activity_set_password_0", cn.valnevel.saas.R.layout.activity_set_password);
            sKeys.put("layout/activity_study_result_0", cn.valnevel.saas.R.layout.activity_study_result);
            sKeys.put("layout/activity_subordinate_0", cn.valnevel.saas.R.layout.activity_subordinate);
            sKeys.put("layout/activity_synchronization_0", cn.valnevel.saas.R.layout.activity_synchronization);
            sKeys.put("layout/activity_teacher_detail_0", cn.valnevel.saas.R.layout.activity_teacher_detail);
            sKeys.put("layout/activity_teacher_down_load_0", cn.valnevel.saas.R.layout.activity_teacher_down_load);
            sKeys.put("layout/activity_teacher_plan_0", cn.valnevel.saas.R.layout.activity_teacher_plan);
            sKeys.put("layout/activity_teacher_z_info_0", cn.valnevel.saas.R.layout.activity_teacher_z_info);
            sKeys.put("layout/activity_user_order_0", cn.valnevel.saas.R.layout.activity_user_order);
            sKeys.put("layout/activity_ysactivity_0", cn.valnevel.saas.R.layout.activity_ysactivity);
            // Dialog tags start here, mirroring the dialog cases numbered 38 to 48 in
            // internalGetViewDataBinding0.
            sKeys.put("layout/dialog_buy_0", cn.valnevel.saas.R.layout.dialog_buy);
            sKeys.put("layout/dialog_determine_buy_0", cn.valnevel.saas.R.layout.dialog_determine_buy);
            sKeys.put("layout/dialog_download_0", cn.valnevel.saas.R.layout.dialog_download);
            sKeys.put("layout/dialog_instructions_0", cn.valnevel.saas.R.layout.dialog_instructions);
            sKeys.put("layout/dialog_login_0", cn.valnevel.saas.R.layout.dialog_login);
            sKeys.put("layout/dialog_open_wx_0", cn.valnevel.saas.R.layout.dialog_open_wx);
            sKeys.put("layout/dialog_pay_0", cn.valnevel.saas.R.layout.dialog_pay);
            sKeys.put("layout/dialog_pay_live_success_0", cn.valnevel.saas.R.layout.dialog_pay_live_success);
            sKeys.put("layout/dialog_select_date_0", cn.valnevel.saas.R.layout.dialog_select_date);
            sKeys.put("layout/dialog_select_date_new_0", cn.valnevel.saas.R.layout.dialog_select_date_new);
            sKeys.put("layout/dialog_simple_0", cn.valnevel.saas.R.layout.dialog_simple);
            sKeys.put("layout/fragment_catalog_0", cn.valnevel.saas.R.layout.fragment_catalog);
            sKeys.put("layout/fragment_class_introduce_0", cn.valnevel.saas.R.layout.fragment_class_introduce);
            sKeys.put("layout/fragment_course_0", cn.valnevel.saas.R.layout.fragment_course);
            sKeys.put("layout/fragment_evaluate_0", cn.valnevel.saas.R.layout.fragment_evaluate);
            sKeys.put("layout/fragment_image_viewer_0", cn.valnevel.saas.R.layout.fragment_image_viewer);
            sKeys.put("layout/fragment_introduce_0", cn.valnevel.saas.R.layout.fragment_introduce);
            sKeys.put("layout/fragment_live_class_0", cn.valnevel.saas.R.layout.fragment_live_class);
            sKeys.put("layout/fragment_live_home_0", cn.valnevel.saas.R.layout.fragment_live_home);
            sKeys.put("layout/fragment_my_service_user_0", cn.valnevel.saas.R.layout.fragment_my_service_user);
            sKeys.put("layout/fragment_order_0", cn.valnevel.saas.R.layout.fragment_order);
            sKeys.put("layout/fragment_pay_success_0", cn.valnevel.saas.R.layout.fragment_pay_success);
            sKeys.put("layout/fragment_root_fragment_0", cn.valnevel.saas.R.layout.fragment_root_fragment);
            sKeys.put("layout/fragment_sales_0", cn.valnevel.saas.R.layout.fragment_sales);
            sKeys.put("layout/fragment_webview_0", cn.valnevel.saas.R.layout.fragment_webview);
            sKeys.put("layout/item_address_0", cn.valnevel.saas.R.layout.item_address);
            sKeys.put("layout/item_catalog_0", cn.valnevel.saas.R.layout.item_catalog);
            sKeys.put("layout/item_catalog_activity_0", cn.valnevel.saas.R.layout.item_catalog_activity);
            sKeys.put("layout/item_class_service_0", cn.valnevel.saas.R.layout.item_class_service);
            sKeys.put("layout/item_coupons_0", cn.valnevel.saas.R.layout.item_coupons);
            // The key spells the resource name as item_curriulum, matching both the R.layout field
            // and the tag checked in internalGetViewDataBinding1.
            sKeys.put("layout/item_curriulum_0", cn.valnevel.saas.R.layout.item_curriulum);
            sKeys.put("layout/item_download_0", cn.valnevel.saas.R.layout.item_download);
            sKeys.put("layout/item_evaluate_0", cn.valnevel.saas.R.layout.item_evaluate);
            sKeys.put("layout/item_input_0", cn.valnevel.saas.R.layout.item_input);
            sKeys.put("layout/item_introduce_0", cn.valnevel.saas.R.layout.item_introduce);
            sKeys.put("layout/item_live_class_0", cn.valnevel.saas.R.layout.item_live_class);
            sKeys.put("layout/item_live_select_buy_class_0", cn.valnevel.saas.R.layout.item_live_select_buy_class);
            sKeys.put("layout/item_live_select_class_0", cn.valnevel.saas.R.layout.item_live_select_class);
            sKeys.put("layout/item_live_select_class_father_0", cn.valnevel.saas.R.layout.item_live_select_class_father);
            sKeys.put("layout/item_my_book_0", cn.valnevel.saas.R.layout.item_my_book);
            sKeys.put("layout/item_my_live_class_0", cn.valnevel.saas.R.layout.item_my_live_class);
            sKeys.put("layout/item_my_live_item_class_0", cn.valnevel.saas.R.layout.item_my_live_item_class);
            sKeys.put("layout/item_my_service_user_0", cn.valnevel.saas.R.layout.item_my_service_user);
            sKeys.put("layout/item_new_video_class_0", cn.valnevel.saas.R.layout.item_new_video_class);
            sKeys.put("layout/item_order_0", cn.valnevel.saas.R.layout.item_order);
            sKeys.put("layout/item_order_package_0", cn.valnevel.saas.R.layout.item_order_package);
            sKeys.put("layout/item_project_0", cn.valnevel.saas.R.layout.item_project);
            sKeys.put("layout/item_project_root_0", cn.valnevel.saas.R.layout.item_project_root);
            sKeys.put("layout/item_sales_0", cn.valnevel.saas.R.layout.item_sales);
            sKeys.put("layout/item_search_history_0", cn.valnevel.saas.R.layout.item_search_history);
            sKeys.put("layout/item_select_address_0", cn.valnevel.saas.R.layout.item_select_address);
            sKeys.put("layout/item_select_user_0", cn.valnevel.saas.R.layout.item_select_user);
            sKeys.put("layout/item_synchronization_live_class_0", cn.valnevel.saas.R.layout.item_synchronization_live_class);
            sKeys.put("layout/item_teacher_introduce_0", cn.valnevel.saas.R.layout.item_teacher_introduce);
            sKeys.put("layout/item_user_buy_list_0", cn.valnevel.saas.R.layout.item_user_buy_list);
            sKeys.put("layout/item_video_class_0", cn.valnevel.saas.R.layout.item_video_class);
            sKeys.put("layout/item_welfare_0", cn.valnevel.saas.R.layout.item_welfare);
            sKeys.put("layout/layout_address_selector_0", cn.valnevel.saas.R.layout.layout_address_selector);
            sKeys.put("layout/layout_empty_study_0", cn.valnevel.saas.R.layout.layout_empty_study);
            sKeys.put("layout/layout_fz_hei_0", cn.valnevel.saas.R.layout.layout_fz_hei);
            sKeys.put("layout/layout_home_search_0", cn.valnevel.saas.R.layout.layout_home_search);
            sKeys.put("layout/layout_select_class_item_0", cn.valnevel.saas.R.layout.layout_select_class_item);
            sKeys.put("layout/layout_teacher_plan_item_0", cn.valnevel.saas.R.layout.layout_teacher_plan_item);
            // Last of the 101 entries. A put with a key already present would replace the earlier
            // resource id, and no key here appears twice.
            sKeys.put("layout/popwindow_input_0", cn.valnevel.saas.R.layout.popwindow_input);
        }
    }
}
