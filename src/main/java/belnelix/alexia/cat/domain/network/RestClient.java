/*
 * Performs a blocking HTTP GET and parses the whole response body as one JSON object. Any status
 * other than 200 becomes an IOException, and the finally block disconnects on every path.
 */
package belnelix.alexia.cat.domain.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class RestClient {

    public static JSONObject get(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the
                // entire body as one token. An empty body makes next() throw
                // NoSuchElementException.
                return new JSONObject(scanner.useDelimiter("\\A").next());
            }
        } finally {
            connection.disconnect();
        }
    }
}
