// Part of the app-server stand-in (a test source root): reads the seeded content from the data files in
// stubs/server/data.
package standin.appserver;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class Data {
    private Data() {
    }

    /** The parsed content of stubs/server/data/<name>.json. */
    static Object json(String name) {
        try {
            return JSON.parse(new String(Files.readAllBytes(Paths.get("stubs/server/data", name + ".json")),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name, e);
        }
    }
}
