/*
 * Plain data holder for a dictionary entry, split into a top level with a gif address, one word
 * detail object and a list of audio entries. WordDetailBean nests a further list of
 * BasicmeanArrBean items, so callers read the structure top down through the getters. Nothing is
 * computed or validated: every field stays null until its setter runs, and the list getters hand
 * back the stored list itself rather than a copy, so a caller that edits a returned list changes
 * the bean.
 */
package com.midero.base.entity;

import java.util.List;

public class DicDetail {

    private String gifUrl;
    private WordDetailBean wordDetail;
    /**
     * One AudioArrBean per audio entry, each pairing an audioUrl with its pinyin; null until set,
     * not an empty list.
     */
    private List<AudioArrBean> audioArr;

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public WordDetailBean getWordDetail() {
        return wordDetail;
    }

    public void setWordDetail(WordDetailBean wordDetail) {
        this.wordDetail = wordDetail;
    }

    public List<AudioArrBean> getAudioArr() {
        return audioArr;
    }

    public void setAudioArr(List<AudioArrBean> audioArr) {
        this.audioArr = audioArr;
    }

    /**
     * Static nested, so it can be created without an outer DicDetail instance.
     */
    public static class AudioArrBean {

        private String audioUrl;
        private String pinyin;

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }

    /**
     * Holds three single strings and seven lists: six lists of strings and one list of
     * BasicmeanArrBean.
     */
    public static class WordDetailBean {

        private String radical;
        private String originalWord;
        /**
         * Kept as a String rather than a number, so any arithmetic on the stroke count needs the
         * caller to parse it and handle non-numeric text.
         */
        private String strokeCount;
        /**
         * Each of the string lists is stored and returned as given; none is defaulted to empty, so
         * callers must allow for null.
         */
        private List<String> chuchuArr;
        private List<String> lijuArr;
        private List<String> storyArr;
        private List<String> zuciArr;
        private List<String> fanArr;
        /**
         * The only list in WordDetailBean with structured items; each item carries its own pinyin,
         * basicmean and hint.
         */
        private List<BasicmeanArrBean> basicmeanArr;
        private List<String> jinArr;

        public List<String> getChuchuArr() {
            return chuchuArr;
        }

        public void setChuchuArr(List<String> chuchuArr) {
            this.chuchuArr = chuchuArr;
        }

        public List<String> getLijuArr() {
            return lijuArr;
        }

        public void setLijuArr(List<String> lijuArr) {
            this.lijuArr = lijuArr;
        }

        public List<String> getStoryArr() {
            return storyArr;
        }

        public void setStoryArr(List<String> storyArr) {
            this.storyArr = storyArr;
        }

        public String getRadical() {
            return radical;
        }

        public void setRadical(String radical) {
            this.radical = radical;
        }

        public String getOriginalWord() {
            return originalWord;
        }

        public void setOriginalWord(String originalWord) {
            this.originalWord = originalWord;
        }

        public String getStrokeCount() {
            return strokeCount;
        }

        public void setStrokeCount(String strokeCount) {
            this.strokeCount = strokeCount;
        }

        public List<String> getZuciArr() {
            return zuciArr;
        }

        public void setZuciArr(List<String> zuciArr) {
            this.zuciArr = zuciArr;
        }

        public List<String> getFanArr() {
            return fanArr;
        }

        public void setFanArr(List<String> fanArr) {
            this.fanArr = fanArr;
        }

        public List<BasicmeanArrBean> getBasicmeanArr() {
            return basicmeanArr;
        }

        public void setBasicmeanArr(List<BasicmeanArrBean> basicmeanArr) {
            this.basicmeanArr = basicmeanArr;
        }

        public List<String> getJinArr() {
            return jinArr;
        }

        public void setJinArr(List<String> jinArr) {
            this.jinArr = jinArr;
        }

        /**
         * Each item keeps its own pinyin, separate from the pinyin held by AudioArrBean.
         */
        public static class BasicmeanArrBean {

            private String hint;
            private String pinyin;
            private String basicmean;

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getBasicmean() {
                return basicmean;
            }

            public void setBasicmean(String basicmean) {
                this.basicmean = basicmean;
            }

            public String getHint() {
                return hint;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }
        }
    }
}
