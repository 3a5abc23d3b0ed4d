/*
 * Holds the server base URL as an implicitly static final interface constant.
 */
package so.xpat.config;

public interface Config {

	/*
	 * Server Config
	 */
	String SERVER_URL = "http://192.168.5.101/mobile/";
}
