/*
 * Part of the API stand-in: the feed endpoints.
 */
package stubserver;

public final class FeedEndpoints {

    public static void register(ApiServer server) {
    }
}
