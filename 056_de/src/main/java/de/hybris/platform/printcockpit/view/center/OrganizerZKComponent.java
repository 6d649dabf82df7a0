/*
 * Borderlayout-based organizer view that keeps named Div containers and swaps one of them into the
 * center region, carrying input focus over when the outgoing content held it. It also renders a
 * breadcrumb path of toolbar buttons whose clicks come back through onEvent and are re-posted as
 * PathSelectionEvent with the clicked element. It also toggles toolbar fellows (buttons, combos,
 * spacers, title style) for the preview, normal and list modes. Fellows are looked up by id inside
 * this IdSpace, so the layout must already hold components with these ids, since getFellow throws
 * ComponentNotFoundException otherwise.
 */
package de.hybris.platform.printcockpit.view.center;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponentExt;
import de.hybris.platform.printcockpit.view.context.GlobalInputDispatcher;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.ComponentNotFoundException;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.IdSpace;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;

public class OrganizerZKComponent extends Borderlayout implements IdSpace, EventListener, DesktopRemovalAwareComponentExt
{
	public static final String SELECTED_CLASS = "selected";
	public static final String NORMAL_TITLE_CLASS = "flowbox_title";
	public static final String PREVIEW_TITLE_CLASS = "flowbox_title_preview";
	public static final String PATH_DELIMITER = "/"; //$NON-NLS-1$
	public static final String BREADCUMB_SPACER_CLASS = "breadcumbspacer";

	private static final Logger LOG = Logger.getLogger(OrganizerZKComponent.class);

	private static final String BTN_NORMAL_ID = "btnNormal";

	private static final String BTN_PREVIEW_ID = "btnPreview";

	private static final String BTN_LISTVIEW_ID = "btnListBox";

	private static final String COMBO_ZOOM = "comboZoom";

	private static final String COMBO_GRIDMODE = "comboGridmode";

	private static final String COMBO_MASTERPAGE = "masterpageSelector";

	private static final String COMBO_GRID = "comboGrid";

	private static final String PREVIEW_SPACER1 = "previewSpacer1";

	private static final String PREVIEW_SPACER2 = "previewSpacer2";

	private static final String PATH_ELEMENT_ATTRIBUTE = "pathElement";

	private static final String PATH_ID = "path";

	private static final String FLOWBOX_TITLE = "flowboxTitle";

	private static final String FLOWBOX_TITLE_CONTAINER = "flowboxTitleContainer";

	private static final String PRINTER_BTN_SPACER_LEFT = "btnPrinter_left_space";

	private static final String PRINTER_BTN = "btnPrinter";

	public static final String BTN_PAGE_MODE = "btnPageMode";

	/**
	 * Containers keyed by id, filled only by createLayoutComponent; as a HashMap its iteration
	 * order is not creation order.
	 */
	private final Map<String, Component> componentMap = new HashMap<String, Component>();

	@Override
	public void desktopRemoved(final Desktop paramDesktop)
	{
		// nothing to clean up
	}

	public Collection<Component> getAdditionalComponents()
	{
		// Returns every registered container except the one now in the center, compared by
		// identity; with an empty center the first child is null and all containers come back, in
		// the map's iteration order.
		final Component current = getCenter().getFirstChild();
		final Collection<Component> ret = new LinkedHashSet<Component>();
		for (final Map.Entry<String, Component> e : componentMap.entrySet())
		{
			if (current != e.getValue())
			{
				ret.add(e.getValue());
			}
		}
		return ret;
	}

	public Component createLayoutComponent(final String id)
	{
		// Ids are unique: a second call with the same id throws instead of replacing the
		// container, so callers can check hasContainer first.
		if (componentMap.containsKey(id))
		{
			throw new IllegalArgumentException("layout component '" + id + "' alread exists");
		}
		final Component ret = createContainer(id);
		// The container is registered but not attached; it only enters the page when
		// showLayoutComponent puts it in the center.
		componentMap.put(id, ret);
		return ret;
	}

	protected Component getPathComponent()
	{
		return getFellow(PATH_ID);
	}

	public void gainFocus()
	{
		// With no content in the center there is nothing to focus, so the dispatcher is left
		// unchanged.
		if (getCenter().getFirstChild() != null)
		{
			GlobalInputDispatcher.getInstance().setFocused(getCenter().getFirstChild());
		}
	}

