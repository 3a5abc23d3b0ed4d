/*
 * Holds Weixin app ID and key strings as implicitly static final constants.
 */
package so.xpat.contants;

public interface WeixinConstants {

	public static final String APPID = "YOUR_WEIXIN_APPID";
	public static final String key = "";
	
}
