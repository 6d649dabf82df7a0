package de.hybris.platform.hyend2.ui.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;


/**
 * The editors of an index element's resolvers in the hyend2 cockpit: they offer the names of the resolver beans, show
 * the property's resolver selected, and tell their listener of the resolver chosen.
 */
public class ResolverEditorsTest extends HybrisJUnit4Test
{
	private final List<Object> changes = new ArrayList<Object>();
	private final EditorListener listener = new EditorListener()
	{
		@Override
		public void valueChanged(final Object value)
		{
			changes.add(value);
		}

		@Override
		public void actionPerformed(final String actionCode)
		{
			// no actions in a select editor
		}
	};

	@Test
	public void shouldOfferPropertyResolverBeansAndTellTheOneChosen() throws Exception
	{
		final PropertyResolverEditor editor = new PropertyResolverEditor();

		final Combobox box = (Combobox) editor.createViewComponent("simpleTypesPropertyResolver", Collections.EMPTY_MAP,
				listener);

		final List<String> labels = labels(box);
		assertTrue(labels.toString(), labels.contains("simpleTypesPropertyResolver"));
		assertTrue(labels.toString(), labels.contains("spELpropertyResolver"));
		assertEquals("simpleTypesPropertyResolver", box.getSelectedItem().getLabel());
		assertEquals("TEXT", editor.getEditorType());

		box.setSelectedIndex(labels.indexOf("spELpropertyResolver"));
		change(box);

		assertEquals(Collections.singletonList("spELpropertyResolver"), changes);
		assertEquals("spELpropertyResolver", editor.getValue());
	}

	@Test
	public void shouldOfferNoPropertyResolverAsTaxonomyResolver()
	{
		final TaxonomyResolverEditor editor = new TaxonomyResolverEditor();

		final Combobox box = (Combobox) editor.createViewComponent(null, Collections.EMPTY_MAP, listener);

		assertTrue(labels(box).toString(), !labels(box).contains("simpleTypesPropertyResolver"));
		assertNull(box.getSelectedItem());
		assertNull(editor.getValue());
	}

	private static List<String> labels(final Combobox box)
	{
		final List<String> labels = new ArrayList<String>();
		for (final Object item : box.getItems())
		{
			labels.add(((Comboitem) item).getLabel());
		}
		return labels;
	}

	/**
	 * Sends the combo box's change event to its listeners, as ZK does when the user picks an item.
	 */
	private static void change(final Combobox box) throws Exception
	{
		for (final Iterator<?> it = box.getListenerIterator(Events.ON_CHANGE); it.hasNext();)
		{
			((EventListener) it.next()).onEvent(new Event(Events.ON_CHANGE, box));
		}
	}
}
