// Part of the app-server stand-in (a test source root): the learning tools' textbooks, their units and
// sections, and each user's stars per section and tool (the best submitted result), shares, red packets
// and all-star rewards. A section opens once the one before it has a star; a red packet is paid into the
// scholarship once its section is shared, and the all-star reward once every section has three stars.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ToolsService {
    private final JSONObject seed = (JSONObject) Data.json("tools");
    /** "uid/tool/sectionId" to the stars of the best result. */
    final Map<String, Integer> stars = new ConcurrentHashMap<>();
    private final Set<String> shared = ConcurrentHashMap.newKeySet();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** "uid/sectionId" to the photo of written work reported for it. */
    final Map<String, String> works = new ConcurrentHashMap<>();

    void register(AppServer server) {
        server.route("/jw/getRules", false, request -> seed.getJSONObject("rules"));
        server.route("/jw/getDefaultBook", true, request -> {
            for (JSONObject book : books(request.param("toolType"))) {
                if (book.getBooleanValue("default")) {
                    return book(book, request.uid, request.param("toolType"));
                }
            }
            throw new AppServer.Failure(500, "没有教材");
        });
        server.route("/jw/getSection", true, request -> {
            String tool = request.param("toolType");
            int bookId = Integer.parseInt(request.param("bookId"));
            JSONArray units = new JSONArray();
            boolean open = true;
            for (Object o : seed.getJSONArray("units")) {
                JSONObject unit = (JSONObject) o;
                if (unit.getIntValue("bookId") != bookId) {
                    continue;
                }
                JSONArray sections = new JSONArray();
                for (Object s : unit.getJSONArray("sections")) {
                    JSONObject section = (JSONObject) ((JSONObject) s).clone();
                    String key = key(request.uid, tool, section.getIntValue("sectionId"));
                    int score = stars.getOrDefault(key, 0);
                    section.put("score", score);
                    section.put("available", open);
                    section.put("share", shared.contains(key));
                    section.put("bonus", paid.contains(key));
                    sections.add(section);
                    open = score > 0;
                }
                JSONObject info = new JSONObject(true);
                info.put("unitName", unit.getString("unitName"));
                info.put("sectionList", sections);
                units.add(info);
            }
            JSONObject wrap = allStar(request.uid, tool, bookId);
            wrap.put("unitArr", units);
            return wrap;
        });
        server.route("/jw/getAllStarInfo", true, request ->
                allStar(request.uid, request.param("toolType"), Integer.parseInt(request.param("bookId"))));
        // The red packet of a shared section, paid once.
        server.route("/jw/receiveRedPacket", true, request -> {
            String tool = toolOf(request.uid, Integer.parseInt(request.param("sectionId")));
            String key = key(request.uid, tool, Integer.parseInt(request.param("sectionId")));
            if (!shared.contains(key)) {
                throw new AppServer.Failure(500, "分享后才能领取红包");
            }
            if (!paid.add(key)) {
                throw new AppServer.Failure(500, "红包已领取");
            }
            server.scholarship.credit(request.uid, seed.getJSONObject("rules").getDoubleValue("redPacket"), "RED_PACKET", "学习红包");
            return null;
        });
        server.route("/jw/receiveAllStar", true, request -> {
            String tool = request.param("toolType");
            int bookId = Integer.parseInt(request.param("bookId"));
            JSONObject all = allStar(request.uid, tool, bookId);
            if (all.getIntValue("totalStar") == 0 || all.getIntValue("currentStar") < all.getIntValue("totalStar")) {
                throw new AppServer.Failure(500, "还未集满星星");
            }
            if (!paid.add(request.uid + "/" + tool + "/book" + bookId)) {
                throw new AppServer.Failure(500, "奖励已领取");
            }
            server.scholarship.credit(request.uid, seed.getJSONObject("rules").getDoubleValue("allStarReward"), "ALL_STAR", "全星奖励");
            return null;
        });
        // A section shared from the map: its red packet can now be received.
        server.route("/jw/shareCallBack", true, request -> shared.add(key(request.uid, request.param("toolType"),
                Integer.parseInt(request.param("sectionId")))));
        server.route("/jw/getGrade", false, request -> seed.getJSONArray("grades"));
        server.route("/jw/getVolume", false, request -> seed.getJSONArray("volumes"));
        server.route("/jw/getBook", true, request -> {
            JSONArray found = new JSONArray();
            for (JSONObject book : books(request.param("toolType"))) {
                if (book.getString("gradeId").equals(request.param("gradeId")) && book.getString("volumeId").equals(request.param("volumeId"))) {
                    found.add(book(book, request.uid, request.param("toolType")));
                }
            }
            return found;
        });
        // A section's word categories with their questions; a category opens once the one before it
        // has been done.
        AppServer.Route categories = request -> {
            JSONArray found = new JSONArray();
            for (Object o : seed.getJSONArray("categories")) {
                if (((JSONObject) o).getString("sectionId").equals(request.param("sectionId"))) {
                    JSONObject category = (JSONObject) ((JSONObject) o).clone();
                    category.put("score", stars.getOrDefault(key(request.uid, request.param("toolType"), category.getIntValue("categoryId")), 0));
                    category.put("available", found.isEmpty() || found.getJSONObject(found.size() - 1).getIntValue("score") > 0);
                    found.add(category);
                }
            }
            return found;
        };
        // A quiz result: the best stars of a section (or of a word category, whose section then has
        // the fewest stars of its categories) are kept.
        server.route("/jw/submitResult", true, request -> {
            String tool = request.param("toolType");
            int score = Integer.parseInt(request.param("score"));
            if (request.param("categoryId") != null) {
                int categoryId = Integer.parseInt(request.param("categoryId"));
                stars.merge(key(request.uid, tool, categoryId), score, Math::max);
                int sectionId = 0;
                int fewest = 3;
                for (Object o : seed.getJSONArray("categories")) {
                    JSONObject category = (JSONObject) o;
                    if (category.getIntValue("categoryId") == categoryId) {
                        sectionId = category.getIntValue("sectionId");
                    }
                }
                for (Object o : seed.getJSONArray("categories")) {
                    if (((JSONObject) o).getIntValue("sectionId") == sectionId) {
                        fewest = Math.min(fewest, stars.getOrDefault(key(request.uid, tool, ((JSONObject) o).getIntValue("categoryId")), 0));
                    }
                }
                stars.put(key(request.uid, tool, sectionId), fewest);
            } else {
                stars.merge(key(request.uid, tool, Integer.parseInt(request.param("sectionId"))), score, Math::max);
            }
            return null;
        });
        // The dictation questions of a word category.
        server.route("/jw/getTopicWrite", true, request -> {
            for (Object o : seed.getJSONArray("categories")) {
                if (((JSONObject) o).getString("categoryId").equals(request.param("categoryId"))) {
                    return ((JSONObject) o).getJSONArray("topicArr");
                }
            }
            throw new AppServer.Failure(500, "没有题目");
        });
        // A photo of written work: kept under a path of its own, then reported for a section.
        server.route("/systemsevice/76ee3de97a", true, request -> {
            byte[] file = request.files.get("file");
            if (file == null || file.length == 0) {
                throw new AppServer.Failure(500, "没有图片");
            }
            String path = "/uploads/" + java.util.UUID.randomUUID() + ".png";
            uploads.put(path, file);
            JSONObject answer = new JSONObject();
            answer.put("result", path);
            return answer;
        });
        server.route("/jw/uploadReportWork", true, request -> {
            if (!uploads.containsKey(request.param("imgpath"))) {
                throw new AppServer.Failure(500, "图片不存在");
            }
            return works.put(request.uid + "/" + request.param("sectionId"), request.param("imgpath"));
        });
        // A section's (or word category's) questions for the listening, oral arithmetic, exercise,
        // word listening and speaking quizzes, at most num.
        for (String[] quiz : new String[][]{{"getListenTopic", "listen"}, {"getTopicOral", "oral"}, {"getTrainingTopic", "training"}, {"getWordListenTopic", "word"},
                {"getSpeakTopic", "speak"}, {"getWordSpeakTopic", "wordSpeak"}}) {
            AppServer.Route topics = request -> {
                String id = request.param("sectionId") != null ? request.param("sectionId") : request.param("categoryId");
                JSONArray all = seed.getJSONObject("topics").getJSONObject(quiz[1]).getJSONArray(id);
                if (all == null) {
                    throw new AppServer.Failure(500, "没有题目");
                }
                int num = request.param("num") == null ? all.size() : Integer.parseInt(request.param("num"));
                return new JSONArray(all.subList(0, Math.min(num, all.size())));
            };
            server.route("/jw/" + quiz[0], true, topics);
            server.route("/" + quiz[0], true, topics);
        }
        // A section's writing-practice characters (its practice categories' questions), at most num.
        server.route("/jw/getPracticeTopic", true, request -> {
            JSONArray found = new JSONArray();
            for (Object o : seed.getJSONArray("categories")) {
                if (((JSONObject) o).getString("sectionId").equals(request.param("categoryId"))) {
                    for (Object t : ((JSONObject) o).getJSONArray("topicArr")) {
                        if (((JSONObject) t).containsKey("topicPracticeId")) {
                            found.add(t);
                        }
                    }
                }
            }
            return new JSONArray(found.subList(0, Math.min(Integer.parseInt(request.param("num")), found.size())));
        });
        // A character's strokes and meaning for writing practice, with the practice question it is in.
        server.route("/jw/getWrodDetail", true, request -> {
            String word;
            try {
                word = java.net.URLDecoder.decode(request.param("wordCode"), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            JSONObject seeded = seed.getJSONObject("words").getJSONObject(word);
            if (seeded == null) {
                throw new AppServer.Failure(500, "没有该字");
            }
            JSONObject detail = new JSONObject(true);
            for (Object o : seed.getJSONArray("categories")) {
                for (Object t : ((JSONObject) o).getJSONArray("topicArr")) {
                    if (word.equals(((JSONObject) t).getString("question")) && ((JSONObject) t).containsKey("topicPracticeId")) {
                        JSONObject table = (JSONObject) ((JSONObject) t).clone();
                        table.put("categoryId", ((JSONObject) o).getIntValue("categoryId"));
                        detail.put("tableInfo", table);
                    }
                }
            }
            JSONObject info = new JSONObject();
            info.put("basicmean", seeded.getString("basicmean"));
            detail.put("wordInfo", info);
            JSONArray data = new JSONArray();
            data.add(seeded.getJSONObject("data"));
            detail.put("data", data);
            return detail;
        });
        // The dictionary entry of a character; a character it does not hold has no entry.
        server.route("/jw/jwTools/cidian", false, request -> {
            JSONObject seeded = seed.getJSONObject("words").getJSONObject(request.param("word"));
            JSONObject entry = new JSONObject();
            if (seeded != null) {
                JSONObject strokes = seeded.getJSONObject("data");
                JSONObject word = new JSONObject(true);
                word.put("originalWord", strokes.getString("word"));
                word.put("radical", strokes.getString("bushou"));
                word.put("strokeCount", strokes.getString("bihuashu"));
                JSONObject mean = new JSONObject(true);
                mean.put("pinyin", strokes.getString("pinyin"));
                mean.put("basicmean", seeded.getString("basicmean").replaceAll("<[^>]+>", ""));
                JSONArray means = new JSONArray();
                means.add(mean);
                word.put("basicmeanArr", means);
                word.put("zuciArr", seeded.getJSONArray("words"));
                entry.put("wordDetail", word);
            }
            return entry;
        });
        server.route("/getCategory", true, categories);
        server.route("/jw/getCategory", true, categories);
    }

    private static String key(Integer uid, String tool, int sectionId) {
        return uid + "/" + tool + "/" + sectionId;
    }

    private List<JSONObject> books(String tool) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : seed.getJSONArray("books")) {
            if (((JSONObject) o).getJSONArray("tools").contains(tool)) {
                found.add((JSONObject) o);
            }
        }
        return found;
    }

    private List<Integer> sections(int bookId) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : seed.getJSONArray("units")) {
            if (((JSONObject) o).getIntValue("bookId") == bookId) {
                for (Object s : ((JSONObject) o).getJSONArray("sections")) {
                    ids.add(((JSONObject) s).getIntValue("sectionId"));
                }
            }
        }
        return ids;
    }

    private String toolOf(int uid, int sectionId) {
        for (String key : shared) {
            if (key.startsWith(uid + "/") && key.endsWith("/" + sectionId)) {
                return key.split("/")[1];
            }
        }
        return "";
    }

    /** A user's stars in a book for a tool, and whether the all-star reward was received. */
    private JSONObject allStar(Integer uid, String tool, int bookId) {
        List<Integer> ids = sections(bookId);
        int current = 0;
        for (int id : ids) {
            current += stars.getOrDefault(key(uid, tool, id), 0);
        }
        JSONObject all = new JSONObject(true);
        all.put("currentStar", current);
        all.put("totalStar", ids.size() * 3);
        all.put("allStar", paid.contains(uid + "/" + tool + "/book" + bookId));
        return all;
    }

    private JSONObject book(JSONObject seeded, Integer uid, String tool) {
        JSONObject book = (JSONObject) seeded.clone();
        for (Object o : seed.getJSONArray("grades")) {
            if (((JSONObject) o).getIntValue("gradeId") == book.getIntValue("gradeId")) {
                book.put("gradeName", ((JSONObject) o).getString("name"));
            }
        }
        for (Object o : seed.getJSONArray("volumes")) {
            if (((JSONObject) o).getIntValue("volumeId") == book.getIntValue("volumeId")) {
                book.put("volumeName", ((JSONObject) o).getString("name"));
            }
        }
        JSONObject all = allStar(uid, tool, book.getIntValue("bookId"));
        book.put("allStar", all.getBooleanValue("allStar"));
        book.put("learningProcess", (all.getIntValue("totalStar") == 0 ? 0 : all.getIntValue("currentStar") * 100 / all.getIntValue("totalStar")) + "%");
        book.remove("tools");
        book.remove("default");
        return book;
    }
}
