/*
 * Plain holders for the API's answer envelope. The fields have only getters, so a reflective JSON
 * parser fills them and they are read-only afterwards.
 */
package com.belrovio.api;

/**
 * The answer envelope every API call returns: {"result":{"status","message","data"}}. data is a
 * map for one record and a list for a page of records.
 */
public class APICallHandler {

    public static class Response {
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        private String status;
        private String message;
        /**
         * Typed as Object because its shape differs by call; callers cast it or convert it.
         */
        private Object data;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Object getData() {
            return data;
        }
    }
}
