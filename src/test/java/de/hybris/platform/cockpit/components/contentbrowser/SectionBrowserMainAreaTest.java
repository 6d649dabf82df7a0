/*
 * Builds a section browser over three list sections, two visible and one hidden. It gives each
 * section a renderer that adds every view it makes to one shared list, then attaches a content
 * browser so its main area draws them. The tests read that list and each view's counters to check
 * drawing order, redraws, per-section updates, how selections are cleaned up, and listener calls.
 * They also check the fallback when the view mode changes to one the browser does not offer. JUnit
 * 4 makes a new instance for each test, so each test starts with the sections drawn once.
 */
package de.hybris.platform.cockpit.components.contentbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.AbstractSectionBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultListBrowserSectionModel;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintMainAreaComponentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Borderlayout;


/**
 * A section browser in its content browser: the main area of the browser's view mode (the print cockpit's main view)
 * draws the visible sections through their renderers, in their order, and follows what changes in a section.
 */
public class SectionBrowserMainAreaTest
{
	/**
	 * Every renderer adds to this one list in the order the main area calls them, so labelsOf of
	 * it gives the drawing order, with earlier drawings kept in front.
	 */
	private final List<SectionView> views = new ArrayList<SectionView>();
	private TestSectionBrowser browser;
	private DefaultListBrowserSectionModel chapters;
	private DefaultListBrowserSectionModel pages;
	private DefaultListBrowserSectionModel placements;
	private DefaultSectionSearchContentBrowser contentBrowser;

	@Before
	public void setUp()
	{
		browser = new TestSectionBrowser();
		// Item counts 2, 3 and 1: the visible sections hold 2 + 3 = 5 items, and 6 once placements
		// is shown.
		chapters = section("chapters", 2);
		pages = section("pages", 3);
		placements = section("placements", 1);
		// Hidden before the browser gets its sections, so the first drawing skips it.
		placements.setVisible(false);
		// This list order is the order the main area is expected to draw the visible sections in.
		browser.setBrowserSectionModels(Arrays.<BrowserSectionModel> asList(chapters, pages, placements));
		contentBrowser = new DefaultSectionSearchContentBrowser();
		// Setting the model already draws the visible sections: the tests read the views without
		// any further call.
		contentBrowser.setModel(browser);
	}

	@Test
	public void mainViewDrawsTheVisibleSectionsInTheirOrder()
	{
		final DefaultSectionMainAreaBrowserComponent mainArea = (DefaultSectionMainAreaBrowserComponent) contentBrowser
				.getMainAreaComponent();
		// The main area's first child is a Borderlayout; the default view checked at the end must
		// not carry this style class.
		final Borderlayout layout = (Borderlayout) mainArea.mainArea.getFirstChild();
		assertEquals("yourClassOrEmpty", layout.getSclass());
		assertEquals(Arrays.asList("chapters", "pages"), labelsOf(views));
		// Both views hang under one container, and the first section's view is its first child, so
		// the component order matches the section order.
		final Component sectionsContainer = views.get(0).getParent();
		assertSame(sectionsContainer, views.get(1).getParent());
		assertSame(views.get(0), sectionsContainer.getChildren().get(0));
		// Each view is initialized exactly once when it is first drawn.
		assertEquals(1, views.get(0).initialized);
		// Only visible sections' items count: 2 + 3, without the hidden section's single item.
		assertEquals(5, browser.getItems().size());
	}

	@Test
	public void aChangedSectionIsDrawnAnewAndAShownSectionRedrawsTheArea()
	{
		final SectionView chaptersView = views.get(0);
		final SectionView pagesView = views.get(1);
		// The update reaches only the pages view, through the section listener that listenTo
		// registered; no new view is made, so the list stays at two.
		pages.update();
		assertEquals(0, chaptersView.updated);
		assertEquals(1, pagesView.updated);
		assertEquals(2, views.size());

		// Showing a section redraws the whole area: all three visible renderers run again and
		// append new views after the two old ones, giving five labels.
		placements.setVisible(true);
		assertEquals(Arrays.asList("chapters", "pages", "chapters", "pages", "placements"), labelsOf(views));
		assertEquals(6, browser.getItems().size());

		// the old views are let go of: a change reaches the new view only
		pages.update();
		// The old pages view stays at one update, while the new pages view at index 3 gets this
		// one.
		assertEquals(1, pagesView.updated);
		assertEquals(1, views.get(3).updated);
	}

