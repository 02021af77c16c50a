package com.solrolor.lib.bean;

import java.util.List;

public class GetCarouselsResponse {

    private List<CarousesBean> carouses;

    public List<CarousesBean> getCarouses() {
        return carouses;
    }

    public static class CarousesBean {

        private int type;
        private String content;
        private String title;
        private String imgurl;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
