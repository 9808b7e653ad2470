/*
 * Tests ObjectKit.getProperty, which follows a dot-separated path through maps, lists, arrays,
 * private fields and a get(String) method, and throws NoPropertyException when a segment cannot be
 * read.
 */
package com.cyvotix.xsql.kit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cyvotix.xsql.exception.NoPropertyException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class ObjectKitTest {

    static class User {
        private String name = "tom";
        private int[] scores = {5, 9};

        /**
         * Used when no field matches the segment, so "users.0.age" reads "AGE".
         */
        public Object get(String key) {
            return key.toUpperCase();
        }
    }

    @Test
    void readsDottedPathThroughMapsListsArraysFieldsAndGet() {
        var bean = Map.of("users", List.of(new User()));
        assertEquals("tom", ObjectKit.getProperty(bean, "users.0.name"));
        // The element comes from a primitive int array and is compared as the boxed Integer 9.
        assertEquals(9, ObjectKit.getProperty(bean, "users.0.scores.1"));
        assertEquals("AGE", ObjectKit.getProperty(bean, "users.0.age"));
        assertEquals("b", ObjectKit.getProperty(new String[] {"a", "b"}, "1"));
    }

    @Test
    void missingPropertyThrowsNoPropertyException() {
        var bean = Map.of("users", List.of(new User()), "ids", new long[] {1});
        // Index 1 is past the end of the one-element list; the next cases use a non-numeric array
        // index, a plain Object with no such property, and a map key that is not present.
        assertThrows(NoPropertyException.class, () -> ObjectKit.getProperty(bean, "users.1"));
        assertThrows(NoPropertyException.class, () -> ObjectKit.getProperty(bean, "ids.x"));
        assertThrows(NoPropertyException.class, () -> ObjectKit.getProperty(new Object(), "name"));
        assertThrows(NoPropertyException.class, () -> ObjectKit.getProperty(bean, "user.name"));
    }
}
