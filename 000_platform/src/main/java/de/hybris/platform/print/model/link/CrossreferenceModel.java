/*
 * Links a source item to a target item within a catalog version. It also stores an id, a
 * qualifier, display details, an attribute name, a language and a replacement type enum value.
 * Each accessor reads or writes the inherited persistence context under its string constant. The
 * class has no logic beyond that mapping.
 */
package de.hybris.platform.print.model.link;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Crossreference.
 */
public class CrossreferenceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Crossreference";
	public static final String ID = "id";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String QUALIFIER = "qualifier";
	public static final String DISPLAYDETAILS = "displayDetails";
	public static final String SOURCE = "source";
	public static final String TARGET = "target";
	public static final String ATTRIBUTE = "attribute";
	public static final String LANGUAGE = "language";
	public static final String INDESIGNREPLACEMENTTYPE = "indesignReplacementType";

	public CrossreferenceModel()
	{
		super();
	}

	public CrossreferenceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	public String getDisplayDetails()
	{
		return getPersistenceContext().getPropertyValue(DISPLAYDETAILS);
	}

	public void setDisplayDetails(final String value)
	{
		getPersistenceContext().setPropertyValue(DISPLAYDETAILS, value);
	}

	/**
	 * Source and target are typed as plain ItemModel, so any persisted item type can be linked,
	 * and callers that need a specific type have to cast the result.
	 */
	public ItemModel getSource()
	{
		return getPersistenceContext().getPropertyValue(SOURCE);
	}

	public void setSource(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(SOURCE, value);
	}

	public ItemModel getTarget()
	{
		return getPersistenceContext().getPropertyValue(TARGET);
	}

	public void setTarget(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(TARGET, value);
	}

	/**
	 * attribute is a plain string, not a reference to an attribute descriptor, and nothing here
	 * checks it against the source or target type.
	 */
	public String getAttribute()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTE);
	}

	public void setAttribute(final String value)
	{
		getPersistenceContext().setPropertyValue(ATTRIBUTE, value);
	}

	/**
	 * Language is a LanguageModel reference rather than a Locale, and this class has no localized
	 * accessors, so each value is stored once.
	 */
	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}

	/**
	 * Typed only as the HybrisEnumValue interface, so this class does not narrow which
	 * enumeration's values the setter accepts.
	 */
	public HybrisEnumValue getIndesignReplacementType()
	{
		return getPersistenceContext().getPropertyValue(INDESIGNREPLACEMENTTYPE);
	}

	public void setIndesignReplacementType(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(INDESIGNREPLACEMENTTYPE, value);
	}
}
