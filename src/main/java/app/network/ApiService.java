package app.network;

import com.belrovio.api.APICallHandler.Response;

import j.l.d.t;

import java.util.HashMap;
import java.util.List;

import n.z;

import q.c0.j_2;
import q.c0.m_2;
import q.c0.o_2;
import q.c0.p_2;

/**
 * Relative paths resolve against the base URL set in RestClient.createRetrofit, while absolute
 * URLs go to their own host. Every method passes through the same interceptor, so all calls carry
 * x-api-key, x-hash and x-auth-token.
 */
public interface ApiService {

    @m_2("api/v1_0/event/delete")
    q.b<Response> deleteEvent(@q.c0.a t params);

    /**
     * Multipart calls: for n.z bodies, x-hash is computed over the first part only.
     */
    @j_2
    @m_2("api/v1_0/news-feed/create")
    q.b<Response> createNewsFeed(@p_2 HashMap<String, t> partMap, @o_2 List<z.c> parts);

    @j_2
    @m_2("api/v1_0/user/uploadprofilephoto")
    q.b<Response> uploadProfilePhoto(@p_2 HashMap<String, t> partMap, @o_2 z.c part);

    /**
     * Absolute URL on another host, but it still carries the same signed headers as the relative
     * endpoints.
     */
    @m_2("https://www.cardhub.example/cardhub/api/?r=v1_1/directory/public-directory/mycardlist")
    q.b<Response> getMyCardList(@q.c0.a t params);

    @j_2
    @m_2("api/v1_0/news-feed/update")
    q.b<Response> updateNewsFeed(@p_2 HashMap<String, t> partMap, @o_2 List<z.c> parts);

    @j_2
    @m_2("api/v1_0/event/create")
    q.b<Response> createEvent(@p_2 HashMap<String, t> partMap, @o_2 z.c part);

    @m_2("api/v1_0/notification/list")
    q.b<Response> getNotificationList(@q.c0.a t params);

    @j_2
    @m_2("api/v1_0/event/update")
    q.b<Response> updateEvent(@p_2 HashMap<String, t> partMap, @o_2 z.c part);

    @m_2("api/v1_0/event/scan")
    q.b<Response> scanEvent(@q.c0.a t params);

    @j_2
    @m_2("api/v1_0/user/sociallogin")
    q.b<Response> socialLogin(@p_2 HashMap<String, t> partMap, @o_2 z.c part);

    @m_2("api/v1_0/event/list")
    q.b<Response> getEventList(@q.c0.a t params);

    @m_2("api/v1_0/event/peoplelist")
    q.b<Response> getEventPeopleList(@q.c0.a t params);

    @m_2("api/v1_0/news-feed/list")
    q.b<Response> getNewsFeedList(@q.c0.a t params);

    @m_2("api/v1_0/user/removeprofilephoto")
    q.b<Response> removeProfilePhoto(@q.c0.a t params);

    @m_2("api/v1_0/user/update")
    q.b<Response> updateUser(@q.c0.a t params);

    @m_2("https://www.cardhub.example/cardhub/api/?r=v1_1/directory/public-directory/list")
    q.b<Response> getPublicDirectory(@q.c0.a t params);

    @m_2("api/v1_0/comment/list")
    q.b<Response> getCommentList(@q.c0.a t params);

    /**
     * callApi sends this when no auth_token is stored. It goes straight to executeCall, so it
     * never triggers another auth round.
     */
    @m_2("api/v1_0/auth/create")
    q.b<Response> createAuth(@q.c0.a t params);

    @m_2("api/v1_0/event/join")
    q.b<Response> joinEvent(@q.c0.a t params);

    @m_2("api/v1_0/bookmark/create")
    q.b<Response> createBookmark(@q.c0.a t params);

    @m_2("api/v1_0/notification/delete")
    q.b<Response> deleteNotification(@q.c0.a t params);

    @m_2("api/v1_0/comment/likedislike")
    q.b<Response> likeDislikeComment(@q.c0.a t params);

    @m_2("api/v1_0/bookmark/list")
    q.b<Response> getBookmarkList(@q.c0.a t params);

    @m_2("api/v1_0/news-feed/delete")
    q.b<Response> deleteNewsFeed(@q.c0.a t params);

    /**
     * Absolute URL, like the card list. The base URL does not apply.
     */
    @m_2("https://www.cardhub.example/cardhub/api/?r=v1_1/directory/card/receive")
    q.b<Response> receiveCard(@q.c0.a t params);

    @m_2("api/v1_0/news-feed/detail")
    q.b<Response> getNewsFeedDetail(@q.c0.a t params);

    @m_2("api/v1_0/event/detail")
    q.b<Response> getEventDetail(@q.c0.a t params);

    @m_2("api/v1_0/comment/create")
    q.b<Response> createComment(@q.c0.a t params);

    @m_2("api/v1_0/news-feed/likedislike")
    q.b<Response> likeDislikeNewsFeed(@q.c0.a t params);

    @m_2("api/v1_0/user/logout")
    q.b<Response> logout(@q.c0.a t params);
}
