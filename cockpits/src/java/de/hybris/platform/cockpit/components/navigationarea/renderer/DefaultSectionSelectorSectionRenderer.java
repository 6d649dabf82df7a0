package de.hybris.platform.cockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collections;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;


/**
 * Draws a {@link DefaultSectionSelectorSection}: its items in a list box, each by the list renderer
 * ({@link #getListRenderer()}), the chosen one selected; choosing one makes it the section's selection and tells the
 * section. The caption may get a component of its own ({@link #loadCaptionComponent(Component)}).
 */
public class DefaultSectionSelectorSectionRenderer extends AbstractNavigationAreaSectionRenderer
{
	private DefaultSectionSelectorSection section;
	private Listbox listboxComponent;

	@Override
	public void render(final SectionPanel panel, final Component parent, final Component captionComponent, final Section section)
	{
		this.section = (DefaultSectionSelectorSection) section;
		if (!this.section.isVisible())
		{
			return;
		}
		loadCaptionComponent(captionComponent);
		final Listbox listbox = new Listbox();
		listbox.setSclass("sectionSelectorList");
		final ListitemRenderer renderer = getListRenderer();
		for (final TypedObject item : this.section.getItems())
		{
			final Listitem listitem = new Listitem();
			listitem.setValue(item);
			try
			{
				renderer.render(listitem, item);
			}
			catch (final Exception e)
			{
				throw new IllegalStateException("can't draw " + item + " in the section " + section.getLabel(), e);
			}
			listbox.appendChild(listitem);
			listitem.setSelected(item.equals(this.section.getSelectedItem()));
		}
		listbox.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Listitem selected = listbox.getSelectedItem();
				DefaultSectionSelectorSectionRenderer.this.section.setSelectedItems(selected == null ? null : Collections
						.singletonList((TypedObject) selected.getValue()));
				DefaultSectionSelectorSectionRenderer.this.section.selectionChanged();
			}
		});
		listboxComponent = listbox;
		parent.appendChild(listbox);
	}

	/**
	 * Adds what the section's caption shows besides its label; nothing here.
	 */
	protected void loadCaptionComponent(final Component parent)
	{
		// the caption shows the section's label only
	}

	/**
	 * @return the renderer of the list's entries: each item's label
	 */
	public ListitemRenderer getListRenderer()
	{
		return new AbstracttSectionSelectorSectionListRenderer()
		{
			@Override
			public DefaultSectionSelectorSectionRenderer getSectionRenderer()
			{
				return DefaultSectionSelectorSectionRenderer.this;
			}
		};
	}

	/**
	 * @return the list box drawn last, null before the section is drawn
	 */
	public Listbox getListboxComponent()
	{
		return listboxComponent;
	}

	/**
	 * @return the section drawn last
	 */
	public DefaultSectionSelectorSection getSection()
	{
		return section;
	}
}
