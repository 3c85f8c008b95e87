/*
 * Bridges React Native JavaScript to native Android screens and SDKs under the module name
 * ReadReactModule. Most @ReactMethod calls build an explicit Intent from the application context,
 * set FLAG_ACTIVITY_NEW_TASK (Android requires it when starting an activity from a non-activity
 * context) and attach extras that the target screen reads. Login runs two ways. toLogin starts
 * one-click verification, and the listener classes in this package post the returned token to the
 * server. The WeChat methods report their results back to JavaScript as named events. The tid and
 * uid are stored by saveUserInfo, which also posts a LoginEvent on the navigation event bus.
 */
package cn.valnevel.saas.midero9.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.midero.base.activity.CommonWebActivity;
import com.midero.base.entity.LoginEvent;
import com.midero.base.entity.SignResultEvent;
import com.midero.base.entity.StudyVideoNotifyEvent;
import com.midero.base.utils.Utils;
import com.midero.creditsmall.CreditMallActivity;
import com.midero.live.bean.LiveGradeBean;
import com.midero.live.ui.RecommendedActivity;
import com.midero.live.ui.SearchActivity;
import com.midero.live.utils.PreferenceUtils;
import com.midero.live.view.BuyDialog;
import com.midero.login.LoginActivity;
import com.midero.order.ui.OrderActivity;
import com.midero.read.RadioFM.utils.ShareUtils;
import com.midero.scholarship.InviteFriendPageActivity;
import com.midero.study.CurriculumActivity;
import com.midero.study.ui.CatalogActivity;
import com.midero.tools.ToolsHomeActivity;
import com.midero.tools.cidian.DictSearchActivity;
import com.midero.tools.gamestyle.GameStepFirstActivity;
import com.midero.tools.gamestyle.kousuan.AnswerActivity;
import com.midero.tools.gamestyle.tingxie.TingXiePreviewActivity;
import com.midero.tools.kouyu.KouYuActivity;
import com.midero.tools.lianzi.LianZiActivity;
import com.midero.tools.practice.PracticeActivity;
import com.midero.tools.throwingscreen.DeviceSearchActivity;
import com.midero.tools.tingli.TingLiActivity;
import com.midero.tools.word.WordKouYuActivity;
import com.midero.tools.word.WordTingLiActivity;
import com.midero.tools.zuoyepipai.MathCorrectionActivity;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.events.EventBus;
import com.reactnativenavigation.events.JsDevOnBackEvent;

import java.text.NumberFormat;
import java.util.HashMap;

public class ReadReactModule extends ReactContextBaseJavaModule {
  public static final String TAG = "TAG";
  /**
   * getName returns this value, so JavaScript reaches the module as NativeModules.ReadReactModule;
   * renaming it breaks every JavaScript call site.
   */
  public static final String REACT_NATIVE_CLASSNAME = "ReadReactModule";

  /**
   * This is the application-level context, not an activity, which is why intents launched from it
   * set FLAG_ACTIVITY_NEW_TASK. Methods that need a window or a dialog use getCurrentActivity
   * instead.
   */
  private ReactApplicationContext mContext;

