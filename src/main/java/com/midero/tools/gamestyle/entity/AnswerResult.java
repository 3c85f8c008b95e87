/*
 * Holds one question's outcome (topic id, correctness, time used, score) and passes it between
 * Android components as a Parcelable. The parcel constructor must read fields in the same order
 * writeToParcel writes them: int, byte, long, int. Reordering either side alone would scramble
 * every field after the change.
 */
package com.midero.tools.gamestyle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerResult implements Parcelable {
    private int topicId;
    private Boolean result;
    private long usedTime;
    private int score=0;

    public AnswerResult() {

    }


    protected AnswerResult(Parcel in) {
        topicId = in.readInt();
        // Any nonzero byte means true, so a result that was null when written comes back as false,
        // never null.
        result = in.readByte() != 0;
        usedTime = in.readLong();
        score = in.readInt();
    }

    public static final Creator<AnswerResult> CREATOR = new Creator<AnswerResult>() {
        @Override
        public AnswerResult createFromParcel(Parcel in) {
            return new AnswerResult(in);
        }

        @Override
        public AnswerResult[] newArray(int size) {
            return new AnswerResult[size];
        }
    };

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public Boolean isResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(topicId);
        // Boolean.TRUE.equals avoids unboxing a null result, which is written as 0.
        dest.writeByte((byte) (Boolean.TRUE.equals(result) ? 1 : 0));
        dest.writeLong(usedTime);
        dest.writeInt(score);
    }
}
