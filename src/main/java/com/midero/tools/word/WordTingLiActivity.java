/*
 * Runs a timed listening quiz for one section. Questions come either from the launching intent's
 * "questionList" extra or from a POST request whose reply arrives in onRequestDataFinished, and
 * both paths end in initQuestionList. That method builds one AnswerResult per question, starts a
 * countdown and shows the first question through initQuestion, which binds the options and plays
 * the audio. An option click scores the answer once and fills the result panel. The button then
 * moves to the next question or, on the last one, calls toResultActivity, which the timer also
 * calls when it runs out.
 */
package com.midero.tools.word;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.CanPlayMusicActivity;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.ConstantUtils;
import com.midero.base.utils.CountDownTimerUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @描述 听力答题
 */
@ContentView(R.layout.activity_ting_li)
public class WordTingLiActivity extends CanPlayMusicActivity {

	@ViewInject(R.id.title_bar)
	TitleBar mTitleBar;

	@ViewInject(R.id.btn_tl_save)
	Button btnSubmit;

	@ViewInject(R.id.layout_reuslut)
	LinearLayout layoutResult;

	@ViewInject(R.id.recycle_question)
	RecyclerView recyclerView;

	@ViewInject(R.id.tv_timer)
	TextView tvTimer;

	@ViewInject(R.id.iv_tl_player)
	ImageView ivTLPlayer;

	@ViewInject(R.id.tv_tl_question)
	TextView tvQuestionTitle;
	@ViewInject(R.id.tv_right_answer)
	TextView tvRightAnswer;
	@ViewInject(R.id.tv_wrong_answer)
	TextView tvWrongAnswer;
	@ViewInject(R.id.tv_question_analysis)
	TextView tvQuestionAnalysis;
	@ViewInject(R.id.tv_index_flag)
	TextView tvFlag;
	@ViewInject(R.id.tv_answer_title)
	TextView tvAnswerTitle;
	@ViewInject(R.id.layout_your_answer)
	LinearLayout layoutYouResult;

	/**
	 * Stays -1 when the intent has no "sectionId" extra, and initParams then stops before loading
	 * anything.
	 */
	private int sectionId = -1;
	private int totalQuestionCount = 0;//问题总数
	private int answerRightCount = 0;//回答正确的数量
	private boolean isFinish = false;//是否已经将答卷做完了

	/**
	 * Indexes both questionList and answerResults, which initQuestionList fills in the same order,
	 * one entry per question.
	 */
	private int currentAnswerIndex = 0;//当前回答的是第几题索引

	/**
	 * Zero-based option position parsed from the question's answer and compared against adapter
	 * positions.
	 */
	private int rightAnswerIndex = -1;//当前问题的正确答案索引

	private List<Question> questionList = null;
	private Question currentQuestion = null;

	/**
	 * Each entry's result stays null until its question is answered.
	 */
	ArrayList<AnswerResult> answerResults = new ArrayList<>();

	//动画
	private AnimationDrawable animationDrawable = null;

	private Long beginTime = 0L, usedTime = 0L;

	/**
	 * Gates the submit button, blocks a second option click and tells the adapter whether to draw
	 * highlights.
	 */
	private boolean currentQuestionHadAnswer = false;//当前问题是否已经回答

	boolean isShared = false, hadGetRedPackage = false;

	/**
	 * Backing list of the current adapter, rebuilt for every question.
	 */
	List<String> dataList = null;

	@Override
	protected void onDestroy() {
		// Cancelling here keeps the finish listener from opening the result screen after the
		// activity is gone.
		if (mCountDownTimerUtils != null) {
			mCountDownTimerUtils.cancel();
			mCountDownTimerUtils = null;
		}
		if (animationDrawable != null)
			animationDrawable.stop();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initParams();
		ImmersionBar.with(this)
				.titleBar(R.id.title_bar)
				.statusBarDarkFont(true)
				.init();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent starts a new quiz: the old timer stops and the results start over.
		setIntent(intent);
		if (mCountDownTimerUtils != null)
			mCountDownTimerUtils.cancel();
		currentAnswerIndex = 0;
		answerRightCount = 0;
		currentQuestionHadAnswer = false;
		answerResults.clear();
		// Reads the extras again from the intent just set; answerResults was cleared first so that
		// new entries line up with the new question indexes.
		initParams();
	}

	/**
	 * Outcome of the last option click, read by the adapter's convert when the rows are redrawn.
	 */
	private boolean isCurrentAnsweredRight = false;

