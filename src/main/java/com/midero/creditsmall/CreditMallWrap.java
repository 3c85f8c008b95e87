/*
 * Wraps the credits mall home data: an image string, a list of hot items, and a list of goods
 * types, each with its own items. Hot items and type items share one shape, since
 * PointMallListBean extends HotStyleListBean. Both are Serializable, so a list of them fits in
 * fragment arguments, as PointMallPageFragment uses per type. The wrapper and the type class are
 * not Serializable.
 */
package com.midero.creditsmall;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class CreditMallWrap {
    private String img;
    private List<CreditMallWrap.HotStyleListBean> hotStyleList;
    private List<CreditMallWrap.MallTypeListBean> mallTypeList;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<CreditMallWrap.HotStyleListBean> getHotStyleList() {
        return hotStyleList;
    }

    public void setHotStyleList(List<CreditMallWrap.HotStyleListBean> hotStyleList) {
        this.hotStyleList = hotStyleList;
    }

    public List<CreditMallWrap.MallTypeListBean> getMallTypeList() {
        return mallTypeList;
    }

    public void setMallTypeList(List<CreditMallWrap.MallTypeListBean> mallTypeList) {
        this.mallTypeList = mallTypeList;
    }

    /**
     * The coupon and goods DTO fields are independent references, and either stays null when not
     * set.
     */
    public static class HotStyleListBean implements java.io.Serializable {
        private CouponBatchDTO couponBatchDTO;
        private PointGoodsDTOBean pointGoodsDTO;
        /**
         * A boxed Double, so an unset point value stays null rather than 0.0.
         */
        private Double point;
        /**
         * Kept separately from the goods DTO's own targetName, and setting one does not change the
         * other.
         */
        private String targetName;

        public CouponBatchDTO getCouponBatchDTO() {
            return couponBatchDTO;
        }

        public void setCouponBatchDTO(CouponBatchDTO couponBatchDTO) {
            this.couponBatchDTO = couponBatchDTO;
        }

        public PointGoodsDTOBean getPointGoodsDTO() {
            return pointGoodsDTO;
        }

        public void setPointGoodsDTO(PointGoodsDTOBean pointGoodsDTO) {
            this.pointGoodsDTO = pointGoodsDTO;
        }

        public Double getPoint() {
            return point;
        }

        public void setPoint(Double point) {
            this.point = point;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }

    /**
     * Not Serializable itself; PointMallPageFragment takes a type's items as an ArrayList instead.
     */
    public static class MallTypeListBean {
        private String typeName;
        /**
         * Declared as a List, while PointMallPageFragment.getInstance requires an ArrayList.
         */
        private List<PointMallListBean> pointMallList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<PointMallListBean> getPointMallList() {
            return pointMallList;
        }

        public void setPointMallList(List<PointMallListBean> pointMallList) {
            this.pointMallList = pointMallList;
        }

        /** A mall item: the same shape as a hot item. */
        public static class PointMallListBean extends HotStyleListBean {
        }
    }
}
