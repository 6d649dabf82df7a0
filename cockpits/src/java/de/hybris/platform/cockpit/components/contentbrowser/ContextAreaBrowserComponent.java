package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractPageableBrowserModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Caption;
import org.zkoss.zul.Div;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.event.PagingEvent;


/**
 * The context area of a content browser (below its content): a header with the context's title, the components of a
 * sub class and a close button, and the items of the browser's context, a page at a time; shown while the browser's
 * context is visible.
 */
public class ContextAreaBrowserComponent extends AbstractBrowserComponent
{
	private static final long serialVersionUID = 1L;
	private static final String CLOSE_BUTTON_IMAGE = "/cockpit/images/close_btn.png";

	/** The area as a whole (hidden while the browser's context is). */
	protected HtmlBasedComponent contextArea;
	/** The label of the context's title. */
	protected Label contextHeader;
	/** The div for the toolbar of a sub class. */
	protected Div toolbarDiv;
	/** The div that shows the context's items. */
	protected Div contextAreaMainDiv;
	/** Whether the area is drawn. */
	protected boolean initialized;

	private Paging paging;
	private int activePage;

	public ContextAreaBrowserComponent(final AbstractPageableBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		setSclass("contextAreaBrowser");
		setWidth("100%");
	}

	@Override
	public AbstractPageableBrowserModel getModel()
	{
		return (AbstractPageableBrowserModel) super.getModel();
	}

	@Override
	public boolean initialize()
	{
		getChildren().clear();
		paging = null;
		activePage = 0;
		contextArea = createContextArea();
		appendChild(contextArea);
		initialized = true;
		updatePaging();
		return true;
	}

	@Override
	public boolean update()
	{
		if (!initialized)
		{
			return initialize();
		}
		contextArea.setVisible(getModel().isContextVisible());
		renderContextItems(contextAreaMainDiv);
		updatePaging();
		return true;
	}

	/**
	 * @return the area: its header (title, toolbar div and the group box of {@link #createContextGroupbox()}), the div of
	 *         the context's items and, below, the paging
	 */
	protected HtmlBasedComponent createContextArea()
	{
		final Div area = new Div();
		area.setSclass("contextArea");
		area.setWidth("100%");
		area.setVisible(getModel().isContextVisible());
		final Div headerDiv = new Div();
		headerDiv.setSclass("context-header-div");
		contextHeader = new Label(createContextHeader());
		headerDiv.appendChild(contextHeader);
		if (toolbarDiv == null)
		{
			toolbarDiv = new Div();
			toolbarDiv.setSclass("special-toolbar-div");
		}
		headerDiv.appendChild(toolbarDiv);
		final Groupbox groupbox = createContextGroupbox();
		if (groupbox != null)
		{
			headerDiv.appendChild(groupbox);
		}
		area.appendChild(headerDiv);
		contextAreaMainDiv = createContextMainDiv();
		if (contextAreaMainDiv == null)
		{
			contextAreaMainDiv = new Div();
		}
		area.appendChild(contextAreaMainDiv);
		return area;
	}

	/**
	 * @return the title of the context area
	 */
	protected String createContextHeader()
	{
		return Labels.getLabel("browser.context.header", "");
	}

	/**
	 * @return a group box whose caption holds the header components ({@link #getHeaderComponents()}) and whose body the
	 *         group box components ({@link #getGroupboxComponents()}) and the close button
	 */
	protected Groupbox createContextGroupbox()
	{
		final Groupbox groupbox = new Groupbox();
		groupbox.setSclass("contentBrowserGroupbox");
		final Caption caption = new Caption();
		for (final HtmlBasedComponent component : getHeaderComponents())
		{
			caption.appendChild(component);
		}
		groupbox.appendChild(caption);
		final Div buttons = new Div();
		buttons.setSclass("contextAreaButtons");
		for (final HtmlBasedComponent component : getGroupboxComponents())
		{
			buttons.appendChild(component);
		}
		buttons.appendChild(createCloseButton(CLOSE_BUTTON_IMAGE));
		groupbox.appendChild(buttons);
		return groupbox;
	}

	/**
	 * @return the components of the group box's caption (none here)
	 */
	protected Collection<HtmlBasedComponent> getHeaderComponents()
	{
		return Collections.emptyList();
	}

	/**
	 * @return the components of the group box, before its close button (none here)
	 */
	protected Collection<HtmlBasedComponent> getGroupboxComponents()
	{
		return Collections.emptyList();
	}

	/**
	 * @return a button that hides the browser's context and draws the area anew
	 */
	protected Toolbarbutton createCloseButton(final String closeBtnImg)
	{
		final Toolbarbutton closeButton = new Toolbarbutton("", closeBtnImg);
		closeButton.setSclass("plainBtn");
		closeButton.setTooltiptext(Labels.getLabel("general.close"));
		closeButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				getModel().setContextVisible(false);
				getContentBrowser().updateContextArea();
			}
		});
		return closeButton;
	}

	/**
	 * @return a div that shows the items of the context's active page
	 */
	protected Div createContextMainDiv()
	{
		final Div mainDiv = new Div();
		mainDiv.setSclass("contextAreaMain");
		renderContextItems(mainDiv);
		return mainDiv;
	}

	private void renderContextItems(final Div mainDiv)
	{
		mainDiv.getChildren().clear();
		final List<TypedObject> items = getModel().getContextItems();
		final int pageSize = Math.max(1, getModel().getPageSize());
		final int from = isContextPagingEnabled(getModel()) ? Math.min(items.size(), activePage * pageSize) : 0;
		final int to = isContextPagingEnabled(getModel()) ? Math.min(items.size(), from + pageSize) : items.size();
		for (final TypedObject item : items.subList(from, to))
		{
			final Div row = new Div();
			row.setSclass("contextAreaItem");
			row.appendChild(new Label(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel(item)));
			mainDiv.appendChild(row);
		}
	}

	/**
	 * Shows a paging below the items while {@link #isContextPagingEnabled} holds, none else.
	 */
	protected void updatePaging()
	{
		if (!isContextPagingEnabled(getModel()))
		{
			if (paging != null)
			{
				paging.detach();
				paging = null;
			}
			return;
		}
		if (paging == null)
		{
			paging = new Paging();
			paging.setSclass("contextAreaPaging");
			paging.addEventListener("onPaging", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					activePage = ((PagingEvent) event).getActivePage();
					renderContextItems(contextAreaMainDiv);
				}
			});
			contextArea.appendChild(paging);
		}
		paging.setPageSize(Math.max(1, getModel().getPageSize()));
		paging.setTotalSize(getModel().getContextItems().size());
		activePage = Math.min(activePage, Math.max(0, paging.getPageCount() - 1));
		paging.setActivePage(activePage);
	}

	/**
	 * @return whether the context's items are paged: there are more of them than the browser's page size
	 */
	protected boolean isContextPagingEnabled(final AbstractPageableBrowserModel browserModel)
	{
		return browserModel.getContextItems().size() > browserModel.getPageSize();
	}

	/**
	 * Draws the area anew if the item is one of the context's.
	 */
	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		if (initialized && getModel().getContextItems().contains(item))
		{
			update();
		}
	}
}
