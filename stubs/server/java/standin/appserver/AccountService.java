// Part of the app-server stand-in (a test source root): each user's delivery addresses and bank cards.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountService {
    private final Map<Integer, JSONArray> addresses = new ConcurrentHashMap<>();
    private final Map<Integer, JSONArray> cards = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(100);

    AccountService() {
        JSONObject seeded = (JSONObject) Data.json("addresses");
        for (String uid : seeded.keySet()) {
            addresses.put(Integer.valueOf(uid), seeded.getJSONArray(uid));
        }
    }

    /** One of a user's addresses, or null. */
    JSONObject address(int uid, int id) {
        return find(mine(addresses, uid), id);
    }

    void register(AppServer server) {
        server.route("/addressservice/newMyaddress", true, request -> mine(addresses, request.uid));
        server.route("/addressservice/9d394d40b3", true, request -> {
            JSONObject address = JSON(request.param("_data"));
            JSONArray list = mine(addresses, request.uid);
            if (address.getIntValue("defaultSetting") == 1) {
                for (Object o : list) {
                    ((JSONObject) o).put("defaultSetting", 0);
                }
            }
            int id = address.getIntValue("id");
            if (id == 0) {
                address.put("id", nextId.incrementAndGet());
                list.add(address);
            } else {
                JSONObject old = find(list, id);
                if (old == null) {
                    throw new AppServer.Failure(500, "地址不存在");
                }
                old.putAll(address);
            }
            return null;
        });
        server.route("/addressservice/del", true, request -> {
            JSONArray list = mine(addresses, request.uid);
            JSONObject old = find(list, parseId(request.param("addressId")));
            if (old == null) {
                throw new AppServer.Failure(500, "地址不存在");
            }
            list.remove(old);
            return null;
        });
        server.route("/jwBank/listBank", true, request -> mine(cards, request.uid));
        server.route("/jwBank/addBank", true, request -> {
            String card = request.param("bankCard");
            if (card == null || card.isEmpty() || request.param("accountName") == null || request.param("accountName").isEmpty()) {
                throw new AppServer.Failure(500, "银行卡信息不完整");
            }
            JSONObject bank = new JSONObject(true);
            bank.put("id", nextId.incrementAndGet());
            bank.put("bankName", request.param("bankName"));
            bank.put("bankCard", card);
            bank.put("accountName", request.param("accountName"));
            mine(cards, request.uid).add(bank);
            return null;
        });
        server.route("/jwBank/delBank", true, request -> {
            JSONArray list = mine(cards, request.uid);
            JSONObject old = find(list, parseId(request.param("bankId")));
            if (old == null) {
                throw new AppServer.Failure(500, "银行卡不存在");
            }
            list.remove(old);
            return null;
        });
    }

    private static JSONObject JSON(String text) throws AppServer.Failure {
        if (text == null || text.isEmpty()) {
            throw new AppServer.Failure(500, "参数错误");
        }
        return com.alibaba.fastjson.JSON.parseObject(text);
    }

    private static int parseId(String id) throws AppServer.Failure {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new AppServer.Failure(500, "参数错误");
        }
    }

    private static JSONArray mine(Map<Integer, JSONArray> all, Integer uid) {
        return all.computeIfAbsent(uid, u -> new JSONArray());
    }

    private static JSONObject find(JSONArray list, int id) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
