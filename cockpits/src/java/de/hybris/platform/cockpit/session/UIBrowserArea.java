package de.hybris.platform.cockpit.session;

import java.util.List;
import java.util.Map;


/**
 * The browser area of a perspective: the browsers that it holds open, the one that it shows in front (focused).
 */
public interface UIBrowserArea
{
	/**
	 * Opens the area's first browsers, when its perspective is prepared from the parameters of the page's URL.
	 */
	void initialize(Map<String, Object> params);

	/**
	 * @return the open browsers, in the order they were opened
	 */
	List<BrowserModel> getBrowsers();

	/**
	 * @return the browsers that the area shows (every open one), in the order they were opened
	 */
	List<BrowserModel> getVisibleBrowsers();

	/**
	 * Opens the browser (if it isn't open) and puts it in front.
	 */
	void show(BrowserModel browserModel);

	/**
	 * Opens the browser beside the others.
	 *
	 * @param focus
	 *           whether it comes to the front
	 */
	void addVisibleBrowser(BrowserModel browserModel, boolean focus);

	/**
	 * Opens the browser at the index among the open ones (a browser already open moves there); it comes to the front
	 * only if no other browser is there.
	 *
	 * @return whether the browser was not open before
	 */
	boolean addVisibleBrowser(int index, BrowserModel browserModel);

	BrowserModel getFocusedBrowser();

	void setFocusedBrowser(BrowserModel browserModel);

	/**
	 * Closes the browser; if it was in front, the last one left comes to the front.
	 */
	void close(BrowserModel browserModel);

	/**
	 * Reads the items of every open browser anew.
	 */
	void update();

	/**
	 * @return whether the browser is open in the area but not in front (shown as a closed tab)
	 */
	boolean isBrowserMinimized(BrowserModel browserModel);

	/**
	 * Puts the new browser in the place of the old one (in front if the old one was) and closes the old one.
	 */
	void replaceBrowser(BrowserModel oldBrowser, BrowserModel newBrowser);

	/**
	 * @return whether the area shows two browsers side by side now
	 */
	boolean isSplitModeActive();

	/**
	 * @param splittable
	 *           whether the area may show two browsers side by side
	 */
	void setSplittable(boolean splittable);

	/**
	 * @return the perspective that the area belongs to, null before a perspective takes it
	 */
	UICockpitPerspective getPerspective();
}
