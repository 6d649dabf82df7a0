/*
 * A ZK border layout that keeps a set of named Div containers and shows one of them at a time in
 * its center region, next to a toolbar, a title and a breadcrumb path. Those child controls are
 * looked up by id with getFellow inside this component's own id space, so each of those ids must
 * exist there. createLayoutComponent registers a container in componentMap, and
 * showLayoutComponent later swaps it into the center, moving input focus along with it. The three
 * view-mode methods switch which toolbar controls are visible and which mode button is styled as
 * selected. setNodes builds breadcrumb buttons that each carry their node, and onEvent turns a
 * click on one into a PathSelectionEvent.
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

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.ComponentNotFoundException;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.IdSpace;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zkex.zul.Borderlayout;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;

public class OrganizerZKComponent extends Borderlayout implements IdSpace, EventListener,
		DesktopRemovalAwareComponentExt
{
	public static final String SELECTED_CLASS = "selected";
	public static final String NORMAL_TITLE_CLASS = "flowbox_title";
	public static final String PREVIEW_TITLE_CLASS = "flowbox_title_preview";
	public static final String PATH_DELIMITER = "/";
	public static final String BREADCUMB_SPACER_CLASS = "breadcumbspacer";

	private static final String BTN_NORMAL_ID = "btnNormal";
	private static final String BTN_PREVIEW_ID = "btnPreview";
	private static final String BTN_LISTVIEW_ID = "btnListBox";
	public static final String BTN_PAGE_MODE = "btnPageMode";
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

	/**
	 * Maps each id passed to createLayoutComponent to a Div that has the same id; entries are
	 * added but never removed here, so a container can be shown again after being swapped out.
	 */
	private final Map<String, Component> componentMap = new HashMap<String, Component>();

	@Override
	public void desktopRemoved(final Desktop dt)
	{
		// nothing to clean up
	}

	public Collection<Component> getAdditionalComponents()
	{
		// Collects every registered container except the one now in the center, e.g. with a and b
		// registered and b shown, only a is returned; the order follows HashMap iteration, not
		// registration order.
		final Component current = getCenter().getFirstChild();
		final Collection<Component> ret = new LinkedHashSet<Component>();
		for (final Map.Entry<String, Component> entry : componentMap.entrySet())
		{
			if (current != entry.getValue())
			{
				ret.add(entry.getValue());
			}
		}
		return ret;
	}

	/**
	 * creates an invisible Component, which can be displayed using
	 * {@link #showLayoutComponent(String)}. <br>
	 * Note, that you are responsible to dispose the generated Conponent.
	 */
	public Component createLayoutComponent(final String id)
	{
		// A duplicate id fails, so the first container for an id is never replaced; the new one
		// stays detached until showLayoutComponent appends it.
		if (this.componentMap.containsKey(id))
		{
			throw new IllegalArgumentException("layout component '" + id + "' alread exists");
		}
		final Component ret = createContainer(id);
		this.componentMap.put(id, ret);
		return ret;
	}

	protected Component getPathComponent()
	{
		// getFellow throws ComponentNotFoundException when no "path" component exists in this id
		// space.
		return getFellow(PATH_ID);
	}

	public void gainFocus()
	{
		// focus
		if (getCenter().getFirstChild() != null)
		{
			// Nothing is focused when the center is empty.
			GlobalInputDispatcher.getInstance().setFocused(getCenter().getFirstChild());
		}
	}

	public boolean gotFocus()
	{
		final Component focused = GlobalInputDispatcher.getInstance().getFocused();
		// Checks identity first, then falls back to equals for a non-null focused component.
		if (focused == getCenter().getFirstChild() || (focused != null && focused.equals(getCenter().getFirstChild())))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean hasContainer(final String id)
	{
		return this.componentMap.containsKey(id);
	}

	public void showLayoutComponent(final String id)
	{
		final Component comp = this.componentMap.get(id);
		if (comp != null)
		{
			// Showing the container that is already displayed is a no-op, with no clear and no
			// resize.
			if (!comp.equals(getCenter().getFirstChild()))
			{
				// Focus must be read before the swap, because afterwards the old container is no
				// longer the first child and gotFocus would return false.
				final boolean gotFocus = gotFocus();
				// Detaches the previous container from the center only; it stays in componentMap.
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
			// An unregistered id fails, and the message lists the known ids.
			throw new IllegalArgumentException("no layout component '" + id + "' found - got " + this.componentMap.keySet());
		}
	}

	public void setTitle(final Object opened)
	{
		// A null value leaves the current title unchanged.
		if (opened == null)
		{
			return;
		}

		final Label titleLabel = (Label) getFellow(FLOWBOX_TITLE);
		if (opened instanceof TypedObject)
		{
			// Typed objects get their label from the session's label service; any other value uses
			// toString.
			titleLabel.setValue(UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabel((TypedObject) opened));
		}
		else
		{
			titleLabel.setValue(opened.toString());
		}

	}

	protected void resizeAllBorderLayouts()
	{
		resize();
	}

	public void updateEditToolbar(final String img, final String tooltip, final boolean disableSinglePageView)
	{
		final Toolbarbutton pageModeButton = (Toolbarbutton) getFellow(BTN_PAGE_MODE);
		pageModeButton.setImage(img);
		pageModeButton.setTooltiptext(tooltip);
		// Disabling the page-mode button also hides it.
		pageModeButton.setDisabled(disableSinglePageView);
		pageModeButton.setVisible(!disableSinglePageView);
	}

	private Component createContainer(final String id)
	{
		final Div ret = new Div();
		ret.setId(id);
		return ret;
	}

	public void setNodes(final List<Object> nodes)
	{

		// The path is rebuilt from scratch on every call.
		getPathComponent().getChildren().clear();

		final Label firstSpacer = new Label(PATH_DELIMITER);
		firstSpacer.setSclass(BREADCUMB_SPACER_CLASS);
		getPathComponent().appendChild(firstSpacer);

		// the last node is the current one and gets no button
		final int last = nodes.size() - 1;
		// For nodes [A, B, C] this renders "/", button A, "/", button B, "/", and C gets no
		// element at all; an empty or single-node list leaves only the leading "/".
		for (int i = 0; i < last; i++)
		{
			final Object node = nodes.get(i);
			final Toolbarbutton button = new Toolbarbutton();
			// Nodes that are not typed objects get a button with no label.
			if (node instanceof TypedObject)
			{
				final String label = UISessionUtils.getCurrentSession().getLabelService()
						.getObjectTextLabel((TypedObject) node);
				button.setLabel(label);
			}
			button.addEventListener(Events.ON_CLICK, this);
			// The node is stored on the button so onEvent can read it back when the button is
			// clicked.
			button.setAttribute(PATH_ELEMENT_ATTRIBUTE, node);
			getPathComponent().appendChild(button);

			final Label label = new Label(PATH_DELIMITER);
			label.setSclass(BREADCUMB_SPACER_CLASS);
			getPathComponent().appendChild(label);
		}
	}

	public void updateZoom(final int value)
	{
		((Combobox) getFellow(COMBO_ZOOM)).setValue(String.valueOf(value) + " %");
	}

	public void previewShowing(final boolean disableSinglePageView)
	{
		((HtmlBasedComponent) getFellow(BTN_PREVIEW_ID)).setSclass(SELECTED_CLASS);
		((HtmlBasedComponent) getFellow(BTN_NORMAL_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_LISTVIEW_ID)).setSclass(null);
		getFellow(PRINTER_BTN_SPACER_LEFT).setVisible(true);
		getFellow(PRINTER_BTN).setVisible(true);
		// The page-mode button appears only when single-page view is allowed, matching
		// updateEditToolbar.
		getFellow(BTN_PAGE_MODE).setVisible(!disableSinglePageView);
		getFellow(COMBO_ZOOM).setVisible(true);
		getFellow(COMBO_GRID).setVisible(true);
		getFellow(COMBO_GRIDMODE).setVisible(true);
		getFellow(COMBO_MASTERPAGE).setVisible(true);
		getFellow(PREVIEW_SPACER1).setVisible(true);
		getFellow(PREVIEW_SPACER2).setVisible(true);

		((HtmlBasedComponent) getFellow(FLOWBOX_TITLE_CONTAINER)).setSclass(PREVIEW_TITLE_CLASS);
	}

	public void normalShowing()
	{
		((HtmlBasedComponent) getFellow(BTN_PREVIEW_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_LISTVIEW_ID)).setSclass(null);
		((HtmlBasedComponent) getFellow(BTN_NORMAL_ID)).setSclass(SELECTED_CLASS);
		// Normal mode hides every preview-only control; listBoxShowing does the same and differs
		// only in which mode button is selected.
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
		// Only this combo is toggled; a later previewShowing or normalShowing overrides its
		// visibility.
		getFellow(COMBO_GRID).setVisible(on);
	}

	public void setFlowboxContextMenu(final Object opened)
	{
		try
		{
			// Attaches the opened object to the "normal" component under the same attribute that
			// breadcrumb buttons use; if that component is missing, the exception is printed and
			// the call returns.
			final Component flowbox = getFellow("normal");
			flowbox.setAttribute(PATH_ELEMENT_ATTRIBUTE, opened);
		}
		catch (ComponentNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	public void enablePreviewMode(final boolean enabled)
	{
		// These enable methods change only whether the mode buttons are visible, not which mode is
		// selected.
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

	public void onEvent(final Event event)
	{
		// Targets without the path attribute are ignored; otherwise a PathSelectionEvent carrying
		// the node is queued with this component as its target.
		final Object element = event.getTarget().getAttribute(PATH_ELEMENT_ATTRIBUTE);
		if (element != null)
		{
			Events.postEvent(new PathSelectionEvent(this, element));
		}
	}
}
