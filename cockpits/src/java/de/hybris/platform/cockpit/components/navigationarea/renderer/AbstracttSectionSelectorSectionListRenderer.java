package de.hybris.platform.cockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;


/**
 * Draws an entry of a section selector's list: one cell whose content {@link #loadCaptionComponent} makes (the
 * item's label here).
 */
public abstract class AbstracttSectionSelectorSectionListRenderer implements ListitemRenderer
{
	@Override
	public void render(final Listitem item, final Object data) throws Exception
	{
		item.setValue(data);
		item.setSclass(getListitemSclass());
		final Listcell cell = new Listcell();
		cell.setSclass(getListcellSclass());
		item.appendChild(cell);
		loadCaptionComponent(cell, (TypedObject) data);
	}

	/**
	 * Draws the entry of the item into the cell.
	 *
	 * @return the component drawn, null for none
	 */
	protected Component loadCaptionComponent(final HtmlBasedComponent parent, final TypedObject currentTypedObjectValue)
	{
		final Label label = new Label(UISessionUtils.getCurrentSession().getLabelService()
				.getObjectTextLabelForTypedObject(currentTypedObjectValue));
		parent.appendChild(label);
		return label;
	}

	protected String getListcellSclass()
	{
		return "sectionSelectorEntry";
	}

	protected String getListitemSclass()
	{
		return "sectionSelectorItem";
	}

	/**
	 * @return the renderer of the section whose list this renderer draws
	 */
	public abstract DefaultSectionSelectorSectionRenderer getSectionRenderer();

	protected DefaultSectionSelectorSection getSection()
	{
		return getSectionRenderer().getSection();
	}
}
