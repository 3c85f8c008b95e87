// Part of the app-server stand-in (a test source root): each user's scholarship balance, daily tasks
// (completed, then their reward received once) and ledger.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ScholarshipService {
    private static final long DAY = 86_400_000L;
    private final JSONObject seed = (JSONObject) Data.json("scholarship");
    private final Map<Integer, Double> balances = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> completed = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> received = new ConcurrentHashMap<>();
    // Entries with the time they happened (ms); a seeded entry happened daysAgo days before the server started.
    private final Map<Integer, JSONArray> ledgers = new ConcurrentHashMap<>();

    void register(AppServer server) {
        server.route("/jw/scholarship/balance", true, request -> String.format("%.2f", balance(request.uid)));
        server.route("/jw/scholarship/taskList", true, request -> {
            JSONArray tasks = new JSONArray();
            for (Object o : seed.getJSONArray("tasks")) {
                JSONObject task = (JSONObject) ((JSONObject) o).clone();
                task.put("canReceive", done(completed, request.uid).contains(task.getString("code")));
                task.put("received", done(received, request.uid).contains(task.getString("code")));
                tasks.add(task);
            }
            return tasks;
        });
        server.route("/jw/scholarship/complete", true, request -> done(completed, request.uid).add(task(request).getString("code")));
        server.route("/jw/scholarship/receive", true, request -> {
            JSONObject task = task(request);
            String code = task.getString("code");
            if (!done(completed, request.uid).contains(code)) {
                throw new AppServer.Failure(500, "任务未完成");
            }
            if (!done(received, request.uid).add(code)) {
                throw new AppServer.Failure(500, "奖励已领取");
            }
            credit(request.uid, task.getDoubleValue("amount"), code, task.getString("name"));
            return String.format("%.2f", task.getDoubleValue("amount"));
        });
        // The ledger, filtered by a date range (yyyy-M-d, both days included) and a task, a page at a time.
        server.route("/jw/scholarship/detail", true, request -> {
            long from;
            long until;
            SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
            try {
                from = request.param("startGmtModified") == null ? Long.MIN_VALUE
                        : day.parse(request.param("startGmtModified")).getTime();
                until = request.param("endGmtModified") == null ? Long.MAX_VALUE
                        : day.parse(request.param("endGmtModified")).getTime() + DAY;
            } catch (ParseException e) {
                throw new AppServer.Failure(400, "日期有误：" + e.getMessage());
            }
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JSONArray shown = new JSONArray();
            for (Object o : ledger(request.uid)) {
                JSONObject entry = (JSONObject) o;
                long at = entry.getLongValue("at");
                if (at >= from && at < until
                        && (request.param("taskCode") == null || request.param("taskCode").equals(entry.getString("taskCode")))) {
                    JSONObject row = (JSONObject) entry.clone();
                    row.remove("at");
                    row.put("gmtCreate", time.format(new Date(at)));
                    shown.add(row);
                }
            }
            return request.page(shown);
        });
    }

    double balance(int uid) {
        return balances.computeIfAbsent(uid, u -> seed.getJSONObject("balance").getDoubleValue(String.valueOf(u)));
    }

    private static Set<String> done(Map<Integer, Set<String>> tasks, int uid) {
        return tasks.computeIfAbsent(uid, u -> ConcurrentHashMap.newKeySet());
    }

    private JSONObject task(AppServer.Request request) throws AppServer.Failure {
        for (Object o : seed.getJSONArray("tasks")) {
            if (((JSONObject) o).getString("code").equals(request.param("code"))) {
                return (JSONObject) o;
            }
        }
        throw new AppServer.Failure(500, "任务不存在");
    }

    private JSONArray ledger(int uid) {
        return ledgers.computeIfAbsent(uid, u -> {
            balance(u);
            JSONArray entries = new JSONArray();
            JSONArray seeded = seed.getJSONObject("ledger").getJSONArray(String.valueOf(u));
            for (Object o : seeded == null ? new JSONArray() : seeded) {
                JSONObject entry = (JSONObject) ((JSONObject) o).clone();
                entry.put("at", System.currentTimeMillis() - entry.getLongValue("daysAgo") * DAY);
                entry.remove("daysAgo");
                entries.add(entry);
            }
            return entries;
        });
    }

    /** Pays an amount into a user's scholarship, with its ledger entry. */
    void credit(int uid, double amount, String code, String description) {
        double now = balances.merge(uid, amount, Double::sum);
        JSONObject entry = new JSONObject(true);
        entry.put("at", System.currentTimeMillis());
        entry.put("taskCode", code);
        entry.put("description", description);
        entry.put("dealScholarship", String.format("%.2f", amount));
        entry.put("jourType", 1);
        entry.put("scholarship", String.format("%.2f", now));
        ledger(uid).add(entry);
    }
}
