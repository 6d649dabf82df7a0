/*
 * Fills the main area with a publication-flow view that a PublicationFlowBoxController draws into
 * a div it is given. Both createMainArea and update build a fresh inner div through
 * createFlowContainer. That method hands the div to the controller obtained from the browser model
 * and resets the controller's opened element to the model's current page. The model must be a
 * PrintPageBrowserModel whose current page object wraps a PageModel, or the casts throw
 * ClassCastException once the area is built. updateItem lets the superclass handle the change and
 * then resets the controller.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationFlowBoxController;

import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zul.Div;

public class MainAreaPageFlowViewBrowserComponent extends AbstractMainAreaBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(MainAreaPageFlowViewBrowserComponent.class);

	private transient Div container = null;


	public MainAreaPageFlowViewBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}


	@Override
	public boolean initialize()
	{
		return super.initialize();
	}


	@Override
	public boolean update()
	{
		// Clears everything in the container, including the flow area added by createMainArea,
		// then adds a fresh flow area. Returns false when the area was never created or belongs to
		// another desktop.
		if (this.container != null && !UITools.isFromOtherDesktop(this.container))
		{
			this.container.getChildren().clear();
			this.container.appendChild(this.createFlowContainer());
			return true;
		}
		return false;
	}

	@Override
	protected UIItemView getCurrentItemView()
	{
		return null;
	}

	@Override
	protected Div createMainArea()
	{
		this.container = new Div();
		this.container.setWidth("99%");
		this.container.setHeight("99%");

		final Div flowArea = this.createFlowContainer();

		// The container was just created, so after this step the flow area is its only child.
		this.container.getChildren().clear();
		this.container.appendChild(flowArea);

		return this.container;
	}

	private Div createFlowContainer()
	{
		final PrintPageBrowserModel browserModel = (PrintPageBrowserModel) this.getModel();
		final PublicationFlowBoxController flowController = browserModel.getFlowController();

		final PageModel page = (PageModel) browserModel.getCurrentPageObject().getObject();

		final Div flowArea = new Div();
		flowArea.setWidth("99%");
		flowArea.setHeight("99%");
		// Each call gives the controller a new div as its view, then resets its opened element to
		// the page that is current at that moment.
		flowController.setView(flowArea, false);
		flowController.resetOpenedElement(page);


		return flowArea;
	}

	@Override
	protected void cleanup()
	{
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		super.updateItem(item, modifiedProperties);
		final PrintPageBrowserModel browserModel = (PrintPageBrowserModel) this.getModel();
		final PublicationFlowBoxController flowController = browserModel.getFlowController();
		// Any change to an item resets the shared flow controller, whichever properties changed.
		flowController.reset();
	}

}
