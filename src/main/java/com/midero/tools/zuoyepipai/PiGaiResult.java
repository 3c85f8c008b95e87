/*
 * Holds one result as a tree of plain objects: a top level with code, message, sid and data; a
 * data level with one ITRResult; and under that version, category, attr_exception, multi_line_info
 * and a list of recog_result entries. Every class here only stores and returns values, with no
 * validation, conversion or computation. Data moves in only through the setters and out only
 * through the getters. Nested classes are static, so each can be built on its own without an outer
 * instance.
 */
package com.midero.tools.zuoyepipai;

import java.util.List;

/**
 * Until a setter runs, object fields read as null and int fields read as 0, so a caller cannot
 * tell a stored 0 from a value that was never set.
 */
public class PiGaiResult {

    /**
     * Set and returned unchanged; nothing in this class gives any value of code a special meaning.
     */
    private int code;
    private String message;
    private String sid;
    /**
     * Callers must null-check this before walking down to ITRResult, because nothing here creates
     * the nested objects.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Exists only to carry the one ITRResult object below it.
     */
    public static class DataBean {

        /**
         * The field keeps its capitalized name, so its getter and setter are getITRResult and
         * setITRResult.
         */
        private ITRResultBean ITRResult;

        public ITRResultBean getITRResult() {
            return ITRResult;
        }

        public void setITRResult(ITRResultBean ITRResult) {
            this.ITRResult = ITRResult;
        }

        /**
         * Groups the result fields; only attr_exception is a primitive, so it is the only field
         * that cannot be null.
         */
        public static class ITRResultBean {

            private String version;
            private String category;
            /**
             * An int, so a missing value reads as 0 rather than null.
             */
            private int attr_exception;
            private MultiLineInfoBean multi_line_info;
            /**
             * The setter stores the list reference it is given, so later changes the caller makes
             * to that list show through this getter too.
             */
            private List<RecogResultBean> recog_result;

            public int getAttr_exception() {
                return attr_exception;
            }

