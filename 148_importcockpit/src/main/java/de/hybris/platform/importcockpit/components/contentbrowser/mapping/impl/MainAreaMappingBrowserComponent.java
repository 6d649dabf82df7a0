/*
 * Lays out the mapping browser's main area. When there are exactly four section models, it places
 * them into the west, center, east and south regions of a Borderlayout, in list order. Any other
 * count, including null, is logged as an error and passed to the superclass layout. Each section's
 * view is taken from sectionMap, attached to its region and initialized. For a
 * MappingContextSectionComponent, clicks on its group box caption or on any component below it
 * make the south region collapse or expand.
 */
package de.hybris.platform.importcockpit.components.contentbrowser.mapping.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionMainAreaBrowserComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.util.UITools;

import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Center;
import org.zkoss.zul.East;
import org.zkoss.zul.South;
import org.zkoss.zul.West;
import org.zkoss.zul.Caption;
import org.zkoss.zul.Div;

public class MainAreaMappingBrowserComponent extends DefaultSectionMainAreaBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(MainAreaMappingBrowserComponent.class);
	private static final String MAPPING_MAIN_DIV_SCLASS = "mappingMainDiv";

	public MainAreaMappingBrowserComponent(final SectionBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		LOG.debug("constructing mappingMainAreaBrowserComponent...");
	}

	@Override
	public boolean initialize()
	{
		final boolean ret = super.initialize();
		// The style class is set on mainArea after the superclass initialization has run.
		this.mainArea.setSclass("mappingMainAreaBL");
		return ret;
	}

	@SuppressWarnings("boxing")
	@Override
	protected void layoutSections(final List<BrowserSectionModel> sectionModels, final HtmlBasedComponent parent)
	{
		// The superclass layout is used as the fallback for a null list as well.
		if (sectionModels == null)
		{
			LOG.error("No section models available.");
			super.layoutSections(sectionModels, parent);
		}
		else if (sectionModels.size() == 4)
		{
			// Both style classes go on a wrapper div that holds the border layout.
			final Div mainDiv = new Div();
			mainDiv.setParent(parent);

			UITools.modifySClass(mainDiv, MAPPING_MAIN_DIV_SCLASS, true);
			UITools.modifySClass(mainDiv, "mappingBrowserAreaComponent", true);

			final Borderlayout mainBL = new Borderlayout();
			mainBL.setParent(mainDiv);

			final West west = new West();
			west.setBorder("none");
			// The west and east regions start at fixed widths, and the user can resize them with
			// splitters.
			west.setWidth("130px;");
			west.setSplittable(true);
			west.setParent(mainBL);

			addSectionToView(sectionModels.get(0), west);

			final Center center = new Center();
			center.setSclass("mappingCenter");
			center.setBorder("none");
			center.setParent(mainBL);

			addSectionToView(sectionModels.get(1), center);

			final East east = new East();
			east.setBorder("none");
			east.setWidth("211px;");
			east.setSplittable(true);
			east.setParent(mainBL);

			addSectionToView(sectionModels.get(2), east);

			final South south = new South();
			south.setAutoscroll(false);
			south.setBorder("none");
			// The height 281px is also the expanded value the toggle listener compares against, so
			// the two must match.
			south.setHeight("281px");
			south.setParent(mainBL);

			addSectionToView(sectionModels.get(3), south);
		}
		else
		{
			LOG.error(new StringBuilder("Expected 4 sections but found ").append(sectionModels.size()).append(".").toString());
			super.layoutSections(sectionModels, parent);
		}
	}

	private void addSectionToView(final BrowserSectionModel sectionModel, final Component parent)
	{
		// Views are looked up by their section model. A missing view leaves that region empty,
		// with only a warning.
		final BrowserComponent sectionView = (BrowserComponent) this.sectionMap.get(sectionModel);

		if (sectionView == null)
		{
			LOG.warn("Skipping rendering of section. Reason: Section model has no mapped view component.");
		}
		else
		{
			sectionView.setParent(parent);
			sectionView.initialize();

			if (sectionView instanceof MappingContextSectionComponent)
			{
				// The listener is attached to the caption and, recursively, to everything inside
				// it, so a click anywhere on the caption toggles the region.
				appendEventListener(((MappingContextSectionComponent) sectionView).getSectionGroupBox().getCaption(),
						new EventListener()
						{

							@Override
							public void onEvent(final Event event) throws Exception
							{
								// The toggle acts only when the section sits in the South region;
								// in any other region the click does nothing.
								if (parent instanceof South)
								{
									// Exactly 281px collapses the region to 24px. Any other
									// height, such as 24px, restores 281px.
									if ("281px".equals(((South) parent).getHeight()))
									{
										((South) parent).setHeight("24px");
									}
									else
									{
										((South) parent).setHeight("281px");
									}

								}
							}
						});
			}

		}
	}


	@SuppressWarnings({ "unchecked", "boxing" })
	private void appendEventListener(final Object obj, final EventListener listener)
	{
		// Recursively adds the same click listener to this component and every descendant, and
		// gives HTML-based ones a pointer cursor to show they are clickable.
		if ((obj instanceof Component))
		{
			((Component) obj).addEventListener("onClick", listener);
			if ((obj instanceof HtmlBasedComponent))
			{
				UITools.modifyStyle((HtmlBasedComponent) obj, "cursor", "pointer");
			}
			for (final Object s : ((Component) obj).getChildren())
			{
				appendEventListener(s, listener);
			}
		}
		else if ((obj instanceof Caption))
		{
			for (final Object s : ((Caption) obj).getChildren())
			{
				appendEventListener(s, listener);
			}
		}
	}
}
