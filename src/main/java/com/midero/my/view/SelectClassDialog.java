/*
 * Shows a popup that narrows a course choice in up to three steps (grade, then subject, then
 * version) using one RecyclerView whose rows are swapped for each step. Three header tabs show the
 * current value of each step. selectIndex records which step the list shows, so the item-click
 * handler knows whether a tap picks a grade, a subject or a version. Picking an "all" row or a
 * version ends the flow: the picks go to chooseFinalLisenter and the popup dismisses itself.
 * Tapping a tab rebuilds that step's list from the stored rows, and refresh() resets everything to
 * the grade step.
 */
package com.midero.my.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.LayoutSelectClassItemBinding;

import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择年级科目版本等
 */
public class SelectClassDialog extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Header tabs: each rl_* is the clickable container, tv_* its label, and v_* the underline
     * shown only on the active tab.
     */
    private RelativeLayout rl_first;
    private RelativeLayout rl_second;
    private RelativeLayout rl_third;
    private TextView tv_first;
    private TextView tv_second;
    private TextView tv_third;
    private View v_first;
    private View v_second;
    private View v_third;

    /**
     * 0 means the grade list, 1 the subject list and 2 the version list; the item-click handler
     * created in selectFirst branches on this value and then advances it.
     */
    private int selectIndex = 0;//当前展示第几排

    /**
     * Colour of the active tab's label; the adapter uses the same two colour values for selected
     * and unselected rows.
     */
    private int selectColor = Color.parseColor("#3476F6");
    private int unSelectColor = Color.parseColor("#000000");

    private SelectClassAdapter selectClassAdapter;
    private String[] gradeList = new String[]{
            "全部年级", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级"
    };

    /**
     * Rows for each step. classData and typeData are rebuilt from the fixed arrays whenever a
     * grade or subject is chosen, and tab clicks reuse these same bean objects, so their select
     * flags are shared with the adapter.
     */
    private List<SelectClassBean> gradeData = new ArrayList<>();
    private List<SelectClassBean> classData = new ArrayList<>();
    private List<SelectClassBean> typeData = new ArrayList<>();
    private List<SelectClassBean> arData;

    /**
     * Current picks; null means nothing chosen at that step and is shown as the matching 全部 label.
     * After refresh, grade holds 全部年级 rather than null.
     */
    private String grade;//年级
    private String classL;//科目
    private String type;//版本

    private String[] subjectList = new String[]{"语文", "数学", "英语"};
    /**
     * Version rows offered per subject; 语文 instead gets a single fixed 部编版 row in selectSecond.
     */
    private String[] mathVersions = new String[]{"人教版", "北师版"};
    private String[] englishVersions = new String[]{"PEP版（三起）", "外研版（三起）"};

    /**
     * Receives (grade, subject, version) when a selection finishes, with empty strings for "all".
     * It may be null, in which case the popup still dismisses.
     */
    private chooseFinalLisenter chooseFinalLisenter;

    public void setChooseFinalLisenter(chooseFinalLisenter chooseFinalLisenter) {
        this.chooseFinalLisenter = chooseFinalLisenter;
    }

    /**
     * findViewById in initView relies on the content view from onCreateContentView already being
     * in place once super returns.
     */
    public SelectClassDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_select_address);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Switches the list back to the step whose tab was tapped. It marks as selected the row whose
     * text equals the stored value, or the 全部 label when that value is null, and clears the rest.
     * It repaints the tabs so only the tapped one is highlighted and hands the same bean objects
     * to the adapter. Later tabs are only redrawn if already visible, so a step never reached
     * stays hidden.
     */
    @Override
    public void onClick(View v) {
        List<SelectClassBean> newList = new ArrayList<>();
        switch (v.getId()) {
            case R.id.rl_first:
                selectIndex = 0;
                showFirst(true, "" + ((grade == null) ? "全部年级" : grade), true);
                if (rl_second.getVisibility() == View.VISIBLE) {
                    // The subject tab stays visible only when a subject has been chosen; otherwise
                    // showScond sets it INVISIBLE.
                    showScond(classL != null, "" + ((classL != null) ? classL : "全部科目"), false);
                }
                if (rl_third.getVisibility() == View.VISIBLE) {
                    showThird(type != null, "" + ((type != null) ? type : "全部版本"), false);
                }
                //添加选中
                for (SelectClassBean selectClassBean : gradeData) {
                    if (selectClassBean.getGrade().equals((grade != null) ? grade : "全部年级")) {
                        selectClassBean.setSelect(true);
                    } else {
                        selectClassBean.setSelect(false);
                    }
                    newList.add(selectClassBean);
                }
                break;
            case R.id.rl_second:
                selectIndex = 1;
                // grade may be null here, in which case showFirst falls back to 全部年级.
                showFirst(true, grade, false);
                showScond(true, "" + ((classL == null) ? "全部科目" : classL), true);
                if (rl_third.getVisibility() == View.VISIBLE) {
                    showThird(true, "" + ((type == null) ? "全部版本" : type), false);
                }
                //添加选中
                for (SelectClassBean selectClassBean : classData) {
                    if (selectClassBean.getGrade().equals((classL == null) ? "全部科目" : classL)) {
                        selectClassBean.setSelect(true);
                    } else {
                        selectClassBean.setSelect(false);
                    }
                    newList.add(selectClassBean);
                }
                break;
            case R.id.rl_third:
                // INVISIBLE views get no clicks, so this tab is reachable only after selectSecond
                // has shown it and filled typeData.
                selectIndex = 2;
                //添加选中
                for (SelectClassBean selectClassBean : typeData) {
                    if (selectClassBean.getGrade().equals((type == null) ? "全部版本" : type)) {
                        selectClassBean.setSelect(true);
                    } else {
                        selectClassBean.setSelect(false);
                    }
                    newList.add(selectClassBean);
                }
                showFirst(true, grade, false);
                showScond(true, "" + ((classL == null) ? "全部科目" : classL), false);
                showThird(true, "" + ((type == null) ? "全部版本" : type), true);
                break;
        }
        selectClassAdapter.setData(newList);
        selectClassAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the tabs and list, routes tab clicks to onClick, then calls refresh so the grade rows
     * and the adapter exist before the popup is first shown.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        rl_first = findViewById(R.id.rl_first);
        rl_second = findViewById(R.id.rl_second);
        rl_third = findViewById(R.id.rl_third);
        tv_first = findViewById(R.id.tv_first);
        tv_second = findViewById(R.id.tv_second);
        tv_third = findViewById(R.id.tv_third);
        v_first = findViewById(R.id.v_first);
        v_second = findViewById(R.id.v_second);
        v_third = findViewById(R.id.v_third);

        rl_first.setOnClickListener(this);
        rl_second.setOnClickListener(this);
        rl_third.setOnClickListener(this);

        refresh();
    }

    /**
     * Resets all three picks and shows the grade step again. selectFirst(0, true) builds the grade
     * rows (and the adapter, on the first call only) and leaves grade set to 全部年级. Because classL
     * and type are null, any visible subject or version tab is set INVISIBLE.
     */
    public void refresh() {
        selectIndex = 0;
        grade = null;
        classL = null;
        type = null;
        showFirst(true, "全部年级", true);
        selectFirst(0, true);
        if (rl_second.getVisibility() == View.VISIBLE) {
            showScond(classL != null, "" + ((classL == null) ? "全部科目" : classL), false);
        }
        if (rl_third.getVisibility() == View.VISIBLE) {
            showThird(type != null, "" + ((type == null) ? "全部版本" : type), false);
        }
    }

    /**
     * Draws the grade tab. v switches between VISIBLE and INVISIBLE, so a hidden tab keeps its
     * space; null content falls back to 全部年级; select colours the label and shows the underline,
     * which is GONE otherwise. showScond and showThird follow the same rules for their tabs.
     */
    private void showFirst(boolean v, String content, boolean select) {
        rl_first.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
        tv_first.setText(content == null ? "全部年级" : content);
        tv_first.setTextColor(select ? selectColor : unSelectColor);
        v_first.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    private void showScond(boolean v, String content, boolean select) {
        rl_second.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
        tv_second.setText(content == null ? "全部科目" : content);
        tv_second.setTextColor(select ? selectColor : unSelectColor);
        v_second.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    private void showThird(boolean v, String content, boolean select) {
        rl_third.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
        tv_third.setText(content == null ? "全部版本" : content);
        tv_third.setTextColor(select ? selectColor : unSelectColor);
        v_third.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择大类
     */
    private void selectFirst(int position, boolean first) {
        if (!first && position != 0) {
            grade = gradeData.get(position).getGrade();//选择了
            classL = null;
            type = null;
            // Only the tapped row is flagged here; onClick resets the grade flags by text when the
            // grade tab is tapped again.
            gradeData.get(position).setSelect(true);

            List<SelectClassBean> data = new ArrayList<>();
            data.add(new SelectClassBean("全部科目", true));
            // Grades at positions 1 and 2 (一年级, 二年级) stop the loop before the last subject. For
            // example, position 2 yields 全部科目, 语文, 数学, while position 3 also adds 英语.
            for (int i = 0; i < ((position <= 2) ? subjectList.length - 1 : subjectList.length); i++) {
                data.add(new SelectClassBean(subjectList[i], false));
            }

            classData = data;
            showScond(true, "全部科目", true);
            showFirst(true, grade, false);
            selectClassAdapter.setData(classData);
            selectClassAdapter.notifyDataSetChanged();
            if (rl_third.getVisibility() == View.VISIBLE) {
                // A new grade invalidates any earlier subject and version, so the version tab is
                // hidden.
                showThird(false, "", false);
            }
        } else {
            if (first) {

                // Builds a fresh grade list with only the row at position marked. refresh passes
                // 0, so 全部年级 starts selected.
                List<SelectClassBean> newList = new ArrayList<>();
                //初始化年级列表
                for (int i = 0; i < gradeList.length; i++) {
                    SelectClassBean bean = new SelectClassBean();
                    if (i == position) {
                        bean.setSelect(true);
                    }
                    bean.setGrade(gradeList[i]);
                    newList.add(bean);
                }

                // The adapter and its click handler are created once; later refresh calls only
                // swap the data.
                if (selectClassAdapter == null) {
                    selectClassAdapter = new SelectClassAdapter(new ArrayList<>());
                    selectClassAdapter.setOnItemClickLisenter(new SelectClassAdapter.OnItemClickLisenter() {
                        @Override
                        public void clickLisennter(int position) {
                            // selectIndex is advanced after the handler runs. A 全部 row (position
                            // 0) keeps the same step because that path dismisses; any other row
                            // moves on. For example, tapping 三年级 (position 3) in step 0 fills the
                            // subject list and sets selectIndex to 1.
                            if (selectIndex == 0) {
                                selectFirst(position, false);
                                selectIndex = (position == 0) ? 0 : 1;
                            } else if (selectIndex == 1) {
                                selectSecond(position);
                                selectIndex = (position == 0) ? 1 : 2;
                            } else {
                                selectThird(position);
                                selectIndex = 2;
                            }
                        }
                    });
                    recyclerView.setAdapter(selectClassAdapter);
                    showFirst(true, "全部年级", true);
                }

                gradeData = newList;
                grade = gradeData.get(position).getGrade();
                selectClassAdapter.setData(gradeData);
                selectClassAdapter.notifyDataSetChanged();
            } else {
                // Position 0 (全部年级) ends the flow: all grade flags are cleared before it is
                // marked, later picks are dropped and the listener receives three empty strings.
                grade = gradeData.get(position).getGrade();//选择了

                for (SelectClassBean selectClassBean : gradeData) {
                    selectClassBean.setSelect(false);
                }
                gradeData.get(position).setSelect(true);
                selectClassAdapter.setData(gradeData);
                selectClassAdapter.notifyDataSetChanged();

                classL = null;
                type = null;

                if (chooseFinalLisenter != null) {
                    chooseFinalLisenter.chooseDetail("", "", "");
                }

                showFirst(true, grade, true);
                showScond(false, "", false);
                showThird(false, "", false);
                dismiss();
            }
        }
    }

    /**
     * 选择科目
     */
    private void selectSecond(int position) {
        classL = classData.get(position).getGrade();
        List<SelectClassBean> data = new ArrayList<>();
        if (position != 0) {
            classData.get(position).setSelect(true);
            showFirst(true, grade, false);
            showScond(true, classL, false);
            showThird(true, "全部版本", true);
            data.add(new SelectClassBean("全部版本", true));
            // 语文 gets one fixed version and 数学 the two mathVersions. Any other subject, which from
            // subjectList can only be 英语, gets the englishVersions pair.
            if (classL.equals("语文")) {
                data.add(new SelectClassBean("部编版", false));
            } else if (classL.equals("数学")) {
                for (String classString : mathVersions) {
                    data.add(new SelectClassBean(classString, false));
                }
            } else {
                for (String classString : englishVersions) {
                    data.add(new SelectClassBean(classString, false));
                }
            }

            typeData = data;
            selectClassAdapter.setData(typeData);
            selectClassAdapter.notifyDataSetChanged();
        } else {
            // type is cleared, but classL keeps 全部科目, which the tab then shows.
            type = null;
            for (SelectClassBean selectClassBean : classData) {
                selectClassBean.setSelect(false);
            }
            classData.get(position).setSelect(true);
            selectClassAdapter.setData(classData);
            selectClassAdapter.notifyDataSetChanged();
            if (chooseFinalLisenter != null) {
                chooseFinalLisenter.chooseDetail(grade, "", "");
            }
            showScond(true, "" + classL, true);
            showThird(false, "", false);
            dismiss();
        }
    }

    /**
     * 选择版本
     */
    private void selectThird(int position) {
        type = typeData.get(position).getGrade();
        for (SelectClassBean selectClassBean : typeData) {
            if (selectClassBean.getGrade().equals(type)) {
                selectClassBean.setSelect(true);
            } else {
                selectClassBean.setSelect(false);
            }
        }
        for (int i = 0; i < typeData.size(); i++) {
            SelectClassBean bean = typeData.get(i);
        }

        showFirst(true, grade, false);
        showScond(true, classL, false);
        showThird(true, type, true);
        selectClassAdapter.setData(typeData);
        selectClassAdapter.notifyDataSetChanged();
        if (chooseFinalLisenter != null) {
            // The 全部版本 row is sent as an empty version, matching the empty strings used for the
            // other "all" rows. For example, 全部版本 sends "" and 北师版 sends 北师版; the "" + keeps the
            // comparison from failing on a null type.
            chooseFinalLisenter.chooseDetail(grade, classL, (("" + type).equals("全部版本") ? "" : type));
        }
        dismiss();
    }

    /**
     * Result callback for a finished choice; an empty string means no restriction at that step.
     */
    public interface chooseFinalLisenter {
        void chooseDetail(String grade, String classL, String type);
    }

    /**
     * Binds each row's text and selection look and forwards taps by position. It keeps no
     * selection state of its own, so the dialog sets the bean flags before notifying.
     */
    public static class SelectClassAdapter extends BaseAdapter<SelectClassBean, BaseHolder<LayoutSelectClassItemBinding>> {
        private OnItemClickLisenter onItemClickLisenter;

        public SelectClassAdapter(List<SelectClassBean> data) {
            super(data);
        }

        public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
            this.onItemClickLisenter = onItemClickLisenter;
        }

        @Override
        protected void onBindViewHolder(BaseHolder<LayoutSelectClassItemBinding> holder, @SuppressLint("RecyclerView") int position, SelectClassBean itemData) {
            holder.binding.tvTitle.setText("" + itemData.getGrade());
            // The listener is replaced on every bind, so the forwarded position is the one this
            // row was last bound at.
            holder.binding.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisenter != null) {
                        onItemClickLisenter.clickLisennter(position);
                    }
                }
            });
            holder.binding.ivSelect.setVisibility(itemData.isSelect() ? View.VISIBLE : View.GONE);
            holder.binding.tvTitle.setTextColor(Color.parseColor(itemData.isSelect() ? "#3476F6" : "#000000"));
        }

        @Override
        public int getLayout(int viewType) {
            return R.layout.layout_select_class_item;
        }

        public interface OnItemClickLisenter {
            void clickLisennter(int position);
        }
    }

    /**
     * One list row. grade holds the row text at every step, including subjects and versions, and
     * is compared with equals to find the current pick.
     */
    public static class SelectClassBean {
        private String grade;
        private boolean select;

        public SelectClassBean(String title, Boolean select) {
            this.grade = title;
            this.select = select;
        }

        public SelectClassBean() {
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrade() {
            return grade;
        }
    }

}
