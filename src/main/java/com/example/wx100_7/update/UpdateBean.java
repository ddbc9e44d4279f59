/*
 * Holds the update server's JSON reply: a code, plus a nested data object with the release's
 * title, description, download url and channel status.
 */
package com.example.wx100_7.update;

/**
 * The update server's reply to checkAppVersion, read with Gson.
 */
public class UpdateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Gson matches fields by name, so app_download_url must keep the JSON key's spelling or it
     * reads as null.
     */
    public static class DataBean {
        private String title;
        private String description;
        private String app_download_url;
        private String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}
