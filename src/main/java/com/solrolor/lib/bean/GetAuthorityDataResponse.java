package com.solrolor.lib.bean;

import java.util.List;

public class GetAuthorityDataResponse {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String imageurl;
        private String name;
        private int type;
        private List<DatalistBean> datalist;

        public String getImageurl() {
            return imageurl;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public static class DatalistBean {

            private String text;
            private String url;

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
