/*
 * Builds the right side of a multi-view toolbar as a clickable navigation path for the current
 * print section context. That context is the first selected chapter or, when no chapter is
 * selected, the publication. FenlenoService builds the path from the node attribute name, the
 * button style and a listener. A click reads the TypedObject stored under "node_model" on the
 * clicked component and selects it in the first PublicationSelectorSection of the navigation area.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMultiViewToolbarBrowserComponent;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpit.components.navigationarea.PublicationSelectorSection;
import de.hybris.platform.printcockpit.session.impl.PrintSectionBrowserModel;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zkplus.spring.SpringUtil;

public class PrintToolbarBrowserComponent extends AbstractMultiViewToolbarBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(PrintToolbarBrowserComponent.class);
	/**
	 * Looked up from the Spring application context when the object is created, so that context
	 * must be available before this component is constructed.
	 */
	private final FenlenoService fenlenoService = (FenlenoService) SpringUtil.getApplicationContext().getBean(
			"fenlenoService");
	/**
	 * The same model that is passed to super, kept with its print type for chapter, publication
	 * and area lookups.
	 */
	private final PrintSectionBrowserModel printSectionBrwoserModel;

	/**
	 * The attribute name is passed to the path builder and read back by the listener; both must
	 * use the same key.
	 */
	private static final String ATTRIB_WITH_NODE_MODEL = "node_model";
	private static final String BUTTON_CSS_STYLE = "plainBtn";


	public PrintToolbarBrowserComponent(final PrintSectionBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		this.printSectionBrwoserModel = model;
	}

	@Override
	protected HtmlBasedComponent createRightToolbarContent()
	{

		final Div toolbar = new Div();
		toolbar.setWidth("99%");
		toolbar.setHeight("20px");

		// Only the first chapter returned by the collection's iterator is used, so the iteration
		// order decides which chapter starts the path.
		final Collection<TypedObject> chapters = this.printSectionBrwoserModel.getSelectedChapters();
		TypedObject typedObject = null;
		if (chapters.isEmpty())
		{
			typedObject = this.printSectionBrwoserModel.getPublication();
		}
		else
		{
			typedObject = chapters.iterator().next();
		}

		// A new listener is created on every call, and each one reaches the model through the
		// enclosing instance.
		final Component navigablePath = this.fenlenoService.getNavigablePath(typedObject, ATTRIB_WITH_NODE_MODEL,
				BUTTON_CSS_STYLE, null, new PathNodeEventListener(), true);

		toolbar.appendChild(navigablePath);

		toolbar.setStyle("text-align: left;margin-left: 1px;");
		toolbar.setVisible(true);

		return toolbar;
	}

	/**
	 * Kept as an inner class so that it can reach the enclosing component's model.
	 */
	private class PathNodeEventListener implements EventListener
	{

		@Override
		public void onEvent(final Event event) throws Exception
		{
			final List<Section> naviAreaSections = PrintToolbarBrowserComponent.this.printSectionBrwoserModel.getArea()
					.getPerspective().getNavigationArea().getSectionModel().getSections();

			// Only the first PublicationSelectorSection is acted on, because of the break below;
			// all other sections are skipped.
			for (final Section sec : naviAreaSections)
			{
				if (!(sec instanceof PublicationSelectorSection))
				{
					continue;
				}

				final TypedObject item = (TypedObject) event.getTarget().getAttribute(ATTRIB_WITH_NODE_MODEL);

				// A failed selection is logged only at debug level and is not shown to the user.
				if (!((PublicationSelectorSection) sec).setSelectedItem(item, true))
				{
					LOG.debug("Cannot select given item in publication tree.");
				}
				break;
			}

		}

	}

}