	public boolean gotFocus()
	{
		final Component focused = GlobalInputDispatcher.getInstance().getFocused();
		// True when the dispatcher's focused component is the center content, by identity or
		// equals; a null focus with an empty center also counts as true through the identity
		// check.
		return focused == getCenter().getFirstChild() || (focused != null && focused.equals(getCenter().getFirstChild()));
	}

	public boolean hasContainer(final String id)
	{
		return componentMap.containsKey(id);
	}

	public void showLayoutComponent(final String id)
	{
		final Component comp = componentMap.get(id);
		if (comp != null)
		{
			// Showing the container already in the center does nothing, so repeated calls do not
			// redo layout or focus.
			if (!comp.equals(getCenter().getFirstChild()))
			{
				// Focus must be read before clearing, because once the old content is detached
				// gotFocus can no longer match it; the flag then hands focus to the new content.
				final boolean gotFocus = gotFocus();
				getCenter().getChildren().clear();
				getCenter().appendChild(comp);
				resizeAllBorderLayouts();
				if (gotFocus)
				{
					gainFocus();
				}
			}
		}
		else
		{
			// Unknown ids fail at once and list the registered keys in the message.
			throw new IllegalArgumentException("no layout component '" + id + "' found - got " + componentMap.keySet());
		}
	}

	public void setTitle(final Object opened)
	{
		// A null element leaves the current title unchanged.
		if (opened == null)
		{
			return;
		}
		final Label l = (Label) getFellow(FLOWBOX_TITLE);
		if (opened instanceof TypedObject)
		{
			// Typed objects get their text from the session label service; any other object falls
			// back to toString.
			l.setValue(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel((TypedObject) opened));
		}
		else
		{
			l.setValue(opened.toString());
		}
	}

	protected void resizeAllBorderLayouts()
	{
		resize();
	}

	public void updateEditToolbar(final String img, final String tooltip, final boolean disableSinglePageView)
	{
		final Toolbarbutton b = (Toolbarbutton) getFellow(BTN_PAGE_MODE);
		b.setImage(img);
		b.setTooltiptext(tooltip);
		// The page-mode button is both disabled and hidden when single page view is off, so it can
		// neither be clicked nor seen.
		b.setDisabled(disableSinglePageView);
		b.setVisible(!disableSinglePageView);
	}

	private Component createContainer(final String id)
	{
		final Div ret = new Div();
		ret.setId(id);
		return ret;
	}

	/**
	 * Rebuilds the breadcrumb: a leading delimiter, then for each node but the last a button and a
	 * delimiter. With nodes A, B, C the path reads / A / B / and C gets no button; with one or
	 * zero nodes only the leading delimiter remains.
	 */
	public void setNodes(final List<Object> nodes)
	{
		getPathComponent().getChildren().clear();
		final Label firstSpacer = new Label(PATH_DELIMITER);
		firstSpacer.setSclass(BREADCUMB_SPACER_CLASS);
		getPathComponent().appendChild(firstSpacer);
		final int s = nodes.size() - 1;
		for (int i = 0; i < s; i++)
		{
			final Object o = nodes.get(i);
			final Toolbarbutton button = new Toolbarbutton();
			// Only typed objects get a label; other nodes still produce a clickable button, just
			// without text.
			if (o instanceof TypedObject)
			{
				final String label = UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel((TypedObject) o);
				button.setLabel(label);
			}
			button.addEventListener("onClick", this);
			// The node is stored on the button so onEvent can recover it from the click target.
			button.setAttribute(PATH_ELEMENT_ATTRIBUTE, o);
			getPathComponent().appendChild(button);
			final Label spacer = new Label(PATH_DELIMITER);
			spacer.setSclass(BREADCUMB_SPACER_CLASS);
			getPathComponent().appendChild(spacer);
		}
	}

	/**
	 * Shows the value with a percent suffix, e.g. 75 becomes "75 %".
	 */
	public void updateZoom(final int value)
	{
		((Combobox) getFellow(COMBO_ZOOM)).setValue(value + " %"); //$NON-NLS-1$
	}

