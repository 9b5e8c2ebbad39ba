/*
 * Part of the API stand-in: the event endpoints.
 */
package stubserver;

public final class EventEndpoints {

    public static void register(ApiServer server) {
    }
}
