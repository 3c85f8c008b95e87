/*
 * Holds one practice response as a serializable object graph: a top-level object with a result
 * string, table info, a list of DataBean entries and word info. Every nested type implements
 * Serializable because the dialog stores the whole graph in its argument Bundle with
 * putSerializable, and Java serialization walks every non-transient field. Each class is plain
 * fields with getters that return the stored reference and setters that assign it without checks,
 * so unset fields read as null or zero. The dialog reads only the first DataBean: it uses bihuashu
 * and bihua_mingcheng and passes the bean to LianZiView.setData.
 */
package com.midero.tools.lianzi.view;

import java.io.Serializable;
import java.util.List;

public class LianZiData implements Serializable {

    /**
     * Carried with the response but not read by the dialog.
     */
    private TableInfo tableInfo;
    private String result;
    /**
     * The dialog takes element 0 in onCreate, so a null or empty list makes that call throw; later
     * elements are carried but not used there.
     */
    private List<DataBean> data;
    private WordInfo wordInfo;

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public void setTableInfo(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the list itself, so a caller that modifies it changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public WordInfo getWordInfo() {
        return wordInfo;
    }

    public void setWordInfo(WordInfo wordInfo) {
        this.wordInfo = wordInfo;
    }

    /**
     * Static nested, so it serializes without dragging in an enclosing LianZiData instance, as a
     * non-static inner class would.
     */
    public static class TableInfo implements Serializable{

        private int topicPracticeId;
        private String question;
        private String audio;
        private String video;
        private int categoryId;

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

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }
    }

    /**
     * One entry of the data list, consumed by both the dialog and the writing view.
     */
    public static class DataBean implements Serializable{

        private String pinyin;
        private String bihua_jiegou;
        private String bushou;
        private NotPinyinBean not_pinyin;
        private String word;
        /**
         * Stroke total: the title shows it and onChange treats index bihuashu - 1 as the last
         * stroke, so the prompt and the names in bihua_mingcheng only stay in step when their
         * counts match.
         */
        private int bihuashu;
        /**
         * Comma-separated names split by initBiHua and picked by zero-based stroke index; "a,b"
         * gives two names, and an index past the end leaves the shown name unchanged.
         */
        private String bihua_mingcheng;
        /**
         * Typed Object, so whatever is stored here must itself be Serializable or writing the
         * Bundle fails with NotSerializableException.
         */
        private Object gif;
        private String obushou;
        /**
         * Three levels of nested integer lists; every list in the graph must be serializable,
         * which holds for standard lists such as ArrayList.
         */
        private List<List<List<Integer>>> frame;
        /**
         * Same nesting as frame, and handed to the view inside the same bean.
         */
        private List<List<List<Integer>>> fill;

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getBihua_jiegou() {
            return bihua_jiegou;
        }

        public void setBihua_jiegou(String bihua_jiegou) {
            this.bihua_jiegou = bihua_jiegou;
        }

        public String getBushou() {
            return bushou;
        }

        public void setBushou(String bushou) {
            this.bushou = bushou;
        }

        public NotPinyinBean getNot_pinyin() {
            return not_pinyin;
        }

