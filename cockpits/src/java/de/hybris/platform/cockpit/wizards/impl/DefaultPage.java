package de.hybris.platform.cockpit.wizards.impl;

import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;


/**
 * A wizard page declared as a bean: its ID, title, controller, the wizard it belongs to and the component that shows it
 * (an empty container until the page or its wizard gives it content).
 */
public class DefaultPage implements WizardPage
{
	protected String title;
	protected Wizard wizard;
	private String id;
	private WizardPageController controller;
	private Component pageComponent;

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
	public String getTitle()
	{
		return title;
	}

	public void setTitle(final String title)
	{
		this.title = title;
	}

	@Override
	public Wizard getWizard()
	{
		return wizard;
	}

	public void setWizard(final Wizard wizard)
	{
		this.wizard = wizard;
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

	/**
	 * @return the component that shows the page (the one its wizard shows last), null before it is shown
	 */
	public Component getPageComponent()
	{
		return pageComponent;
	}

	public void setPageComponent(final Component pageComponent)
	{
		this.pageComponent = pageComponent;
	}

	@Override
	public Component createRepresentationItself()
	{
		if (pageComponent == null)
		{
			final Div container = new Div();
			container.setSclass("wizardPageContainer");
			pageComponent = container;
		}
		return pageComponent;
	}
}