	private void initParams() {
		mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(View v) {
				showQuiteDialog();
			}

			@Override
			public void onTitleClick(View v) {

			}

			@Override
			public void onRightClick(View v) {

			}
		});
		// Start time for the whole quiz, passed unchanged to the result screen.
		beginTime = System.currentTimeMillis();
		sectionId = getIntent().getIntExtra("sectionId", -1);
		if (sectionId == -1) {
			ToastUtils.showShort("传递参数为空！");
			return;
		}
		// The cast requires the player image's drawable to be an AnimationDrawable.
		animationDrawable = (AnimationDrawable) ivTLPlayer.getDrawable();
		initRecycle();
		// The loading state is replaced by showContent, showEmpty or showError once questions are
		// known.
		showLoading();
		questionList = getIntent().getParcelableArrayListExtra("questionList");
		isShared = getIntent().getBooleanExtra("isShare", false);
		hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);
		// A list passed in the intent skips the network request, and only a fetched list has its
		// count saved in CacheUtils.
		if (questionList != null && questionList.size() > 0) {
			initQuestionList();
		} else {
			getQuestions(sectionId);
		}
	}

	@Override
	public void onBackPressed() {
		showQuiteDialog();
	}

	private void initRecycle() {
		// Vertical scrolling is switched off, so the option list cannot be scrolled.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				//返回false：禁止竖直方向滑动
				return false;
			}
		};
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setNestedScrollingEnabled(false);
	}

	@Event({R.id.btn_tl_save, R.id.iv_tl_player})
	private void onBtnClick(View view) {

		switch (view.getId()) {
			case R.id.iv_tl_player:
				playAnimation();
				// Replays the audio URL directly, without the spoken-text fallback that
				// initQuestion uses.
				playWithURL(currentQuestion.getAudio());
				break;
			case R.id.btn_tl_save:
				// Moving on is refused until an option has been picked for the current question.
				if (!currentQuestionHadAnswer) {
					ToastUtils.showShort("请答题！");
					return;
				}
				// With 10 questions the quiz finishes when Submit is pressed on index 9.
				isFinish = currentAnswerIndex == questionList.size() - 1;
				if (isFinish) {
					ToastUtils.showShort("您已答完本章所有题目");
					mCountDownTimerUtils.cancle();
					toResultActivity("word", totalQuestionCount, answerRightCount, beginTime, sectionId,
							isShared, hadGetRedPackage, answerResults);
					return;
				}
				// With 10 questions, going from index 8 to 9 sets the label to "提交"; any earlier
				// step sets it to "下一题".
				currentAnswerIndex++;
				boolean isLast = currentAnswerIndex == questionList.size() - 1;
				if (isLast) {
					btnSubmit.setText("提交");
				} else {
					btnSubmit.setText("下一题");
				}
				if (currentAnswerIndex < questionList.size()) {
					currentQuestion = questionList.get(currentAnswerIndex);
					initQuestion(currentQuestion);
					// Reset after the new adapter is attached, so its rows bind without highlights
					// and the new question can be answered.
					currentQuestionHadAnswer = false;
					layoutResult.setVisibility(View.GONE);
				} else {
					ToastUtils.showShort("已经没有了");
				}
				break;
		}

	}

	/**
	 * Asks for 10 topics of the given category; the reply reaches onRequestDataFinished under
	 * request code 17.
	 */
	private void getQuestions(int sectionId) {
		RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/jw/getWordListenTopic");
		params.addBodyParameter("categoryId", sectionId + "");
		params.addBodyParameter("toolType", "word");
		params.addBodyParameter("num", "10");
		HttpUtils.post(params, new MyHttpRequestCallBack(this, 17));
	}

	private void initQuestion(final Question question) {
		// Stays disabled until initResultLayout enables it after a pick.
		btnSubmit.setEnabled(false);
		// The answer must be a numeric string, or parseInt throws.
		rightAnswerIndex = Integer.parseInt(question.getAnswer());
		// Shows progress, for example "3/10".
		tvFlag.setText((currentAnswerIndex + 1) + "/" + totalQuestionCount);
		tvQuestionTitle.setText(question.getTitle());
		if (!TextUtils.isEmpty(question.getAnalysis()))
			tvQuestionAnalysis.setText("答案解析：" + question.getAnalysis());
		// Options are "#"-separated, so "cat#dog#pig" gives three rows; the list is a mutable copy
		// because the click handler clears and refills it.
		dataList = new ArrayList<>(Arrays.asList(question.getOptions().split("#")));
		final CommonAdapter stringCommonAdapter = new CommonAdapter<String>(this, R.layout.tingli_item, dataList) {
			@Override
			protected void convert(ViewHolder holder, String option, final int position) {
				holder.setText(R.id.tv_options, ConstantUtils.QUESTION_OPTIONS[position] + "    " + option);
				// After a correct pick only the correct row is marked. After a wrong pick, with
				// the answer at 1 and the pick at 2, row 1 gets the right background and rows 0, 2
				// and 3 get the wrong one.
				if (currentQuestionHadAnswer) {
					if (isCurrentAnsweredRight) {
						if (rightAnswerIndex == position) {
							holder.getView(R.id.tv_right_bg).setVisibility(View.VISIBLE);
						} else {
							holder.getView(R.id.tv_right_bg).setVisibility(View.GONE);
							holder.getView(R.id.tv_wrong_bg).setVisibility(View.GONE);
						}
					} else {
						if (rightAnswerIndex == position) {
							holder.getView(R.id.tv_right_bg).setVisibility(View.VISIBLE);
						} else {
							holder.getView(R.id.tv_wrong_bg).setVisibility(View.VISIBLE);
						}
					}
				} else {
					holder.getView(R.id.tv_right_bg).setVisibility(View.GONE);
					holder.getView(R.id.tv_wrong_bg).setVisibility(View.GONE);
				}
			}
		};

		stringCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Only the first pick counts toward answerRightCount.
				if (currentQuestionHadAnswer) {
					return;
				}
				if (rightAnswerIndex == position) {
					isCurrentAnsweredRight = true;
					playMusic(R.raw.yes_audio);
					answerRightCount++;
				} else {
					isCurrentAnsweredRight = false;
					playMusic(R.raw.wrong_audio);
					vibrator();
				}
				currentQuestionHadAnswer = true;
				// Refilling and notifying forces every row to rebind with the highlight state set
				// above.
				if (dataList != null) {
					dataList.clear();
					dataList.addAll(new ArrayList<>(Arrays.asList(question.getOptions().split("#"))));
					stringCommonAdapter.notifyDataSetChanged();
				}
				initResultLayout(rightAnswerIndex == position, position);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		recyclerView.setAdapter(stringCommonAdapter);
		playAnimation();
		// Without an http audio URL, the question text is played through playVoice instead.
		if (TextUtils.isEmpty(question.getAudio()) || !question.getAudio().startsWith("http")) {
			playVoice(question.getQuestion());
		} else {
			playWithURL(question.getAudio());
		}

	}

	/**
	 * The animation runs for 5000 ms whatever the audio length, and each call posts its own
	 * delayed stop.
	 */
	private void playAnimation() {
		if (animationDrawable != null && !animationDrawable.isRunning())
			animationDrawable.start();
		new Handler().postDelayed(() -> {
			if (animationDrawable != null && animationDrawable.isRunning())
				animationDrawable.stop();
		}, 5000);
	}

	/**
	 * The option_chracter array must have at least as many entries as the question has options,
	 * since both indexes used here are option positions.
	 */
	private void initResultLayout(boolean isRight, int youAnsweredPosition) {
		btnSubmit.setEnabled(true);
		String[] chars = getResources().getStringArray(R.array.option_chracter);
		layoutResult.setVisibility(View.VISIBLE);
		tvRightAnswer.setText(chars[rightAnswerIndex]);
		// Records the outcome for the current question so that the result screen receives it.
		answerResults.get(currentAnswerIndex).setResult(isRight);
		if (isRight) {
			tvAnswerTitle.setText("回答正确");
			tvAnswerTitle.setTextColor(getResources().getColor(R.color.right));
			layoutYouResult.setVisibility(View.GONE);
		} else {
			tvAnswerTitle.setText("回答错误");
			tvAnswerTitle.setTextColor(getResources().getColor(R.color.wrong));
			layoutYouResult.setVisibility(View.VISIBLE);
			tvWrongAnswer.setText(chars[youAnsweredPosition]);
		}
	}

	/**
	 * Total time is oneQuestionTime times the question count, and tvTimer updates every 1000 ms.
	 * On expiry the result screen receives whatever answers were given by then.
	 */
	private void getCountDownTime(final int count) {
		long time = oneQuestionTime * count;
		mCountDownTimerUtils = new CountDownTimerUtils(tvTimer, time, 1000);
		mCountDownTimerUtils.setOnTimeFinishListener(() -> toResultActivity("word", count, answerRightCount, beginTime,
				sectionId, isShared, hadGetRedPackage, answerResults));
		mCountDownTimerUtils.start();
	}

	@Override
	public void onRequestDataFinished(boolean flag, String result, int requestCode, String errorMsg) {
		super.onRequestDataFinished(flag, result, requestCode, errorMsg);
		// Only the reply to getQuestions is handled here; other request codes are left to the
		// superclass.
		if (requestCode == 17) {
			if (flag) {
				questionList = JSON.parseArray(result, Question.class);
				if (questionList != null && questionList.size() > 0) {
					CacheUtils.saveQuestionCount(sectionId, questionList.size());
					initQuestionList();
				} else {
					// A successful but empty reply shows the empty state rather than the error
					// state.
					showEmpty();
				}
			} else {
				showError();
			}
		}
	}

	private void initQuestionList() {
		// With a single question the first screen is already the last, so the button starts as
		// "提交".
		if (questionList.size() == 1) {
			btnSubmit.setText("提交");
		}
		showContent();
		for (Question question : questionList) {
			AnswerResult answerResult = new AnswerResult();
			answerResult.setTopicId(question.getTopicListenId());
			answerResult.setResult(null);
			// Every entry records the same used time of 1000 ms.
			answerResult.setUsedTime(1000L);
			answerResults.add(answerResult);
		}

		totalQuestionCount = questionList.size();
		// The countdown starts before the first question is shown.
		getCountDownTime(totalQuestionCount);
		currentQuestion = questionList.get(0);
		initQuestion(currentQuestion);
	}
}
