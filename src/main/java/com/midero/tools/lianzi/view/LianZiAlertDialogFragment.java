/*
 * Runs a modal stroke-by-stroke writing practice dialog for the first DataBean of a LianZiData
 * passed in through the fragment arguments. It shows the stroke total and the current stroke's
 * number and name, and passes each name to PlayUtils.play. A LianZiView reports each stroke index
 * through onChange, which moves the prompt forward. After the last stroke, onChange notifies an
 * optional PracticeWord listener and reveals the button row.
 */
package com.midero.tools.lianzi.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.utils.PlayUtils;
import com.midero.base.view.CommonShapeButton;

public class LianZiAlertDialogFragment extends DialogFragment implements LianZiView.OnHandWriteChangeListener {
    public static final String TAG = "CustomAlertDialogFragment";
    /**
     * Set through setOnPracticeFinishedListener; while null, completing the last stroke only
     * reveals the buttons.
     */
    PracticeWord practiceWord = null;
    private String titleMsg;
    private LianZiData key;
    //当前笔画
    int currentBiHuaIndex = 0;
    /**
     * Only element 0 of the content's data list; read by initBiHua and onChange and handed to the
     * writing view.
     */
    LianZiData.DataBean dataBean=null;

    TextView tv_current_bishun_index = null;
    TextView tv_current_bishun_name = null;
    LianZiView handwrite=null;
    AlertDialog dialog=null;
    LinearLayout layoutButtons=null;
    /**
     * Last stroke index for which onChange advanced the prompt, so a repeated callback with the
     * same index does not replay the next stroke's audio; -1 means none yet.
     */
    int oldCurrentWriteIndex=-1;
    public void  setOnPracticeFinishedListener(PracticeWord word){
        practiceWord=word;
    }

    /**
     * Title and data go into the arguments so they survive fragment recreation; the data list must
     * be non-null and non-empty, because onCreate calls get(0).
     */
    public static LianZiAlertDialogFragment getInstance(String title, LianZiData content) {
        LianZiAlertDialogFragment customAlertDialogFragment = new LianZiAlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putSerializable("CONTENT", content);
        customAlertDialogFragment.setArguments(bundle);
        return customAlertDialogFragment;
    }


    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both indices are reset here so a recreated fragment starts again at the first stroke.
        oldCurrentWriteIndex=-1;
        currentBiHuaIndex=0;
        titleMsg = getArguments().getString("TITLE");
        key = (LianZiData) getArguments().getSerializable("CONTENT");
        dataBean=key.getData().get(0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_lianzi_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_tittle);
        tv_current_bishun_index = view.findViewById(R.id.tv_current_bishun_index);
        tv_current_bishun_name = view.findViewById(R.id.tv_current_bishun_name);
        layoutButtons = view.findViewById(R.id.layout_buttons);
        handwrite = view.findViewById(R.id.handwrite);
        handwrite.setOnWriteChangeListener(this);
        // If the stroke names are null, split throws inside initBiHua and the exception is only
        // printed, so setData is skipped and the view gets no data.
        try {

            if(dataBean!=null){

                tvTitle.setText("共"+dataBean.getBihuashu()+"画，按正确笔顺书写");
                initBiHua(currentBiHuaIndex);
                handwrite.setData(dataBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonShapeButton btnReWrite = view.findViewById(R.id.btn_reWrite);
        CommonShapeButton btnFinishWrite = view.findViewById(R.id.btn_finishWrite);
        // Rewrite restarts the prompt at stroke one and reloads the same bean into the view; the
        // button row is left visible.
        btnReWrite.setOnClickListener(v -> {
            try {
                currentBiHuaIndex=0;
                oldCurrentWriteIndex=-1;
                initBiHua(currentBiHuaIndex);
                handwrite.setData(dataBean);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        btnFinishWrite.setOnClickListener(v -> {
            dialog.cancel();
        });

        ivClose.setOnClickListener(v -> {
            dialog.cancel();
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 初始化笔画顺序
     * @param index
     */
    private void initBiHua(int index) {
        // The index is zero based and the label one based, so index 2 shows the third stroke. With
        // names "a,b,c", index 2 shows and plays "c", while index 3 updates only the label.
        tv_current_bishun_index.setText("第"+(index+1)+"画");
        String bihua_mingcheng = dataBean.getBihua_mingcheng();
        String[] strings = bihua_mingcheng.split(",");
        if(index<strings.length){
            String s = strings[index];
            tv_current_bishun_name.setText(s);
            PlayUtils.play(getActivity(),s);
        }
    }

    /**
     * Adds the fragment only if it is not already added; commitAllowingStateLoss lets the commit
     * go through after the activity has saved state, and any exception is swallowed.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            if (!this.isAdded()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 笔迹变化回调
     * @param index  笔画index 变化回调
     */
    @Override
    public void onChange(int index) {

        // Index is the stroke just finished. With bihuashu 3, index 0 prompts stroke two, 1
        // prompts stroke three, and 2 fires the listener and shows the buttons; larger indices do
        // nothing. The last branch has no repeat check, so a repeated last index notifies again.
        if(index<(dataBean.getBihuashu() -1)){
           if(oldCurrentWriteIndex!=index) {
               oldCurrentWriteIndex=index;
               initBiHua(index+1);
           }
        }else if(index==(dataBean.getBihuashu() -1)){
            if(practiceWord!=null){
                practiceWord.onOnePracticeFinished();
            }
            layoutButtons.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called by onChange when the last stroke index arrives.
     */
    public interface PracticeWord{
        public void onOnePracticeFinished();
    }
}