  /**
   * These are event names shared with the JavaScript side. nativeCallLogin emits EVENT_CALL_LOGIN,
   * nativeCallShare emits EVENT_CALL_SHARE, and UroraLoginResultCallback sends EVENT_CALL_J_Login.
   * Changing a value silently breaks any JavaScript listener registered under the old name.
   */
  public static final String EVENT_CALL_DISMISS = "nativeCallDismiss";
  public static final String EVENT_CALL_HOME = "nativeCallHome";
  public static final String EVENT_CALL_SIGN = "nativeCallSign";
  public static final String EVENT_CALL_ADDRESS = "nativeCallAddress";
  public static final String EVENT_CALL_WITHDRAWALS = "withdrawals";
  public static final String EVENT_CALL_VIP_FINISH = "withdrawalsFinish";
  public static final String EVENT_CALL_J_Login = "jLoginResult";
  public static final String EVENT_CALL_HIDDEN_BAR = "hiddenBar";
  public static final String EVENT_CALL_LOGIN_SAVE = "nativeCallLoginSaveData";
  public static final String EVENT_CALL_ADDRESS_HOME = "nativeCallAddressHome";
  public static final String EVENT_CALL_STUDY_GAME = "nativeCallStudyGame";
  public static final String EVENT_CALL_FINISH = "nativeCallFinish";
  public static final String EVENT_CALL_ACTION = "nativeCallToBuyAction";
  public static final String EVENT_CALL_SHOW_ACTION = "showAction";// 改版两个新版本开关开启家长中心
  public static final String EVENT_CALL_SHOW_ACTION_TWO = "showAction_no_home";// 改版两个新版本开关关闭家长中心
  public static final String DOWN_LOAD = "bookDownLoad_antigen";//点击书籍去下载
  public static final String LOOK = "bookDetail_antigen";//点击书籍看详情
  public static final String EVENT_CALL_PAY = "nativeCallPay";//native调用rn，去支付的方法
  public static final String EVENT_CALL_TOOL_PAGE = "nativeCallToolPage";//跳转工具舱(从native工具舱入口直接跳转工具舱,不需要登录)
  public static final String EVENT_CALL_MALL = "nativeCallMall";//登录成功后拉取商城token
  public static final String EVENT_NAME = "nativeCallRn";
  public static final String EVENT_CALL_LOGIN = "nativeCallLogin";
  public static final String EVENT_CALL_SHARE = "nativeCallShare";
  public static final String EVENT_CALL_LOWER_USER = "toLowerUser";
  public static final String EVENT_CALL_SHARE_PAGE = "nativeCallSharePage";
  public static final String EVENT_CALL_LOWER_USER_DETAIL = "toLowerUserDetail";
  public static final String EVENT_CALL_LOWER_USER_SEARCH = "toLowerUserSearch";
  public static final String EVENT_CALL_MY_ID_VIP_EXPIRE_SCREEN = "myIDVIPExpireScreen";
  public static final String EVENT_CALL_MY_VIP_AGENCY_LOOK_UP_SCREEN = "vIPAgencyLookUpScreen";
  public static final String EVENT_CALL_LOWER_USER_FINISH = "lowerUserFinish";
  public static final String LoginDidExpiredNotification = "LoginDidExpiredNotification";//token失效通知
  public static final String EVENT_CALL_TO_SCAN = "toScan";
  public static final String EVENT_CALL_TO_ACTION = "toAction";
  public static final String EVENT_CALL_TO_BOOK_CLASS_DETAIL = "toBookDetail";
  public static final String EVENT_CALL_TO_LIVE_CLASS_DETAIL = "toVideoDetail";

  public static final String EVENT_CALL_TO_RN_LESSON_DETAIL = "toLessonDetail";

  public static final String EVENT_CALL_TO_RN_ACTIVITY = "toRnActivity";


  public ReadReactModule(ReactApplicationContext reactContext) {
    super(reactContext);
    mContext = reactContext;
  }

  @Override
  public String getName() {
    return REACT_NATIVE_CLASSNAME;
  }

  /**
   * Exposes the current activity to the login callbacks in this package.
   */
  Activity getModuleActivity() {
    return getCurrentActivity();
  }

