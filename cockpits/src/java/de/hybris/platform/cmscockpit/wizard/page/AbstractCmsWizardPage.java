package de.hybris.platform.cmscockpit.wizard.page;

import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;


/**
 * The base of the pages of a {@link GenericItemWizard} (such as a CMS wizard): a container of the page's size holding the content that a page builds
 * in {@link #createRepresentationItself()}.
 */
public abstract class AbstractCmsWizardPage implements WizardPage
{
	protected final Div pageContainer = new Div();
	protected final Div pageContent = new Div();
	protected String width = "100%";
	protected String height;
	private final String title;
	private final Wizard wizard;
	private String id;
	private WizardPageController controller;

	public AbstractCmsWizardPage(final String pageTitle, final Wizard wizard)
	{
		this.title = pageTitle;
		this.wizard = wizard;
		pageContainer.setSclass("cmsWizardPageContainer");
		pageContent.setSclass("cmsWizardPageContent");
		pageContainer.appendChild(pageContent);
	}

	/**
	 * Sizes the container; subclasses build the content and return the container or the content.
	 */
	@Override
	public Component createRepresentationItself()
	{
		pageContainer.setWidth(width);
		pageContainer.setHeight(height);
		return pageContainer;
	}

	/**
	 * @return the controller that the page's own one replaces when the page is built, see
	 *         {@link #setController(WizardPageController)}
	 */
	protected WizardPageController getWizardPageController()
	{
		return getController();
	}

	/**
	 * @return the controller that serves the wizard's current page
	 */
	protected WizardPageController getCurrentController()
	{
		return wizard.getCurrentController();
	}

	@Override
	public GenericItemWizard getWizard()
	{
		return (GenericItemWizard) wizard;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public void setId(final String id)
	{
		this.id = id;
	}

	@Override
	public WizardPageController getController()
	{
		return controller;
	}

	@Override
	public void setController(final WizardPageController controller)
	{
		this.controller = controller;
	}
}
