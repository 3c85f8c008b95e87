// Part of the app-server stand-in (a test source root): buying a live class and its orders. Paying from
// the balance is done here for real (the balance goes down, the order exists and the class is bought);
// a WeChat Pay or Alipay charge only prepares the payment, and as nothing pays it on this machine, it
// stays unpaid and makes no order. An order can be refunded while its class has not ended.
package standin.appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class OrderService {
    private static final long DAY = 86_400_000L;
    private final AppServer server;
    private final JSONObject seed = (JSONObject) Data.json("orders");
    private final Map<Integer, Integer> balances = new ConcurrentHashMap<>();
    private final Set<String> usedCoupons = ConcurrentHashMap.newKeySet();
    private final List<JSONObject> orders = new CopyOnWriteArrayList<>();
    /** Charges handed to WeChat Pay or Alipay, by their trade number: unpaid. */
    final Map<String, JSONObject> charges = new ConcurrentHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(10000);

    OrderService(AppServer server) {
        this.server = server;
        JSONObject seeded = seed.getJSONObject("balances");
        seeded.keySet().forEach(uid -> balances.put(Integer.valueOf(uid), seeded.getIntValue(uid)));
        for (Object o : seed.getJSONArray("orders")) {
            JSONObject order = (JSONObject) ((JSONObject) o).clone();
            order.put("payTime", System.currentTimeMillis() - order.getIntValue("payDaysAgo") * DAY);
            order.put("refundStatus", -1);
            orders.add(order);
        }
    }

    void register(AppServer server) {
        // What buying a class costs the user: its price, their balance, their usable coupons, the
        // teaching materials that come with it. Times go out as date texts.
        server.route("/userorderservice/buydetail/buydetailLive", true, request -> {
            JSONObject detail = server.live.liveClass(server.live.find("classes", request.param("classId")), request.uid);
            SimpleDateFormat text = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            detail.put("beginTime", text.format(detail.getLongValue("beginTime")));
            detail.put("endTime", text.format(detail.getLongValue("endTime")));
            detail.put("balance", balance(request.uid));
            JSONArray coupons = new JSONArray();
            for (JSONObject coupon : coupons(request.uid)) {
                if (coupon.getIntValue("limitAmount") <= detail.getIntValue("classPrice")) {
                    coupons.add(coupon);
                }
            }
            detail.put("coupons", coupons);
            detail.put("agreementUrl", "https://app.example/jw/h5/trainingAgreement.do");
            return detail;
        });
        // Paying what is due from the balance.
        server.route("/userorderservice/buy/1b267619c4", true, request -> {
            JSONObject pay = JSON.parseObject(request.param("_data"));
            JSONObject purchase = purchase(request.uid, pay);
            int due = purchase.getIntValue("orderPrice") - purchase.getIntValue("deductAmount");
            synchronized (balances) {
                if (balance(request.uid) < due) {
                    throw new AppServer.Failure(500, "余额不足");
                }
                balances.put(request.uid, balance(request.uid) - due);
            }
            purchase.put("balanceAmount", due);
            purchase.put("payAmount", 0);
            purchase.put("accountType", 0);
            return place(purchase).getLong("orderId");
        });
        // Preparing a WeChat Pay (chargePayType 2) or Alipay (1) payment of what is due.
        server.route("/userorderservice/getchargeurlandbuy/43a03299a3", true, request -> {
            JSONObject pay = JSON.parseObject(request.param("_data"));
            if (pay == null) {
                throw new AppServer.Failure(500, "缺少支付信息");
            }
            JSONObject purchase = purchase(request.uid, pay);
            String tradeNo = "T" + nextOrder.incrementAndGet();
            purchase.put("chargeAmount", pay.getIntValue("chargeAmount"));
            charges.put(tradeNo, purchase);
            JSONObject answer = new JSONObject(true);
            if ("2".equals(pay.getString("chargePayType"))) {
                JSONObject params = new JSONObject(true);
                params.put("appid", "wx-standin-app");
                params.put("partnerid", "standin-merchant");
                params.put("prepayid", tradeNo);
                params.put("package", "Sign=WXPay");
                params.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                Map<String, String> signed = new java.util.TreeMap<>();
                params.forEach((name, value) -> signed.put(name, String.valueOf(value)));
                params.put("sign", AppServer.sign(signed));
                answer.put("params", params);
            } else {
                answer.put("chargeUrl", "out_trade_no=" + tradeNo + "&total_amount="
                        + String.format("%.2f", pay.getIntValue("chargeAmount") / 100d) + "&subject=" + purchase.getString("className"));
            }
            return answer;
        });
        // The user's orders, filtered by logistics or refund status.
        server.route("/userorderservice/liveorderlist", true, request -> {
            JSONArray shown = new JSONArray();
            for (JSONObject order : orders) {
                if (order.getIntValue("uid") != request.uid) {
                    continue;
                }
                JSONObject row = describe(order);
                if ((request.param("logisticsStatus") == null || request.param("logisticsStatus").equals(row.getString("logisticsStatus")))
                        && (request.param("refundStatus") == null || request.param("refundStatus").equals(row.getString("refundStatus")))) {
                    shown.add(row);
                }
            }
            return shown;
        });
        server.route("/userorderservice/liveOrderDesc", true, request -> describe(order(request)));
        // What a refund would return: the price less the lectures already given and, once shipped, the
        // materials.
        server.route("/userorderservice/liveOrderRefund", true, request -> {
            JSONObject order = order(request);
            JSONObject refund = describe(order);
            int paid = order.getIntValue("balanceAmount") + order.getIntValue("payAmount");
            JSONArray outlines = server.live.outlines(order.getIntValue("classId"));
            long given = outlines.stream().filter(o -> ((JSONObject) o).getIntValue("liveStatus") == 2).count();
            int hours = (int) (refund.getIntValue("orderPrice") * given / outlines.size());
            int materials = 0;
            if (order.getIntValue("logisticsStatus") == 1) {
                for (Object m : refund.getJSONArray("teachingMaterialDTOS")) {
                    materials += ((JSONObject) m).getIntValue("teachingMaterialPrice") * ((JSONObject) m).getIntValue("num");
                }
            }
            refund.put("hourAmount", hours);
            refund.put("materialsAmount", materials);
            refund.put("refundAmount", Math.max(0, paid - hours - materials));
            refund.put("refundTime", order.getLongValue("refundTime"));
            return refund;
        });
        server.route("/userorderservice/applyRefund", true, request -> {
            JSONObject order = order(request);
            if (describe(order).getIntValue("refundStatus") != 2) {
                throw new AppServer.Failure(500, "该订单不可退款");
            }
            order.put("refundStatus", 0);
            order.put("refundTime", System.currentTimeMillis());
            return null;
        });
        // The big gift pack on offer, with what the signed-in user could pay it with.
        server.route("/biggift/details", false, request -> {
            JSONObject gift = (JSONObject) seed.getJSONObject("bigGift").clone();
            gift.put("balance", request.uid == null ? 0 : balance(request.uid));
            return gift;
        });
        server.route("/userservice/gradeVersionsList", false, request -> seed.getJSONObject("gradeVersions").get(request.param("type")));
        server.route("/jw/h5/shareDesc", false, request -> seed.getJSONObject("shareDescs").get(request.param("typeCode")));
        // Gift-pack (points) orders, by logistics status, a page at a time.
        server.route("/pointuserorderservices/0a74212b19", true, request -> {
            JSONObject all = seed.getJSONObject("packageOrders");
            JSONArray shown = new JSONArray();
            for (Object o : all.containsKey(String.valueOf(request.uid)) ? all.getJSONArray(String.valueOf(request.uid)) : new JSONArray()) {
                JSONObject order = (JSONObject) o;
                if (request.param("orderType").equals(order.getString("orderType")) && (request.param("logisticsStatus") == null
                        || request.param("logisticsStatus").equals(order.getString("logisticsStatus")))) {
                    shown.add(order);
                }
            }
            return request.page(shown);
        });
    }

    private int balance(int uid) {
        return balances.getOrDefault(uid, 0);
    }

    private List<JSONObject> coupons(int uid) {
        List<JSONObject> mine = new java.util.ArrayList<>();
        JSONArray seeded = seed.getJSONObject("coupons").getJSONArray(String.valueOf(uid));
        for (Object o : seeded == null ? new JSONArray() : seeded) {
            JSONObject coupon = (JSONObject) ((JSONObject) o).clone();
            if (!usedCoupons.contains(uid + "/" + coupon.getString("id"))) {
                coupon.put("startTime", System.currentTimeMillis() - DAY);
                coupon.put("endTime", System.currentTimeMillis() + coupon.getIntValue("days") * DAY);
                mine.add(coupon);
            }
        }
        return mine;
    }

    /** Checks a purchase (class, places, address, coupon) and fills in what it costs. */
    private JSONObject purchase(int uid, JSONObject pay) throws AppServer.Failure {
        JSONObject liveClass = server.live.liveClass(server.live.find("classes", pay.getString("bizId")), uid);
        if (liveClass.getIntValue("isBuy") == 1) {
            throw new AppServer.Failure(500, "已购买过该课程");
        }
        if ("0".equals(liveClass.getString("classSurplusPlaces")) || liveClass.getIntValue("isApplyEnd") == 1) {
            throw new AppServer.Failure(500, "报名已结束");
        }
        JSONObject address = server.accounts.address(uid, pay.getIntValue("addressId"));
        if (address == null) {
            throw new AppServer.Failure(500, "请选择收货地址");
        }
        int deduct = 0;
        if (pay.getString("couponId") != null) {
            JSONObject coupon = coupons(uid).stream().filter(c -> c.getString("id").equals(pay.getString("couponId")))
                    .findFirst().orElseThrow(() -> new AppServer.Failure(500, "优惠券不可用"));
            deduct = Math.min(coupon.getIntValue("deductAmount"), liveClass.getIntValue("classPrice"));
        }
        JSONObject purchase = new JSONObject(true);
        purchase.put("uid", uid);
        purchase.put("classId", liveClass.getIntValue("id"));
        purchase.put("className", liveClass.getString("className"));
        purchase.put("orderPrice", liveClass.getIntValue("classPrice"));
        purchase.put("deductAmount", deduct);
        purchase.put("couponId", pay.getString("couponId"));
        purchase.put("address", address.clone());
        return purchase;
    }

    /** A paid purchase becomes an order: the class is the user's, a place and the coupon are used. */
    private JSONObject place(JSONObject purchase) throws AppServer.Failure {
        int uid = purchase.getIntValue("uid");
        purchase.put("orderId", nextOrder.incrementAndGet());
        purchase.put("payTime", System.currentTimeMillis());
        purchase.put("logisticsStatus", 0);
        purchase.put("refundStatus", -1);
        if (purchase.getString("couponId") != null) {
            usedCoupons.add(uid + "/" + purchase.getString("couponId"));
        }
        JSONObject liveClass = server.live.find("classes", purchase.getString("classId"));
        liveClass.put("classUsedPlaces", liveClass.getIntValue("classUsedPlaces") + 1);
        server.live.bought(uid).add(purchase.getInteger("classId"));
        orders.add(purchase);
        return purchase;
    }

    private JSONObject order(AppServer.Request request) throws AppServer.Failure {
        for (JSONObject order : orders) {
            if (order.getString("orderId").equals(request.param("orderId")) && order.getIntValue("uid") == request.uid) {
                return order;
            }
        }
        throw new AppServer.Failure(500, "订单不存在");
    }

    /** An order as the lists and the detail show it, with its class and its refund status now. */
    private JSONObject describe(JSONObject order) throws AppServer.Failure {
        JSONObject liveClass = server.live.liveClass(server.live.find("classes", order.getString("classId")), order.getInteger("uid"));
        JSONObject row = (JSONObject) order.clone();
        for (String field : new String[]{"className", "timeType", "timeDTOS", "beginTime", "endTime", "schoolTime",
                "classOutlineNums", "teacherDTOS", "teachingMaterialDTOS"}) {
            row.put(field, liveClass.get(field));
        }
        row.put("thumbnails", liveClass.getString("teacherPicture"));
        row.put("orderPrice", liveClass.getIntValue("classPrice"));
        row.put("jwOrderAddressDTO", order.get("address"));
        row.remove("address");
        if (order.getIntValue("refundStatus") == -1) {
            row.put("refundStatus", liveClass.getIntValue("isApplyEnd") == 1 ? 3 : 2);
        }
        return row;
    }
}
