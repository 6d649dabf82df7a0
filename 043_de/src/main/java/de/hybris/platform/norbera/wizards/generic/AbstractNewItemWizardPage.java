/*
 * Base for wizard pages that builds a fixed ZK layout: an outer container holding an error area
 * above a content area, which subclasses fill through createContent. Cockpit type, model and
 * system services are injected through setters. Messages from the owning wizard are used in two
 * ways: handleMessages rebuilds the error area from a message list, and isCauseError tells whether
 * an error message targets a given property, so a subclass can style that property's editor. The
 * displayed attribute list and the next page id are plain properties kept for subclasses and
 * callers.
 */
package de.hybris.platform.norbera.wizards.generic;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.impl.DefaultPage;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public abstract class AbstractNewItemWizardPage extends DefaultPage
{

	/**
	 * Style classes (ZK sclass values) set on the generated components.
	 */
	protected static final String ERROR_SCLASS_WIZARD_CNT = "wizardErrorMessage";
	protected static final String SCLASS_ELEMENT_BOX_EDITOR = "contentElementBoxEditor";
	protected static final String ERROR_SCLASS_ELEMENT_BOX_EDITOR = "contentElementErrorBoxEditor";
	protected static final String WIZARD_PAGE_CNT_SCLASS = "wizardPageContainer";
	protected static final String WIZARD_ERROR_CNT_SCLASS = "wizardErrorContainer";
	protected static final String WIZARD_PAGE_CONTENT_CNT_SCLASS = "wizardPageContentContainer";

	private TypeService cockpitTypeService;
	private ModelService modelService;
	private SystemService systemService;


	protected Div pageContainer = null;
	/**
	 * Starts as an empty list; the getter hands out this live list and the setter replaces the
	 * reference.
	 */
	private List<String> displayedAttributes = new ArrayList<String>();
	protected Div pageContent = null;
	protected Div errorContainer = null;
	private String nextPageWizardId;


	protected AbstractNewItemWizardPage()
	{
		this(null, null);
	}

	protected AbstractNewItemWizardPage(final String title)
	{
		this(title, null);
	}

	/**
	 * The component tree is built once, here; title and wizard are fields inherited from
	 * DefaultPage. setParent appends, so errorContainer is attached before pageContent to render
	 * above it.
	 */
	protected AbstractNewItemWizardPage(final String title, final Wizard wizard)
	{
		this.title = title;
		this.wizard = wizard;
		this.pageContainer = new Div();
		pageContainer.setSclass(WIZARD_PAGE_CNT_SCLASS);

		this.errorContainer = new Div();
		errorContainer.setParent(pageContainer);
		errorContainer.setSclass(WIZARD_ERROR_CNT_SCLASS);

		this.pageContent = new Div();
		pageContent.setParent(pageContainer);
		pageContent.setSclass(WIZARD_PAGE_CONTENT_CNT_SCLASS);
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected SystemService getSystemService()
	{
		return systemService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	public String getNextPageWizardId()
	{
		return nextPageWizardId;
	}

	public void setNextPageWizardId(final String nextPageWizardId)
	{
		this.nextPageWizardId = nextPageWizardId;
	}

	public Div getPageContainer()
	{
		return pageContainer;
	}

	public Div getErrorContainer()
	{
		return errorContainer;
	}

	public List<String> getDisplayedAttributes()
	{
		return displayedAttributes;
	}

	public void setDisplayedAttributes(final List<String> displayedAttributes)
	{
		this.displayedAttributes = displayedAttributes;
	}

	public Div getPageContent()
	{
		return pageContent;
	}

	/**
	 * Removes only the page's own components; the error area and the outer container stay in
	 * place.
	 */
	protected void clearPageComponents()
	{
		pageContent.getChildren().clear();
	}

	/**
	 * Returns on the first matching message and returns false when the wizard has no messages; it
	 * reads wizard, so a wizard must be assigned before this is called.
	 */
	protected boolean isCauseError(final PropertyDescriptor descriptor)
	{
		// level 3 marks an error message bound to the property's qualifier
		for (final Message message : wizard.getMessages())
		{
			if (3 == message.getLevel() && descriptor.getQualifier().equals(message.getComponentId()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Earlier messages are detached first, so repeated calls replace the error area instead of
	 * stacking boxes. Each message becomes one Label, in list order; an empty list still leaves an
	 * empty box behind.
	 */
	protected void handleMessages(final List<Message> messages)
	{
		UITools.detachChildren(errorContainer);
		final Vbox errorMessages = new Vbox();
		errorMessages.setWidth("100%");
		errorMessages.setSclass(ERROR_SCLASS_WIZARD_CNT);
		for (final Message message : messages)
		{
			errorMessages.appendChild(new Label(message.getMessageText()));
		}
		errorContainer.appendChild(errorMessages);
	}

	/**
	 * AbstractNewItemsWizard.createPageComponent calls this for pages of this type and shows the
	 * returned component as the page body.
	 */
	public abstract Component createContent(WizardPage page, WizardPageController controller);
}
