/*
 * Central table of endpoint URLs for the app's network calls, plus three integer constants. Every
 * URL is a constant formed by appending a path to HOST_SERVER, BIZ_HOST or TOOL_HOST, and most use
 * HOST_SERVER. Because these are compile-time constant expressions, javac copies their final
 * string values into each class that reads them. Editing a host or path therefore only takes
 * effect in classes that are recompiled afterwards. The class holds no state.
 */
package com.midero.base.utils;

public class API {
    public static final int RN_NO_HEIGHT = 35;

    public static final int RN_JX = 15;

    /**
     * Base for most endpoints below. Each concatenation is resolved at compile time, so APP_LOGIN,
     * for example, is stored as one literal string with the userservice path already attached.
     */
    public static final String HOST_SERVER = "https://app.readingapp.example";//服务请求域名
    /**
     * No constant in this class is built from READ_HOST. The article endpoints below append
     * /article to HOST_SERVER themselves, so changing this value does not move them.
     */
    public static final String READ_HOST = "https://app.readingapp.example/article";//微文章域名
    /**
     * Base for the agent*, point* and jwBank paths further down. Constants built on it stay on
     * this domain even if HOST_SERVER changes.
     */
    public static final String BIZ_HOST = "https://biz.readingapp.example";//biz域名
    /**
     * Equals HOST_SERVER plus /jw, the same prefix that many HOST_SERVER paths below spell out
     * directly. DICT_DAY, for instance, resolves to HOST_SERVER + "/jw/jwTools/dayWord".
     */
    public static final String TOOL_HOST = "https://app.readingapp.example/jw";//工具，字典域名


    public static final int DATA_NUMBER = 10;
    /**
     * The userservice paths here mix readable names with fixed opaque segments. Each segment is
     * sent exactly as written, so any edit changes the request URL itself.
     */
    public static final String APP_VER_PHONE = HOST_SERVER + "/userservice/8d72def26c";// 校验手机号是否已注册
    public static final String APP_REGISTER = HOST_SERVER + "/userservice/33c0ee425e";// 注册
    public static final String APP_CHANGE_PASSWORD = HOST_SERVER + "/userservice/9ef194fe53";// 修改密码
    public static final String APP_LOGIN = HOST_SERVER + "/userservice/d56b699830";// 常规登录
    public static final String APP_CHECK_CODE = HOST_SERVER + "/userservice/65a077608e";// 校验验证码
    /**
     * The SMS code request sits under the systemsevice/smssend3 path rather than userservice,
     * unlike the login and register calls around it.
     */
    public static final String APP_SEND_SMS = HOST_SERVER + "/systemsevice/smssend3/a680a1bddc";// 获取验证码
    public static final String J_LOGIN = HOST_SERVER + "/userservice/uroraLoginReg";// 极光登录
    public static final String WECHAT_LOGIN = HOST_SERVER + "/userservice/wxLogin";// 微信登录


    /**
     * Both dictionary calls are built on TOOL_HOST, not HOST_SERVER, so they follow that constant
     * if it is changed.
     */
    public static final String DICT_DAY = TOOL_HOST + "/jwTools/dayWord";// 每日一词
    public static final String DICT_SEARCH = TOOL_HOST + "/jwTools/cidian";// 查词

    /*
     * 客户端相关接口
     */
    public static final String LOGIN = HOST_SERVER + "/jw/login";// 登录
    /**
     * Resolves to the same URL as LOGIN, so both names hit one endpoint.
     */
    public static final String LOGIN_LOCAL = HOST_SERVER + "/jw/login";// 登录
    /**
     * Unlike the mobile/ data endpoints that follow, this is an h5 path ending in .do.
     * REQUEST_DATA_SHARE_URL and SCHOLARSHIP_RULE use the same form.
     */
    public static final String ARTICLE_URL = HOST_SERVER + "/article/h5/index.do";// 跳转到微文章H5首页

    public static final String ARTICLE_SET = HOST_SERVER + "/article/mobile/getArticleListBySet";// 获取专辑列表
    public static final String FMMAIN = HOST_SERVER + "/article/mobile/getFMPage";// 获取微电台首页
    public static final String ARTICLE_READ_FINISHED = HOST_SERVER + "/article/mobile/completeRead";// 文章阅读完毕
    public static final String COMMENTLIST = HOST_SERVER + "/article/mobile/getArticle";// 获取文章评论列表
    public static final String ARTICLE_ADDLIKE = HOST_SERVER + "/article/mobile/giveALike";// 点赞
    public static final String ARTICLE_COMMNET = HOST_SERVER + "/article/mobile/giveComment";// 评论

    /**
     * Search lives under the live/class prefix, while hot words come from bookservice, so the two
     * calls use different path trees on the same host.
     */
    public static final String GET_SEARCH_RESULT = HOST_SERVER + "/live/class/liveSearch";// 获取搜索结果
    public static final String GET_HOT_WORLD = HOST_SERVER + "/bookservice/getHotWordList";// 获取热搜词
    public static final String GET_SHARE_MESSAGE = HOST_SERVER + "/jw/h5/shareDesc";// 分享接口
    public static final String TO_SCHOOL = HOST_SERVER + "/live/class/classroom";// 进入教室


