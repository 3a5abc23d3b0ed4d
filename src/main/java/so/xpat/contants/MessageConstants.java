/*
 * Defines Handler message what codes; value 1 marks web view content loading.
 */
package so.xpat.contants;

/**
 * Handler中用WHAT区分消息类型
 * 
 *
 */
public interface MessageConstants {

	int WEB_VIEW_CONTENT_LOAD = 1;
	
}
