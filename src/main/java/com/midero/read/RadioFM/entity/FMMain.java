/*
 * Holds a list of page modules, each a PageModuleDTOListBean that may carry one
 * ReadArticleDTOBean. The outer class is not Serializable, but both nested classes are, and
 * because they are static they hold no link to an FMMain, so a single module with its article can
 * be serialized or passed in a Bundle on its own. All accessors read or write fields directly with
 * no checks, so the list and the nested objects are shared by reference.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class FMMain {
    /**
     * Null until set, so callers that loop over it need a null check.
     */
    private List<FMMain.PageModuleDTOListBean> pageModuleDTOList;

    public List<FMMain.PageModuleDTOListBean> getPageModuleDTOList() {
        return pageModuleDTOList;
    }

    public void setPageModuleDTOList(List<FMMain.PageModuleDTOListBean> pageModuleDTOList) {
        this.pageModuleDTOList = pageModuleDTOList;
    }

    public static class PageModuleDTOListBean implements Serializable {
        private String imgUrl;
        /**
         * An int that stays 0 when not set; nothing here checks it against any set of allowed
         * values.
         */
        private int type;
        /**
         * Can be null, and a module holds at most one article, so reading the article's fields
         * needs a null check first.
         */
        private FMMain.PageModuleDTOListBean.ReadArticleDTOBean readArticleDTO;
        private int articleSetId;
        private String title;
        /**
         * A Long wrapper that may be null; unboxing it to long throws NullPointerException when it
         * is.
         */
        private Long createTime;
        private String content;
        private String shareUrl;
        /**
         * id and articleSetId are ints that default to 0, so 0 can't be told apart from unset.
         */
        private int id;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public FMMain.PageModuleDTOListBean.ReadArticleDTOBean getReadArticleDTO() {
            return readArticleDTO;
        }

        public void setReadArticleDTO(FMMain.PageModuleDTOListBean.ReadArticleDTOBean readArticleDTO) {
            this.readArticleDTO = readArticleDTO;
        }

        public int getArticleSetId() {
            return articleSetId;
        }

        public void setArticleSetId(int articleSetId) {
            this.articleSetId = articleSetId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Must stay Serializable while it is a field of the module above; otherwise serializing a
         * module that has an article set throws NotSerializableException.
         */
        public static class ReadArticleDTOBean implements Serializable {
            private String cover;
            private String articleType;
            private String title;
            private int commentNum;
            private int likeNum;
            /**
             * Also a nullable Long, unlike the int counts beside it, so it needs the same null
             * check before unboxing.
             */
            private Long gmtCreate;
            private String intro;
            private int id;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getArticleType() {
                return articleType;
            }

            public void setArticleType(String articleType) {
                this.articleType = articleType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public Long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(Long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
