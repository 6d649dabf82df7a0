/*
 * Renders a navigation section with a "show all" entry that opens a publication search browser,
 * plus a listbox of the model's special collections. The renderer registers itself as a cockpit
 * event acceptor on its navigation area, and collList is shared by render, its select listener and
 * onCockpitEvent. When a clipboard event arrives for a clipboard-type special collection, the
 * listbox is re-rendered. The chosen collection's index is saved on the navigation area under the
 * key "special", so a later render restores the selection.
 */
package de.hybris.platform.printcockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.renderer.SpecialCollectionRenderer;
import de.hybris.platform.cockpit.components.navigationarea.renderer.SpecialCollectionSectionRenderer;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.constants.GeneratedCockpitConstants;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ClipboardEvent;
import de.hybris.platform.cockpit.model.CockpitObjectSpecialCollectionModel;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.model.query.impl.UIQuery;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.printcockpit.session.impl.PrintBrowserArea;
import de.hybris.platform.printcockpit.session.impl.PrintSearchBrowserModel;

import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Vbox;

public class FenlenoSpecialCollectionSectionRenderer extends SpecialCollectionSectionRenderer
		implements CockpitEventAcceptor
{
	private static final Logger log = Logger.getLogger(FenlenoSpecialCollectionSectionRenderer.class.getName());

	// collection list
	private transient Listbox collList;

	@Override
	public void render(final SectionPanel panel, final Component parent, final Component captionComponent, final Section section)
	{
		// Container for the "show all" entry; the collection list itself is appended directly to
		// parent further down.
		final Div d = new Div();
		d.setSclass("catalog_section_container");
		parent.appendChild(d);

		final Div showAllLabel = new Div();
		showAllLabel.appendChild(new Label(Labels.getLabel(getAllItemsLabel())));
		showAllLabel.setSclass("show-all-label");
		showAllLabel.setStyle("margin-bottom:0px;");
		// The click does nothing unless the user may read the publication type. Otherwise a search
		// browser on the publication template is built and loaded, the split view is closed and
		// splitting is switched off, and the focused browser is replaced by the new one.
		UITools.addBusyListener(showAllLabel, "onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				//check permission
				if (UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PUBLICATION, "read"))
				{
					final BrowserModel browserModel = new PrintSearchBrowserModel(UISessionUtils.getCurrentSession()
							.getTypeService().getObjectTemplate(GeneratedPrintConstants.TC.PUBLICATION));
					// Items are loaded before the browser is put in place, so it appears with its
					// results.
					browserModel.updateItems();
					((PrintBrowserArea) FenlenoSpecialCollectionSectionRenderer.this.getNavigationArea().getPerspective()
							.getBrowserArea()).closeSplittedBrowser();
					FenlenoSpecialCollectionSectionRenderer.this.getNavigationArea().getPerspective().getBrowserArea()
							.setSplittable(false);
					final BrowserModel currentBrowser = FenlenoSpecialCollectionSectionRenderer.this.getNavigationArea()
							.getPerspective().getBrowserArea().getFocusedBrowser();
					FenlenoSpecialCollectionSectionRenderer.this.getNavigationArea().getPerspective().getBrowserArea()
							.replaceBrowser(currentBrowser, browserModel);
				}
			}
		}, null, null);
		showAllLabel.setParent(d);

		// Only an AbstractNavigationAreaModel supplies special collections; any other model falls
		// through to the error log below.
		if (panel.getModel() instanceof AbstractNavigationAreaModel)
		{
			// The previous list's item renderer is removed from the navigation area's acceptors
			// before a new one is made, so repeated renders do not leave old renderers behind.
			if (collList != null && collList.getItemRenderer() instanceof SpecialCollectionRenderer)
			{
				getNavigationArea().removeCockpitEventAcceptor((SpecialCollectionRenderer) collList.getItemRenderer());
			}
			final AbstractNavigationAreaModel model = (AbstractNavigationAreaModel) panel.getModel();
			final List<UICollectionQuery> coll = model.getSpecialCollections();

			final SpecialCollectionRenderer cr = new SpecialCollectionRenderer(getNavigationArea());
			collList = createList("navigation_collectionlist", coll, cr);
			final Vbox vbox = new Vbox();
			vbox.setSclass("navigation_queries");
			// A null list is shown as the "querysection.empty" label instead of a listbox.
			if (collList == null)
			{
				vbox.setAlign("left");
				vbox.appendChild(new Label(Labels.getLabel("querysection.empty")));
			}
			else
			{
				UITools.addBusyListener(collList, "onSelect", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						final Listbox lb = collList;
						// The selected element is taken from the listbox model and cast to
						// UICollectionQuery below, so every element of the list must be a
						// collection query.
						final UIQuery query = (UIQuery) lb.getModel().getElementAt(lb.getSelectedIndex());
						// Saved so the next render can restore this selection.
						getNavigationArea().setSelectedIndex("special", Integer.valueOf(lb.getSelectedIndex()));
						// The label key is built from the collection qualifier. For example,
						// qualifier "clipboard" gives "specialcollection.clipboard.name".
						query.setLabel(Labels.getLabel(new StringBuilder("specialcollection.")
								.append(((UICollectionQuery) query).getObjectCollection().getQualifier()).append(".name")
								.toString()));
						// Set after the label, so the selected query already carries its localized
						// name.
						getNavigationArea().setSelectedQuery(query);
					}
				}, null, null);
				// Restores the index saved by the select listener. A null value means no
				// collection was chosen yet, and the list stays unselected.
				final Integer selectedIndex = getNavigationArea().getSelectedIndex("special");
				if (selectedIndex != null)
				{
					collList.setSelectedIndex(selectedIndex.intValue());
				}

				collList.setFixedLayout(true);
				vbox.appendChild(collList);
			}

			parent.appendChild(vbox);

		}
		else
		{
			log.error(new StringBuilder("Could not render section '").append(section.getLabel()).append("'. ")
					.append("Model is not an instance of NavigationAreaModel.").toString());
		}
	}

	@Override
	public void setNavigationArea(final UINavigationArea navigationArea)
	{
		// The acceptor is removed from the previous area so that events from an area this renderer
		// no longer belongs to are not received.
		final UINavigationArea prevArea = super.getNavigationArea();
		if (prevArea != null)
		{
			prevArea.removeCockpitEventAcceptor(this);
		}
		super.setNavigationArea(navigationArea);
		// Removing before adding keeps this renderer registered once even when the same area is
		// set twice. navigationArea must not be null, because it is dereferenced here.
		navigationArea.removeCockpitEventAcceptor(this);
		navigationArea.addCockpitEventAcceptor(this);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see de.hybris.platform.cockpit.events.CockpitEventAcceptor#onCockpitEvent(de.hybris.platform.cockpit.events.CockpitEvent)
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		// Events other than ClipboardEvent are ignored.
		if (event instanceof ClipboardEvent)
		{
			final ObjectCollection clipboard = (ObjectCollection) event.getSource();
			// The collection is loaded by its PK to read its collection type, which the event
			// source alone does not expose.
			final de.hybris.platform.core.model.ItemModel model = (ItemModel) UISessionUtils.getCurrentSession().getModelService()
					.get(clipboard.getPK());
			if (model instanceof CockpitObjectSpecialCollectionModel
					&& GeneratedCockpitConstants.Enumerations.CockpitSpecialCollectionType.CLIPBOARD
							.equals(((CockpitObjectSpecialCollectionModel) model).getCollectionType().getCode()))
			{
				// The list is left alone if it was never rendered, or if it belongs to another
				// desktop, because ZK components may only be changed from their own desktop.
				if (collList != null && !UITools.isFromOtherDesktop(collList))
				{
					collList.renderAll();
				}
			}
		}

	}
}
