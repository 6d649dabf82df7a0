package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.impl.DefaultDragAndDropWrapperService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.printcockpit.view.browser.publication.PreviewLayoutContainer;

import java.util.Collections;
import java.util.List;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The product search that a page browser opens beside itself ({@link PrintPageBrowserModel#openRelatedQueryBrowser()}):
 * its products are listed one a row; a click selects a row, and a row dragged onto the page's preview carries this
 * browser and its product (the attributes {@link PreviewLayoutContainer#BROWSER_ARG} and
 * {@link PreviewLayoutContainer#TYPED_ITEM_ARG}), so that the page places the browser's selection, or the dragged
 * product alone when it isn't selected.
 */
public class PrintProductSearchBrowserModel extends DefaultSearchBrowserModel
{
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new AbstractContentBrowser()
		{
			@Override
			protected void createContent(final Div content)
			{
				final List<TypedObject> items = getItems();
				for (int i = 0; i < items.size(); i++)
				{
					final TypedObject item = items.get(i);
					final Integer index = Integer.valueOf(i);
					final Div row = new Div();
					row.setSclass("print_product_row");
					row.appendChild(new Label(UISessionUtils.getCurrentSession().getLabelService()
							.getObjectTextLabelForTypedObject(item)));
					row.setDraggable(DefaultDragAndDropWrapperService.PERSPECTIVE_DND);
					row.setAttribute(PreviewLayoutContainer.BROWSER_ARG, PrintProductSearchBrowserModel.this);
					row.setAttribute(PreviewLayoutContainer.TYPED_ITEM_ARG, item);
					row.addEventListener(Events.ON_CLICK, new EventListener()
					{
						@Override
						public void onEvent(final Event event)
						{
							setSelectedIndexes(Collections.singletonList(index));
						}
					});
					content.appendChild(row);
				}
			}
		};
	}
}
