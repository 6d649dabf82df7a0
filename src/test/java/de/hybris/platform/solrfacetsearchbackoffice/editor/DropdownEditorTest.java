/*
 * Renders the dropdown editor outside a page: it creates the editor as a bean of the started back
 * office, draws it into a bare div and inspects the combo box it leaves there. Each test supplies
 * the editor's parameters. One takes them from the back office's definition for an indexed
 * property's value provider; the others name a values provider and a type directly. The chosen
 * value comes back through the listener that render stores into a map.
 */
package de.hybris.platform.solrfacetsearchbackoffice.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions.EditorDefinition;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;


/**
 * The dropdown editor as the editor area of an indexed property renders it: it offers the beans of the type its
 * definition names, or an enumeration's constants through the enum provider, and tells the chosen value.
 */
public class DropdownEditorTest extends HybrisJUnit4TransactionalTest
{
	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(DropdownEditorTest.class.getClassLoader());
	}

	/**
	 * Collects the visible labels in item order, which is the order the assertions compare.
	 */
	private static List<String> labels(final Combobox combobox)
	{
		final List<String> labels = new ArrayList<>();
		for (final Comboitem item : combobox.getItems())
		{
			labels.add(item.getLabel());
		}
		return labels;
	}

	/**
	 * The listener writes each entered value under the key "value" in chosen; the editor must put
	 * its combo box as the div's first child, or the cast fails.
	 */
	private static Combobox render(final Map<String, Object> parameters, final Object value, final Map<String, Object> chosen)
	{
		final AbstractCockpitEditorRenderer<Object> editor = Backoffice.getCurrent().createBean(DropdownEditor.class.getName());
		final Div cell = new Div();
		editor.render(cell, new EditorContext<>(value, true, parameters), entered -> chosen.put("value", entered));
		return (Combobox) cell.getFirstChild();
	}

	@Test
	public void theValueProviderOfAnIndexedPropertyIsChosenAmongTheValueProviderBeans() throws Exception
	{
		EditorDefinition definition = null;
		for (final EditorDefinition editor : Backoffice.getCurrent().getDefinitions().getEditors())
		{
			// Keeps the last matching definition; if none matches, definition stays null and the
			// render call throws.
			if ("SolrIndexedProperty".equals(editor.type) && "fieldValueProvider".equals(editor.qualifier))
			{
				definition = editor;
			}
		}
		final Map<String, Object> chosen = new HashMap<>();
		final Combobox combobox = render(definition.parameters, "categoryCodeValueProvider", chosen);

		assertTrue(labels(combobox).contains("modelPropertyFieldValueProvider"));
		// The current value passed to render comes back as the selected item.
		assertEquals("categoryCodeValueProvider", combobox.getSelectedItem().getValue());

		combobox.setSelectedItem(combobox.getItems().get(labels(combobox).indexOf("modelPropertyFieldValueProvider")));
		// No page request delivers events here, so the onSelect listeners are called by hand, as a
		// page would call them after the selection.
		for (final EventListener<? extends Event> listener : combobox.getEventListeners("onSelect"))
		{
			((EventListener<Event>) listener).onEvent(new Event("onSelect", combobox));
		}
		assertEquals("modelPropertyFieldValueProvider", chosen.get("value"));
	}

	@Test
	public void theEnumProviderOffersTheConstantsLowerCasedWhereAsked()
	{
		final Combobox combobox = render(Map.of("valuesProvider", "enumDropdownValuesProvider", "valueClassTypes",
				"de.hybris.platform.solrfacetsearch.config.FacetType", "toLowerCase", "true"), null, new HashMap<>());

		// List equality checks both the lower-casing and the order of the constants.
		assertEquals(List.of("refine", "multiselectand", "multiselector"), labels(combobox));
	}

	@Test
	public void anUnknownBeanTypeFailsTheEditor()
	{
		try
		{
			render(Map.of("valuesProvider", "beansDropdownValuesProvider", "valueClassTypes", "no.such.Type"), null, new HashMap<>());
			fail("rendered the beans of an unknown type");
		}
		catch (final EditorRuntimeException e)
		{
			// The editor wraps the failed class lookup, so the cause shows that the type name was
			// the problem.
			assertTrue(e.getCause() instanceof ClassNotFoundException);
		}
	}
}