  /**
   * RN退出登录调用
   */
  @ReactMethod
  public void toLogin() {
    // The order matters: the custom UI and the auth-page listener must be configured before
    // loginAuth opens the page. The added View is a bare view whose click handler closes the auth
    // page.
    JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
            .addCustomView(new View(mContext), false, new AuthDismissClickCallback(this)).build());
    LoginSettings settings = new LoginSettings();
    settings.setAuthPageEventListener(new AuthPageLogListener(this));
    // The verification outcome arrives later in UroraLoginVerifyListener, which posts the token to
    // the server. This call itself returns nothing to JavaScript.
    JVerificationInterface.loginAuth(mContext, settings, new UroraLoginVerifyListener(this));
  }

  @ReactMethod
  public void goToTeacherPlan(int bookId, String className, String unitName) {
  }

  @ReactMethod
  public void hideSplash() {
    // This only sets the isHide flag on the shared NavigationApplication instance; no view is
    // touched here.
    NavigationApplication.instance.isHide = true;
  }

  @ReactMethod
  public void goScholarShip() {
    Intent intent = new Intent(mContext, CreditMallActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("title","奖学金商城");
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void goEggWeb(String url){
    // This opens the same web screen as openWeb but passes only the url extra, with no title.
    Intent intent = new Intent(mContext, CommonWebActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("url",url);
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void toLiveTJ(){
    Intent intent = new Intent(mContext, RecommendedActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }


  @ReactMethod
  public void openWeb(String title,String url){
    Intent intent = new Intent(mContext, CommonWebActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("title",title);
    intent.putExtra("url",url);
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void openInvitentPage(){
    Intent intent = new Intent(mContext, InviteFriendPageActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void goToLiveSearch() {
    Intent intent = new Intent(mContext, SearchActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void toOrderActivity() {
    Intent intent = new Intent(mContext, OrderActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }


  @ReactMethod
  public void shareSingleImage() {
    ShareUtils.shareSingleImage(mContext,"https://images.example/app_imgs/share_free2.png");
  }

  @ReactMethod
  public void goShare(int type, String memo, String url, String name, String webUrl, String shareTitle, String imgUrl) {
    // type selects the share target: 1 is the WeChat chat, 2 is WeChat moments, 3 is QQ and 4 is
    // QZone. Any other value shares nothing. memo and shareTitle appear only in the log; url,
    // name, webUrl and imgUrl are passed to showShare in that order.
    Log.d("debug", "platform:" + type + "type:" + memo + "title:" + url + "description:" + name + "webpageUrl:" + webUrl + "text:" + shareTitle + "thumbImage:" + imgUrl);
    switch (type) {
      case 1:
        ShareUtils.showShare(mContext, url, name, webUrl, imgUrl, Wechat.NAME);
        break;
      case 2:
        // Moments is named by a literal string, while the other three targets use the SDK's NAME
        // constants.
        ShareUtils.showShare(mContext, url, name, webUrl, imgUrl, "WechatMoments");
        break;
      case 3:
        ShareUtils.showShare(mContext, url, name, webUrl, imgUrl, QQ.NAME);
        break;
      case 4:
        ShareUtils.showShare(mContext, url, name, webUrl, imgUrl, QZone.NAME);
        break;
    }
  }

  @Override
  public void onCatalystInstanceDestroy() {
    super.onCatalystInstanceDestroy();
  }

  @ReactMethod
  public void showInTv(String url) {
    // A null context, or a null or empty url, ends the call after logging the url text, so no
    // empty address reaches the device search screen.
    if (mContext == null || TextUtils.isEmpty(url)) {
      Log.d("video_url",String.valueOf(url));
      return;
    }
    Intent intent = new Intent(mContext, DeviceSearchActivity.class);
    intent.putExtra("url",url);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void playLiveVideo(String url){
    // The url is ignored; the call only shows a short toast.
    ToastUtils.showShort("该模块暂时下架~");
  }

  @ReactMethod
  public void toToolHomePage() {
    Intent intent = new Intent(mContext, ToolsHomeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // This starts from the current activity rather than mContext, unlike most launch methods here.
    getCurrentActivity().startActivity(intent);
  }

  @ReactMethod
  public void goNativeTool(String tid, double uid, String type) {
    // tid and uid are saved, and LoginEvent is posted, before the switch runs. This happens even
    // when type matches no case.
    saveUserInfo(tid, uid);
    Intent intent;
    // word, listen, write and speak share GameStepFirstActivity with toolType set to the given
    // type. oral and practice also pass hasDataBookId 13. dict and pigai open their own screens.
    // An unknown type starts nothing, and a null type makes the string switch throw
    // NullPointerException.
    switch (type) {
      case "word":
      case "listen":
      case "write":
      case "speak":
        intent = new Intent(mContext, GameStepFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("toolType", type);
        mContext.startActivity(intent);
        break;
      case "oral":
        intent = new Intent(mContext, GameStepFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("toolType", type);
        intent.putExtra("hasDataBookId", 13);
        mContext.startActivity(intent);
        break;
      case "dict":
        intent = new Intent(mContext, DictSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        break;
      case "pigai":
        intent = new Intent(mContext, MathCorrectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        break;
      case "practice":
        intent = new Intent(mContext, GameStepFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("toolType", "practice");
        intent.putExtra("hasDataBookId", 13);
        mContext.startActivity(intent);
        break;
      default:
        break;
    }
  }

  @ReactMethod
  public void goNativePratice(int id, int sectionId, String sectionName, String unitName) {
    // id picks one of eight screens, 67 through 74. Every screen receives sectionId and
    // isFromPratice true. Case 69 also gets index 0, and case 72 also gets sectionName and
    // unitName. Any other id starts nothing.
    switch (id) {
      case 67:
        Intent i67 = new Intent(mContext, AnswerActivity.class);
        i67.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i67.putExtra("sectionId", sectionId);
        i67.putExtra("isFromPratice", true);
        mContext.startActivity(i67);
        break;
      case 68:
        Intent i68 = new Intent(mContext, TingLiActivity.class);
        i68.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i68.putExtra("sectionId", sectionId);
        i68.putExtra("isFromPratice", true);
        mContext.startActivity(i68);
        break;
      case 69://联字
        Intent i69 = new Intent(mContext, LianZiActivity.class);
        i69.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i69.putExtra("sectionId", sectionId);
        i69.putExtra("index", 0);
        i69.putExtra("isFromPratice", true);
        mContext.startActivity(i69);
        break;
      case 70://看图说话
        Intent i70 = new Intent(mContext, KouYuActivity.class);
        i70.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i70.putExtra("sectionId", sectionId);
        i70.putExtra("isFromPratice", true);
        mContext.startActivity(i70);
        break;
      case 71://笔顺临摹
        Intent i71 = new Intent(mContext, PracticeActivity.class);
        i71.putExtra("sectionId", sectionId);
        i71.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i71.putExtra("isFromPratice", true);
        mContext.startActivity(i71);
        break;
      case 72:
        Intent i72 = new Intent(mContext, TingXiePreviewActivity.class);
        i72.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i72.putExtra("sectionId", sectionId);
        i72.putExtra("sectionName", sectionName);
        i72.putExtra("unitName", unitName);
        i72.putExtra("isFromPratice", true);
        mContext.startActivity(i72);
        break;
      case 73:
        Intent i73 = new Intent(mContext, WordKouYuActivity.class);
        i73.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i73.putExtra("sectionId", sectionId);
        i73.putExtra("isFromPratice", true);
        mContext.startActivity(i73);
        break;
      case 74:
        Intent i74 = new Intent(mContext, WordTingLiActivity.class);
        i74.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i74.putExtra("sectionId", sectionId);
        i74.putExtra("isFromPratice", true);
        mContext.startActivity(i74);
        break;
      default:
        break;
    }
  }

  @ReactMethod
  public void nativeSaveUserInfo(String tid, double uid) {
    saveUserInfo(tid, uid);
  }

  @ReactMethod
  public void setLiveClass(String name, int id) {
    // Builds a grade bean from only the name and id and stores it through PreferenceUtils; no
    // other field of the bean is set.
    LiveGradeBean.LiveGradeDTOSBean liveGradeDTOSBean = new LiveGradeBean.LiveGradeDTOSBean();
    liveGradeDTOSBean.setId(id);
    liveGradeDTOSBean.setGradeName(name);
    PreferenceUtils.getInstance().putLiveClassBean(liveGradeDTOSBean);
  }

  @ReactMethod
  public void toSearchActivity() {
    Intent intent = new Intent(mContext, SearchActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  /**
   * uid arrives as a double because JavaScript numbers cross the bridge as doubles, and -1 skips
   * both uid stores. NumberFormat with grouping off turns 123456.0 into "123456" rather than
   * "123456.0" or "123,456". The default format keeps at most three fraction digits, so 12.3456
   * becomes "12.346". The same text goes to SPUtils and to SharePreferenceUtils.
   */
  private void saveUserInfo(String tid, double uid) {
    try {
      SPUtils.getInstance().put("tid", tid);
      if (uid != -1) {
        Double uid2 = new Double(uid);
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        String uid3 = nf.format(uid2);
        SPUtils.getInstance().put("uid", uid3);
        SharePreferenceUtils.getInstance(mContext).putId(uid3);
      }
      // LoginEvent is posted even when uid is -1. Any exception from the stores or the post is
      // printed and swallowed, so the JavaScript caller never sees a failure.
      EventBus.instance.post(new LoginEvent());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This is a static copy of saveUserInfo that can be called without a module instance, with the
   * caller's context feeding SharePreferenceUtils. Both bodies must change together to keep the
   * stored keys and formats the same.
   */
  public static void saveUserInfoa(String tid, double uid,Context context) {
    try {
      SPUtils.getInstance().put("tid", tid);
      if (uid != -1) {
        Double uid2 = new Double(uid);
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        String uid3 = nf.format(uid2);
        SPUtils.getInstance().put("uid", uid3);
        SharePreferenceUtils.getInstance(context).putId(uid3);
      }
      EventBus.instance.post(new LoginEvent());
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  @ReactMethod
  public void nativeSaveNewVersionCode(int newVersioncode) {
    // The value is stored under the key newVersioncode, replacing any earlier value.
    SPUtils.getInstance().put("newVersioncode", newVersioncode);
  }

  @ReactMethod
  public void updateSignState() {
    // SignResultEvent goes on the greenrobot default bus, which is a different bus from the
    // navigation EventBus used elsewhere in this class. After posting, the signed flag is set
    // through Utils.
    org.greenrobot.eventbus.EventBus.getDefault().post(new SignResultEvent(true));
    Utils.setSigned(true);
  }

  @ReactMethod
  public void startActivityFromRN(String activityName, String params) {
    try {
      Activity currentActivity = getCurrentActivity();
      if (null != currentActivity) {
        Class toActivity = Class.forName(activityName);
        Intent intent = new Intent(currentActivity, toActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("params", params);
        currentActivity.startActivity(intent);
      }
    } catch (Exception e) {
      throw new JSApplicationIllegalArgumentException(
              "不能打开Activity " + e.getMessage());
    }
  }

  @ReactMethod
  public void startClickReadTestActivityFromRN(String activityName, String params, String unitePage) {
     try {
       Activity currentActivity = getCurrentActivity();
       if (null != currentActivity) {
         Class toActivity = Class.forName(activityName);
         Intent intent = new Intent(currentActivity, toActivity);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.putExtra("params", params);
         intent.putExtra("unitePage", unitePage);
         currentActivity.startActivity(intent);
       }
     } catch (Exception e) {
       throw new JSApplicationIllegalArgumentException(
               "不能打开Activity " + e.getMessage());
     }
  }

  @ReactMethod
  public void logininWx(String params, boolean isAnnLogin) {
    Platform plat = ShareSDK.getPlatform(Wechat.NAME);
    if (plat.isAuthValid()) {
      plat.removeAccount(true);
    }
    plat.setPlatformActionListener(new PlatformActionListener() {
      @Override
      public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.e("来了哦", "获取到了");
        // Concatenating with an empty string turns the exported platform data into text, giving
        // "null" if the export is null.
        EventEmitter.sendEventToRn(isAnnLogin ? "wechatSuccess_ann" : "wechatSuccess_an", platform.getDb().exportData() + "");
      }

      @Override
      public void onError(Platform platform, int i, Throwable throwable) {
        // The error message also goes through string concatenation, so a throwable without a
        // message arrives as "null".
        EventEmitter.sendEventToRn(isAnnLogin ? "wechatError_ann" : "wechatError_an", throwable.getMessage() + "");
      }

      @Override
      public void onCancel(Platform platform, int i) {
        EventEmitter.sendEventToRn(isAnnLogin ? "wechatCancel_ann" : "wechatCancel_an", "用户取消登录");
      }
    });
    plat.showUser(null);
  }

  @ReactMethod
  public void logininWxA(String succsCallBack, String failCallBack, String cancelCallBack) {
    Platform plat = ShareSDK.getPlatform(Wechat.NAME);
    if (plat.isAuthValid()) {
      plat.removeAccount(true);
    }
    plat.setPlatformActionListener(new PlatformActionListener() {
      @Override
      public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.e("来了哦", "获取到了");
        EventEmitter.sendEventToRn(succsCallBack, platform.getDb().exportData() + "");
      }

      @Override
      public void onError(Platform platform, int i, Throwable throwable) {
        EventEmitter.sendEventToRn(failCallBack, throwable.getMessage() + "");
      }

      @Override
      public void onCancel(Platform platform, int i) {
        EventEmitter.sendEventToRn(cancelCallBack, "用户取消登录");
      }
    });
    plat.showUser(null);
  }

  @ReactMethod
  public void getDataFromIntent(Callback successBack, Callback errBack) {
    try {
      String result = getCurrentActivity().getIntent().getStringExtra("result");
      if (!TextUtils.isEmpty(result)) {
        successBack.invoke(result);
      }
    } catch (Exception e) {
      errBack.invoke(e.getMessage());
    }
  }

  @ReactMethod
  public void callBackString(Callback successBack) {
    String string = "20191110";
    successBack.invoke(string);
  }

  @ReactMethod
  public void goBack() {
    // React methods run on a background module thread, so the back event is posted from the UI
    // thread instead.
    UiThreadUtil.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        EventBus.instance.post(new JsDevOnBackEvent());
      }
    });
  }

  @ReactMethod
  public void rnCallNativeFromCallback(String msg, Callback callback) {
    // msg is ignored; the callback always receives the same fixed reply.
    callback.invoke("hello RN！Native正在处理你的callback请求");
  }

  @ReactMethod
  public void rnCallNativeFromPromise(String msg, Promise promise) {
    Log.e(TAG, "rnCallNativeFromPromise");
    promise.resolve("hello RN！Native正在处理你的promise请求");
  }

  public void nativeCallLogin(String msg) {
    ToastUtils.showShort(msg);
    Log.d("debug", msg);
    mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(EVENT_CALL_LOGIN, msg);
  }


  public void nativeCallShare(String msg) {
    // Forwards the message to JavaScript unchanged as EVENT_CALL_SHARE, with no toast or log.
    mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(EVENT_CALL_SHARE, msg);
  }


  @ReactMethod
  public void selectAddressCallBack(final int id, final String msg) {
    this.getCurrentActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtils.showShort(msg);
        BuyDialog buyDialog = BuyDialog.getInstance(getCurrentActivity());
        buyDialog.setId(id);
        buyDialog.setAddress(msg);
        buyDialog.show();
      }
    });
  }

  @ReactMethod
  public void deleteAddressCallBack(final int id) {
    this.getCurrentActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        BuyDialog buyDialog = BuyDialog.getInstance(null);
        if (buyDialog != null) {
          if (buyDialog.getId() == id) {
            buyDialog.setId(0);
            buyDialog.setAddress(null);
          }
        }
      }
    });
  }

  @ReactMethod
  public void changeAddressCallBack(final int id, final String msg) {
    this.getCurrentActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        BuyDialog buyDialog = BuyDialog.getInstance(null);
        if (buyDialog != null) {
          if (buyDialog.getId() == id) {
            buyDialog.setAddress(msg);
          }
        }
      }
    });
  }

  @ReactMethod
  public void notifyMyStudyVideo() {
    EventBus.instance.post(new StudyVideoNotifyEvent());
  }

  @ReactMethod
  public void toLoginJavaLogin() {
    Intent intent = new Intent(mContext, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  @ReactMethod
  public void toLiveDetail(int id) {
    // The application context and the id are passed straight to CatalogActivity's own launcher.
    CatalogActivity.toThisActivity(mContext, id);
  }

  @ReactMethod
  public void toKCB() {
    CurriculumActivity.toThisActivity(mContext);
  }

  /**
   * dp转换为px
   */
  private int dp2Pix(Context context, float dp) {
    float density = 0;

    try {
      density = context.getResources().getDisplayMetrics().density;
    } catch (Exception e) {
      return (int) dp;
    }

    return (int) (dp * density + 0.5f);

  }
}
