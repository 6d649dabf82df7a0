/*
 * Supplies a main-area component whose only content is a div sized to 99% of its parent, and
 * nothing is ever added to that div. createMainArea stores the div in the container field and
 * update later clears the same div, so update returns false until createMainArea has run. There is
 * no item view, cleanup does nothing and updateItem only hands over to the superclass.
 */
package de.hybris.platform.printcockpit.components.browser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;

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
	protected void cleanup()
	{
	}



	@Override
	protected Div createMainArea()
	{
		this.container = new Div();
		this.container.setWidth("99%");
		this.container.setHeight("99%");
		return this.container;
	}



	@Override
	protected UIItemView getCurrentItemView()
	{
		return null;
	}



	@Override
	public boolean update()
	{
		// A container that belongs to another ZK desktop is left untouched, and false is returned.
		if ((this.container != null) && (!UITools.isFromOtherDesktop(this.container)))
		{
			this.container.getChildren().clear();
			return true;
		}
		return false;
	}



	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		super.updateItem(item, modifiedProperties);
	}

}
