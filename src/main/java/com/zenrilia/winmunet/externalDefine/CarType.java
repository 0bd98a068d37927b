/*
 * Vehicle string constants grouped inside annotation types, whose fields are implicitly public
 * static final. The groups are series codes, brand codes and app channel names. Most series codes
 * repeat the name's suffix, but CHERY_FENYUN holds X3.
 */
package com.zenrilia.winmunet.externalDefine;

public class CarType {
    //车系
    public @interface SeriesCode {
        /***奇瑞T19EV***/
        public static final String CHERY_T19EV = "T19EV";
        /***奇瑞M1AEV***/
        public static final String CHERY_M1AEV = "M1AEV";
        /***奇瑞S15EV***/
        public static final String CHERY_S15EV = "S15EV";
        /***奇瑞S61EV***/
        public static final String CHERY_S61EV = "S61EV";
        /***奇瑞S56EV***/
        public static final String CHERY_S56EV = "S56EV";
        /***奇瑞ICAR***/
        public static final String CHERY_ICAR = "ICAR";
        /***奇瑞S51EV***/
        public static final String CHERY_S51EV = "S51EV";
        /***奇瑞风云***/
        public static final String CHERY_FENYUN = "X3";
        /***奇瑞A13TEV***/
        public static final String CHERY_A13TEV = "A13TEV";
    }

    //品牌
    public @interface BrandCodeType {
        //奇瑞
        String TYPE_CHERY = "CHERY";
        //捷途
        String TYPE_PRIROVIO = "PRIROVIO";
        //凯翼
        String TYPE_KARRY = "KARRY";
    }

    /**
     * Channel names are lower-case and differ from the brand codes above, e.g. brand CHERY versus
     * channel chery, so the two sets are not interchangeable.
     */
    public @interface AppChannel{
        /***凯翼***/
        public static final String KARRY = "karry";
        /***捷途***/
        public static final String PRIROVIO = "prirovio";
        /***奇瑞***/
        public static final String CHERY = "chery";
        /***风云***/
        public static final String CHERY_ICAR_NEW = "cheryIcarNew";
        /***奇瑞s56***/
        public static final String CHERY_S56 = "cherys56";
        /***奇瑞s51***/
        public static final String CHERY_S51 = "cherys51";
        /***ICAR***/
        public static final String CHERY_ICAR = "cheryicar";
    }
}
