/*
 * Builds the cockpit widget that shows an area's platform links. The right pane holds the title,
 * links, collapsible sublink groups and dividers. The left pane holds hidden description blocks,
 * which each link shows and hides on mouse over through script calls naming the description's id.
 * Root entries come from the link entry service and are stored on the widget model. Visibility,
 * sublink filtering, dynamic entries and URL resolution are all delegated to that service, and
 * only content is rendered because the caption is null.
 */
package de.hybris.platform.mcc.widgets.renderers.impl;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.renderers.WidgetRenderer;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mcc.model.AbstractLinkEntryModel;
import de.hybris.platform.mcc.model.DividerModel;
import de.hybris.platform.mcc.model.DynamicLinkModel;
import de.hybris.platform.mcc.model.StaticLinkModel;
import de.hybris.platform.mcc.services.LinkEntryService;
import de.hybris.platform.mcc.widgets.models.impl.MccWidgetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.A;
import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;

/**
 * Renders the container for the MCC platform links and their sublinks.
 * 
 */
public class PlatformLinksWidgetRenderer implements WidgetRenderer<Widget>
{
	private static final Logger LOG = Logger.getLogger(PlatformLinksWidgetRenderer.class);
	private LinkEntryService linkEntryService;

	// image url's
	public static final String BUTTON_RIGHT_IMG_SRC = "mcc/images/mcc-arrow-right.png";
	public static final String BUTTON_DOWN_IMG_SRC = "mcc/images/mcc-arrow-down.png";

	@Override
	public HtmlBasedComponent createCaption(final Widget widget)
	{
		return null;
	}

	@Override
	public HtmlBasedComponent createContent(final Widget widget)
	{
		// Loads root entries only; sublinks are reached through each static link.
		final List<AbstractLinkEntryModel> rootLinks = getLinkEntryService().getActiveLinkEntries(
				((MccWidgetModel) widget.getWidgetModel()).getAreaCode(), true);
		((MccWidgetModel) widget.getWidgetModel()).setItems(rootLinks);

		// When the native response is not a servlet response this stays null, and getLinkUrl then
		// returns stored URLs without resolving placeholders.
		HttpServletResponse servletResponse = null;
		final Object nativeResponse = Executions.getCurrent().getNativeResponse();
		if (nativeResponse instanceof HttpServletResponse)
		{
			servletResponse = (HttpServletResponse) nativeResponse;
		}
		else
		{
			LOG.warn("Could not prepare links URL. Reason: Unexpected Servlet response type");
		}

		final Div container = new Div();

		// initialize the two panes
		final Div rightPane = new Div();
		rightPane.setSclass("right_pane");
		rightPane.setParent(container);

		final Div leftPane = new Div();
		leftPane.setSclass("left_pane");
		leftPane.setParent(container);

		// header label
		final Label title = new Label(Labels.getLabel(widget.getWidgetTitle()));
		title.setSclass("h2");
		title.setParent(rightPane);

		// isFirstLink drops dividers that come before the first visible link. isLastDivider tracks
		// whether the last thing appended was a divider.
		boolean isFirstLink = true;
		boolean isLastDivider = false;
		for (final AbstractLinkEntryModel linkModel : rootLinks)
		{
			if (!getLinkEntryService().isVisible(linkModel))
			{
				continue;
			}

			if (linkModel instanceof StaticLinkModel)
			{
				final StaticLinkModel staticLinkModel = (StaticLinkModel) linkModel;
				final Div descriptionContainer = createDescription(staticLinkModel);
				leftPane.appendChild(descriptionContainer);

				// create the main link itself
				final String url = getLinkEntryService().getLinkUrl(staticLinkModel, servletResponse);
				// A plain static link with no sublinks becomes a single link. A dynamic link, or
				// one with sublinks, becomes an expandable group.
				if (staticLinkModel.getSublinks().isEmpty() && !(staticLinkModel instanceof DynamicLinkModel))
				{
					rightPane.appendChild(createLink(url, staticLinkModel.getTitle(), "", descriptionContainer.getId()));
				}
				else
				{
					createSublinks(staticLinkModel, rightPane, leftPane, servletResponse);
				}

				isFirstLink = false;
				isLastDivider = false;
			}
			else if (!isFirstLink && linkModel instanceof DividerModel)
			{
				createDivider((DividerModel) linkModel, rightPane);
				isLastDivider = true;
			}
		}

		// in case the last item was a divider, remove it (looks ugly)
		if (isLastDivider)
		{
			// createDivider appends two divs per divider, so two removals take off the whole
			// trailing divider. If several dividers follow the final link, only the last one is
			// removed.
			rightPane.getChildren().remove(rightPane.getChildren().size() - 1);
			rightPane.getChildren().remove(rightPane.getChildren().size() - 1);
		}

		return container;
	}

	private void createDivider(final DividerModel dividerModel, final Div linkContainer)
	{
		// determine the divider height (>= 2)
		int halfHeight = dividerModel.getHeight().intValue() / 2;
		if (halfHeight == 0)
		{
			halfHeight = 1;
		}

		// create divider
		Div divider = new Div();
		// Spacers use only the plain style; other dividers get a bar in their first half.
		if (dividerModel.isSpacer())
		{
			divider.setSclass("divider");
		}
		else
		{
			divider.setSclass("dividerWithBar");
		}
		divider.setHeight(halfHeight + "px");
		linkContainer.appendChild(divider);

		divider = new Div();
		divider.setSclass("divider");
		divider.setHeight(halfHeight + "px");
		linkContainer.appendChild(divider);
	}

