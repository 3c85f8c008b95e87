// Part of the app-server stand-in (a test source root): live classes, their lectures (outlines),
// teachers, reviews, study materials and reports, and which user bought which class. A lecture's
// time is seeded as a day from the server's start and an hour; it lasts an hour, and its live status
// follows the clock.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

final class LiveService {
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;
    private final JSONObject seed = (JSONObject) Data.json("live");
    private final long today;
    private final Map<Integer, Set<Integer>> students = new ConcurrentHashMap<>();

    LiveService() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        today = midnight.getTimeInMillis();
        JSONObject seeded = seed.getJSONObject("students");
        for (String uid : seeded.keySet()) {
            for (Object classId : seeded.getJSONArray(uid)) {
                bought(Integer.valueOf(uid)).add((Integer) classId);
            }
        }
    }

    void register(AppServer server) {
        server.route("/bookservice/getHotWordList", false, request -> hotWords(request.data().getIntValue("type"), ""));
        // Suggestions while typing: the hot words and class names that contain the text.
        server.route("/bookservice/getMatchList", false, request -> {
            String name = request.data().getString("name");
            JSONArray matches = hotWords(request.data().getIntValue("type"), name);
            for (Object o : seed.getJSONArray("classes")) {
                if (((JSONObject) o).getString("className").contains(name)) {
                    JSONObject match = new JSONObject();
                    match.put("hotWord", ((JSONObject) o).getString("className"));
                    matches.add(match);
                }
            }
            return matches;
        });
        server.route("/live/class/liveSearch", false, request -> {
            JSONArray found = new JSONArray();
            for (Object o : seed.getJSONArray("classes")) {
                if (matches((JSONObject) o, request.param("name"))) {
                    found.add(liveClass((JSONObject) o, request.uid));
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("classDTOS", request.page(found));
            return answer;
        });
        // The classes of a course or of a teacher.
        server.route("/live/class/queryLiveClass", false, request -> {
            JSONArray found = new JSONArray();
            for (Object o : seed.getJSONArray("classes")) {
                JSONObject liveClass = (JSONObject) o;
                if ((request.param("courseId") == null || request.param("courseId").equals(liveClass.getString("courseId")))
                        && (request.param("teacherId") == null
                        || liveClass.getJSONArray("teachers").contains(Integer.valueOf(request.param("teacherId"))))) {
                    found.add(liveClass(liveClass, request.uid));
                }
            }
            return request.page(found);
        });
        server.route("/live/class/queryLiveClassDesc", false, request -> liveClass(find("classes", request.param("id")), request.uid));
        server.route("/live/outline/queryLiveOutline", false, request -> outlines(Integer.valueOf(request.param("classId"))));
        server.route("/live/teacher/queryLiveTeacherDesc", false, request -> find("teachers", request.param("id")));
        // A teacher's reviews (optionally those with a tag) with the count, the share of good ones
        // (in hundredths of a percent) and each tag's count over all of them.
        server.route("/live/teacher/queryEvaluateList", false, request -> {
            int teacherId = Integer.parseInt(request.param("teacherId"));
            String tagName = request.param("tagName");
            JSONArray shown = new JSONArray();
            Map<String, Integer> tags = new java.util.LinkedHashMap<>();
            int count = 0;
            int good = 0;
            for (Object o : seed.getJSONArray("evaluations")) {
                JSONObject review = (JSONObject) ((JSONObject) o).clone();
                if (review.getIntValue("teacherId") != teacherId) {
                    continue;
                }
                count++;
                good += review.getIntValue("evaluateValue") == 0 ? 0 : 1;
                java.util.List<String> its = java.util.Arrays.asList(review.getString("tags").split(","));
                its.forEach(tag -> tags.merge(tag, 1, Integer::sum));
                if (tagName == null || its.contains(tagName)) {
                    review.put("gmtCreated", today - review.getIntValue("daysAgo") * DAY);
                    shown.add(review);
                }
            }
            JSONArray tagRows = new JSONArray();
            tags.forEach((name, num) -> {
                JSONObject row = new JSONObject(true);
                row.put("tagName", name);
                row.put("num", String.valueOf(num));
                tagRows.add(row);
            });
            JSONObject answer = new JSONObject(true);
            answer.put("evaluateCount", count);
            answer.put("teacherFavorableRate", count == 0 ? 0 : good * 10000 / count);
            answer.put("tags", tagRows);
            answer.put("evaluateTeacherDTOS", request.page(shown));
            return answer;
        });
        // The signed-in user's own classes: the days with lectures, a day's lectures, a lecture.
        server.route("/live/outline/queryUserCourseTable", true, request -> {
            Set<Long> days = new TreeSet<>();
            for (JSONObject outline : myOutlines(request.uid)) {
                days.add(outline.getLongValue("beginTime"));
            }
            return days;
        });
        server.route("/live/outline/queryOutlineByDay", true, request -> {
            String day = request.param("date");
            JSONArray shown = new JSONArray();
            for (JSONObject outline : myOutlines(request.uid)) {
                if (new SimpleDateFormat("yyyy/M/d").format(outline.getLongValue("beginTime")).equals(day)) {
                    shown.add(outline);
                }
            }
            return shown;
        });
        server.route("/live/outline/queryLiveOutlineDesc", true, request -> {
            JSONObject outline = outline(find("outlines", request.param("id")));
            JSONObject liveClass = find("classes", outline.getString("classId"));
            outline.put("className", liveClass.getString("className"));
            outline.put("teacherName", find("teachers", liveClass.getJSONArray("teachers").getString(0)).getString("teacherName"));
            return outline;
        });
        server.route("/live/class/queryLearningMaterial", true, request -> {
            JSONArray shown = new JSONArray();
            for (Object o : seed.getJSONArray("materials")) {
                JSONObject material = (JSONObject) ((JSONObject) o).clone();
                if (material.getString("classId").equals(request.param("classId"))) {
                    material.put("gmtCreated", today - material.getIntValue("daysAgo") * DAY);
                    shown.add(material);
                }
            }
            return shown;
        });
        // The user's report on a lecture of a class they bought: generated once the lecture is over
        // and they attended it, not generated (isGenerate 0) before that.
        server.route("/live/class/learningReport", true, request -> {
            int outlineId = Integer.parseInt(request.param("outlineId"));
            if (!bought(request.uid).contains(find("outlines", String.valueOf(outlineId)).getInteger("classId"))) {
                throw new AppServer.Failure(500, "未购买该课程");
            }
            for (Object o : seed.getJSONArray("reports")) {
                JSONObject report = (JSONObject) ((JSONObject) o).clone();
                if (report.getIntValue("userId") == request.uid && report.getIntValue("outlineId") == outlineId) {
                    report.put("id", outlineId * 10000 + request.uid);
                    report.put("isGenerate", 1);
                    report.put("userName", server.users.nickName(request.uid));
                    report.put("studentCode", "S" + request.uid);
                    return report;
                }
            }
            JSONObject none = new JSONObject(true);
            none.put("outlineId", outlineId);
            none.put("isGenerate", 0);
            return none;
        });
        // Entering a lecture's classroom: who the user is there.
        server.route("/live/class/classroom", true, request -> {
            JSONObject outline = find("outlines", request.param("outlineId"));
            if (!bought(request.uid).contains(outline.getInteger("classId"))) {
                throw new AppServer.Failure(500, "未购买该课程");
            }
            JSONObject me = new JSONObject(true);
            me.put("nickName", server.users.nickName(request.uid));
            me.put("studentCode", "S" + request.uid);
            return me;
        });
    }

    /** The classes a user bought (a paid order adds to them). */
    Set<Integer> bought(int uid) {
        return students.computeIfAbsent(uid, u -> ConcurrentHashMap.newKeySet());
    }

    private JSONArray hotWords(int type, String part) {
        JSONArray words = new JSONArray();
        for (Object o : seed.getJSONArray("hotWords")) {
            if (((JSONObject) o).getIntValue("type") == type && ((JSONObject) o).getString("hotWord").contains(part)) {
                words.add(o);
            }
        }
        return words;
    }

    private static boolean matches(JSONObject liveClass, String name) {
        return liveClass.getString("className").contains(name) || liveClass.getString("subjectName").contains(name)
                || liveClass.getString("classDesc").contains(name);
    }

    JSONObject find(String table, String id) throws AppServer.Failure {
        for (Object o : seed.getJSONArray(table)) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new AppServer.Failure(500, "数据不存在");
    }

    /** A lecture with its times and live status (0 not begun, 1 live, 2 over). */
    private JSONObject outline(JSONObject seeded) {
        JSONObject outline = (JSONObject) seeded.clone();
        long begin = today + outline.getIntValue("day") * DAY + outline.getIntValue("hour") * HOUR;
        long now = System.currentTimeMillis();
        outline.put("beginTime", begin);
        outline.put("endTime", begin + HOUR);
        outline.put("liveStatus", now < begin ? 0 : now < begin + HOUR ? 1 : 2);
        return outline;
    }

    JSONArray outlines(int classId) {
        JSONArray outlines = new JSONArray();
        for (Object o : seed.getJSONArray("outlines")) {
            if (((JSONObject) o).getIntValue("classId") == classId) {
                outlines.add(outline((JSONObject) o));
            }
        }
        return outlines;
    }

    private java.util.List<JSONObject> myOutlines(int uid) {
        java.util.List<JSONObject> mine = new java.util.ArrayList<>();
        for (int classId : bought(uid)) {
            for (Object o : outlines(classId)) {
                mine.add((JSONObject) o);
            }
        }
        return mine;
    }

    /** A class as the lists and the detail show it: its teachers, times, places and the user's state. */
    JSONObject liveClass(JSONObject seeded, Integer uid) throws AppServer.Failure {
        JSONObject liveClass = (JSONObject) seeded.clone();
        JSONArray teachers = new JSONArray();
        for (Object id : seeded.getJSONArray("teachers")) {
            teachers.add(find("teachers", String.valueOf(id)));
        }
        liveClass.put("teacherDTOS", teachers);
        liveClass.put("teacherPicture", teachers.getJSONObject(0).getString("teacherPicture"));
        liveClass.put("teacherWx", teachers.getJSONObject(0).getString("teacherWx"));
        JSONArray outlines = outlines(liveClass.getIntValue("id"));
        long begin = outlines.getJSONObject(0).getLongValue("beginTime");
        long end = outlines.getJSONObject(outlines.size() - 1).getLongValue("endTime");
        liveClass.put("beginTime", begin);
        liveClass.put("endTime", end);
        liveClass.put("classOutlineNums", String.valueOf(outlines.size()));
        liveClass.put("classSurplusPlaces", String.valueOf(liveClass.getIntValue("classPlaces") - liveClass.getIntValue("classUsedPlaces")));
        liveClass.put("isBuy", uid != null && bought(uid).contains(liveClass.getInteger("id")) ? 1 : 0);
        liveClass.put("isApplyEnd", System.currentTimeMillis() > end ? 1 : 0);
        return liveClass;
    }
}
