/*
 * Abstract strategy that turns a Retrofit response into a string.
 */
package app.net.parser;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Server Response Parser
 */
public abstract class ResponseParser {

    public abstract String parse(Response<ResponseBody> result);
}