        public void setNot_pinyin(NotPinyinBean not_pinyin) {
            this.not_pinyin = not_pinyin;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * An unset value reads 0; then onChange compares each index against -1, so no stroke ever
         * advances the prompt or finishes the practice.
         */
        public int getBihuashu() {
            return bihuashu;
        }

        public void setBihuashu(int bihuashu) {
            this.bihuashu = bihuashu;
        }

        public Object getGif() {
            return gif;
        }

        public void setGif(Object gif) {
            this.gif = gif;
        }

        public String getObushou() {
            return obushou;
        }

        public void setObushou(String obushou) {
            this.obushou = obushou;
        }

        /**
         * Returns the raw string; initBiHua splits it again on every call instead of caching the
         * parts.
         */
        public String getBihua_mingcheng() {
            return bihua_mingcheng;
        }

        public void setBihua_mingcheng(String bihua_mingcheng) {
            this.bihua_mingcheng = bihua_mingcheng;
        }

        public List<List<List<Integer>>> getFrame() {
            return frame;
        }

        public void setFrame(List<List<List<Integer>>> frame) {
            this.frame = frame;
        }

        public List<List<List<Integer>>> getFill() {
            return fill;
        }

        public void setFill(List<List<List<Integer>>> fill) {
            this.fill = fill;
        }

        /**
         * Every field is a String whose name may carry diacritics, which Java accepts in
         * identifiers; the dialog reads none of them.
         */
        public static class NotPinyinBean implements Serializable{

            private String guo;
            private String heng;
            private String pèn;
            private String tēi;
            private String lōng;
            private String men;
            private String qu;
            private String ň;
            private String zan;
            private String huang;
            private String ńg;
            private String tǎi;
            private String lēng;
            private String hǎ;
            private String shǎi;
            private String huai;
            private String ǹ;

            public String getZan() {
                return zan;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }

            public String getPèn() {
                return pèn;
            }

            public void setPèn(String pèn) {
                this.pèn = pèn;
            }

            public String getTēi() {
                return tēi;
            }

            public void setTēi(String tēi) {
                this.tēi = tēi;
            }

            public String getHeng() {
                return heng;
            }

            public void setHeng(String heng) {
                this.heng = heng;
            }

            public String getŇ() {
                return ň;
            }

            public void setŇ(String ň) {
                this.ň = ň;
            }

            public String getMen() {
                return men;
            }

            public void setMen(String men) {
                this.men = men;
            }

            public String getǸg() {
                return ǹg;
            }

            public void setǸg(String ǹg) {
                this.ǹg = ǹg;
            }

            public String getHuang() {
                return huang;
            }

            public void setHuang(String huang) {
                this.huang = huang;
            }

            public String getTǎi() {
                return tǎi;
            }

            public void setTǎi(String tǎi) {
                this.tǎi = tǎi;
            }

            public String getŃ() {
                return ń;
            }

            public void setŃ(String ń) {
                this.ń = ń;
            }

            public String getLēng() {
                return lēng;
            }

            public void setLēng(String lēng) {
                this.lēng = lēng;
            }

            public String getQu() {
                return qu;
            }

            public void setQu(String qu) {
                this.qu = qu;
            }

            public String getŃg() {
                return ńg;
            }

            public void setŃg(String ńg) {
                this.ńg = ńg;
            }

            /**
             * These fields are declared after the accessors that use them, which is legal because
             * field declaration order in Java only matters for initializers.
             */
            private String ń;
            private String ǹg;

            public String getGuo() {
                return guo;
            }

            public void setGuo(String guo) {
                this.guo = guo;
            }

            public String getZha() {
                return zha;
            }

            public void setZha(String zha) {
                this.zha = zha;
            }

            /**
             * Like ń and ǹg, this field follows its accessors rather than sitting with the group
             * at the top.
             */
            private String zha;

            public String getHǎ() {
                return hǎ;
            }

            public void setHǎ(String hǎ) {
                this.hǎ = hǎ;
            }

            public String getǸ() {
                return ǹ;
            }

            public void setǸ(String ǹ) {
                this.ǹ = ǹ;
            }

            public String getShǎi() {
                return shǎi;
            }

            public void setShǎi(String shǎi) {
                this.shǎi = shǎi;
            }

            public String getLōng() {
                return lōng;
            }

            public void setLōng(String lōng) {
                this.lōng = lōng;
            }

            public String getŇg() {
                return ňg;
            }

            public void setŇg(String ňg) {
                this.ňg = ňg;
            }

            /**
             * Also declared after its accessors; serialization includes it like any other
             * non-transient field.
             */
            private String ňg;

            public String getHuai() {
                return huai;
            }

            public void setHuai(String huai) {
                this.huai = huai;
            }
        }
    }

    /**
     * Kept alongside data but not read by the dialog; static nested for the same serialization
     * reason as TableInfo.
     */
    public static class WordInfo implements Serializable{

        private String pinyin;
        private String basicmean;
        private String originalWord;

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

        public String getOriginalWord() {
            return originalWord;
        }

        /**
         * As elsewhere in this model, the setter assigns without checks, so null is accepted and
         * later returned by the getter.
         */
        public void setOriginalWord(String originalWord) {
            this.originalWord = originalWord;
        }
    }
}