	/**
	 * Marks the preview button selected and shows the printer, zoom, grid, grid-mode and
	 * masterpage controls with their spacers; page mode stays hidden when single page view is
	 * disabled.
	 */
	public void previewShowing(final boolean disableSinglePageView)
	{
		((HtmlBasedComponent) getFellow(BTN_PREVIEW_ID)).setSclass(SELECTED_CLASS);
		((HtmlBasedComponent) getFellow(BTN_NORMAL_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_LISTVIEW_ID)).setSclass(null);

		getFellow(PRINTER_BTN_SPACER_LEFT).setVisible(true);
		getFellow(PRINTER_BTN).setVisible(true);
		getFellow(BTN_PAGE_MODE).setVisible(!disableSinglePageView);
		getFellow(COMBO_ZOOM).setVisible(true);
		getFellow(COMBO_GRID).setVisible(true);
		getFellow(COMBO_GRIDMODE).setVisible(true);
		getFellow(COMBO_MASTERPAGE).setVisible(true);
		getFellow(PREVIEW_SPACER1).setVisible(true);
		getFellow(PREVIEW_SPACER2).setVisible(true);
		((HtmlBasedComponent) getFellow(FLOWBOX_TITLE_CONTAINER)).setSclass(PREVIEW_TITLE_CLASS);
	}

	/**
	 * Selects the normal button, hides every preview-only control and restores the normal title
	 * style.
	 */
	public void normalShowing()
	{
		((HtmlBasedComponent) getFellow(BTN_PREVIEW_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_LISTVIEW_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_NORMAL_ID)).setSclass(SELECTED_CLASS);

		getFellow(PRINTER_BTN_SPACER_LEFT).setVisible(false);
		getFellow(PRINTER_BTN).setVisible(false);
		getFellow(BTN_PAGE_MODE).setVisible(false);
		getFellow(COMBO_ZOOM).setVisible(false);
		getFellow(COMBO_GRID).setVisible(false);
		getFellow(COMBO_MASTERPAGE).setVisible(false);
		getFellow(COMBO_GRIDMODE).setVisible(false);
		getFellow(PREVIEW_SPACER1).setVisible(false);
		getFellow(PREVIEW_SPACER2).setVisible(false);
		((HtmlBasedComponent) getFellow(FLOWBOX_TITLE_CONTAINER)).setSclass(NORMAL_TITLE_CLASS);
	}

	/**
	 * Same hiding as normalShowing, but with the list button marked selected.
	 */
	public void listBoxShowing()
	{
		((HtmlBasedComponent) getFellow(BTN_PREVIEW_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_NORMAL_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_LISTVIEW_ID)).setSclass(SELECTED_CLASS);

		getFellow(PRINTER_BTN_SPACER_LEFT).setVisible(false);
		getFellow(PRINTER_BTN).setVisible(false);
		getFellow(BTN_PAGE_MODE).setVisible(false);
		getFellow(COMBO_ZOOM).setVisible(false);
		getFellow(COMBO_GRID).setVisible(false);
		getFellow(COMBO_MASTERPAGE).setVisible(false);
		getFellow(COMBO_GRIDMODE).setVisible(false);
		getFellow(PREVIEW_SPACER1).setVisible(false);
		getFellow(PREVIEW_SPACER2).setVisible(false);
		((HtmlBasedComponent) getFellow(FLOWBOX_TITLE_CONTAINER)).setSclass(NORMAL_TITLE_CLASS);
	}

	public void showGrids(final boolean on)
	{
		getFellow(COMBO_GRID).setVisible(on);
	}

	public void setFlowboxContextMenu(final Object opened)
	{
		// attaches the opened element to the flowbox for its context menu
		try
		{
			// Unlike the other fellow lookups, a missing "normal" component is only logged as a
			// warning.
			final Component flowbox = getFellow("normal");
			flowbox.setAttribute(PATH_ELEMENT_ATTRIBUTE, opened);
		}
		catch (final ComponentNotFoundException e)
		{
			LOG.warn(e.getMessage(), e);
		}
	}

	public void enablePreviewMode(final boolean enabled)
	{
		getFellow(BTN_PREVIEW_ID).setVisible(enabled);
	}

	public void enableNormalMode(final boolean enabled)
	{
		getFellow(BTN_NORMAL_ID).setVisible(enabled);
	}

	public void enableListMode(final boolean enabled)
	{
		getFellow(BTN_LISTVIEW_ID).setVisible(enabled);
	}

	@Override
	public void onEvent(final Event event)
	{
		// Only breadcrumb buttons carry the path element attribute; events whose target lacks it
		// are ignored.
		final Object element = event.getTarget().getAttribute(PATH_ELEMENT_ATTRIBUTE);
		if (element != null)
		{
			// Posting queues the event with this organizer as target, so listeners run after the
			// click listener returns rather than inside it.
			Events.postEvent(new PathSelectionEvent(this, element));
		}
	}
}
