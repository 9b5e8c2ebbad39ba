/*
 * Reads a response body fully into a string, line by line, through a buffered reader over the
 * body's stream.
 */
package app.net.parser;

import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SharedResponseParser extends ResponseParser {

    /**
     * parse does not read this; LoginCallback fills it lazily and uses it to store login fields.
     */
    public SharedPreferences prefs;

    @Override
    public String parse(Response<ResponseBody> result) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(result.body().source().inputStream()));
        StringBuilder sb = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // A newline follows every line, so a body "a\nb" comes back as "a\nb\n".
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // On a read error, the text gathered so far is still returned.
            e.printStackTrace();
        }
        // After closing, the body cannot be read again, so each response can be parsed only once.
        result.body().close();

        return sb.toString();
    }

}
