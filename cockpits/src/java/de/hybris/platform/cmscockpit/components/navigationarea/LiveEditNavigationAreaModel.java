package de.hybris.platform.cmscockpit.components.navigationarea;

import de.hybris.platform.cms2.model.preview.PreviewDataModel;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;
import de.hybris.platform.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;


/**
 * The section model of a live-edit perspective's navigation area: sections come and go as the preview changes
 * ({@link #addSection}, {@link #removeSection}, {@link #showSection}, {@link #hideSection}), and it knows the frontend
 * user and session that the perspective's preview (its focused {@link LiveEditBrowserModel}) runs with.
 */
public class LiveEditNavigationAreaModel extends AbstractNavigationAreaModel
{
	public LiveEditNavigationAreaModel(final AbstractUINavigationArea navigationArea)
	{
		super(navigationArea);
	}

	/**
	 * Adds the section after the others; a selector section belongs to this model from now on.
	 */
	public void addSection(final Section section)
	{
		final List<Section> sections = new ArrayList<Section>(getSections());
		sections.add(section);
		setSections(sections);
		if (section instanceof DefaultSectionSelectorSection)
		{
			((DefaultSectionSelectorSection) section).setNavigationAreaModel(this);
		}
		update();
	}

	/**
	 * Removes the section; it no longer receives the area's events.
	 */
	public void removeSection(final Section section)
	{
		final List<Section> sections = new ArrayList<Section>(getSections());
		if (sections.remove(section))
		{
			setSections(sections);
			if (section instanceof DefaultSectionSelectorSection)
			{
				((DefaultSectionSelectorSection) section).setNavigationAreaModel(null);
			}
			update();
		}
	}

	/**
	 * Shows the section (a selector section draws its items again).
	 */
	public void showSection(final Section section)
	{
		setVisible(section, true);
	}

	/**
	 * Hides the section: it keeps its place, but draws no items until it is shown again.
	 */
	public void hideSection(final Section section)
	{
		setVisible(section, false);
	}

	private void setVisible(final Section section, final boolean visible)
	{
		if (section instanceof DefaultSectionSelectorSection)
		{
			((DefaultSectionSelectorSection) section).setVisible(visible);
		}
		sectionUpdated(section);
	}

	/**
	 * @return the user that the preview runs for (its preview data's user), null without a preview
	 */
	public UserModel retriveCurrentFrontendUser()
	{
		final PreviewDataModel previewData = getLiveEditBrowserModel() == null ? null : getLiveEditBrowserModel().getPreviewData();
		return previewData == null ? null : previewData.getUser();
	}

	/**
	 * @return the ID of the frontend session that the preview runs in, null without a preview
	 */
	public String retriveCurrentFrontendSessionId()
	{
		return getLiveEditBrowserModel() == null ? null : getLiveEditBrowserModel().getPreviewSessionId();
	}

	/**
	 * @return the focused browser of the area's perspective if it is a live-edit preview, else null
	 */
	public LiveEditBrowserModel getLiveEditBrowserModel()
	{
		if (getNavigationArea() == null || getNavigationArea().getPerspective() == null
				|| getNavigationArea().getPerspective().getBrowserArea() == null)
		{
			return null;
		}
		final BrowserModel browserModel = getNavigationArea().getPerspective().getBrowserArea().getFocusedBrowser();
		return browserModel instanceof LiveEditBrowserModel ? (LiveEditBrowserModel) browserModel : null;
	}
}
