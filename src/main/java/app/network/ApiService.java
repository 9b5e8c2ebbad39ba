/*
 * Declares the Retrofit endpoints the app posts to. RestClient.getInstance builds the
 * implementation, and callers pass the returned Call to RestClient.callApi, which adds auth
 * handling and routes the result to an ApiResponse. Every method is a POST whose reply the Gson
 * converter parses into Response. Plain calls send one JsonObject as the JSON body, and multipart
 * calls send a map of JsonObject parts plus either one file part or a list of them. Relative paths
 * resolve against the client's base URL, while the three absolute URLs name their own host.
 */
package app.network;

import com.belrovio.api.APICallHandler.Response;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {

    @POST("api/v1_0/event/delete")
    Call<Response> deleteEvent(@Body JsonObject params);

    /**
     * Multipart calls: for MultipartBody bodies, x-hash is computed over the first part only.
     */
    @Multipart
    @POST("api/v1_0/news-feed/create")
    Call<Response> createNewsFeed(@PartMap HashMap<String, JsonObject> partMap, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("api/v1_0/user/uploadprofilephoto")
    Call<Response> uploadProfilePhoto(@PartMap HashMap<String, JsonObject> partMap, @Part MultipartBody.Part part);

    /**
     * Retrofit ignores the base URL for an absolute URL like this one, but the call still goes
     * through the same client and its header interceptor.
     */
    @POST("https://www.cardhub.example/cardhub/api/?r=v1_1/directory/public-directory/mycardlist")
    Call<Response> getMyCardList(@Body JsonObject params);

    @Multipart
    @POST("api/v1_0/news-feed/update")
    Call<Response> updateNewsFeed(@PartMap HashMap<String, JsonObject> partMap, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("api/v1_0/event/create")
    Call<Response> createEvent(@PartMap HashMap<String, JsonObject> partMap, @Part MultipartBody.Part part);

    @POST("api/v1_0/notification/list")
    Call<Response> getNotificationList(@Body JsonObject params);

    @Multipart
    @POST("api/v1_0/event/update")
    Call<Response> updateEvent(@PartMap HashMap<String, JsonObject> partMap, @Part MultipartBody.Part part);

    @POST("api/v1_0/event/scan")
    Call<Response> scanEvent(@Body JsonObject params);

    /**
     * Like createEvent and updateEvent, this sends a single file part after the map entries, so
     * the same first-part rule decides which part is hashed.
     */
    @Multipart
    @POST("api/v1_0/user/sociallogin")
    Call<Response> socialLogin(@PartMap HashMap<String, JsonObject> partMap, @Part MultipartBody.Part part);

    @POST("api/v1_0/event/list")
    Call<Response> getEventList(@Body JsonObject params);

    @POST("api/v1_0/event/peoplelist")
    Call<Response> getEventPeopleList(@Body JsonObject params);

    @POST("api/v1_0/news-feed/list")
    Call<Response> getNewsFeedList(@Body JsonObject params);

    @POST("api/v1_0/user/removeprofilephoto")
    Call<Response> removeProfilePhoto(@Body JsonObject params);

    @POST("api/v1_0/user/update")
    Call<Response> updateUser(@Body JsonObject params);

    @POST("https://www.cardhub.example/cardhub/api/?r=v1_1/directory/public-directory/list")
    Call<Response> getPublicDirectory(@Body JsonObject params);

    @POST("api/v1_0/comment/list")
    Call<Response> getCommentList(@Body JsonObject params);

    /**
     * RestClient.callApi sends this when no auth_token is stored. Its result data must hold an
     * auth_token entry, which RestClient.RequestManager saves before replaying the waiting call.
     */
    @POST("api/v1_0/auth/create")
    Call<Response> createAuth(@Body JsonObject params);

    @POST("api/v1_0/event/join")
    Call<Response> joinEvent(@Body JsonObject params);

    @POST("api/v1_0/bookmark/create")
    Call<Response> createBookmark(@Body JsonObject params);

    @POST("api/v1_0/notification/delete")
    Call<Response> deleteNotification(@Body JsonObject params);

    @POST("api/v1_0/comment/likedislike")
    Call<Response> likeDislikeComment(@Body JsonObject params);

    @POST("api/v1_0/bookmark/list")
    Call<Response> getBookmarkList(@Body JsonObject params);

    @POST("api/v1_0/news-feed/delete")
    Call<Response> deleteNewsFeed(@Body JsonObject params);

    @POST("https://www.cardhub.example/cardhub/api/?r=v1_1/directory/card/receive")
    Call<Response> receiveCard(@Body JsonObject params);

    @POST("api/v1_0/news-feed/detail")
    Call<Response> getNewsFeedDetail(@Body JsonObject params);

    @POST("api/v1_0/event/detail")
    Call<Response> getEventDetail(@Body JsonObject params);

    @POST("api/v1_0/comment/create")
    Call<Response> createComment(@Body JsonObject params);

    @POST("api/v1_0/news-feed/likedislike")
    Call<Response> likeDislikeNewsFeed(@Body JsonObject params);

    @POST("api/v1_0/user/logout")
    Call<Response> logout(@Body JsonObject params);
}
