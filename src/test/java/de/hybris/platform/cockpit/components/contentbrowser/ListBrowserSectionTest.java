/*
 * Builds a section browser with one list section, "chapters", of three string items, and sets it
 * as the model of a DefaultSectionSearchContentBrowser. The section's renderer makes a view that
 * takes its list view configuration from the test's list instead of the session. Tests find the ZK
 * Listbox under the content browser's main area and read headers, rows and selection flags from
 * it. They also call the listbox's own select or drop listeners, as the page would. Two lists
 * record what the code under test does: the types for which the view asks for a configuration, and
 * the browsers reported as selection changes.
 */
package de.hybris.platform.cockpit.components.contentbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultListViewConfiguration;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.AbstractSectionBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultListBrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.ListBrowserSectionRenderer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;


/**
 * A list section of a section browser in its content browser: drawn as a list view with the columns of its root type's
 * list view configuration, one row for each item; the rows that the user selects become the section's selection, the
 * section's selection is marked in the view, and a row dropped onto another moves its item.
 */
public class ListBrowserSectionTest
{
	/**
	 * The view is given the first entry, or null when the list is empty; tests clear or refill it
	 * to take the configuration away or give it back.
	 */
	private final List<ListViewConfiguration> configurations = new ArrayList<ListViewConfiguration>();
	/**
	 * Every type the view asks a configuration for, in call order, so tests can count lookups.
	 */
	private final List<ObjectTemplate> configurationTypes = new ArrayList<ObjectTemplate>();
	private final List<BrowserModel> selectionChanges = new ArrayList<BrowserModel>();
	/**
	 * Template proxies compare by identity, so only this instance equals the chapter type.
	 */
	private final ObjectTemplate chapterType = template("Chapter");
	private TestSectionBrowser browser;
	private DefaultListBrowserSectionModel chapters;
	private DefaultSectionSearchContentBrowser contentBrowser;

