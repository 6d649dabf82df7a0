package de.hybris.platform.cockpit.wizards.generic;

import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.impl.DefaultPage;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;


/**
 * The base of the pages of a {@link GenericItemWizard}: a container of the page's size holding the content that a page
 * builds in {@link #createRepresentationItself()}. Declared as a bean, the page belongs to the wizard whose pages it is
 * set in.
 */
public abstract class AbstractGenericItemPage extends DefaultPage
{
	protected final Div pageContainer = new Div();
	protected final Div pageContent = new Div();
	protected String width = "100%";
	protected String height;

	public AbstractGenericItemPage()
	{
		pageContainer.setSclass("genericItemWizardPageContainer");
		pageContent.setSclass("genericItemWizardPageContent");
		pageContainer.appendChild(pageContent);
	}

	public AbstractGenericItemPage(final String pageTitle, final Wizard wizard)
	{
		this();
		this.title = pageTitle;
		this.wizard = wizard;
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
	 * @return the page's own controller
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
}
