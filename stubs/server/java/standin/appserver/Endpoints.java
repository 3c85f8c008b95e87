// Part of the app-server stand-in (a test source root): the endpoints the app calls, by area.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Endpoints {
    private Endpoints() {
    }

    static void register(AppServer server) {
        server.users.register();
        server.accounts.register(server);
        // Unread push messages per user: a push that reached the phone is counted.
        Map<Integer, Integer> unread = new ConcurrentHashMap<>();
        server.route("/pushservice/addUnreadMessage", true, request -> unread.merge(request.uid, 1, Integer::sum));
        // The credits mall: the goods on offer, for a signed-in user.
        Object mall = Data.json("mall");
        server.route("/pointmallservices/newQueryPointMallPage", true, request -> mall);
        // The friends each user invited: filtered by login status (type 0/1) or by mobile, a page at a time,
        // with the inviter's totals.
        JSONObject invites = (JSONObject) Data.json("invites");
        server.route("/api/scholarship/newFriendDesc", true, request -> {
            JSONArray friends = invites.containsKey(String.valueOf(request.uid))
                    ? invites.getJSONArray(String.valueOf(request.uid)) : new JSONArray();
            JSONObject totals = new JSONObject(true);
            totals.put("friendNum", friends.size());
            totals.put("loginNum", friends.stream().filter(f -> ((JSONObject) f).getIntValue("loginStatus") == 1).count());
            totals.put("scholarship", friends.stream().mapToDouble(f -> ((JSONObject) f).getDoubleValue("inviteScholarship")).sum());
            JSONArray shown = new JSONArray();
            for (Object o : friends) {
                JSONObject friend = (JSONObject) o;
                if ((request.param("type") == null || request.param("type").equals(friend.getString("loginStatus")))
                        && (request.param("mobile") == null || friend.getString("mobile").contains(request.param("mobile")))) {
                    shown.add(friend);
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("scholarship", totals);
            answer.put("scholarshipDesc", request.page(shown));
            return answer;
        });
        server.scholarship.register(server);
        server.live.register(server);
        new OrderService(server).register(server);
        server.reading.register(server);
        new AgentService().register(server);
        server.tools.register(server);
        // Teachers' lesson plans of a type, by subject, filtered by grade, subject, version and a
        // part of the name; the material library ("nouns") by tag and name, and its tags.
        JSONObject lessons = (JSONObject) Data.json("lessons");
        server.route("/teacherLessonPlans/list", true, request -> {
            JSONObject filter = request.data();
            Map<String, JSONArray> bySubject = new java.util.LinkedHashMap<>();
            for (Object o : lessons.getJSONArray("plans")) {
                JSONObject plan = (JSONObject) o;
                if (plan.getString("serviceTypeId").equals(filter.getString("serviceTypeId"))
                        && java.util.Arrays.asList("grade", "subject", "version").stream()
                        .allMatch(f -> filter.getString(f) == null || filter.getString(f).equals(plan.getString(f)))
                        && (filter.getString("bookName") == null || plan.getString("bookName").contains(filter.getString("bookName")))) {
                    bySubject.computeIfAbsent(plan.getString("subject"), s -> new JSONArray()).add(plan);
                }
            }
            JSONArray subjects = new JSONArray();
            bySubject.forEach((subject, plans) -> {
                JSONObject row = new JSONObject(true);
                row.put("subject", subject);
                row.put("voList", plans);
                subjects.add(row);
            });
            return subjects;
        });
        server.route("/teacherNoun/list", true, request -> {
            JSONObject filter = request.data();
            JSONArray found = new JSONArray();
            for (Object o : lessons.getJSONArray("nouns")) {
                JSONObject noun = (JSONObject) o;
                if ((filter.getString("serviceTagId") == null || filter.getString("serviceTagId").equals(noun.getString("serviceTagId")))
                        && (filter.getString("nounName") == null || noun.getString("nounName").contains(filter.getString("nounName")))) {
                    found.add(noun);
                }
            }
            return found;
        });
        server.route("/teacherNoun/typeList", true, request -> lessons.getJSONArray("nounTypes"));
    }
}