	private void createSublinks(final StaticLinkModel linkModel, final Div rightPane, final Div leftPane,
			final HttpServletResponse servletResponse)
	{
		final Div sublinks = new Div();
		sublinks.setSclass("sublinks");
		sublinks.setParent(rightPane);

		final Div sublinkTitle = new Div();
		sublinkTitle.setSclass("sublink_title");
		sublinkTitle.setParent(sublinks);

		final Div icon = new Div();
		icon.setSclass("icon");
		icon.setParent(sublinkTitle);

		final Div title = new Div();
		title.setSclass("title");
		title.appendChild(new Label(linkModel.getTitle()));
		title.setParent(sublinkTitle);

		final Image iconImage = new Image(BUTTON_RIGHT_IMG_SRC);
		iconImage.setParent(icon);

		// A non-dynamic group without visible sublinks keeps its title but gets no entries and no
		// click handler.
		if (getLinkEntryService().getVisibleSublinks(linkModel).isEmpty() && !(linkModel instanceof DynamicLinkModel))
		{
			return;
		}

		final List<Div> sublinkEntries = createSublinkEntries(linkModel, servletResponse, leftPane);
		for (final Div entry : sublinkEntries)
		{
			entry.setParent(sublinks);
			// Entries start hidden, and the group opens on the first click.
			entry.setVisible(false);
		}

		// register action to expand/collapse sub links on the sublink title button
		sublinkTitle.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// The icon source doubles as the expanded or collapsed state, so the toggle needs
				// no separate field.
				if (BUTTON_RIGHT_IMG_SRC.equals(iconImage.getSrc()))
				{
					for (final Div entry : sublinkEntries)
					{
						entry.setVisible(true);
					}
					iconImage.setSrc(BUTTON_DOWN_IMG_SRC);
				}
				else
				{
					for (final Div entry : sublinkEntries)
					{
						entry.setVisible(false);
					}
					iconImage.setSrc(BUTTON_RIGHT_IMG_SRC);
				}
			}
		});
	}

	private List<Div> createSublinkEntries(final StaticLinkModel linkModel, final HttpServletResponse servletResponse,
			final Div leftPane)
	{
		final List<Div> sublinks = new ArrayList<Div>();
		// A dynamic link's entries come from its own script. In a static group, each visible
		// dynamic sublink is expanded the same way and each other sublink becomes one entry.
		if (linkModel instanceof DynamicLinkModel)
		{
			createDynamicSublinkEntries(sublinks, linkModel, leftPane);
		}
		else
		{
			for (final StaticLinkModel sublinkModel : getLinkEntryService().getVisibleSublinks(linkModel))
			{
				if (sublinkModel instanceof DynamicLinkModel)
				{
					createDynamicSublinkEntries(sublinks, sublinkModel, leftPane);
				}
				else
				{
					final Div descriptionContainer = createDescription(sublinkModel);
					leftPane.appendChild(descriptionContainer);

					final Div sublink = new Div();
					sublink.setSclass("sublink");
					sublink.appendChild(createLink(getLinkEntryService().getLinkUrl(sublinkModel, servletResponse),
							sublinkModel.getTitle(), "", descriptionContainer.getId()));
					sublinks.add(sublink);
				}
			}
		}
		return sublinks;
	}

	private void createDynamicSublinkEntries(final List<Div> sublinks, final StaticLinkModel linkModel, final Div leftPane)
	{
		Map<String, String> linksMap;
		linksMap = getLinkEntryService().getDynamicLinks(((DynamicLinkModel) linkModel).getScript());
		for (final Map.Entry<String, String> entry : linksMap.entrySet())
		{
			// Each entry from a script gets its own copy of the dynamic link's description.
			final Div descriptionContainer = createDescription(linkModel);
			leftPane.appendChild(descriptionContainer);

			final Div sublink = new Div();
			sublink.setSclass("sublink");
			// The map key is the label and the value is the URL, which is used directly without
			// placeholder resolution. The HashMap from the service gives no fixed order.
			sublink.appendChild(createLink(entry.getValue(), entry.getKey(), "", descriptionContainer.getId()));
			sublinks.add(sublink);
		}
	}

	private AbstractComponent createLink(final String url, final String label, final String sClass, final String descriptionId)
	{
		// A blank URL yields plain text without hover handlers, so its description is never shown.
		if (StringUtils.isBlank(url))
		{
			return new Label(label);
		}

		final A newLink = new A();
		newLink.setDynamicProperty("href", url);
		newLink.appendChild(new Label(label));
		newLink.setDynamicProperty("class", sClass);
		newLink.setDynamicProperty("onmouseover", new StringBuilder().append("showElement('").append(descriptionId).append("');")
				.toString());
		newLink.setDynamicProperty("onmouseout", new StringBuilder().append("hideElement('").append(descriptionId).append("');")
				.toString());
		return newLink;
	}

	private Div createDescription(final StaticLinkModel linkModel)
	{
		final Div container = new Div();
		if (linkModel.getDescriptionIcon() != null)
		{
			final MediaModel icon = linkModel.getDescriptionIcon();
			container.appendChild(new Image(UITools.getAdjustedUrl(icon.getURL())));
		}
		if (!StringUtils.isBlank(linkModel.getDescription()))
		{
			container.appendChild(new Label(linkModel.getDescription()));
		}
		// Descriptions start hidden and are shown only by the hover handlers of their link.
		container.setVisible(false);
		return container;
	}

	protected LinkEntryService getLinkEntryService()
	{
		return linkEntryService;
	}

	public void setLinkEntryService(final LinkEntryService linkEntryService)
	{
		this.linkEntryService = linkEntryService;
	}
}
