// Part of the app-server stand-in (a test source root): accounts, passwords, SMS codes and WeChat
// bindings, seeded from data/users.json. The SMS codes it issues are written to the log (standard
// output) as no SMS can be sent from here.
package standin.appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class UserService {
    private final AppServer server;
    /** Accounts by mobile number. */
    final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** The last SMS code issued to each mobile number. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(2000);
    private final Random random = new Random();

    UserService(AppServer server) {
        this.server = server;
        for (Object o : (JSONArray) Data.json("users")) {
            JSONObject user = (JSONObject) o;
            users.put(user.getString("mobile"), user);
        }
    }

    void register() {
        server.route("/userservice/d56b699830", false, request -> {
            JSONObject data = request.data();
            JSONObject user = users.get(data.getString("mobile"));
            if (user == null || user.getString("pwd") == null || !user.getString("pwd").equals(data.getString("pwd"))) {
                throw new AppServer.Failure(500, "手机号或密码错误");
            }
            return session(user);
        });
        server.route("/userservice/wxLogin", false, request -> {
            String unionid = request.data().getString("unionid");
            for (JSONObject user : users.values()) {
                if (unionid != null && unionid.equals(user.getString("unionid"))) {
                    return session(user);
                }
            }
            throw new AppServer.Failure(500, "该微信尚未绑定手机号");
        });
        server.route("/systemsevice/smssend3/a680a1bddc", false, request -> {
            String mobile = request.data().getString("mobile");
            if (mobile == null || mobile.length() != 11) {
                throw new AppServer.Failure(500, "手机号格式错误");
            }
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(mobile, code);
            System.out.println("[app-server stand-in] SMS code for " + mobile + ": " + code);
            return null;
        });
        server.route("/userservice/65a077608e", false, request -> {
            JSONObject data = request.data();
            checkCode(data);
            return null;
        });
        server.route("/userservice/8d72def26c", false, request -> {
            JSONObject user = users.get(request.data().getString("mobile"));
            JSONObject answer = new JSONObject();
            answer.put("result", user != null && user.getString("pwd") != null);
            return answer;
        });
        server.route("/userservice/33c0ee425e", false, request -> {
            JSONObject data = request.data();
            checkCode(data);
            if (users.containsKey(data.getString("mobile"))) {
                throw new AppServer.Failure(500, "该手机号已注册");
            }
            JSONObject user = new JSONObject();
            user.put("userId", nextId.incrementAndGet());
            user.put("mobile", data.getString("mobile"));
            user.put("pwd", data.getString("pwd"));
            users.put(data.getString("mobile"), user);
            return null;
        });
        server.route("/userservice/9ef194fe53", false, request -> {
            JSONObject data = request.data();
            checkCode(data);
            JSONObject user = users.get(data.getString("mobile"));
            if (user == null) {
                throw new AppServer.Failure(500, "该手机号未注册");
            }
            user.put("pwd", data.getString("pwd"));
            return null;
        });
        server.route("/userservice/uroraLoginReg", false, request -> carrierLogin(request.param("loginToken")));
        server.route("/userservice/bindH5", false, request -> {
            JSONObject data = request.data();
            checkCode(data);
            JSONObject user = users.computeIfAbsent(data.getString("mobile"), mobile -> {
                JSONObject created = new JSONObject();
                created.put("userId", nextId.incrementAndGet());
                created.put("mobile", mobile);
                return created;
            });
            if (data.getString("pwd") != null) {
                user.put("pwd", data.getString("pwd"));
            }
            user.put("unionid", data.getString("unionid"));
            return null;
        });
    }

    /** One-click carrier login: the carrier's token names the phone; an unknown phone is registered. */
    private JSONObject carrierLogin(String token) throws AppServer.Failure {
        String prefix = "standin-carrier:";
        if (token == null || !token.startsWith(prefix) || token.length() != prefix.length() + 11) {
            throw new AppServer.Failure(500, "一键登录失败");
        }
        JSONObject user = users.computeIfAbsent(token.substring(prefix.length()), mobile -> {
            JSONObject created = new JSONObject();
            created.put("userId", nextId.incrementAndGet());
            created.put("mobile", mobile);
            return created;
        });
        return session(user);
    }

    private void checkCode(JSONObject data) throws AppServer.Failure {
        String code = smsCodes.get(data.getString("mobile"));
        if (code == null || !code.equals(data.getString("validCode"))) {
            throw new AppServer.Failure(500, "验证码错误");
        }
    }

    private JSONObject session(JSONObject user) {
        JSONObject answer = new JSONObject(true);
        answer.put("sessionId", server.openSession(user.getIntValue("userId")));
        answer.put("userId", user.getIntValue("userId"));
        answer.put("mobile", user.getString("mobile"));
        answer.put("nickName", user.getString("nickName"));
        return answer;
    }

    /** The nick name of the user with this id. */
    String nickName(int uid) {
        for (JSONObject user : users.values()) {
            if (user.getIntValue("userId") == uid) {
                return user.getString("nickName");
            }
        }
        return null;
    }
}
