/*
 * Retrofit endpoints for login and logout. Both POST a request object to the same base URL, with a
 * different route in the query, and return the raw body for a ResponseParser to read.
 */
package app.net;

import com.CCS.LoginWithWeCards.Model.LoginRequest;
import com.CCS.LoginWithWeCards.Model.LogoutRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Interface for Api Calling
 */
public interface LoginApi {

    @POST("?r=v1_1/open/user/login")
    Call<ResponseBody> login(@Body LoginRequest request);

    @POST("?r=v1_1/open/user/logout")
    Call<ResponseBody> logout(@Body LogoutRequest request);
}
