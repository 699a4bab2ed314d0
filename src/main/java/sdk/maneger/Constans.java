package sdk.maneger;

/**
 * 广告位 id. Placeholder values: put the app's own ids here.
 */
public class Constans {

    public static final String CSJ_APP_ID = "5000000";
    public static final String CSJ_BANNER_ID = "945000001";
    public static final String CSJ_INTERACTION_ID = "945000002";
    public static final String CSJ_FULLVIDEO_ID = "945000003";
    public static final String CSJ_REWARDVIDEO_POSITION_ID = "945000004";
}
