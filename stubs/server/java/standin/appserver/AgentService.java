// Part of the app-server stand-in (a test source root): agents, the users they brought in (directly, or
// through one of those), and the commission each purchase of those users earned them: settled (1),
// pending (0) or void (2). The dashboard's figures are summed from these orders.
package standin.appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class AgentService {
    private static final long DAY = 86_400_000L;
    private final JSONObject seed = (JSONObject) Data.json("agents");
    private final long now = System.currentTimeMillis();

    void register(AppServer server) {
        // Who the user is as an agent; nothing when they are not one.
        server.route("/agentservices/cb3ec536ed", true, request -> seed.getJSONObject("agents").get(String.valueOf(request.uid)));
        server.route("/agentuserlinkservices/queryAgentScOrderStatistics", true, request -> {
            JSONArray rows = new JSONArray();
            rows.add(total("总收益(元)", orders(request.uid, null), "scAmount"));
            rows.add(total("会员卡提成(元)", kind(request.uid, "会员卡"), "scAmount"));
            rows.add(total("零售提成(元)", kind(request.uid, "零售"), "scAmount"));
            rows.add(total("Vip提成(元)", kind(request.uid, "Vip"), "scAmount"));
            rows.add(total("区域分红(元)", orders(request.uid, null), "areaScAmount"));
            JSONObject members = new JSONObject(true);
            members.put("title", "注册人数(人)");
            members.put("directCount", members(request.uid, 2).size());
            members.put("indirectCount", members(request.uid, 3).size());
            members.put("count", members.getIntValue("directCount") + members.getIntValue("indirectCount"));
            rows.add(members);
            return rows;
        });
        // The agent's commission orders with one settle status, a page at a time.
        server.route("/agentscorderservices/newSelectSharedPage", true, request -> {
            JSONArray rows = new JSONArray();
            for (JSONObject order : orders(request.uid, request.param("settleStatus"))) {
                rows.add(row(order));
            }
            JSONObject page = new JSONObject(true);
            page.put("currentPage", Integer.parseInt(request.param("currentPage")));
            page.put("pageData", request.page(rows));
            return page;
        });
        // The users the agent brought in, by relation or by whether they bought, filtered by the day
        // they joined and their mobile.
        server.route("/agentuserlinkservices/9f9d074518", true, request -> {
            JSONObject filter = request.param("_data") == null ? new JSONObject() : JSON.parseObject(request.param("_data"));
            SimpleDateFormat time = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
            JSONArray rows = new JSONArray();
            for (JSONObject member : members(request.uid, Integer.parseInt(request.param("agentUserStatus")))) {
                long joined = now - member.getIntValue("daysAgo") * DAY;
                try {
                    if ((filter.getString("startTime") != null && joined < time.parse(filter.getString("startTime")).getTime())
                            || (filter.getString("endTime") != null && joined > time.parse(filter.getString("endTime")).getTime())
                            || (filter.getString("mobile") != null && !member.getString("mobile").contains(filter.getString("mobile")))) {
                        continue;
                    }
                } catch (ParseException e) {
                    throw new AppServer.Failure(500, "日期格式错误");
                }
                JSONObject row = new JSONObject(true);
                row.put("userId", member.getIntValue("userId"));
                row.put("mobile", member.getString("mobile"));
                row.put("pname", name(member.getIntValue("parentId")));
                row.put("gmtCreate", joined);
                rows.add(row);
            }
            return request.page(rows);
        });
        // One of the agent's users' purchases, and one purchase.
        server.route("/agentscorderservices/fa80df0c7b", true, request -> {
            JSONObject data = request.data();
            JSONArray rows = new JSONArray();
            for (JSONObject order : orders(request.uid, null)) {
                if (order.getIntValue("userId") == data.getIntValue("userId")) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", order.getIntValue("id"));
                    row.put("agentMobile", seed.getJSONObject("agents").getJSONObject(String.valueOf(request.uid)).getString("mobile"));
                    row.put("payAmount", order.getIntValue("payAmount"));
                    row.put("payTime", now - order.getIntValue("payDaysAgo") * DAY);
                    rows.add(row);
                }
            }
            return AppServer.page(rows, data.getIntValue("currentPage"), data.getIntValue("pageSize"));
        });
        server.route("/agentscorderservices/a35d1deedf", true, request -> {
            for (JSONObject order : orders(request.uid, null)) {
                if (order.getIntValue("id") == request.data().getIntValue("id")) {
                    JSONObject detail = row(order);
                    JSONObject buyer = member(order.getIntValue("userId"));
                    detail.put("userName", buyer.getString("name"));
                    detail.put("puserName", name(buyer.getIntValue("parentId")));
                    detail.put("commodityTypeName", order.getString("commodityTypeName"));
                    return detail;
                }
            }
            throw new AppServer.Failure(500, "订单不存在");
        });
    }

    private List<JSONObject> orders(int agent, String settleStatus) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : seed.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("agentId") == agent && (settleStatus == null || settleStatus.equals(order.getString("settleStatus")))) {
                mine.add(order);
            }
        }
        return mine;
    }

    private List<JSONObject> kind(int agent, String kind) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject order : orders(agent, null)) {
            if (kind.equals(order.getString("commodityTypeName"))) {
                mine.add(order);
            }
        }
        return mine;
    }

    /** The count and yuan sum of an amount over the orders that are not void. */
    private static JSONObject total(String title, List<JSONObject> orders, String amount) {
        JSONObject row = new JSONObject(true);
        int count = 0;
        int cents = 0;
        for (JSONObject order : orders) {
            if (order.getIntValue("settleStatus") != 2) {
                count++;
                cents += order.getIntValue(amount);
            }
        }
        row.put("title", title);
        row.put("count", count);
        row.put("scAmount", cents / 100d);
        return row;
    }

    private JSONObject row(JSONObject order) {
        JSONObject row = (JSONObject) order.clone();
        JSONObject buyer = member(order.getIntValue("userId"));
        row.put("orderId", String.valueOf(order.getIntValue("id")));
        row.put("userMobile", buyer.getString("mobile"));
        row.put("agentMobile", seed.getJSONObject("agents").getJSONObject(order.getString("agentId")).getString("mobile"));
        row.put("actualPayAmount", order.getIntValue("payAmount") - order.getIntValue("refundAmount"));
        row.put("actualScAmount", order.getIntValue("settleStatus") == 2 ? 0 : order.getIntValue("scAmount"));
        row.put("payTime", now - order.getIntValue("payDaysAgo") * DAY);
        row.put("settleTime", order.getIntValue("settleStatus") == 1 ? now - order.getIntValue("settleDaysAgo") * DAY : 0);
        row.put("predictSettleTime", now - order.getIntValue("settleDaysAgo") * DAY);
        return row;
    }

    /** Members by status: 2 brought in directly, 3 through a direct one, 1 of either who bought, 0 who did not. */
    private List<JSONObject> members(int agent, int status) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : seed.getJSONArray("members")) {
            JSONObject member = (JSONObject) o;
            boolean direct = member.getIntValue("parentId") == agent;
            JSONObject parent = member(member.getIntValue("parentId"));
            boolean indirect = parent != null && parent.getIntValue("parentId") == agent;
            boolean bought = seed.getJSONArray("orders").stream()
                    .anyMatch(order -> ((JSONObject) order).getIntValue("userId") == member.getIntValue("userId"));
            if ((status == 2 && direct) || (status == 3 && indirect) || ((direct || indirect) && (status == 1) == bought && status < 2)) {
                found.add(member);
            }
        }
        return found;
    }

    private JSONObject member(int userId) {
        for (Object o : seed.getJSONArray("members")) {
            if (((JSONObject) o).getIntValue("userId") == userId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private String name(int userId) {
        JSONObject agent = seed.getJSONObject("agents").getJSONObject(String.valueOf(userId));
        return agent != null ? agent.getString("userName") : member(userId) == null ? null : member(userId).getString("name");
    }
}