    public static final String GET_ADDRESS = HOST_SERVER + "/addressservice/newMyaddress";// 获取地址列表
    public static final String DELETE_ADDRESS = HOST_SERVER + "/addressservice/del";// 删除地址
    public static final String UPDATE_ADDRESS = HOST_SERVER + "/addressservice/9d394d40b3";// 更新地址

    public static final String PAY_DETAIL_LIVE = HOST_SERVER + "/userorderservice/buydetail/buydetailLive";// 直播课支付详情数据
    public static final String PAY_FOR_BALANCE = HOST_SERVER + "/userorderservice/buy/1b267619c4";// 调用直播课余额支付接口
    public static final String GET_PAY_MESSAGE = HOST_SERVER + "/userorderservice/getchargeurlandbuy/43a03299a3";// 获取微信支付参数

    public static final String APPLY_REFUND = HOST_SERVER + "/userorderservice/applyRefund";// 申请退款
    public static final String GET_REFUND_DETAIL = HOST_SERVER + "/userorderservice/liveOrderRefund";// 获取退款详情
    public static final String GET_MY_COURSE = HOST_SERVER + "/live/outline/queryUserCourseTable";// 获取我的课程表
    public static final String GET_LIVE_DETAIL = HOST_SERVER + "/live/outline/queryLiveOutlineDesc";// 获取直播课详情
    public static final String GET_OUTLINE_BY_DAY = HOST_SERVER + "/live/outline/queryOutlineByDay";// 根据日期获取课程
    /**
     * Built on HOST_SERVER with the biggift prefix, outside the /live tree used by the
     * neighbouring course calls.
     */
    public static final String GET_LIVE_ACTION_DETAIL = HOST_SERVER + "/biggift/details";// 获取大礼包详情


    public static final String GET_CLASS_LIST = HOST_SERVER + "/live/class/queryLiveClass";// 获取班级
    public static final String GET_EVALUATE_LIST = HOST_SERVER + "/live/teacher/queryEvaluateList";// 获取评论
    public static final String GET_TEACHER_DETAIL = HOST_SERVER + "/live/teacher/queryLiveTeacherDesc";// 获取老师详情
    public static final String GET_CLASS_DIRECTORY = HOST_SERVER + "/live/outline/queryLiveOutline";// 课程列表
    public static final String GET_CLASS_DETAIL = HOST_SERVER + "/live/class/queryLiveClassDesc";// 课程详情
    public static final String GET_LEARNING_MATERIAL_LIST = HOST_SERVER + "/live/class/queryLearningMaterial";// 学习资料
    public static final String GET_MY_STUDY_RESULT = HOST_SERVER + "/live/class/learningReport";// 学习情况

    public static final String GET_ORDER_LIST = HOST_SERVER + "/userorderservice/liveorderlist";// 直播课订单
    public static final String GET_ORDER_DETAIL = HOST_SERVER + "/userorderservice/liveOrderDesc";// 直播课订单详情
    /**
     * These two switch to BIZ_HOST, so these orders come from a different domain than the
     * live-course order calls just above.
     */
    public static final String GET_OTHER_ORDER_LIST = BIZ_HOST + "/pointuserorderservices/0a74212b19";// 其他的订单
    public static final String CREDIT_MALL_LIST = BIZ_HOST + "/pointmallservices/newQueryPointMallPage";// 积分商城


    public static final String CLICK_READ_TEST_SUBMIT = HOST_SERVER + "/clickreadservice/rectargetModuleNameord";// 点读，汇总报告提交
    public static final String ZILIAO_LIST = HOST_SERVER + "/teacherNoun/list";// 资料列表
    public static final String ZILIAO_TYPE_LIST = HOST_SERVER + "/teacherNoun/typeList";// 资料类型列表

    //积分相关
    public static final String GET_ALL_STAR = HOST_SERVER + "/jw/receiveAllStar";//领取所有星星

    //听写接口
    public static final String GET_PRACTICE_TING_LI = HOST_SERVER + "/jw/getListenTopic";//听写接口（课后训练卷子）
    public static final String GET_WORD_TING_LI = HOST_SERVER + "/jw/getWordListenTopic";//听写接口（字库卷子）

    public static final String REQUEST_DATA_TOPIC_WRITE = HOST_SERVER + "/jw/getTopicWrite";// 练字
    public static final String REQUEST_DATA_ALLSTAR = HOST_SERVER + "/jw/getAllStarInfo";//获取所有的星星数据
    public static final String REQUEST_DATA_UPLOAD_IMG = HOST_SERVER + "/jw/uploadReportWork";
    /**
     * The first-stage image upload goes to a fixed systemsevice path, while
     * REQUEST_DATA_UPLOAD_IMG sits under /jw on the same host.
     */
    public static final String REQUEST_DATA_UPLOAD_IMG_FIRST = HOST_SERVER + "/systemsevice/76ee3de97a";
    public static final String REQUEST_DATA_SHARE_URL = HOST_SERVER + "/jw/h5/sharePage.do";//分享链接

