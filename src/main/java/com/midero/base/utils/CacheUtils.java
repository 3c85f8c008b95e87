/*
 * Persists small pieces of app state through SPUtils in separate preference files named tingxie,
 * rule, question, word, cookie and lianzi. Each save has a matching getter that reads the same
 * file and key, and these names must stay in sync across both sides. When nothing was saved,
 * getters return SPUtils defaults: -1 for a missing int, false for a missing boolean, and the
 * library's empty default for a missing string.
 */
package com.midero.base.utils;

import com.blankj.utilcode.util.SPUtils;
import com.midero.read.RadioFM.entity.AnswerRule;
import com.midero.read.RadioFM.entity.Category;
import com.midero.read.RadioFM.entity.SectionListBean;

import java.util.List;

public class CacheUtils {
    /**
     * The list argument is not stored; only the two flags and the section id are written to the
     * tingxie file.
     */
    public static void saveCurrentUnite(boolean isShare, boolean isBonus, int sectionId, List<Category> list) {
        SPUtils.getInstance("tingxie").put("isShare", isShare);
        SPUtils.getInstance("tingxie").put("isBonus", isBonus);
        SPUtils.getInstance("tingxie").put("sectionId", sectionId);
    }

    /**
     * Rebuilds a SectionListBean from the values written by saveCurrentUnite. If nothing was
     * saved, sectionId comes back as -1 and both flags as false.
     */
    public static SectionListBean getCurrentSesstionList() {
        SectionListBean sectionListBean = new SectionListBean();
        boolean isShare = SPUtils.getInstance("tingxie").getBoolean("isShare" );
        boolean isBonus = SPUtils.getInstance("tingxie").getBoolean("isBonus" );
        int sectionId = SPUtils.getInstance("tingxie").getInt("sectionId" );
        sectionListBean.setShare(isShare);
        sectionListBean.setBonus(isBonus);
        sectionListBean.setSectionId(sectionId);
        return sectionListBean;
    }

    public static void saveRule(AnswerRule answerRule) {
        // The stored key names differ from the getter names, for example getOneCount is saved
        // under getOneStarNeedAnswerRightCount. getAnswerRule must read exactly these four keys.
        SPUtils.getInstance("rule").put("usedTime", answerRule.getUsedTime() );
        SPUtils.getInstance("rule").put("getOneStarNeedAnswerRightCount", answerRule.getOneCount());
        SPUtils.getInstance("rule").put("getTwoStarNeedAnswerRightCount", answerRule.getTwoCount());
        SPUtils.getInstance("rule").put("getThreeStarNeedAnswerRightCount", answerRule.getThreeCount());
    }

    public static AnswerRule getAnswerRule() {
        int usedTime = SPUtils.getInstance("rule").getInt("usedTime");
        int oneCount = SPUtils.getInstance("rule").getInt("getOneStarNeedAnswerRightCount");
        int twoCount = SPUtils.getInstance("rule").getInt("getTwoStarNeedAnswerRightCount");
        int threeCount = SPUtils.getInstance("rule").getInt("getThreeStarNeedAnswerRightCount");
        AnswerRule answerRule = new AnswerRule();
        answerRule.setUsedTime(usedTime);
        answerRule.setOneCount(oneCount);
        answerRule.setTwoCount(twoCount);
        answerRule.setThreeCount(threeCount);
        return answerRule;
    }

    public static void saveQuestionCount(int position, int count) {
        // One key per position: position 3 is stored as questionCount_3, so positions never
        // overwrite each other.
        SPUtils.getInstance("question").put("questionCount_" + position, count);
    }

    public static int getQuestionCount(int position) {
        int count = SPUtils.getInstance("question").getInt("questionCount_" + position);
        return count;
    }

    public static void saveIsWordSpeck(boolean isWordSpeck) {
        SPUtils.getInstance("word").put("isWordSpeck",isWordSpeck);
    }

    public static boolean getIsWordSpeck() {
        boolean result =SPUtils.getInstance("word").getBoolean("isWordSpeck");
       return result;
    }

    /**
     * Stores the raw session string under the key Cookie in its own file, where getCookie reads it
     * back.
     */
    public static void saveCookie(String session) {
        SPUtils.getInstance("cookie").put("Cookie",session);
    }

    public static String getCookie() {
        return SPUtils.getInstance("cookie").getString("Cookie");
    }

    //联字
    public static void saveLianZiSesctionId(int sectionId) {
        SPUtils.getInstance("lianzi").put("sectionId",sectionId);
    }

    //联字
    public static int getLianZiSesctionId() {
        // -1 signals that no section id was ever saved.
        return SPUtils.getInstance("lianzi").getInt("sectionId",-1);
    }
}
