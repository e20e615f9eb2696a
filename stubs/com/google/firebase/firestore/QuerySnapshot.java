// Stand-in for com.google.firebase.firestore.QuerySnapshot: the documents of one collection read
// by CollectionReference.get(). toObjects(cls) builds one cls per document with its no-argument
// constructor and fills each field through the matching setter (field "updated_at" ->
// setUpdated_at). Numbers become int/long, arrays ArrayList, a Timestamp field takes seconds.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot {
    private final JSONArray documents;

    QuerySnapshot(JSONArray documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        ArrayList<T> objects = new ArrayList<>();
        try {
            for (int i = 0; i < documents.length(); i++) {
                JSONObject document = documents.getJSONObject(i);
                T object = clazz.getDeclaredConstructor().newInstance();
                for (Iterator<String> keys = document.keys(); keys.hasNext(); ) {
                    String field = keys.next();
                    Method setter = findSetter(clazz, field);
                    // A document key with no matching one-argument setter is skipped silently
                    // here. The Firestore mapper also fills public fields, honors @PropertyName
                    // and logs a warning for a property it cannot place.
                    if (setter != null) {
                        setter.invoke(object, convert(document.get(field), setter.getParameterTypes()[0]));
                    }
                }
                objects.add(object);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not deserialize object of " + clazz.getName(), e);
        }
        return objects;
    }

    private static Method findSetter(Class<?> clazz, String field) {
        String name = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) throws Exception {
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == Timestamp.class) {
            return new Timestamp(((Number) value).longValue(), 0);
        }
        if (type == String.class) {
            return value.toString();
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.get(i));
            }
            return list;
        }
        return value;
    }
}