	@Test
	public void selectionKeepsTheSectionsIndexesOnceAscendingAndReachesTheBrowsersListeners()
	{
		final List<BrowserModel> selectionChanges = new ArrayList<BrowserModel>();
		// The listener records only selection changes; item and view mode changes are ignored.
		browser.addBrowserModelListener(new BrowserModelListener()
		{
			@Override
			public void itemsChanged(final BrowserModel browserModel)
			{
				// not followed here
			}

			@Override
			public void viewModeChanged(final AdvancedBrowserModel browserModel)
			{
				// not followed here
			}

			@Override
			public void selectionChanged(final BrowserModel browserModel)
			{
				selectionChanges.add(browserModel);
			}
		});
		// Pages has 3 items, so valid indexes are 0 to 2: 7 and -1 are dropped, the second 2 is
		// dropped as a duplicate, and the rest are sorted to [0, 2].
		pages.setSelectedIndexes(Arrays.asList(Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(0), Integer.valueOf(2),
				Integer.valueOf(-1)));
		assertEquals(Arrays.asList(Integer.valueOf(0), Integer.valueOf(2)), pages.getSelectedIndexes());
		assertEquals(1, views.get(1).selectionUpdates);
		assertEquals(0, views.get(0).selectionUpdates);
		// The browser's listeners hear of it once, and with the browser model rather than the
		// section.
		assertEquals(Collections.singletonList(browser), selectionChanges);

		// An update of the section clears its selection.
		pages.update();
		assertTrue(pages.getSelectedIndexes().isEmpty());
	}

	@Test
	public void aViewModeThatTheBrowserDoesNotOfferShowsTheDefaultSectionArea()
	{
		final AbstractBrowserComponent printMainView = contentBrowser.getMainAreaComponent();
		// The browser offers only the print factory's mode, so this id matches none of its
		// factories.
		browser.setViewMode("OVERALL_VIEW");
		// on the page the content browser's model listener does this (the test runs outside a desktop)
		contentBrowser.updateViewMode();
		final AbstractBrowserComponent defaultView = contentBrowser.getMainAreaComponent();
		assertNotSame(printMainView, defaultView);
		assertEquals(DefaultSectionMainAreaBrowserComponent.class, defaultView.getClass());
		assertFalse("yourClassOrEmpty".equals(((Borderlayout) ((DefaultSectionMainAreaBrowserComponent) defaultView).mainArea
				.getFirstChild()).getSclass()));
		// The switch redraws the two visible sections again, after the views of the first drawing.
		assertEquals(Arrays.asList("chapters", "pages", "chapters", "pages"), labelsOf(views));
	}

	/**
	 * Builds a list section that owns itemCount typed objects, each returning the label as its
	 * object and a null type. It registers the browser as the section's listener and gives it a
	 * renderer that makes a fresh counted view on each call.
	 */
	private DefaultListBrowserSectionModel section(final String label, final int itemCount)
	{
		final DefaultListBrowserSectionModel section = new DefaultListBrowserSectionModel(browser);
		section.setLabel(label);
		final List<TypedObject> items = new ArrayList<TypedObject>();
		for (int i = 0; i < itemCount; i++)
		{
			items.add(new TypedObject()
			{
				@Override
				public Object getObject()
				{
					return label;
				}

				@Override
				public BaseType getType()
				{
					return null;
				}
			});
		}
		section.setItems(items);
		browser.listenTo(section);
		// A fresh view for each call is what lets the tests count redraws through the size of the
		// views list.
		section.setBrowserSectionRenderer(sectionModel -> {
			final SectionView view = new SectionView(sectionModel);
			views.add(view);
			return view;
		});
		return section;
	}

	/**
	 * Maps each recorded view to its section's label, keeping the recording order.
	 */
	private static List<String> labelsOf(final List<SectionView> views)
	{
		final List<String> labels = new ArrayList<String>();
		for (final SectionView view : views)
		{
			labels.add(view.getSectionModel().getLabel());
		}
		return labels;
	}

	/**
	 * A section browser in the print cockpit's main view.
	 */
	private static class TestSectionBrowser extends AbstractSectionBrowserModel
	{
		TestSectionBrowser()
		{
			setLabel("sections");
			// The field is set directly so the content browser starts in the print factory's view
			// mode.
			viewMode = PrintMainAreaComponentFactory.VIEW_MODE_ID;
		}

		@Override
		public List<MainAreaComponentFactory> getAvailableViewModes()
		{
			return Collections.<MainAreaComponentFactory> singletonList(new PrintMainAreaComponentFactory());
		}

		@Override
		public AbstractContentBrowser createViewComponent()
		{
			return new DefaultSectionSearchContentBrowser();
		}

		/**
		 * The browser follows the section, as a print section browser follows the sections it makes.
		 */
		void listenTo(final BrowserSectionModel section)
		{
			// The section's updates and selection changes reach the browser, and through it the
			// views and browser listeners, through this listener.
			section.addSectionModelListener(getSectionModelListener());
		}
	}

	/**
	 * The view of a section: counts how it is drawn.
	 */
	private static class SectionView extends AbstractSectionComponent
	{
		/**
		 * Counters of the calls each view gets, read directly by the tests.
		 */
		private int initialized;
		private int updated;
		private int selectionUpdates;

		SectionView(final BrowserSectionModel section)
		{
			super(section);
		}

		@Override
		public boolean initialize()
		{
			initialized++;
			return true;
		}

		@Override
		public boolean update()
		{
			updated++;
			return true;
		}

		@Override
		public void updateSelectedItems()
		{
			selectionUpdates++;
		}
	}
}
