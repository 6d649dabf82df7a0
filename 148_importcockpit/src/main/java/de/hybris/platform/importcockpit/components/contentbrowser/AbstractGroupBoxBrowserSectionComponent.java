package de.hybris.platform.importcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;

import org.zkoss.zul.Div;


/**
 * The base of the sections of the mapping view: a section draws itself into a group box that a subclass makes
 * ({@link #createSectionView()}); its model is the browser of the section.
 */
public abstract class AbstractGroupBoxBrowserSectionComponent extends Div implements BrowserComponent
{
	private final BrowserSectionModel sectionModel;
	private BrowserModel model;
	private AdvancedGroupbox sectionGroupBox;

	public AbstractGroupBoxBrowserSectionComponent(final BrowserSectionModel sectionModel)
	{
		super();
		this.sectionModel = sectionModel;
		this.model = sectionModel.getSectionBrowserModel();
		setHeight("100%");
	}

	public BrowserSectionModel getSectionModel()
	{
		return sectionModel;
	}

	@Override
	public BrowserModel getModel()
	{
		return model;
	}

	@Override
	public void setModel(final BrowserModel model)
	{
		this.model = model;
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
