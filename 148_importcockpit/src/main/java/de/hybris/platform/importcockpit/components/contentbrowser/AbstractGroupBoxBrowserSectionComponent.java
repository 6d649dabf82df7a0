package de.hybris.platform.importcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractSectionComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.util.UITools;


/**
 * The base of the sections of the mapping view: a section draws itself into a group box that a subclass makes
 * ({@link #createSectionView()}); its model is the browser of the section.
 */
public abstract class AbstractGroupBoxBrowserSectionComponent extends AbstractSectionComponent
{
	private AdvancedGroupbox sectionGroupBox;

	public AbstractGroupBoxBrowserSectionComponent(final BrowserSectionModel sectionModel)
	{
		super(sectionModel);
		setHeight("100%");
	}

	public AdvancedGroupbox getSectionGroupBox()
	{
		return sectionGroupBox;
	}

	protected void setSectionGroupBox(final AdvancedGroupbox sectionGroupBox)
	{
		this.sectionGroupBox = sectionGroupBox;
	}

	/**
	 * @return a new open group box with the section's label, kept as the section's group box, for a subclass to fill
	 */
	protected AdvancedGroupbox createSectionGroupBox()
	{
		final AdvancedGroupbox groupbox = new AdvancedGroupbox();
		groupbox.setClosable(false);
		groupbox.setOpen(true);
		groupbox.setLabel(getSectionModel().getLabel());
		UITools.modifySClass(groupbox, "browserSectionContent", true);
		setSectionGroupBox(groupbox);
		return groupbox;
	}

	/**
	 * @return the group box that shows the section, filled with its content
	 */
	protected abstract AdvancedGroupbox createSectionView();

	/**
	 * Draws the section: the group box that {@link #createSectionView()} makes.
	 */
	@Override
	public boolean initialize()
	{
		getChildren().clear();
		final AdvancedGroupbox groupbox = createSectionView();
		if (groupbox == null)
		{
			return false;
		}
		appendChild(groupbox);
		return true;
	}
}
