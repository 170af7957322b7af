/*
 * Round-trips ProxyPersonalTimesResponse through a Moshi adapter. Reading drops JSON keys the
 * classes do not declare, such as extra and color, and leaves an absent description null. Writing
 * omits that null, and reading the written JSON back gives an equal object. Required fields that
 * are missing or null raise JsonDataException with a message naming the property and its JSON
 * path.
 */
package com.pritelor.proxy.personaltimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class ProxyPersonalTimesResponseTest {

    private final JsonAdapter<ProxyPersonalTimesResponse> adapter =
            new Moshi.Builder().build().adapter(ProxyPersonalTimesResponse.class);

    @Test
    public void readsResponseWithTwoTimesSkipsUnknownKeysAndWritesItBack() throws Exception {
        String json = "{\"request_id\":\"r1\",\"extra\":{\"a\":[1]},\"msg\":\"ok\",\"data\":{\"personal_times\":["
                + "{\"id\":\"1\",\"name\":\"Lunch\",\"start_time\":\"2024-06-03T12:00\",\"end_time\":\"2024-06-03T13:00\","
                + "\"description\":\"With team\",\"location\":\"Hall A\",\"color\":\"red\"},"
                + "{\"id\":\"2\",\"name\":\"Call\",\"start_time\":\"2024-06-03T15:00\",\"end_time\":\"2024-06-03T15:30\","
                + "\"location\":\"Room 4\"}]},\"error_code\":0}";

        ProxyPersonalTimesResponse response = adapter.fromJson(json);

        ProxyPersonalTimesResponse expected = new ProxyPersonalTimesResponse("r1", "ok", new Data(new PersonalTime[]{
                new PersonalTime("1", "Lunch", "2024-06-03T12:00", "2024-06-03T13:00", "With team", "Hall A"),
                new PersonalTime("2", "Call", "2024-06-03T15:00", "2024-06-03T15:30", null, "Room 4")}), 0);
        // The expected object nests Data and both PersonalTime entries, so the comparison reaches
        // every field that was read.
        assertEquals(expected, response);
        String written = adapter.toJson(response);
        // The written form keeps the key order request_id, msg, data, error_code, leaves out extra
        // and color, and gives the second entry no description key.
        assertEquals("{\"request_id\":\"r1\",\"msg\":\"ok\",\"data\":{\"personal_times\":["
                + "{\"id\":\"1\",\"name\":\"Lunch\",\"start_time\":\"2024-06-03T12:00\",\"end_time\":\"2024-06-03T13:00\","
                + "\"description\":\"With team\",\"location\":\"Hall A\"},"
                + "{\"id\":\"2\",\"name\":\"Call\",\"start_time\":\"2024-06-03T15:00\",\"end_time\":\"2024-06-03T15:30\","
                + "\"location\":\"Room 4\"}]},\"error_code\":0}", written);
        assertEquals(expected, adapter.fromJson(written));
    }

    @Test
    public void missingOrNullRequiredFieldFails() throws Exception {
        // Moshi names the Java property, requestId, alongside its JSON name and the root path $.
        assertFails("{\"msg\":\"ok\"}", "Required value 'requestId' (JSON name 'request_id') missing at $");
        // An explicit null also fails: location null is reported at
        // $.data.personal_times[0].location.
        assertFails("{\"request_id\":\"r1\",\"msg\":\"ok\",\"data\":{\"personal_times\":[{\"id\":\"1\",\"name\":\"n\","
                        + "\"start_time\":\"s\",\"end_time\":\"e\",\"location\":null}]}}",
                "Non-null value 'location' was null at $.data.personal_times[0].location");
    }

    private void assertFails(String json, String message) throws Exception {
        try {
            adapter.fromJson(json);
            // fail throws an AssertionError, which the JsonDataException catch does not swallow,
            // so a successful read fails the test.
            fail("read " + json);
        } catch (JsonDataException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