            public void setAttr_exception(int attr_exception) {
                this.attr_exception = attr_exception;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public MultiLineInfoBean getMulti_line_info() {
                return multi_line_info;
            }

            public void setMulti_line_info(MultiLineInfoBean multi_line_info) {
                this.multi_line_info = multi_line_info;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public List<RecogResultBean> getRecog_result() {
                return recog_result;
            }

            /**
             * No copy is made, and passing null clears the field.
             */
            public void setRecog_result(List<RecogResultBean> recog_result) {
                this.recog_result = recog_result;
            }

            /**
             * Each entry wraps only a list of line results; an empty or null list means the entry
             * carries no lines.
             */
            public static class RecogResultBean {

                private List<LineWordResultBean> line_word_result;

                public List<LineWordResultBean> getLine_word_result() {
                    return line_word_result;
                }

                public void setLine_word_result(List<LineWordResultBean> line_word_result) {
                    this.line_word_result = line_word_result;
                }

                /**
                 * All eight fields are separate lists. Nothing here checks that their sizes match,
                 * so code that reads index i from several of them must check each list's bounds
                 * first.
                 */
                public static class LineWordResultBean {
                    /**
                     * A List of String, while the position fields are List of Integer. Reading an
                     * element of a position list into an int unboxes it and throws
                     * NullPointerException if that element is null.
                     */
                    private List<String> word_content;
                    private List<Integer> beg_pos_y;
                    private List<Integer> end_pos;
                    private List<Integer> beg_pos_x;
                    private List<Integer> beg_pos;
                    private List<Integer> end_pos_x;
                    /**
                     * The only list of Double in this class; like the other lists it is stored and
                     * returned by reference.
                     */
                    private List<Double> word_gwpp;
                    private List<Integer> end_pos_y;

                    public List<Integer> getBeg_pos() {
                        return beg_pos;
                    }

                    public void setBeg_pos(List<Integer> beg_pos) {
                        this.beg_pos = beg_pos;
                    }

                    public List<Integer> getBeg_pos_x() {
                        return beg_pos_x;
                    }

                    public void setBeg_pos_x(List<Integer> beg_pos_x) {
                        this.beg_pos_x = beg_pos_x;
                    }

                    public List<Integer> getBeg_pos_y() {
                        return beg_pos_y;
                    }

                    public void setBeg_pos_y(List<Integer> beg_pos_y) {
                        this.beg_pos_y = beg_pos_y;
                    }

                    public List<Integer> getEnd_pos() {
                        return end_pos;
                    }

                    public void setEnd_pos(List<Integer> end_pos) {
                        this.end_pos = end_pos;
                    }

                    public List<Integer> getEnd_pos_x() {
                        return end_pos_x;
                    }

                    public void setEnd_pos_x(List<Integer> end_pos_x) {
                        this.end_pos_x = end_pos_x;
                    }

                    public List<Integer> getEnd_pos_y() {
                        return end_pos_y;
                    }

                    public void setEnd_pos_y(List<Integer> end_pos_y) {
                        this.end_pos_y = end_pos_y;
                    }

                    public List<String> getWord_content() {
                        return word_content;
                    }

                    public void setWord_content(List<String> word_content) {
                        this.word_content = word_content;
                    }

                    public List<Double> getWord_gwpp() {
                        return word_gwpp;
                    }

                    public void setWord_gwpp(List<Double> word_gwpp) {
                        this.word_gwpp = word_gwpp;
                    }
                }
            }

            /**
             * Wraps a single list of ImpLineInfoBean entries.
             */
            public static class MultiLineInfoBean {
                private List<ImpLineInfoBean> imp_line_info;

                public List<ImpLineInfoBean> getImp_line_info() {
                    return imp_line_info;
                }

                public void setImp_line_info(List<ImpLineInfoBean> imp_line_info) {
                    this.imp_line_info = imp_line_info;
                }

                /**
                 * Holds three int scores and one rectangle object. Only the rectangle can be null;
                 * the scores default to 0.
                 */
                public static class ImpLineInfoBean {

                    /**
                     * A plain int, so any flag or range meaning comes from the code that reads it;
                     * the setter accepts any int.
                     */
                    private int rec_rejection;
                    private int strict_score;
                    private int total_score;
                    /**
                     * Stays null unless setImp_line_rect is called. The getter hands back the
                     * stored object itself, so changes made through it alter this entry.
                     */
                    private ImpLineRectBean imp_line_rect;

                    public ImpLineRectBean getImp_line_rect() {
                        return imp_line_rect;
                    }

                    public void setImp_line_rect(ImpLineRectBean imp_line_rect) {
                        this.imp_line_rect = imp_line_rect;
                    }

                    public int getRec_rejection() {
                        return rec_rejection;
                    }

                    public void setRec_rejection(int rec_rejection) {
                        this.rec_rejection = rec_rejection;
                    }

                    public int getStrict_score() {
                        return strict_score;
                    }

                    public void setStrict_score(int strict_score) {
                        this.strict_score = strict_score;
                    }

                    public int getTotal_score() {
                        return total_score;
                    }

                    public void setTotal_score(int total_score) {
                        this.total_score = total_score;
                    }

                    /**
                     * Stores two corner points as four ints. Nothing checks that left_up_point_x
                     * is at most right_down_point_x, so a width computed as right_down_point_x
                     * minus left_up_point_x can be negative. For example, 120 and 80 give -40.
                     */
                    public static class ImpLineRectBean {

                        /**
                         * All four coordinates default to 0, so a rectangle whose coordinates were
                         * never set reads as a zero-size box at the origin.
                         */
                        private int left_up_point_x;
                        private int left_up_point_y;
                        private int right_down_point_x;
                        private int right_down_point_y;

                        public int getLeft_up_point_x() {
                            return left_up_point_x;
                        }

                        public void setLeft_up_point_x(int left_up_point_x) {
                            this.left_up_point_x = left_up_point_x;
                        }

                        public int getLeft_up_point_y() {
                            return left_up_point_y;
                        }

                        public void setLeft_up_point_y(int left_up_point_y) {
                            this.left_up_point_y = left_up_point_y;
                        }

                        public int getRight_down_point_x() {
                            return right_down_point_x;
                        }

                        public void setRight_down_point_x(int right_down_point_x) {
                            this.right_down_point_x = right_down_point_x;
                        }

                        public int getRight_down_point_y() {
                            return right_down_point_y;
                        }

                        public void setRight_down_point_y(int right_down_point_y) {
                            this.right_down_point_y = right_down_point_y;
                        }
                    }
                }
            }
        }
    }
}
