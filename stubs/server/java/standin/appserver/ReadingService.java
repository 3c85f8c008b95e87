// Part of the app-server stand-in (a test source root): the FM reading page, article albums, and each
// article's likes (one a user), comments and the users who finished reading it.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class ReadingService {
    private static final long DAY = 86_400_000L;
    private final JSONObject seed = (JSONObject) Data.json("reading");
    private final Map<String, Set<Integer>> likes = new ConcurrentHashMap<>();
    private final List<JSONObject> comments = new CopyOnWriteArrayList<>();
    /** Article id to the users who finished reading it. */
    final Map<String, Set<String>> finished = new ConcurrentHashMap<>();

    ReadingService() {
        for (Object o : seed.getJSONArray("comments")) {
            JSONObject comment = (JSONObject) ((JSONObject) o).clone();
            comment.put("commentTime", System.currentTimeMillis() - comment.getIntValue("daysAgo") * DAY);
            comments.add(comment);
        }
    }

    void register(AppServer server) {
        // The FM page: its modules, with each article card's current counts; an album module carries
        // the album's id.
        server.route("/article/mobile/getFMPage", false, request -> {
            JSONArray modules = new JSONArray();
            int id = 0;
            for (Object o : seed.getJSONArray("page")) {
                JSONObject module = (JSONObject) ((JSONObject) o).clone();
                module.put("id", String.valueOf(++id));
                if (module.containsKey("articleId")) {
                    JSONObject article = article(module.getString("articleId"));
                    JSONObject card = new JSONObject(true);
                    card.put("id", article.getString("id"));
                    card.put("cover", article.getString("cover"));
                    card.put("articleType", article.getString("articleTypeValue"));
                    card.put("title", article.getString("title"));
                    card.put("intro", article.getString("introduction"));
                    card.put("commentNum", article.getString("commentNum"));
                    card.put("likeNum", article.getString("likeNum"));
                    card.put("gmtCreate", article.getLongValue("gmtCreate"));
                    module.put("readArticleDTO", card);
                } else if (module.containsKey("articleSetId")) {
                    for (Object s : seed.getJSONArray("sets")) {
                        if (((JSONObject) s).getString("id").equals(module.getString("articleSetId"))) {
                            module.putAll((JSONObject) ((JSONObject) s).clone());
                            module.put("createTime", System.currentTimeMillis() - module.getIntValue("daysAgo") * DAY);
                        }
                    }
                }
                modules.add(module);
            }
            JSONObject page = new JSONObject();
            page.put("pageModuleDTOList", modules);
            return page;
        });
        server.route("/article/mobile/getArticleListBySet", false, request -> {
            JSONArray articles = new JSONArray();
            for (Object o : seed.getJSONArray("articles")) {
                if (((JSONObject) o).getString("articleSetId").equals(request.param("articleSetId"))) {
                    articles.add(article(((JSONObject) o).getString("id")));
                }
            }
            JSONObject page = new JSONObject();
            page.put("pageData", AppServer.page(articles, Integer.parseInt(request.param("current")), Integer.parseInt(request.param("size"))));
            return page;
        });
        // An article's comments, newest first, and whether the user liked it.
        server.route("/article/mobile/getArticle", false, request -> {
            String articleId = article(request.param("articleId")).getString("id");
            JSONArray shown = new JSONArray();
            for (JSONObject comment : comments) {
                if (comment.getString("articleId").equals(articleId)) {
                    shown.add(0, comment);
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("isLike", request.uid != null && likers(articleId).contains(request.uid));
            answer.put("comments", shown);
            return answer;
        });
        server.route("/article/mobile/giveALike", true, request -> {
            if (!likers(article(request.param("articleId")).getString("id")).add(request.uid)) {
                throw new AppServer.Failure(500, "您已点赞");
            }
            return null;
        });
        server.route("/article/mobile/giveComment", true, request -> {
            String text = request.param("comment") == null ? "" : request.param("comment").trim();
            if (text.isEmpty()) {
                throw new AppServer.Failure(500, "评论内容不能为空");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("articleId", article(request.param("articleId")).getString("id"));
            comment.put("userName", server.users.nickName(request.uid));
            comment.put("commentTime", System.currentTimeMillis());
            comment.put("reviewContent", text);
            comments.add(comment);
            return null;
        });
        server.route("/article/mobile/completeRead", true, request -> finished
                .computeIfAbsent(article(request.param("articleId")).getString("id"), a -> ConcurrentHashMap.newKeySet())
                .add(request.param("userId")));
    }

    private Set<Integer> likers(String articleId) {
        return likes.computeIfAbsent(articleId, a -> ConcurrentHashMap.newKeySet());
    }

    /** An article with its counts now. */
    private JSONObject article(String id) throws AppServer.Failure {
        for (Object o : seed.getJSONArray("articles")) {
            JSONObject article = (JSONObject) o;
            if (article.getString("id").equals(id)) {
                JSONObject shown = (JSONObject) article.clone();
                shown.put("likeNum", String.valueOf(likers(id).size()));
                shown.put("commentNum", String.valueOf(comments.stream().filter(c -> c.getString("articleId").equals(id)).count()));
                shown.put("gmtCreate", System.currentTimeMillis() - article.getIntValue("daysAgo") * DAY);
                return shown;
            }
        }
        throw new AppServer.Failure(500, "文章不存在");
    }
}
