/*
 * Holds one question's values, which can be passed between Android components in two ways: as
 * Serializable, or as Parcelable through the protected Parcel constructor, the CREATOR factory and
 * writeToParcel. The Parcel path writes the nullable result as one byte, then eight ints, then
 * eight strings, and the constructor reads them back in exactly that order; the other accessors
 * just read or write fields.
 */
package com.midero.read.RadioFM.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class Question implements Serializable, Parcelable {
    /**
     * A Boolean wrapper with three states, true, false or null, so the Parcel code can't treat it
     * as a plain boolean.
     */
    private Boolean result;
    private int topicPracticeId;
    /**
     * Declared here but written to and read from the Parcel after all the ints; the parcel order
     * follows writeToParcel, not the order of declaration.
     */
    private String question;
    private int topicWriteId;
    private int topicOralId;
    private int topicListenId;
    private int topicTrainingId;
    private int topicSpeakId;
    private int answerStart;
    private int answerEnd;
    private String audio;
    private String pinyin;
    private String answer;
    private String sectionId;
    private String analysis;
    private String options;
    private String title;


    /**
     * Leaves every field at its default: result and all strings null, all ints 0.
     */
    public Question() {
    }

    protected Question(Parcel in) {
        byte r = in.readByte();
        // Maps the byte back: 2 gives null, 1 gives true and any other value gives false; for
        // example, a written 0 reads as false.
        result = r == 2 ? null : r == 1;
        // Reads the ints and then the strings in the same order writeToParcel wrote them; moving,
        // adding or removing a field on one side only shifts every later read onto the wrong
        // value.
        topicPracticeId = in.readInt();
        topicWriteId = in.readInt();
        topicOralId = in.readInt();
        topicListenId = in.readInt();
        topicTrainingId = in.readInt();
        topicSpeakId = in.readInt();
        answerStart = in.readInt();
        answerEnd = in.readInt();
        question = in.readString();
        audio = in.readString();
        pinyin = in.readString();
        answer = in.readString();
        sectionId = in.readString();
        analysis = in.readString();
        options = in.readString();
        title = in.readString();
    }

    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR, so this field
     * must keep that name and stay public static final.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            // Returns an array of the requested size that holds only nulls.
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes result as one byte, null as 2, true as 1 and false as 0, so a null survives the
        // trip, which a plain boolean could not carry.
        dest.writeByte((byte) (result == null ? 2 : result ? 1 : 0));
        dest.writeInt(topicPracticeId);
        dest.writeInt(topicWriteId);
        dest.writeInt(topicOralId);
        dest.writeInt(topicListenId);
        dest.writeInt(topicTrainingId);
        dest.writeInt(topicSpeakId);
        dest.writeInt(answerStart);
        dest.writeInt(answerEnd);
        // The strings follow the eight ints; writeString accepts null, and readString in the
        // constructor returns null for it.
        dest.writeString(question);
        dest.writeString(audio);
        dest.writeString(pinyin);
        dest.writeString(answer);
        dest.writeString(sectionId);
        dest.writeString(analysis);
        dest.writeString(options);
        dest.writeString(title);
    }

    /**
     * May return null, so assigning it to a boolean unboxes it and throws NullPointerException
     * when no result is set.
     */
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

    public int getAnswerStart() {
        return answerStart;
    }

    public void setAnswerStart(int answerStart) {
        this.answerStart = answerStart;
    }

    public int getAnswerEnd() {
        return answerEnd;
    }

    public void setAnswerEnd(int answerEnd) {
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
