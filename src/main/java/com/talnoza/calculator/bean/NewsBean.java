/*
 * Holds a news reply as nested objects: a reason string and a result whose data list has one entry
 * per article. Each entry has a title, author, date, link and up to three thumbnail addresses.
 * There are only getters, so the fields are filled by whatever parses the reply.
 */
package com.talnoza.calculator.bean;

import java.util.List;

/**
 * Reply of the news service, read by Gson.
 */
public class NewsBean {
    private String reason;
    private Result result;

    public String getReason() {
        return reason;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    public static class Data {
        private String title;
        /**
         * These field names keep the underscores of the reply's keys, because Gson matches fields
         * to keys by name by default.
         */
        private String author_name;
        private String date;
        private String url;
        private String thumbnail_pic_s;
        private String thumbnail_pic_s02;
        private String thumbnail_pic_s03;

        public String getTitle() {
            return title;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getDate() {
            return date;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public String getThumbnail_pic_s02() {
            return thumbnail_pic_s02;
        }

        public String getThumbnail_pic_s03() {
            return thumbnail_pic_s03;
        }
    }
}
