/*
 * Part of the API stand-in: the directory endpoints.
 */
package stubserver;

public final class DirectoryEndpoints {

    public static void register(ApiServer server) {
    }
}
