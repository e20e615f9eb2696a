// Stand-in for com.google.firebase.firestore.CollectionReference: get() reads the collection's
// documents from a JSON file, the class path resource /firestore-data.json or the file named by
// the system property "firestore.data". The file holds an object mapping each collection name to
// an array of documents. A missing or unparsable file fails the returned Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CollectionReference {
    public static final String DATA_PROPERTY = "firestore.data";
    private static final String DATA_RESOURCE = "/firestore-data.json";

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        try {
            JSONObject data = new JSONObject(readData());
            JSONArray documents = data.optJSONArray(path);
            return Tasks.forResult(new QuerySnapshot(documents != null ? documents : new JSONArray()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static String readData() throws IOException {
        String file = System.getProperty(DATA_PROPERTY);
        InputStream in = file != null
                ? new FileInputStream(file)
                : CollectionReference.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new FileNotFoundException(DATA_RESOURCE);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
