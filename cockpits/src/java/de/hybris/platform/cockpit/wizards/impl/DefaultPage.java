package de.hybris.platform.cockpit.wizards.impl;

import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;

import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zul.Div;


/**
 * A wizard page declared as a bean: its ID, title, controller, the wizard it belongs to and the component that shows it
 * (drawn from its ZUL page, if it names one, else an empty container until the page or its wizard gives it content).
 */
public class DefaultPage implements WizardPage
{
	protected String title;
	protected Wizard wizard;
	private String id;
	private WizardPageController controller;
	private Component pageComponent;
	private String componentURI;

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

	/**
	 * @param componentURI
	 *           the ZUL page that draws the page (it gets the arguments <code>wizard</code>, <code>page</code> and
	 *           <code>controller</code>); none for an empty container
	 */
	public void setComponentURI(final String componentURI)
	{
		this.componentURI = componentURI;
	}

	@Override
	public Component createRepresentationItself()
	{
		if (pageComponent == null && componentURI != null)
		{
			final Map<String, Object> args = new HashMap<String, Object>();
			args.put("wizard", wizard);
			args.put("page", this);
			args.put("controller", controller);
			pageComponent = Executions.createComponents(componentURI, null, args);
		}
		if (pageComponent == null)
		{
			final Div container = new Div();
			container.setSclass("wizardPageContainer");
			pageComponent = container;
		}
		return pageComponent;
	}
}
