package com.midero.read.RadioFM.entity;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class Question implements Serializable {
    private Boolean result;
    private int topicPracticeId;
    private String question;
    private int topicWriteId;
    private int topicOralId;
    private int topicListenId;
    private int topicTrainingId;
    private int topicSpeakId;
    private String answerStart;
    private String answerEnd;
    private String audio;
    private String pinyin;
    private String answer;
    private String sectionId;
    private String analysis;
    private String options;
    private String title;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public int getTopicPracticeId() {
        return topicPracticeId;
    }

    public void setTopicPracticeId(int topicPracticeId) {
        this.topicPracticeId = topicPracticeId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getTopicWriteId() {
        return topicWriteId;
    }

    public void setTopicWriteId(int topicWriteId) {
        this.topicWriteId = topicWriteId;
    }

    public int getTopicOralId() {
        return topicOralId;
    }

    public void setTopicOralId(int topicOralId) {
        this.topicOralId = topicOralId;
    }

    public int getTopicListenId() {
        return topicListenId;
    }

    public void setTopicListenId(int topicListenId) {
        this.topicListenId = topicListenId;
    }

    public int getTopicTrainingId() {
        return topicTrainingId;
    }

    public void setTopicTrainingId(int topicTrainingId) {
        this.topicTrainingId = topicTrainingId;
    }

    public int getTopicSpeakId() {
        return topicSpeakId;
    }

    public void setTopicSpeakId(int topicSpeakId) {
        this.topicSpeakId = topicSpeakId;
    }

    public String getAnswerStart() {
        return answerStart;
    }

    public void setAnswerStart(String answerStart) {
        this.answerStart = answerStart;
    }

    public String getAnswerEnd() {
        return answerEnd;
    }

    public void setAnswerEnd(String answerEnd) {
        this.answerEnd = answerEnd;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