	@Before
	public void setUp()
	{
		// Must be filled before the section is first drawn, or the view gets no configuration.
		configurations.add(listViewConfiguration());
		browser = new TestSectionBrowser();
		chapters = new DefaultListBrowserSectionModel(browser);
		chapters.setLabel("chapters");
		chapters.setRootType(chapterType);
		chapters.setItems(items("intro", "offers", "index"));
		// Ties the section to the browser's own section listener, so changes in the section reach
		// the browser.
		chapters.addSectionModelListener(browser.sectionListener());
		chapters.setBrowserSectionRenderer(new ListBrowserSectionRenderer()
		{
			@Override
			public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
			{
				// the renderer's view, its configuration read from the test instead of the session's UI configuration
				final ListBrowserSectionComponent view = new ListBrowserSectionComponent((ListBrowserSectionModel) sectionModel)
				{
					@Override
					protected ListViewConfiguration getListViewConfiguration(final ObjectTemplate type, final String code)
					{
						// Every lookup must ask for the list view configuration code, not another
						// view's code.
						assertEquals(LIST_VIEW_CONFIGURATION_CODE, code);
						configurationTypes.add(type);
						return configurations.isEmpty() ? null : configurations.get(0);
					}
				};
				// The renderer's own createSectionView must also produce a
				// ListBrowserSectionComponent; its result is only compared and then dropped in
				// favour of the test's view.
				assertEquals(ListBrowserSectionComponent.class, super.createSectionView(sectionModel).getClass());
				return view;
			}
		});
		// The browser shows exactly one section, which listSectionView finds.
		browser.setBrowserSectionModels(Collections.<BrowserSectionModel> singletonList(chapters));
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
				// Records each selection notification, so a test can check that one user selection
				// gives exactly one.
				selectionChanges.add(browserModel);
			}
		});
		contentBrowser = new DefaultSectionSearchContentBrowser();
		// The content browser builds its main area from this model; tests search that area for the
		// section view.
		contentBrowser.setModel(browser);
	}

	@Test
	public void aListSectionIsDrawnAsATableOfItsItemsWithTheVisibleColumns()
	{
		final Listbox listbox = listbox();
		final List<String> headers = new ArrayList<String>();
		for (final Object header : listbox.getListhead().getChildren())
		{
			headers.add(((Listheader) header).getLabel());
		}
		// The hidden column gets no header, and the length column has no header name, so its
		// header shows the column name.
		assertEquals(Arrays.asList("Name", "length"), headers);
		// "intro" becomes "INTRO" by its value handler, and its length 5 is drawn as a Label by
		// the cell renderer, which rows() writes as "[5]".
		assertEquals(Arrays.asList(Arrays.asList("INTRO", "[5]"), Arrays.asList("OFFERS", "[6]"), Arrays.asList("INDEX", "[5]")),
				rows(listbox));
		assertEquals(Collections.singletonList(chapterType), configurationTypes);

		// new items are drawn on the table made for the root type
		final Object tableModel = chapters.getTableModel();
		chapters.setItems(items("outro"));
		chapters.update();
		assertEquals(Collections.singletonList(Arrays.asList("OUTRO", "[5]")), rows(listbox()));
		// Redrawing with new items keeps the table model and asks for no second configuration, as
		// the lookup count below shows.
		assertSame(tableModel, chapters.getTableModel());
		assertEquals(1, configurationTypes.size());
	}

	@Test
	public void rowsSelectedInTheViewBecomeTheSectionsSelectionAndBack() throws Exception
	{
		final Listbox listbox = listbox();
		final Listitem first = (Listitem) listbox.getItems().get(0);
		final Listitem third = (Listitem) listbox.getItems().get(2);
		first.setSelected(true);
		// Selecting list items directly fires no event, so the select listeners are called by hand
		// below.
		third.setSelected(true);
		// what the page does on the user's click: the list box's select listeners are called
		final Iterator<?> listeners = listbox.getListenerIterator(Events.ON_SELECT);
		while (listeners.hasNext())
		{
			((EventListener) listeners.next()).onEvent(new SelectEvent(Events.ON_SELECT, listbox, listbox.getSelectedItems()));
		}
		assertEquals(Arrays.asList(Integer.valueOf(0), Integer.valueOf(2)), chapters.getSelectedIndexes());
		// The table's list component model must hold the same indexes as the section.
		assertEquals(chapters.getSelectedIndexes(), chapters.getTableModel().getListComponentModel().getSelectedIndexes());
		// Exactly one selection notification, with the browser itself as the source.
		assertEquals(Collections.singletonList(browser), selectionChanges);

		// a selection made in the section is marked in the view
		chapters.setSelectedIndexes(Collections.singletonList(Integer.valueOf(1)));
		// The listbox is looked up again, and setting index 1 in the section must mark only the
		// second row.
		assertEquals(Arrays.asList(Boolean.FALSE, Boolean.TRUE, Boolean.FALSE), selectedFlags(listbox()));
	}

	@Test
	public void aRowDroppedOntoAnotherMovesItsItemInTheSection() throws Exception
	{
		final Listbox listbox = listbox();
		final Listitem dragged = (Listitem) listbox.getItems().get(2);
		final Listitem target = (Listitem) listbox.getItems().get(0);
		// Rows accept only drops of the "listViewRow" kind.
		assertEquals("listViewRow", target.getDroppable());
		// what the page does when the user drops the row: the target row's drop listeners are called
		final Iterator<?> listeners = target.getListenerIterator(Events.ON_DROP);
		while (listeners.hasNext())
		{
			((EventListener) listeners.next()).onEvent(new DropEvent(Events.ON_DROP, target, dragged, 0, 0, 0));
		}
		// Dropping "index" (row 2) onto "intro" (row 0) puts it first and moves the rest down one
		// place.
		assertEquals(Arrays.asList("index", "intro", "offers"), names(chapters.getItems()));
		assertEquals(Arrays.asList("INDEX", "INTRO", "OFFERS"), firstCells(listbox()));
	}

	@Test
	public void anotherRootTypeWithoutListViewConfigurationShowsTheSectionWithoutList()
	{
		final ObjectTemplate pageType = template("Page");
		configurations.clear();
		chapters.setRootType(pageType);
		// The new root type gets no configuration, so the update cannot draw a list.
		chapters.update();
		final Component sectionView = listSectionView();
		// Without a list the section view still shows its group box with the section label.
		assertEquals("chapters", ((AdvancedGroupbox) sectionView.getFirstChild()).getLabel());
		assertNull(find(sectionView, Listbox.class));

		// once the type has a configuration, the next update draws the list with it
		configurations.add(listViewConfiguration());
		chapters.update();
		assertEquals(3, listbox().getItems().size());
		// One lookup for the chapter type from setup, then one for the page type in each of the
		// two updates: the one that failed and the one that drew the list.
		assertEquals(Arrays.asList(chapterType, pageType, pageType), configurationTypes);
	}

	/**
	 * Fails here if the view holds no list box, so later reads never see null.
	 */
	private Listbox listbox()
	{
		final Listbox listbox = find(listSectionView(), Listbox.class);
		assertTrue(listbox != null);
		return listbox;
	}

	private Component listSectionView()
	{
		return find(contentBrowser.getMainAreaComponent(), ListBrowserSectionComponent.class);
	}

	/**
	 * Depth-first search that checks a component before its children and returns the first match
	 * in child order, or null if none.
	 */
	private static <T> T find(final Component parent, final Class<T> type)
	{
		if (type.isInstance(parent))
		{
			return type.cast(parent);
		}
		for (final Object child : parent.getChildren())
		{
			final T found = find((Component) child, type);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	private static List<List<String>> rows(final Listbox listbox)
	{
		final List<List<String>> rows = new ArrayList<List<String>>();
		for (final Object item : listbox.getItems())
		{
			final List<String> cells = new ArrayList<String>();
			for (final Object cell : ((Listitem) item).getChildren())
			{
				final Listcell listcell = (Listcell) cell;
				// A cell without children shows its label; a cell with a child, as drawn by the
				// length renderer, shows that child's Label value in brackets.
				cells.add(listcell.getChildren().isEmpty() ? listcell.getLabel() : "["
						+ ((org.zkoss.zul.Label) listcell.getFirstChild()).getValue() + "]");
			}
			rows.add(cells);
		}
		return rows;
	}

	private static List<String> names(final List<TypedObject> items)
	{
		final List<String> names = new ArrayList<String>();
		for (final TypedObject item : items)
		{
			// Every test item wraps a String, so the cast holds.
			names.add((String) item.getObject());
		}
		return names;
	}

	private static List<String> firstCells(final Listbox listbox)
	{
		final List<String> cells = new ArrayList<String>();
		for (final List<String> row : rows(listbox))
		{
			cells.add(row.get(0));
		}
		return cells;
	}

	private static List<Boolean> selectedFlags(final Listbox listbox)
	{
		final List<Boolean> flags = new ArrayList<Boolean>();
		for (final Object item : listbox.getItems())
		{
			flags.add(Boolean.valueOf(((Listitem) item).isSelected()));
		}
		return flags;
	}

	/**
	 * Two shown columns (the upper-case name with a header name; the length drawn by a cell renderer) and a hidden one.
	 */
	private static ListViewConfiguration listViewConfiguration()
	{
		// The columns keep this order in the view, so the headers read "Name" then "length".
		final DefaultColumnGroupConfiguration root = new DefaultColumnGroupConfiguration();
		root.setName("root");
		root.setColumnConfigurations(Arrays.<ColumnConfiguration> asList(
				column("name", "Name", true, item -> ((String) item.getObject()).toUpperCase(), null),
				column("hidden", "Hidden", false, item -> "x", null),
				column("length", null, true, item -> Integer.valueOf(((String) item.getObject()).length()),
						(model, col, row, parent) -> parent.appendChild(new org.zkoss.zul.Label(String.valueOf(model.getValueAt(col,
								row)))))));
		final DefaultListViewConfiguration configuration = new DefaultListViewConfiguration();
		configuration.setRootColumnGroupConfiguration(root);
		return configuration;
	}

	/**
	 * Lets each column give its value as a lambda over the item.
	 */
	private interface Reader
	{
		Object read(TypedObject item);
	}

	/**
	 * Builds a column from fixed values. A null header leaves the descriptor without a name, and a
	 * null renderer leaves the cell to show its value as a label.
	 */
	private static ColumnConfiguration column(final String name, final String header, final boolean visible,
			final Reader reader, final CellRenderer renderer)
	{
		return new ColumnConfiguration()
		{
			@Override
			public String getName()
			{
				return name;
			}

			@Override
			public boolean isVisible()
			{
				return visible;
			}

			@Override
			public ValueHandler getValueHandler()
			{
				return new ValueHandler()
				{
					@Override
					public Object getValue(final TypedObject item, final String languageIso) throws ValueHandlerException
					{
						// The language code is ignored; every column shows the same value in any
						// language.
						return reader.read(item);
					}
				};
			}

			@Override
			public DefaultColumnDescriptor getColumnDescriptor()
			{
				return new DefaultColumnDescriptor(header);
			}

			@Override
			public CellRenderer getCellRenderer()
			{
				return renderer;
			}
		};
	}

	private static List<TypedObject> items(final String... names)
	{
		final List<TypedObject> items = new ArrayList<TypedObject>();
		for (final String name : names)
		{
			// The item's type is null; only its object, the captured name, is read by these tests.
			items.add(new TypedObject()
			{
				@Override
				public Object getObject()
				{
					return name;
				}

				@Override
				public BaseType getType()
				{
					return null;
				}
			});
		}
		return items;
	}

	/**
	 * Answers getCode and toString with the code and compares and hashes by identity. Any other
	 * ObjectTemplate method throws UnsupportedOperationException, so a call the test does not
	 * expect makes it fail.
	 */
	private static ObjectTemplate template(final String code)
	{
		return (ObjectTemplate) Proxy.newProxyInstance(ListBrowserSectionTest.class.getClassLoader(),
				new Class<?>[] { ObjectTemplate.class }, (proxy, method, args) -> {
					switch (method.getName())
					{
						case "getCode":
						case "toString":
							return code;
						case "equals":
							return Boolean.valueOf(proxy == args[0]);
						case "hashCode":
							return Integer.valueOf(System.identityHashCode(proxy));
						default:
							throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	/**
	 * A section browser that shows its sections in the default section area.
	 */
	private static class TestSectionBrowser extends AbstractSectionBrowserModel
	{
		TestSectionBrowser()
		{
			setLabel("sections");
		}

		@Override
		public List<MainAreaComponentFactory> getAvailableViewModes()
		{
			// The browser offers no view modes, so nothing but the section area is shown.
			return Collections.emptyList();
		}

		@Override
		public AbstractContentBrowser createViewComponent()
		{
			return new DefaultSectionSearchContentBrowser();
		}

		/**
		 * Exposes the browser's section listener so setup can attach it to the section.
		 */
		de.hybris.platform.cockpit.session.SectionModelListener sectionListener()
		{
			return getSectionModelListener();
		}
	}
}
