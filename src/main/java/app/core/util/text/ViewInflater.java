package app.core.util.text;

/**
 * Text helper of the binder mappers.
 */
public final class ViewInflater {

    /**
     * The error message for a layout whose root carries a tag of another layout: the fixed prefix
     * followed by the tag received.
     */
    public static String buildMessage(String prefix, Object tag) {
        return prefix + tag;
    }
}
