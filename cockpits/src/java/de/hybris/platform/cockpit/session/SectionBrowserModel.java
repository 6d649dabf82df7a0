package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;

import org.zkoss.zk.ui.Sessions;


/**
 * A browser whose main area shows its items in sections, one below the other (for example a publication's chapters
 * and its pages), each drawn by its own renderer, in one of the browser's view modes.
 */
public interface SectionBrowserModel extends AdvancedBrowserModel
{
	/**
	 * @return the sections of the browser, in the order they are shown
	 */
	List<BrowserSectionModel> getBrowserSectionModels();

	/**
	 * @return the section at the index, null if there is none there
	 */
	BrowserSectionModel getBrowserSectionModel(int index);

	void setBrowserSectionModels(List<? extends BrowserSectionModel> sections);

	/**
	 * @return the id of the view mode that the browser's main area shows ({@link MainAreaComponentFactory#getViewModeID()})
	 */
	String getViewMode();

	void setViewMode(String viewMode);

	/**
	 * @return the view modes that the browser offers, each the factory of its main area
	 */
	List<? extends MainAreaComponentFactory> getAvailableViewModes();

	/**
	 * @return the type of the items that the browser shows
	 */
	ObjectTemplate getRootType();

	/**
	 * @return the item active in the session's current perspective (opened in its editor area), which the sections mark
	 *         where they show it; null if none is or outside a ZK request
	 */
	default TypedObject getActiveItem()
	{
		if (Sessions.getCurrent() == null)
		{
			return null;
		}
		final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		return perspective == null ? null : perspective.getActiveItem();
	}
}
