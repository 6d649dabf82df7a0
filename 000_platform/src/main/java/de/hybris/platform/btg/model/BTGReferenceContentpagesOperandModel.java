/*
 * Reference operand whose contentpages attribute is a collection of CMS content pages, read-only
 * here. An empty or null collection is passed through unchanged; the getter does no filtering by
 * site, catalog version or page state.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceContentpagesOperand.
 */
public class BTGReferenceContentpagesOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceContentpagesOperand";
	public static final String CONTENTPAGES = "contentpages";

	public BTGReferenceContentpagesOperandModel()
	{
		super();
	}

	public BTGReferenceContentpagesOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<ContentPageModel> getContentpages()
	{
		return getPersistenceContext().getPropertyValue(CONTENTPAGES);
	}
}