    public static final String QUESTIONS_ORAL = HOST_SERVER + "/jw/getTopicOral";// 口语
    public static final String VOLUME = HOST_SERVER + "/jw/getVolume";// 册
    public static final String BOOK_INFO = HOST_SERVER + "/jw/getSection";// 课
    public static final String BOOK = HOST_SERVER + "/jw/getBook";// 获取单元
    public static final String DEFAULT_BOOK = HOST_SERVER + "/jw/getDefaultBook";// 获取默认的单元

    public static final String GRADE = HOST_SERVER + "/jw/getGrade";//年级
    public static final String SHARE = HOST_SERVER + "/jw/shareCallBack";
    public static final String ANSWER_SUBMIT = HOST_SERVER + "/jw/submitResult";
    public static final String RULER = HOST_SERVER + "/jw/getRules";
    public static final String INVITE_DATA_NEW = HOST_SERVER + "/jw/scholarship/newFriendDesc";//获取邀请新人信息
    public static final String INVITE_SHARE = HOST_SERVER + "/jw/h5/inviteFriends";//获取邀请链接

    public static final String ADD_UNREAD_MESSAGE = HOST_SERVER + "/pushservice/addUnreadMessage";//添加未读消息

    public static final String GET_RED_PACKAGE = HOST_SERVER + "/jw/receiveRedPacket";

    /**
     * Uses BIZ_HOST, unlike the HOST_SERVER practice endpoints around it.
     */
    public static final String GET_MY_COMMISSION = BIZ_HOST + "/agentscorderservices/newSelectSharedPage";//佣金统计
    public static final String GET_PRACTICE_WORD = HOST_SERVER + "/jw/getPracticeTopic";//结构词
    public static final String GET_WORD_KOU_YU = HOST_SERVER + "/jw/getWordSpeakTopic";//口语测试
    public static final String GET_PRACTICE_TEST = HOST_SERVER + "/jw/getTrainingTopic";//课后训练
    public static final String GET_PRACTICE_WORD_INFO = HOST_SERVER + "/jw/getWrodDetail";//字词详情
    public static final String GET_PRACTICE_KOU_YU = HOST_SERVER + "/jw/getSpeakTopic";//口语

    //绑定微信
    public static final String BIND_WECHAT = HOST_SERVER + "/userservice/bindH5";//绑定微信

    public static final String GET_SECOND_CATEGORY = HOST_SERVER + "/jw/getCategory";//获取二级分类

    public static final String SCHOLARSHIP_RULE = HOST_SERVER + "/jw/h5/scholarshipRules.do";//获得我的奖学金任务规则
    public static final String MY_SCHOLARSHIP = HOST_SERVER + "/jw/scholarship/balance";//我的奖学金余额
    public static final String MY_SCHOLARSHIP_DETAIL = HOST_SERVER + "/jw/scholarship/detail";//奖学金余额增加与扣除的详情
    public static final String MY_SCHOLARSHIP_TASK_LIST = HOST_SERVER + "/jw/scholarship/taskList";//奖学金任务列表
    public static final String MY_SCHOLARSHIP_TASK_COMPLETE = HOST_SERVER + "/jw/scholarship/complete";//完成奖学金任务
    public static final String MY_SCHOLARSHIP_TASK_RECEIVE = HOST_SERVER + "/jw/scholarship/receive";//领取奖学金任务奖励

    /**
     * From here through BANK_CARD_ADD, every constant is built on BIZ_HOST.
     */
    public static final String GET_USER_ROLE = BIZ_HOST + "/agentservices/cb3ec536ed";//获取用户角色

    public static final String GET_USER_LIST = BIZ_HOST + "/agentuserlinkservices/9f9d074518";//用户列表
    public static final String GET_USER_BUY_LIST = BIZ_HOST + "/agentscorderservices/fa80df0c7b";//用户购买列表
    public static final String GET_USER_BUY_DETAIL = BIZ_HOST + "/agentscorderservices/a35d1deedf";//用户购买详情

    //提成
    public static final String GET_TI_CHENG = BIZ_HOST + "/agentuserlinkservices/queryAgentScOrderStatistics";//提成

    //提现相关请求
    public static final String BANK_CARD_LIST = BIZ_HOST + "/jwBank/listBank";//提现相关

    public static final String BANK_CARD_DELETE = BIZ_HOST + "/jwBank/delBank";//删除提现银行卡

    public static final String BANK_CARD_ADD = BIZ_HOST + "/jwBank/addBank";//添加银行卡

    //复习
    public static final String GET_TEACHER_LESSON_INFO =  HOST_SERVER + "/teacherLessonPlans/list";//复习的二次分类
    /**
     * Like GET_TEACHER_LESSON_INFO, this uses the teacherLessonPlans prefix directly on
     * HOST_SERVER rather than under /jw.
     */
    public static final String GET_CLASS_TREE_DATA = HOST_SERVER + "/teacherLessonPlans/treeList";//获取树形结构数据

    //获取课本表
    public static final String GET_GRADE_VERSIONS_LIST = HOST_SERVER + "/userservice/gradeVersionsList";//获取课本表


}
